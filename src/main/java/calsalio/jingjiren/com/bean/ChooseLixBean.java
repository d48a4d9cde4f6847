/*
 * Plain holder for a name string and a value string, each with its own getter and setter.
 */
package calsalio.jingjiren.com.bean;

public class ChooseLixBean {
    private String lixName;
    private String lixVaule;

    public String getLixName() {
        return lixName;
    }

    public void setLixName(String lixName) {
        this.lixName = lixName;
    }

    public String getLixVaule() {
        return lixVaule;
    }

    public void setLixVaule(String lixVaule) {
        this.lixVaule = lixVaule;
    }

    /**
     * Returns lixName again, so the picker text always equals the name, never the value.
     */
    public String getPickerViewText() {
        return this.lixName;
    }

}
