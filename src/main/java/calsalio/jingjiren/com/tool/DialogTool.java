/*
 * Creates and shows an empty AlertDialog, then clears its not-focusable and alt-focusable-IM flags
 * so the window can take focus and the soft keyboard. The keyboard starts hidden and the window
 * resizes when it opens.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;

public class DialogTool {

    public AlertDialog showDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }
}
