package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Ids of the properties the broker's company works with (app/broker/company/property). Kept as JSON
 * under "hezuoqiyeBean".
 */
public class HeZuoQiYeLoupBean {

    private int code;
    private String msg;
    private List<Integer> list;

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

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
