/*
 * Holds one page of house types: code and msg for the status, list with one ListBean for each
 * house type, and pages for the page count. ListBean keeps every value as a String, counts and
 * sizes included, so any arithmetic or sorting on them needs parsing first and must handle text
 * that is not a number. Getters return the stored objects without copying.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * One page of house types of a property (app/broker/house/type).
 */
public class HouseKindListBean {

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

    /**
     * saleType holds the sale tags, e.g. 刚需, 热销.
     */
    public static class ListBean {

        /**
         * houseTypeId is the key for asking about one house type, the value that goes into the
         * path of HouseTypeMsgBean's reply.
         */
        private String houseTypeId;
        private String housePicture;
        /**
         * The room counts are Strings, so they compare as text: "10" sorts before "9" unless they
         * are parsed first.
         */
        private String houseBedroom;
        private String houseLivingroom;
        private String houseBathroom;
        private String acreage;
        private String price;
        /**
         * saleType may hold any number of tags, or be null if never set, so a view that shows the
         * first tag must check for null and for size.
         */
        private List<String> saleType;

        public String getHouseTypeId() {
            return houseTypeId;
        }

        public void setHouseTypeId(String houseTypeId) {
            this.houseTypeId = houseTypeId;
        }

        public String getHousePicture() {
            return housePicture;
        }

        public void setHousePicture(String housePicture) {
            this.housePicture = housePicture;
        }

        public String getHouseBedroom() {
            return houseBedroom;
        }

        public void setHouseBedroom(String houseBedroom) {
            this.houseBedroom = houseBedroom;
        }

        public String getHouseLivingroom() {
            return houseLivingroom;
        }

        public void setHouseLivingroom(String houseLivingroom) {
            this.houseLivingroom = houseLivingroom;
        }

        public String getHouseBathroom() {
            return houseBathroom;
        }

        public void setHouseBathroom(String houseBathroom) {
            this.houseBathroom = houseBathroom;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getSaleType() {
            return saleType;
        }

        public void setSaleType(List<String> saleType) {
            this.saleType = saleType;
        }
    }
}
