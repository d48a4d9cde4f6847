/*
 * Holds one reply of the advisers request: an int status code, a message and a list of ListBean
 * rows, one row per adviser. Every member is a plain field with a getter and setter and no checks,
 * so code is 0 and every object field is null until it is set.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * The broker's advisers (app/user/broker/my).
 */
public class WoGuwen {

    private int code;
    private String msg;
    /**
     * Null until set, and nothing here defaults it to an empty list, so a caller must check it
     * before iterating.
     */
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
     * isCounselor "false" hides the adviser mark.
     */
    public static class ListBean {

        private String brokerUserId;
        private String nickname;
        private String avatar;
        private String phone;
        private String propertyName;
        /**
         * A String, not a boolean, so a test against "false" must compare text and must allow for
         * null when the field is unset.
         */
        private String isCounselor;

        public String getBrokerUserId() {
            return brokerUserId;
        }

        public void setBrokerUserId(String brokerUserId) {
            this.brokerUserId = brokerUserId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public String getIsCounselor() {
            return isCounselor;
        }

        public void setIsCounselor(String isCounselor) {
            this.isCounselor = isCounselor;
        }
    }
}
