/*
 * Reply holding one page of paid-commission groups, with a code, a message and a page count. Its
 * row type takes all its fields from WaitCommissionBean's row.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Commissions paid (app/commission/broker/over).
 */
public class AllMyCommissionBean {

    /**
     * code and msg come with the reply as they are. Nothing in this class checks or interprets
     * them.
     */
    private int code;
    private String msg;
    private List<ListBean> list;
    /**
     * An int, so it stays 0 when never set. Nothing here compares it with the size of list.
     */
    private int pages;//总页数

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One group of commission entries, as in WaitCommissionBean.
     */
    public static class ListBean extends WaitCommissionBean.ListBean {
    }
}
