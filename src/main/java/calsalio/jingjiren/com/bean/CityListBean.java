/*
 * Reply holding the city names as plain strings, the same list shape CityAdater takes to fill its
 * grid.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Cities with properties (app/broker/house/city).
 */
public class CityListBean {

    private int code;
    private String msg;
    /**
     * Null when never set. An empty list gives an empty grid.
     */
    private List<String> list;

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

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
