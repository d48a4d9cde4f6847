package calsalio.jingjiren.com.bean;

import java.util.List;

/**
 * Commissions paid (app/commission/broker/over).
 */
public class AllMyCommissionBean {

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

    /**
     * One group of commission entries with its creation time.
     */
    public static class ListBean {

        private String createTime;
        private List<CommissionListBean> commissionList;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<CommissionListBean> getCommissionList() {
            return commissionList;
        }

        public void setCommissionList(List<CommissionListBean> commissionList) {
            this.commissionList = commissionList;
        }

        public static class CommissionListBean {

            private String status;
            private String clientName;
            private String propertyName;
            private String brokerType;
            private String commission;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public String getPropertyName() {
                return propertyName;
            }

            public void setPropertyName(String propertyName) {
                this.propertyName = propertyName;
            }

            public String getBrokerType() {
                return brokerType;
            }

            public void setBrokerType(String brokerType) {
                this.brokerType = brokerType;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }
        }
    }
}
