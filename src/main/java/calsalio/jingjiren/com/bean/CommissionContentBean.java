/*
 * Reply wrapping one data object with four text fields that describe a property's commission: the
 * clearing company, the award explanation, the clearing condition and the clearing explanation.
 * Callers read them through data, which may be null.
 */
package calsalio.jingjiren.com.bean;

/**
 * Commission details of a property (app/broker/house/commission).
 */
public class CommissionContentBean {

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data, so check it before reading any of the four texts.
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
         * These four fields are free text shown as given. Nothing here splits, formats or checks
         * them, and any of them may be null on its own.
         */
        private String clearingCompany;
        private String awardExplain;
        private String clearingCondition;
        private String clearingExplain;

        public String getClearingCompany() {
            return clearingCompany;
        }

        public void setClearingCompany(String clearingCompany) {
            this.clearingCompany = clearingCompany;
        }

        public String getAwardExplain() {
            return awardExplain;
        }

        public void setAwardExplain(String awardExplain) {
            this.awardExplain = awardExplain;
        }

        public String getClearingCondition() {
            return clearingCondition;
        }

        public void setClearingCondition(String clearingCondition) {
            this.clearingCondition = clearingCondition;
        }

        public String getClearingExplain() {
            return clearingExplain;
        }

        public void setClearingExplain(String clearingExplain) {
            this.clearingExplain = clearingExplain;
        }
    }
}
