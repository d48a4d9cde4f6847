/*
 * Holds one recommended customer as Strings: the property by id and name, the customer's name,
 * phone and sex, the take time, the adviser by id and name, and a message. The bean checks
 * nothing, so any field may be null or empty when it is saved or sent.
 */
package calsalio.jingjiren.com.bean;

/**
 * A customer recommended to a property: the request body of app/broker/client, and the draft kept
 * by RecommendedSpUtil. sex "0" woman, "1" man.
 */
public class TuijBean {

    private String propertyId;
    private String propertyName;
    private String name;
    private String phone;
    private String sex;
    /**
     * takeTime is free text; its layout is set by whoever fills it.
     */
    private String takeTime;
    /**
     * counselorId and counselor are kept side by side, so choosing a different adviser means
     * setting both, or the id and the name will disagree.
     */
    private String counselorId;
    private String counselor;
    private String message;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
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

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getCounselorId() {
        return counselorId;
    }

    public void setCounselorId(String counselorId) {
        this.counselorId = counselorId;
    }

    public String getCounselor() {
        return counselor;
    }

    public void setCounselor(String counselor) {
        this.counselor = counselor;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
