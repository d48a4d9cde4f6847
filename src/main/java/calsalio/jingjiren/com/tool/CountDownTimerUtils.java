/*
 * Runs the countdown on a verification-code button. Each tick disables the TextView and shows the
 * whole seconds left in gray on a countdown background. onFinish restores the prompt text, yellow
 * colour, background and clickability. start(), inherited from CountDownTimer, begins the ticks at
 * the given interval.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import calsalio.jingjiren.com.R;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private Context context;
    public CountDownTimerUtils(Context context,TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished){
        mTextView.setClickable(false);
        // Integer division truncates, so 59,999 ms left shows "59秒".
        mTextView.setText(millisUntilFinished / 1000+"秒");
        mTextView.setTextColor(Color.GRAY);
        mTextView.setBackgroundResource(R.mipmap.daoji_shu);
        //设置不可点击,并显示xx秒倒计时
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());//获取按钮上的文字
        // The span covers characters 0 and 1, and the suffix guarantees at least two characters.
        // For example, "59秒" grays the two digits, while "9秒" grays the digit and the suffix.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是start跟end，start是起始位置,无论中英文，都算一个。
         * 从0开始计算起。end是结束位置，所以实际上colorSpan的作用范围是[start, end)。
         */
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }
    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setTextColor(context.getResources().getColor(R.color.textcolor_yellow));
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.mipmap.msg_code_bg);
    }
}
