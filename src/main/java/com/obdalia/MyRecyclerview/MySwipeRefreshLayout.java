package com.obdalia.MyRecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setRefreshing(boolean refreshing) {
        // A newer change wins over a delayed one still waiting.
        removeCallbacks(delayedRefreshing);
        super.setRefreshing(refreshing);
        // Starting a refresh from code also calls the listener; false only hides the spinner.
        if (refreshing && mOnMyRefreshListener != null) {
            mOnMyRefreshListener.onRefresh();
        }
    }

    /**
     * 延迟设置是否显示刷新
     *
     * @param refreshing
     * @param delay
     */
    public void setRefreshing(final boolean refreshing, long delay) {
        // Replaces a delayed change still waiting; a direct call cancels it.
        removeCallbacks(delayedRefreshing);
        delayedRefreshing = new Runnable() {
            @Override
            public void run() {
                setRefreshing(refreshing);
            }
        };
        postDelayed(delayedRefreshing, delay);
    }

    private Runnable delayedRefreshing;

    public OnMyRefreshListener mOnMyRefreshListener;

    @Override
    public void onRefresh() {
        if (mOnMyRefreshListener != null) {
            mOnMyRefreshListener.onRefresh();
        }
    }

    /**
     * 设置事件监听
     *
     * @param l
     */
    public void setOnMyRefreshListener(OnMyRefreshListener l) {
        this.mOnMyRefreshListener = l;
        // Registers itself as the base listener and forwards swipes; another setOnRefreshListener
        // call would cut this off.
        this.setOnRefreshListener(this);
    }

    private int mSize = DEFAULT;

    /**
     * The spinner size last set (DEFAULT or LARGE); with setSize it makes the Kotlin property size.
     */
    public int getSize() {
        return mSize;
    }

    @Override
    public void setSize(int size) {
        super.setSize(size);
        // SwipeRefreshLayout ignores other values.
        if (size == DEFAULT || size == LARGE) {
            mSize = size;
        }
    }

    /**
     * 自定义刷新事件监听
     */
    public interface OnMyRefreshListener {
        void onRefresh();
    }
}
