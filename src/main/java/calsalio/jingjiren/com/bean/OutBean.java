/*
 * Holds only the status code and message of the reply; code starts at 0 and msg at null until set.
 */
package calsalio.jingjiren.com.bean;

/**
 * Reply of logging out.
 */
public class OutBean {

    private int code;
    private String msg;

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
}
