package calsalio.jingjiren.com.customertool;

/**
 * One customer row of the pinyin-grouped list. letters holds the group letter ("A".."Z" or "#")
 * that the list is sorted and sectioned by.
 */
public class SortModel {
    private String id;
    private String name;
    private String phone;
    /**
     * The callers keep the customer's sex here.
     */
    private String status;
    private String label;
    private String letters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
