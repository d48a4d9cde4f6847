/*
 * Holds one reply of the article list: a status code and message, the articles of one page and the
 * page count, with a ListBean for each article. Every field starts at its default (0 or null) and
 * changes only through its setter. Each getter hands back the stored reference as it is, so a
 * caller that edits the returned list edits the bean.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * One page of articles (app/home/article).
 */
public class HomeListBean {

    private int code;
    private String msg;
    private List<ListBean> list;
    /**
     * If it is never set, pages stays 0, and code stays 0 in the same way.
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
     * url is the address of the article's page.
     */
    public static class ListBean {

        private String title;
        private String publishTime;
        private String url;
        /**
         * picture is a list of strings and is null when never set, so a caller checks it before
         * reading the first entry.
         */
        private List<String> picture;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<String> getPicture() {
            return picture;
        }

        public void setPicture(List<String> picture) {
            this.picture = picture;
        }
    }
}
