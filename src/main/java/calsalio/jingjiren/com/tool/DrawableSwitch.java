/*
 * Draws a toggle switch itself: a bar between two circles of radius r, five radii wide and two
 * high. The knob circle sits at the right end when on and at the left end when off. Colours,
 * starting state and radius come from the drawableSwitch XML attributes, with built-in defaults. A
 * tap flips the state, tells the registered listener and redraws, while setSwitchOn only stores
 * the flag.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import calsalio.jingjiren.com.R;

public class DrawableSwitch extends View {
    private MySwitchStateChangeListener listener;

    private int switchOnColor;
    private int switchOffColor;
    private int textColor;
    private int circleColor;
    private boolean isSwitchOn;
    /**
     * Every dimension derives from this: the view is 5r by 2r, and the circle centres sit at x = r
     * and x = 4r.
     */
    private float radius;

    private Paint paint;
    private RectF rect;

    public DrawableSwitch(Context context) {
        super(context);
        init(null, context);
    }

    public DrawableSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);

    }

    public DrawableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.drawableSwitch);
        int count = typedArray.getIndexCount();
        // Only attributes present in XML are listed, so the defaults are set first; the code
        // constructor passes no attrs and keeps them all.
        circleColor = Color.WHITE;
        // 10 dp in pixels. At density 2, for example, this gives 20 px and a 100 by 40 px switch.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        switchOffColor = Color.GRAY;
        switchOnColor = Color.GREEN;
        textColor = Color.BLACK;
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // attribute indices within R.styleable.drawableSwitch
            switch (attr) {
                case R.styleable.drawableSwitch_circleColor:
                    circleColor = typedArray.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.drawableSwitch_isSwitchOn:
                    isSwitchOn = typedArray.getBoolean(attr, false);
                    break;
                case R.styleable.drawableSwitch_radius:
                    // getDimensionPixelSize rounds the XML value to whole pixels, unlike the float
                    // default above.
                    radius = typedArray.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
                    break;
                case R.styleable.drawableSwitch_switchOffColor:
                    switchOffColor = typedArray.getColor(attr, Color.GRAY);

                    break;
                case R.styleable.drawableSwitch_switchOnColor:
                    switchOnColor = typedArray.getColor(attr, Color.GREEN);

                    break;
                case R.styleable.drawableSwitch_textColor:
                    textColor = typedArray.getColor(attr, Color.BLACK);

                    break;
            }
        }

        // The TypedArray is recycled once every attribute has been read, and nothing uses it
        // afterwards.
        typedArray.recycle();
        paint = new Paint();
        // paint and rect are created once and reused by every onDraw.
        rect = new RectF();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeStatus();
            }
        });
    }

    /**
     * Flips the state, notifies the listener, then schedules a redraw, so the listener already
     * sees the new value. postInvalidate also works when called off the UI thread.
     */
    protected void changeStatus() {
        if (isSwitchOn) {

            isSwitchOn = false;
        } else {
            isSwitchOn = true;

        }
        if (listener != null) {
            listener.mySwitchStateChanged(isSwitchOn);
        }
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content, or an unspecified size, gives the drawing's 5r by 2r plus the padding.
        int width = 0;
        int height = 0;
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (wSpecMode) {
            case MeasureSpec.AT_MOST:
                // Example: radius 20 px with padding 4 on each side gives 4 + 4 + 100 = 108.
                width = getPaddingLeft() + getPaddingRight() + (int) (radius * 5);
                break;
            case MeasureSpec.EXACTLY:
                // An exact size is taken as given; the drawing itself is not scaled to fit it.
                width = wSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                width = getPaddingLeft() + getPaddingRight() + (int) (radius * 5);
                break;
        }

        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (hSpecMode) {
            case MeasureSpec.AT_MOST:
                // Example: radius 20 px with padding 4 on each side gives 4 + 4 + 40 = 48.
                height = getPaddingTop() + getPaddingBottom() + (int) (radius * 2);
                break;
            case MeasureSpec.EXACTLY:
                height = hSpecSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = getPaddingTop() + getPaddingBottom() + (int) (radius * 2);
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = 0;
        // radiusOffset is the distance between the two circle centres, from x = r to x = 4r.
        // radiusY is the full height, 2r.
        float radiusOffset = radius * 3;
        float radiusY = radius * 2;
        paint.setAntiAlias(true);

        if (isSwitchOn) {
            //画第一个点
            paint.setColor(switchOnColor);
            paint.setStyle(Paint.Style.FILL);
            // On: the left circle and the bar in switchOnColor form the track from x = 0 to 4r.
            // The knob in circleColor is drawn next, over the bar's right end.
            canvas.drawCircle(radius, radius, radius, paint);
            //画矩形
            rect.set(radius, 0, radius + radiusOffset, radiusY);
            canvas.drawRect(rect, paint);
            //画第二个点
            paint.setColor(circleColor);
            canvas.drawCircle(radius + radiusOffset, radius, radius, paint);

            paint.setColor(textColor);
            // A text size of 24 is in raw pixels, not scaled by density.
            paint.setTextSize(24);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            // Centres the text box on y = r: half the text height below r, minus the distance
            // below the baseline.
            float baselineY = radius + textHeight / 2 - fontMetrics.bottom;
            canvas.drawText("", radius, baselineY, paint);

        } else {//off
            //画关闭状态下g背景色
            paint.setColor(switchOffColor);
            paint.setStyle(Paint.Style.FILL);
            //画出矩形
            rect.set(radius, 0, radius + radiusOffset, radiusY);
            // Off: the bar and the right circle in switchOffColor form the track from x = r to 5r.
            // The knob in circleColor is drawn afterwards at the left end, over the bar's left
            // edge.
            canvas.drawRect(rect, paint);
            //画第二个点
            canvas.drawCircle(radius + radiusOffset, radius, radius, paint);
            //画第一个点
            paint.setColor(circleColor);
            canvas.drawCircle(radius, radius, radius, paint);


            paint.setColor(textColor);
            paint.setTextSize(24);
            textWidth = paint.measureText("");
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            float baseLineY = radius + textHeight / 2 - fontMetrics.bottom;
            canvas.drawText("", radius + radiusOffset - textWidth, baseLineY, paint);

        }


    }


    public boolean isSwitchOn() {
        return isSwitchOn;
    }

    /**
     * Unlike changeStatus, this neither notifies the listener nor calls postInvalidate.
     */
    public void setSwitchOn(boolean switchOn) {
        isSwitchOn = switchOn;
    }

    /**
     * A null listener is allowed; changeStatus then skips the notification.
     */
    public void setListener(MySwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public interface MySwitchStateChangeListener {
        void mySwitchStateChanged(boolean isOn);
    }

}
