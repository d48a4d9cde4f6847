package calsalio.jingjiren.com.tool;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns the error of a failed request into a message for the user.
 */
public class NetWorkToast {

    /**
     * A timeout shows "连接超时", an unreachable server "服务器连接异常", any other error "网络请求失败".
     */
    public void setNetWorkErr(Context context, Throwable e) {
        if (e instanceof SocketTimeoutException) {
            ToastUtil.show(context, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ToastUtil.show(context, "服务器连接异常");
        } else {
            ToastUtil.show(context, "网络请求失败");
        }
    }
}
