/*
 * Binds the commission activity's header views, total labels and tab radio controls into its
 * fields, and wires the back area to the activity's no-argument onViewClicked. unbind() clears
 * those fields and the one click listener, and can be called only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class MyCommissionActvity_ViewBinding implements Unbinder {
    private MyCommissionActvity target;

    /**
     * Only clickable view in this binding, kept so unbind() can detach its listener.
     */
    private View view2131230814;

    @UiThread
    public MyCommissionActvity_ViewBinding(MyCommissionActvity target) {
        // Looks views up in the window's decor view, the root of the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCommissionActvity_ViewBinding(final MyCommissionActvity target, View source) {
        this.target = target;

        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
        target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
        view2131230814 = view;
        // The debouncing listener ignores repeated clicks that arrive before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.allInTxt = Utils.findRequiredViewAsType(source, R.id.all_in_txt, "field 'allInTxt'", TextView.class);
        target.allInValue = Utils.findRequiredViewAsType(source, R.id.all_in_value, "field 'allInValue'", TextView.class);
        target.waitingPayRaido = Utils.findRequiredViewAsType(source, R.id.waiting_pay_raido, "field 'waitingPayRaido'", RadioButton.class);
        target.payedRaido = Utils.findRequiredViewAsType(source, R.id.payed_raido, "field 'payedRaido'", RadioButton.class);
        // The radio group is bound here, but its check listener is installed by the activity in
        // initView, not by this binding.
        target.commissionRoup = Utils.findRequiredViewAsType(source, R.id.commission_roup, "field 'commissionRoup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommissionActvity target = this.target;
        // A second unbind() on this binding throws instead of reaching the already-nulled listener
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backLay = null;
        target.titleText = null;
        target.rightText = null;
        target.allInTxt = null;
        target.allInValue = null;
        target.waitingPayRaido = null;
        target.payedRaido = null;
        target.commissionRoup = null;

        // Detaching the listener removes the anonymous class's hold on the activity.
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
    }
}
