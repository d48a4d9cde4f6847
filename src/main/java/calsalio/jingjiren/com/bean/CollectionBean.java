package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * The properties the broker collected (app/broker/house/collect/list), each in the shape of a
 * property list row.
 */
public class CollectionBean {

    private int code;
    private String msg;
    private List<BulidingBean.ListBean> list;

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

    public List<BulidingBean.ListBean> getList() {
        return list;
    }

    public void setList(List<BulidingBean.ListBean> list) {
        this.list = list;
    }
}
