/*
 * Reply holding one page of a customer's recommendations and a total page count. Each row carries
 * the property, times, the adviser and a phone number, a remark, and two separate text codes.
 * checkType gives the review result and stateType the deal progress, so a row always carries both
 * and they are read independently.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Recommendations of one customer with their status (app/broker/client/status).
 */
public class CustomerDetailBean {

    private int code;
    private String msg;
    private List<ListBean> list;
    /**
     * An int, so it defaults to 0 when absent. It is not checked against the list's size.
     */
    private int pages;//总页数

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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * checkType "0" under review, "1" invalid (checkReason), "2" valid; stateType "1" to "5" is
     * recommended, visited, subscribed, signed, commission paid.
     */
    public static class ListBean {

        /**
         * Every field of the row is a String, so a missing one is null, not a default.
         */
        private String propertyName;
        /**
         * Two separate time texts kept as given. This class does not parse or order them.
         */
        private String createTime;
        private String time;
        /**
         * The adviser's name and phone number come as a pair. Either one may be null on its own.
         */
        private String counselor;
        private String counselorPhone;
        private String remark;
        /**
         * Compared as text ("0", "1", "2"). It is separate from stateType, so a row under review
         * can still carry any stateType.
         */
        private String checkType;
        /**
         * Read together with checkType. Nothing here ties the two fields together, so it may hold
         * text even when the check is not "1".
         */
        private String checkReason;
        /**
         * Compared as text from "1" to "5". Nothing stops values outside that range.
         */
        private String stateType;

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCounselor() {
            return counselor;
        }

        public void setCounselor(String counselor) {
            this.counselor = counselor;
        }

        public String getCounselorPhone() {
            return counselorPhone;
        }

        public void setCounselorPhone(String counselorPhone) {
            this.counselorPhone = counselorPhone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCheckType() {
            return checkType;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public String getCheckReason() {
            return checkReason;
        }

        public void setCheckReason(String checkReason) {
            this.checkReason = checkReason;
        }

        public String getStateType() {
            return stateType;
        }

        public void setStateType(String stateType) {
            this.stateType = stateType;
        }
    }
}
