/*
 * Finds PutongNotice's views under a root view, casts them into its fields, and forwards debounced
 * clicks on back_lay to the no-argument onViewClicked; unbind undoes this, once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
 * Binds PutongNotice's views by id; back_lay calls onViewClicked.
 */
public class PutongNotice_ViewBinding implements Unbinder {
    private PutongNotice target;

    /**
     * Kept only so unbind can detach the back listener after the target's backLay field has been
     * nulled.
     */
    private View backLayClick;

    @UiThread
    public PutongNotice_ViewBinding(PutongNotice target) {
        // Searches the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PutongNotice_ViewBinding(final PutongNotice target, View source) {
        this.target = target;

        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        backLayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because the target's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.noticeList = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'noticeList'", RecyclerView.class);
        target.swipeLayoutNotice = Utils.findRequiredViewAsType(source, R.id.swipeLayout_notice, "field 'swipeLayoutNotice'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PutongNotice target = this.target;
        // Clearing target first marks the binding as spent; a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.noticeList = null;
        target.swipeLayoutNotice = null;

        // Detaching the listener releases its reference to the activity.
        backLayClick.setOnClickListener(null);
        backLayClick = null;
    }
}
