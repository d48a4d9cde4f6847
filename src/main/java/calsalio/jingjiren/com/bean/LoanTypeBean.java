package calsalio.jingjiren.com.bean;

/**
 * One option of the calculator's wheels (loan years or loan type): its index and the name shown.
 */
public class LoanTypeBean {
    private int id;
    private String name;

    public LoanTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
