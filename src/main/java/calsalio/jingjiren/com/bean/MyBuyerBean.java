/*
 * Holds one page of advisers: code and msg for the status, list with one ListBean for each
 * adviser, and pages for the page count. Each ListBean keeps its values as Strings, the deal count
 * included, so comparing by count needs parsing. Getters return the stored references unchanged.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Advisers of a property to choose from (app/user/broker/range).
 */
public class MyBuyerBean {

    private int code;
    private String msg;
    private List<ListBean> list;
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

    public static class ListBean {

        /**
         * counselorId and nickname are the same kind of id and name that TuijBean holds in its
         * counselorId and counselor fields.
         */
        private String counselorId;
        private String nickname;
        private String avatar;
        private String phone;
        private String propertyName;
        /**
         * dealCount is a String, so "12" against "9" compares as text, and sorting by it needs a
         * parse first.
         */
        private String dealCount;
        /**
         * authCode is held as text beside the adviser's other values; RegistBean has an authCode
         * field with the same name.
         */
        private String authCode;

        public String getCounselorId() {
            return counselorId;
        }

        public void setCounselorId(String counselorId) {
            this.counselorId = counselorId;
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

        public String getDealCount() {
            return dealCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }
    }
}
