/*
 * Holds the reply of login or registration: code and msg for the status, and data, whose only
 * field is the token.
 */
package calsalio.jingjiren.com.bean;

/**
 * Reply of login and registration (app/broker/signup, app/broker/reg).
 */
public class LoginUpBean {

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

        /**
         * token is null until set, and data itself is null when absent, so reading the token needs
         * both checks.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
