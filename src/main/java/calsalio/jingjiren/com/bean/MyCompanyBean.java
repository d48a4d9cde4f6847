/*
 * Holds the reply about the broker's company: code and msg for the status, and data with the
 * company's code, name, address, picture and the phone of its principal, all as Strings. data is
 * null until set, so readers check it before reading any field.
 */
package calsalio.jingjiren.com.bean;

/**
 * The company the broker is bound to (app/broker/company).
 */
public class MyCompanyBean {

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

    public static class DataBean {

        /**
         * companyCode has the same name as the companyCode field of RegistBean, which is sent in
         * the registration body.
         */
        private String companyCode;
        private String companyName;
        private String companyAddress;
        private String companyImg;
        /**
         * principalPhone is text, so leading zeros or a plus sign stay as given.
         */
        private String principalPhone;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyImg() {
            return companyImg;
        }

        public void setCompanyImg(String companyImg) {
            this.companyImg = companyImg;
        }

        public String getPrincipalPhone() {
            return principalPhone;
        }

        public void setPrincipalPhone(String principalPhone) {
            this.principalPhone = principalPhone;
        }
    }
}
