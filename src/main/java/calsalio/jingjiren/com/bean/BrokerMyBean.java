/*
 * Reply wrapping one data object with the broker's level, review state and three counts. All
 * values are kept as text. Callers read data and compare checkType to the codes listed in the
 * class note.
 */
package calsalio.jingjiren.com.bean;

/**
 * The broker's figures (app/broker/my). checkType "0" under review, "1" refused, "2" passed.
 */
public class BrokerMyBean {

    private int code;
    private String msg;
    /**
     * Null when the reply never set it, so check it before reading any figure.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, and this class gives it no meaning.
         */
        private String authLevel;
        /**
         * A String, so the review codes are compared as text ("0", "1", "2"), not as numbers.
         */
        private String checkType;
        /**
         * This count and the two deal counts below are Strings. They can be shown directly, but
         * they must be parsed before any arithmetic.
         */
        private String recommendCount;
        private String dealCustomerCount;
        private String dealHouseCount;

        public String getAuthLevel() {
            return authLevel;
        }

        public void setAuthLevel(String authLevel) {
            this.authLevel = authLevel;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(String recommendCount) {
            this.recommendCount = recommendCount;
        }

        public String getDealCustomerCount() {
            return dealCustomerCount;
        }

        public void setDealCustomerCount(String dealCustomerCount) {
            this.dealCustomerCount = dealCustomerCount;
        }

        public String getDealHouseCount() {
            return dealHouseCount;
        }

        public void setDealHouseCount(String dealHouseCount) {
            this.dealHouseCount = dealHouseCount;
        }
    }
}
