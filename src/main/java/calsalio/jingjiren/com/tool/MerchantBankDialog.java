package calsalio.jingjiren.com.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import calsalio.jingjiren.com.R;

/**
 * Loading dialog ("加载中...") shown while a request runs. Touches outside do not close it; the
 * back key does.
 */
public class MerchantBankDialog extends Dialog {

    public MerchantBankDialog(Context context) {
        super(context);
    }

    public static MerchantBankDialog createDialog(Context context) {
        MerchantBankDialog dialog = new MerchantBankDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tool_loading_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
