/*
 * Flat holder for one property's display values: location, price, room and area ranges, a detail
 * url, commission ranges and a few display flags, all read and written through plain accessors
 * with no checks and no derived values. It repeats many fields of HouseInfoBean.DataBean but keeps
 * a single showType, min and max commission counts per prefix, and adds showButton, propertyId and
 * name; nothing here converts between the two classes.
 */
package calsalio.jingjiren.com.bean;

public class ShowBean {

    /**
     * Every field except propertyId is a String, so callers parse any numeric text, and unset
     * fields read as null.
     */
    private String area;//城市
    private String priceMin;//房源最低价
    /**
     * Upper end of the price range; no code compares it with priceMin, so a min above the max is
     * stored as is.
     */
    private String priceMax;
    private String priceAverage;//参考均价
    /**
     * Room and acreage bounds are independent strings; nothing enforces min not above max.
     */
    private String roomMin;//房源室至少
    private String roomMax;//房源室至多
    private String acreageMin;//建面最小
    private String acreageMax;//建面最大
    /**
     * Returned as set, with no check that it is a well-formed URL.
     */
    private String propertyUrl;//楼盘详情url
    /**
     * A single show type for the whole bean, where DataBean keeps a separate one for each
     * commission prefix.
     */
    private String showType;
    /**
     * Commission prices come in min/max pairs for each of the zy, zs and qy prefixes, each pair
     * free text with no ordering check.
     */
    private String zyMinCommissionPrice;
    private String zyMaxCommissionPrice;
    private String zsMinCommissionPrice;
    private String zsMaxCommissionPrice;
    private String qyMinCommissionPrice;
    private String qyMaxCommissionPrice;
    /**
     * Counts are split into min and max per prefix here, while DataBean holds one count per
     * prefix.
     */
    private String zyMinCommissionCount;
    private String zyMaxCommissionCount;
    private String zsMinCommissionCount;
    private String zsMaxCommissionCount;
    private String qyMinCommissionCount;
    private String qyMaxCommissionCount;
    /**
     * Text rather than boolean, so any visibility decision depends on how callers compare this
     * string.
     */
    private String showButton;
    /**
     * Primitive int: unset reads 0, which cannot be told apart from an id of 0, unlike the String
     * fields that read null.
     */
    private int propertyId;
    private String name;


    /**
     * propertyId and name accessors come first, ahead of their declaration order; this has no
     * effect.
     */
    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceAverage() {
        return priceAverage;
    }

    public void setPriceAverage(String priceAverage) {
        this.priceAverage = priceAverage;
    }

    public String getRoomMin() {
        return roomMin;
    }

    public void setRoomMin(String roomMin) {
        this.roomMin = roomMin;
    }

    public String getRoomMax() {
        return roomMax;
    }

    public void setRoomMax(String roomMax) {
        this.roomMax = roomMax;
    }

    public String getAcreageMin() {
        return acreageMin;
    }

    public void setAcreageMin(String acreageMin) {
        this.acreageMin = acreageMin;
    }

    public String getAcreageMax() {
        return acreageMax;
    }

    public void setAcreageMax(String acreageMax) {
        this.acreageMax = acreageMax;
    }

    public String getPropertyUrl() {
        return propertyUrl;
    }

    public void setPropertyUrl(String propertyUrl) {
        this.propertyUrl = propertyUrl;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getZyMinCommissionPrice() {
        return zyMinCommissionPrice;
    }

    public void setZyMinCommissionPrice(String zyMinCommissionPrice) {
        this.zyMinCommissionPrice = zyMinCommissionPrice;
    }

    public String getZyMaxCommissionPrice() {
        return zyMaxCommissionPrice;
    }

    public void setZyMaxCommissionPrice(String zyMaxCommissionPrice) {
        this.zyMaxCommissionPrice = zyMaxCommissionPrice;
    }

    public String getZsMinCommissionPrice() {
        return zsMinCommissionPrice;
    }

    public void setZsMinCommissionPrice(String zsMinCommissionPrice) {
        this.zsMinCommissionPrice = zsMinCommissionPrice;
    }

    public String getZsMaxCommissionPrice() {
        return zsMaxCommissionPrice;
    }

    public void setZsMaxCommissionPrice(String zsMaxCommissionPrice) {
        this.zsMaxCommissionPrice = zsMaxCommissionPrice;
    }

    public String getQyMinCommissionPrice() {
        return qyMinCommissionPrice;
    }

    public void setQyMinCommissionPrice(String qyMinCommissionPrice) {
        this.qyMinCommissionPrice = qyMinCommissionPrice;
    }

    public String getQyMaxCommissionPrice() {
        return qyMaxCommissionPrice;
    }

    public void setQyMaxCommissionPrice(String qyMaxCommissionPrice) {
        this.qyMaxCommissionPrice = qyMaxCommissionPrice;
    }

    /**
     * Count getters return the raw text as set; nothing turns them into numbers or checks min
     * against max.
     */
    public String getZyMinCommissionCount() {
        return zyMinCommissionCount;
    }

    public void setZyMinCommissionCount(String zyMinCommissionCount) {
        this.zyMinCommissionCount = zyMinCommissionCount;
    }

    public String getZyMaxCommissionCount() {
        return zyMaxCommissionCount;
    }

    public void setZyMaxCommissionCount(String zyMaxCommissionCount) {
        this.zyMaxCommissionCount = zyMaxCommissionCount;
    }

    public String getZsMinCommissionCount() {
        return zsMinCommissionCount;
    }

    public void setZsMinCommissionCount(String zsMinCommissionCount) {
        this.zsMinCommissionCount = zsMinCommissionCount;
    }

    public String getZsMaxCommissionCount() {
        return zsMaxCommissionCount;
    }

    public void setZsMaxCommissionCount(String zsMaxCommissionCount) {
        this.zsMaxCommissionCount = zsMaxCommissionCount;
    }

    public String getQyMinCommissionCount() {
        return qyMinCommissionCount;
    }

    public void setQyMinCommissionCount(String qyMinCommissionCount) {
        this.qyMinCommissionCount = qyMinCommissionCount;
    }

    public String getQyMaxCommissionCount() {
        return qyMaxCommissionCount;
    }

    public void setQyMaxCommissionCount(String qyMaxCommissionCount) {
        this.qyMaxCommissionCount = qyMaxCommissionCount;
    }

    /**
     * Returns the stored text unchanged; nothing here trims or normalizes it.
     */
    public String getShowButton() {
        return showButton;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

}
