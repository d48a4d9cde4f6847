/*
 * Holds the reply for one house type: code and msg give the status, and data carries the details
 * in a DataBean. DataBean keeps text values such as rooms, area, direction and the monthly payment
 * as Strings. It also keeps two lists of small wrappers: PictureListBean for image addresses and
 * UrlListBean for link addresses. Each getter returns the stored reference, so a null data or a
 * null list stays null for the caller.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * One house type (app/broker/house/type/{houseTypeId}).
 */
public class HouseTypeMsgBean {

    private int code;
    private String msg;
    /**
     * data is null until set, so code that reads getData().getAcreage() must check data first.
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
         * housePicture is a single address, while pictureList holds more of them; the two are kept
         * apart, and neither is filled from the other.
         */
        private String housePicture;
        private String houseBedroom;
        private String houseLivingroom;
        private String houseBathroom;
        /**
         * houseDistributed and propertyType are free text; nothing in the bean checks their
         * values.
         */
        private String houseDistributed;
        private String propertyType;
        private String acreage;
        private String direction;
        /**
         * paymentMonthly is a String, so any calculation with it must parse it first and handle
         * text that is not a number.
         */
        private String paymentMonthly;
        /**
         * shareUrl is one address, kept apart from the entries of urlList.
         */
        private String shareUrl;
        /**
         * Each picture sits in its own PictureListBean rather than as a bare String, so a plain
         * list of image addresses comes from mapping each entry through getPicture.
         */
        private List<PictureListBean> pictureList;
        private List<UrlListBean> urlList;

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

        public String getHouseDistributed() {
            return houseDistributed;
        }

        public void setHouseDistributed(String houseDistributed) {
            this.houseDistributed = houseDistributed;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getPaymentMonthly() {
            return paymentMonthly;
        }

        public void setPaymentMonthly(String paymentMonthly) {
            this.paymentMonthly = paymentMonthly;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        public List<UrlListBean> getUrlList() {
            return urlList;
        }

        public void setUrlList(List<UrlListBean> urlList) {
            this.urlList = urlList;
        }

        public static class PictureListBean {

            private String picture;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }

        /**
         * UrlListBean wraps one address the same way PictureListBean wraps one picture; an entry
         * whose url was never set holds null.
         */
        public static class UrlListBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
