/*
 * Builds a titleless bottom dialog from the tool_wheel_option layout, fills its NumberPicker with
 * the option names, and reports the chosen position through OnWheelViewClick. The wheel's value
 * and the list index are the same number, so callers read options.get(index) themselves. Each call
 * makes a new dialog, and nothing is kept between calls.
 */
package calsalio.jingjiren.com.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import java.util.ArrayList;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.LoanTypeBean;

/**
 * Picker at the bottom of the screen with one wheel of options.
 */
public class WheelUtil {

    /**
     * Shows the names of the options on a wheel. "确定" closes it and passes the index of the option
     * on the wheel to onWheelViewClick (the index into options); "取消" just closes it.
     */
    public static void alertBottomWheelOption(Context context, ArrayList<LoanTypeBean> options, final OnWheelViewClick onWheelViewClick) {
        // With a null or empty list no dialog appears and the callback never runs.
        if (options == null || options.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tool_wheel_option);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, only as tall as the layout, pinned to the bottom by the gravity
        // above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        String[] names = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.get(i).getName();
        }
        final NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.wheel_picker);
        picker.setDisplayedValues(names);
        picker.setMinValue(0);
        // Values run 0 to n-1, one per name, so getValue is an index into options; three options
        // give 0, 1 and 2.
        picker.setMaxValue(names.length - 1);
        picker.setValue(0);
        // The wheel stops at the first and last option instead of cycling round.
        picker.setWrapSelectorWheel(false);

        dialog.findViewById(R.id.wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.wheel_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback, which receives the sure button as its
                // view.
                dialog.dismiss();
                if (onWheelViewClick != null) {
                    onWheelViewClick.onClick(v, picker.getValue());
                }
            }
        });
        dialog.show();
    }

    public interface OnWheelViewClick {
        void onClick(View view, int options1);
    }
}
