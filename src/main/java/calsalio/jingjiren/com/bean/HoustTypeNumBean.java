/*
 * Holds the reply with the house type counts of a property: code and msg for the status, and data
 * with two int counts and the list of room filters. The counts are ints and start at 0, so an
 * unset count reads as none rather than as null. The filters are kept as name and value pairs in
 * BerRoomListBean.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Numbers of house types of a property (app/broker/house/type/num).
 */
public class HoustTypeNumBean {

    private int code;
    private String msg;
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

    /**
     * waits and ons count the house types for sale later and now; berRoomList has the room filters.
     */
    public static class DataBean {

        private int waits;
        private int ons;
        /**
         * berRoomList is null until set, so a filter bar built from it has to check for null
         * before adding one entry for each item.
         */
        private List<BerRoomListBean> berRoomList;

        public int getWaits() {
            return waits;
        }

        public void setWaits(int waits) {
            this.waits = waits;
        }

        public int getOns() {
            return ons;
        }

        public void setOns(int ons) {
            this.ons = ons;
        }

        public List<BerRoomListBean> getBerRoomList() {
            return berRoomList;
        }

        public void setBerRoomList(List<BerRoomListBean> berRoomList) {
            this.berRoomList = berRoomList;
        }

        /**
         * name is shown, value is sent as bedRoom.
         */
        public static class BerRoomListBean {

            private String name;
            /**
             * value is a String, so a number such as "2" stays text and needs no parsing before it
             * is sent.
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

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
