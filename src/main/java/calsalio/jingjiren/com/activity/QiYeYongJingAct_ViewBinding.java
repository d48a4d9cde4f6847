/*
 * Binds the activity's back image, back layout, title text and commission list to their views by
 * id, and sends taps on the back layout to the activity's onViewClicked. The constructor fills the
 * activity's fields and keeps the clicked view. unbind reverses this: it nulls those fields,
 * removes the listener and clears the target. It may run only once per binding.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

/**
 * Binds QiYeYongJingAct's views by id; back_lay calls onViewClicked.
 */
public class QiYeYongJingAct_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null here marks a binding that was already
     * cleared.
     */
    private QiYeYongJingAct target;

    /**
     * Kept only so unbind can take the click listener off the same view it was set on.
     */
    private View backLayClick;

    @UiThread
    public QiYeYongJingAct_ViewBinding(QiYeYongJingAct target) {
        // Uses the window's decor view as the search root, so every id in the activity's whole
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiYeYongJingAct_ViewBinding(final QiYeYongJingAct target, View source) {
        // Stored first, because the click listener and unbind both reach the activity through this
        // field.
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from source, so a layout without one of
        // these ids fails here rather than later with a null field.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayClick = view;
        // A debouncing listener, so a quick double tap on the back layout does not call
        // onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.qiyeYongjingList = Utils.findRequiredViewAsType(source, R.id.qiye_yongjing_list, "field 'qiyeYongjingList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiYeYongJingAct target = this.target;
        // A second unbind call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.qiyeYongjingList = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        backLayClick.setOnClickListener(null);
        backLayClick = null;
    }
}
