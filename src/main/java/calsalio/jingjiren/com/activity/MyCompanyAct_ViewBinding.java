/*
 * Binds the company activity's header views and company list into its fields and routes clicks on
 * the back area to the activity's onViewClicked. unbind() clears the fields and that listener, and
 * may be called only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class MyCompanyAct_ViewBinding implements Unbinder {
    private MyCompanyAct target;

    /**
     * Back-area view, kept so unbind() can remove the click listener set in the constructor.
     */
    private View view2131230814;

    @UiThread
    public MyCompanyAct_ViewBinding(MyCompanyAct target) {
        // Uses the decor view, so lookups cover the activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCompanyAct_ViewBinding(final MyCompanyAct target, View source) {
        this.target = target;

        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        view2131230814 = view;
        // The debouncing listener drops repeat clicks that arrive before the first is handled,
        // then calls the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.myCompanyList = Utils.findRequiredViewAsType(source, R.id.my_company_list, "field 'myCompanyList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCompanyAct target = this.target;
        // Fails on a repeated unbind() instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.rightText = null;
        target.myCompanyList = null;

        // Removing the listener drops its hold on the activity.
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
    }
}
