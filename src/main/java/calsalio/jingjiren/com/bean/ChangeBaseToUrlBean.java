/*
 * Reply of a picture upload. It wraps one data object that holds the address of the stored
 * picture.
 */
package calsalio.jingjiren.com.bean;

/**
 * Reply of an uploaded picture: data.url is its address.
 */
public class ChangeBaseToUrlBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data, so check it before calling getUrl.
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
         * Plain text address, kept as returned.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
