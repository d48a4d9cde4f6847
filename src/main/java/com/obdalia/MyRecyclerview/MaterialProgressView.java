/*
 * Hosts a CircularProgressDrawable as its image and starts or stops the animation as the view
 * attaches, detaches or changes visibility, so it spins only while actually on screen.
 */
package com.obdalia.MyRecyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A material circular spinner, turning while it is shown.
 */
public class MaterialProgressView extends ImageView {
    private CircularProgressDrawable mDrawable;

    public MaterialProgressView(Context context) {
        // Delegates so both constructors create and install the drawable.
        this(context, null);
    }

    public MaterialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawable = new CircularProgressDrawable(context);
        mDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        setImageDrawable(mDrawable);
    }

    /**
     * Colours of the spinner arc, as colour resource ids, used in turn.
     */
    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        // Resource ids are resolved to colour values here, since the drawable takes only colour
        // ints.
        mDrawable.setColorSchemeColors(colors);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before the superclass detaches, so the animation never runs without a window.
        mDrawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called from View's constructor, before the drawable exists.
        if (mDrawable != null) {
            updateRunning();
        }
    }

    private void updateRunning() {
        // isShown covers this view's and its ancestors' visibility; the window token is null
        // before attach.
        if (isShown() && getWindowToken() != null) {
            mDrawable.start();
        } else {
            mDrawable.stop();
        }
    }
}
