/*
 * Wraps Toast.makeText with the short duration so callers show a message in one call.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
