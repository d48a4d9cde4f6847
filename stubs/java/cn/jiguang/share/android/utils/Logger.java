// Stand-in for the share service's Logger: writes to the Android log.
package cn.jiguang.share.android.utils;

import android.util.Log;

public class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
