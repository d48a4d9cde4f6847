/*
 * Holds the reply with the loan rates: code and msg for the status, and data with the business
 * rate, the accumulation rate and a tip. The rates are doubles, so a monthly rate for a
 * calculation is the value divided by 100 and by 12; for example, 4.9 gives 0.049 / 12, about
 * 0.00408.
 */
package calsalio.jingjiren.com.bean;

/**
 * Loan rates in percent a year (app/system/rate).
 */
public class RateBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double businessRate;
        private double accumulationRate;
        private String tip;

        public double getBusinessRate() {
            return businessRate;
        }

        public void setBusinessRate(double businessRate) {
            this.businessRate = businessRate;
        }

        public double getAccumulationRate() {
            return accumulationRate;
        }

        public void setAccumulationRate(double accumulationRate) {
            this.accumulationRate = accumulationRate;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
