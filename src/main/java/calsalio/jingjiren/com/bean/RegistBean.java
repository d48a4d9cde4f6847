/*
 * Holds the fields of a registration or conversion request, each a String with a getter and
 * setter, and none checked here. The bean sets no defaults, so any field the caller does not fill
 * stays null.
 */
package calsalio.jingjiren.com.bean;

/**
 * Request body of registration and of turning into a broker. code is the phone code, authCode the
 * inviter's code; sex "0" woman, "1" man.
 */
public class RegistBean {

    private String name;
    private String phone;
    private String code;
    private String sex;
    /**
     * birthday is free text; its layout is whatever the caller puts in.
     */
    private String birthday;
    /**
     * cardNum and bankNum are Strings so that long runs of digits keep every digit: an int would
     * overflow on them, and any number type would drop a leading zero.
     */
    private String cardNum;
    /**
     * cardFrontPath and cardBehindPath hold the paths or addresses of the two card images;
     * UserInfo.DataBean has fields with the same names.
     */
    private String cardFrontPath;
    private String cardBehindPath;
    private String bankName;
    private String bankNum;
    private String authCode;
    private String companyCode;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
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

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
