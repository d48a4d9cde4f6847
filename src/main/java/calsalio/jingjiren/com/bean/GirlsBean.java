/*
 * Reply holding only a results list of entries, each with a description and an address. Unlike the
 * other replies, it has no code or msg field.
 */
package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Reply of api/data/{type}/{count}/{page}.
 */
public class GirlsBean {

    /**
     * Null when the reply has no results. Entries keep the reply's order.
     */
    private List<ResultsEntity> results;

    public List<ResultsEntity> getResults() {
        return results;
    }

    public void setResults(List<ResultsEntity> results) {
        this.results = results;
    }

    public static class ResultsEntity {

        /**
         * Both fields are plain text and are returned unchanged.
         */
        private String desc;
        private String url;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
