package calsalio.jingjiren.com.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import calsalio.jingjiren.com.R;

/**
 * Confirm dialog with a message and a certain (确定) and a cancel (取消) button; each button closes the
 * dialog and then tells the listener.
 */
public class AlertConfirmDialog extends Dialog {
    private OnCertainButtonClickListener listener;

    /**
     * @param iconResId        image shown above the message, 0 for none
     * @param message          the question to confirm
     * @param certainText      label of the certain button, "" for "确定"
     * @param cancelText       label of the cancel button, "" for "取消"
     * @param showCancelButton false leaves only the certain button
     */
    public AlertConfirmDialog(Context context, int iconResId, String message, String certainText, String cancelText, boolean showCancelButton) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tool_alert_confirm_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ImageView icon = (ImageView) findViewById(R.id.alert_confirm_icon);
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
            icon.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.alert_confirm_message)).setText(message);

        TextView certain = (TextView) findViewById(R.id.alert_confirm_certain);
        certain.setText(TextUtils.isEmpty(certainText) ? "确定" : certainText);
        certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCertainButtonClick();
                }
            }
        });

        TextView cancel = (TextView) findViewById(R.id.alert_confirm_cancel);
        cancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancleButtonClick();
                }
            }
        });
        if (!showCancelButton) {
            cancel.setVisibility(View.GONE);
            findViewById(R.id.alert_confirm_divider).setVisibility(View.GONE);
        }

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissListener();
                }
            }
        });
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnCertainButtonClickListener {
        void onCertainButtonClick();

        void onCancleButtonClick();

        /**
         * Called whenever the dialog closes, by a button, the back key or a touch outside.
         */
        void onDismissListener();
    }
}
