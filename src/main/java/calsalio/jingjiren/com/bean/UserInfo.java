/*
 * Holds the logged-in broker: code and msg for the status, and data with the profile, review
 * state, company and bank details. Every field of DataBean except checkType is a String. checkType
 * is an int, so an unset review state reads as 0, the same value as under review. Getters return
 * the stored objects, and data can be null, so readers check it before reading any field.
 */
package calsalio.jingjiren.com.bean;

/**
 * The logged-in broker (app/broker/my). Kept as JSON under "loginBean" by LoginSPUtil; an empty
 * UserInfo (data null) stands for "not logged in".
 */
public class UserInfo {

    private int code;
    private String msg;
    /**
     * A null data marks the logged-out state, so getData() must be checked before each use;
     * calling a getter on it while logged out throws a NullPointerException.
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

    /**
     * authLevel is 普通用户, 经纪人 or 企业经纪人; checkType 0 under review, 1 refused, 2 passed.
     */
    public static class DataBean {

        private String name;
        private String phone;
        private String avatar;
        private String sex;
        private String birthday;
        /**
         * authLevel holds the level as text, so a check against the three levels must match the
         * string exactly, since String.equals is sensitive to case and spaces.
         */
        private String authLevel;
        private int checkType;
        private String checkDes;
        /**
         * companyId and companyName are separate Strings, so one can be set without the other.
         */
        private String companyId;
        private String companyName;
        /**
         * bankName, bankNum and the two card paths have the same names as fields of RegistBean, so
         * their values can be copied across one by one.
         */
        private String bankName;
        private String bankNum;
        private String cardFrontPath;
        private String cardBehindPath;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAuthLevel() {
            return authLevel;
        }

        public void setAuthLevel(String authLevel) {
            this.authLevel = authLevel;
        }

        public int getCheckType() {
            return checkType;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public String getCheckDes() {
            return checkDes;
        }

        public void setCheckDes(String checkDes) {
            this.checkDes = checkDes;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getCardFrontPath() {
            return cardFrontPath;
        }

        public void setCardFrontPath(String cardFrontPath) {
            this.cardFrontPath = cardFrontPath;
        }

        public String getCardBehindPath() {
            return cardBehindPath;
        }

        public void setCardBehindPath(String cardBehindPath) {
            this.cardBehindPath = cardBehindPath;
        }
    }
}
