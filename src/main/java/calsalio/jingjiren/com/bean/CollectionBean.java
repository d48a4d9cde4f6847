package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * The properties the broker collected (app/broker/house/collect/list).
 */
public class CollectionBean {

    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One property. A showType of "true" means the commission is given in points (commissionCount),
     * "false" in money (min and max commission price).
     */
    public static class ListBean {

        private int propertyId;
        private String name;
        private String area;
        private String priceMin;
        private String priceMax;
        private String priceAverage;
        private String roomMin;
        private String roomMax;
        private String acreageMin;
        private String acreageMax;
        private String propertyUrl;
        private String zyShowType;
        private String zyCommissionCount;
        private String zyMinCommissionPrice;
        private String zyMaxCommissionPrice;
        private String zsShowType;
        private String zsCommissionCount;
        private String zsMinCommissionPrice;
        private String zsMaxCommissionPrice;
        private String qyShowType;
        private String qyCommissionCount;
        private String qyMinCommissionPrice;
        private String qyMaxCommissionPrice;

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

        public String getZyShowType() {
            return zyShowType;
        }

        public void setZyShowType(String zyShowType) {
            this.zyShowType = zyShowType;
        }

        public String getZyCommissionCount() {
            return zyCommissionCount;
        }

        public void setZyCommissionCount(String zyCommissionCount) {
            this.zyCommissionCount = zyCommissionCount;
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

        public String getZsShowType() {
            return zsShowType;
        }

        public void setZsShowType(String zsShowType) {
            this.zsShowType = zsShowType;
        }

        public String getZsCommissionCount() {
            return zsCommissionCount;
        }

        public void setZsCommissionCount(String zsCommissionCount) {
            this.zsCommissionCount = zsCommissionCount;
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

        public String getQyShowType() {
            return qyShowType;
        }

        public void setQyShowType(String qyShowType) {
            this.qyShowType = qyShowType;
        }

        public String getQyCommissionCount() {
            return qyCommissionCount;
        }

        public void setQyCommissionCount(String qyCommissionCount) {
            this.qyCommissionCount = qyCommissionCount;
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
    }
}
