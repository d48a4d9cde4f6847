package calsalio.jingjiren.com.util;

import android.content.Context;

import com.lvfq.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small UI helpers.
 */
public class Util {

    /**
     * Shows a time picker of the given type; the chosen time is handed to callBack as text in the
     * given format, e.g. "yyyy-MM-dd HH:mm" gives "2026-12-17 09:30".
     */
    public static void alertTimerPicker(Context context, TimePickerView.Type type, final String format, final TimerPickerCallBack callBack) {
        TimePickerView pvTime = new TimePickerView(context, type);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                callBack.onTimeSelect(sdf.format(date));
            }
        });
        pvTime.show();
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }
}
