/*
 * Holds nested plain data: the outer class carries an int code, msg, req_id, timestamp and one
 * DataBean, which in turn carries descriptive, price and commission fields plus a list of
 * AroundSuitListBean name/value pairs. No method computes or checks anything; each getter returns
 * its field and each setter overwrites it, so an instance shows whatever was last set. Reading
 * goes from getData to the DataBean getters and then to getAroundSuitList, and each step can yield
 * null if nothing was set there.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

public class HouseInfoBean {

    /**
     * Primitive int, so it reads 0 when never set, and a real 0 cannot be told apart from an unset
     * code.
     */
    private int code;
    /**
     * Null until setMsg is called; nothing here supplies a default text.
     */
    private String msg;
    /**
     * Field and accessors keep the underscore, unlike the camel-case names elsewhere; renaming one
     * without the others breaks the getter/setter pairing.
     */
    private String req_id;
    /**
     * Kept as a String and never parsed, so its format is whatever the caller stored.
     */
    private String timestamp;
    /**
     * Null until setData is called, so callers must check getData before reading any DataBean
     * field.
     */
    private DataBean data;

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

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer HouseInfoBean
     * instance.
     */
    public static class DataBean {

        /**
         * Every field here except aroundSuitList is a String, even prices, counts and percentages;
         * callers parse them and must handle null or non-numeric text themselves.
         */
        private String area;
        private String name;
        /**
         * priceMin and priceMax are stored independently; no code checks that min is not above
         * max.
         */
        private String priceMin;
        private String priceMax;
        private String areaConstruction;
        private String areaFloor;
        private String developer;
        private String startTime;
        /**
         * Both percentages are kept exactly as set, with no range check against 0 to 100.
         */
        private String volumePercent;
        private String greenPercent;
        /**
         * houseCount and parkCount are plain text; parkRate is stored separately and is never
         * worked out from them here.
         */
        private String houseCount;
        private String parkCount;
        private String parkRate;
        private String propertyCompany;
        /**
         * Kept as given, with any spacing or separators the caller included.
         */
        private String sellPhone;
        /**
         * Stored on its own; nothing computes it from priceMin and priceMax, so it may fall
         * outside that range.
         */
        private String priceAverage;
        private String propertyPrice;
        private String decoration;
        private String propertyYear;
        private String buildingType;
        /**
         * Any string is accepted; nothing checks that it points to a usable picture.
         */
        private String sandTablePicture;
        private String completionTime;
        private String buildingDensity;
        /**
         * Room and acreage come as min/max pairs, each stored as text and never compared with its
         * partner.
         */
        private String roomMin;
        private String roomMax;
        private String acreageMin;
        private String acreageMax;
        /**
         * Returned exactly as set; no URL validation or encoding happens here.
         */
        private String shareUrl;
        private String lightSpot;
        /**
         * Commission data is grouped by the prefixes zy, zs and qy, each with a min price, a max
         * price, one count and one show type, with no min/max check.
         */
        private String zyMinCommissionPrice;
        private String zyMaxCommissionPrice;
        private String zsMinCommissionPrice;
        private String zsMaxCommissionPrice;
        private String qyMinCommissionPrice;
        private String qyMaxCommissionPrice;
        /**
         * One count per prefix here, whereas ShowBean holds separate min and max counts for each
         * prefix.
         */
        private String zyCommissionCount;
        private String zsCommissionCount;
        private String qyCommissionCount;
        /**
         * The show types are declared in zs, zy, qy order, unlike the price fields; declaration
         * order has no effect on behavior.
         */
        private String zsShowType;
        private String zyShowType;
        private String qyShowType;
        /**
         * Null until setAroundSuitList is called; the stored value is the caller's own list
         * reference.
         */
        private List<AroundSuitListBean> aroundSuitList;

        /**
         * Declared after the list, yet its accessors come first below; placement changes nothing.
         */
        private String propertyUrl;//楼盘详情url

        public String getPropertyUrl() {
            return propertyUrl;
        }

        public void setPropertyUrl(String propertyUrl) {
            this.propertyUrl = propertyUrl;
        }

        /**
         * Accessors start with name and then area, the reverse of their field order.
         */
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

        public String getAreaConstruction() {
            return areaConstruction;
        }

        public void setAreaConstruction(String areaConstruction) {
            this.areaConstruction = areaConstruction;
        }

        public String getAreaFloor() {
            return areaFloor;
        }

        public void setAreaFloor(String areaFloor) {
            this.areaFloor = areaFloor;
        }

        public String getDeveloper() {
            return developer;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getVolumePercent() {
            return volumePercent;
        }

        public void setVolumePercent(String volumePercent) {
            this.volumePercent = volumePercent;
        }

        public String getGreenPercent() {
            return greenPercent;
        }

        public void setGreenPercent(String greenPercent) {
            this.greenPercent = greenPercent;
        }

        public String getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(String houseCount) {
            this.houseCount = houseCount;
        }

        public String getParkCount() {
            return parkCount;
        }

        public void setParkCount(String parkCount) {
            this.parkCount = parkCount;
        }

        public String getParkRate() {
            return parkRate;
        }

        public void setParkRate(String parkRate) {
            this.parkRate = parkRate;
        }

        public String getPropertyCompany() {
            return propertyCompany;
        }

        public void setPropertyCompany(String propertyCompany) {
            this.propertyCompany = propertyCompany;
        }

        public String getSellPhone() {
            return sellPhone;
        }

        public void setSellPhone(String sellPhone) {
            this.sellPhone = sellPhone;
        }

        public String getPriceAverage() {
            return priceAverage;
        }

        public void setPriceAverage(String priceAverage) {
            this.priceAverage = priceAverage;
        }

        public String getPropertyPrice() {
            return propertyPrice;
        }

        public void setPropertyPrice(String propertyPrice) {
            this.propertyPrice = propertyPrice;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getPropertyYear() {
            return propertyYear;
        }

        public void setPropertyYear(String propertyYear) {
            this.propertyYear = propertyYear;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getSandTablePicture() {
            return sandTablePicture;
        }

        public void setSandTablePicture(String sandTablePicture) {
            this.sandTablePicture = sandTablePicture;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getBuildingDensity() {
            return buildingDensity;
        }

        public void setBuildingDensity(String buildingDensity) {
            this.buildingDensity = buildingDensity;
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

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getLightSpot() {
            return lightSpot;
        }

        public void setLightSpot(String lightSpot) {
            this.lightSpot = lightSpot;
        }

        /**
         * Like every commission getter here, returns the raw text, so formatting or units are
         * whatever the caller set.
         */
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

        public String getZyCommissionCount() {
            return zyCommissionCount;
        }

        public void setZyCommissionCount(String zyCommissionCount) {
            this.zyCommissionCount = zyCommissionCount;
        }

        public String getZsCommissionCount() {
            return zsCommissionCount;
        }

        public void setZsCommissionCount(String zsCommissionCount) {
            this.zsCommissionCount = zsCommissionCount;
        }

        public String getQyCommissionCount() {
            return qyCommissionCount;
        }

        public void setQyCommissionCount(String qyCommissionCount) {
            this.qyCommissionCount = qyCommissionCount;
        }

        public String getZsShowType() {
            return zsShowType;
        }

        public void setZsShowType(String zsShowType) {
            this.zsShowType = zsShowType;
        }

        public String getZyShowType() {
            return zyShowType;
        }

        public void setZyShowType(String zyShowType) {
            this.zyShowType = zyShowType;
        }

        public String getQyShowType() {
            return qyShowType;
        }

        public void setQyShowType(String qyShowType) {
            this.qyShowType = qyShowType;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller adding or removing items
         * changes this bean's contents.
         */
        public List<AroundSuitListBean> getAroundSuitList() {
            return aroundSuitList;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show through
         * getAroundSuitList.
         */
        public void setAroundSuitList(List<AroundSuitListBean> aroundSuitList) {
            this.aroundSuitList = aroundSuitList;
        }

        /**
         * One name/value pair of text; the enclosing List allows duplicate names and keeps the
         * order it was given.
         */
        public static class AroundSuitListBean {

            private String name;
            /**
             * Stored as a String with no parsing, so numeric-looking values stay text.
             */
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            /**
             * Overwrites the value only; name is left unchanged.
             */
            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
