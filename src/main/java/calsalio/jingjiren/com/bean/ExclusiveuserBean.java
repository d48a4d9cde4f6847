/*
 * Reply wrapping one data object with an adviser's id and name. Per the class note there may be no
 * adviser, so data or its fields can be missing.
 */
package calsalio.jingjiren.com.bean;

/**
 * The adviser a property gives the broker, if any (app/broker/exclusive/user).
 */
public class ExclusiveuserBean {

    private int code;
    private String msg;
    /**
     * Check for null first, since a reply with no adviser may leave it unset.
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
         * Both the id and the name are Strings. The id is compared as text.
         */
        private String counselorId;
        private String counselor;

        public String getCounselorId() {
            return counselorId;
        }

        public void setCounselorId(String counselorId) {
            this.counselorId = counselorId;
        }

        public String getCounselor() {
            return counselor;
        }

        public void setCounselor(String counselor) {
            this.counselor = counselor;
        }
    }
}
