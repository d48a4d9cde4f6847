/*
 * Holds one page of notices: code and msg for the status, list with one ListBean for each notice,
 * and pages for the page count. Each notice is a title, content and createTime, all Strings, so
 * createTime is shown or compared as text unless parsed.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * One page of notices (app/broker/msg).
 */
public class NoticeBean {

    private int code;
    private String msg;
    private List<ListBean> list;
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

    public static class ListBean {

        private String title;
        private String content;
        /**
         * As text, createTime sorts by date only when every value has the same fixed layout;
         * otherwise it must be parsed before sorting.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
