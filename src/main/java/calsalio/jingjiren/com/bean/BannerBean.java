/*
 * Reply holding a list of banners. Each banner carries an image address, a jump address, a jump
 * kind, a property id and a flag. The class note says which of these fields decide what a tap
 * opens.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Banners of the home page or of one property.
 */
public class BannerBean {

    private int code;
    private String msg;
    /**
     * Banners in list order. The list is null when it was never set.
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
     * type false: the banner opens nothing. Else jumpType "true" opens jumpUrl, anything else the property.
     */
    public static class ListBean {

        private String imageUrl;
        private String jumpUrl;
        /**
         * A String, so it is matched against the text "true". It is not a boolean like type.
         */
        private String jumpType;
        /**
         * Used only when jumpType is not "true". As an int it defaults to 0 when never set.
         */
        private int propertyId;
        /**
         * A primitive boolean, so an unset value reads as false, which per the class note means
         * the banner opens nothing. The getter is isType by the boolean bean convention.
         */
        private boolean type;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public int getPropertyId() {
            return propertyId;
        }

        public void setPropertyId(int propertyId) {
            this.propertyId = propertyId;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
