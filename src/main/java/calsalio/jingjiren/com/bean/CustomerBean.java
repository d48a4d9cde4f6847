/*
 * Reply holding the broker's customers as a list of rows. Each row has an id, a name, a phone
 * number and a sex code, all kept as text.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * The broker's customers (app/broker/client).
 */
public class CustomerBean {

    private int code;
    private String msg;
    /**
     * Null when never set. The rows keep the order the reply gave them.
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
     * sex "0" woman, "1" man.
     */
    public static class ListBean {

        /**
         * A String, so compare ids with equals, not ==.
         */
        private String clientId;
        private String name;
        private String phone;
        /**
         * A String compared as text. Values other than "0" and "1" are not covered by this class.
         */
        private String sex;

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
