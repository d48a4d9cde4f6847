package calsalio.jingjiren.com.bean;

/**
 * Reply that carries only code and msg (collect, bind and unbind, profile edit).
 */
public class PostCollectBean {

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
