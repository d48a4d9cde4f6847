/*
 * Wires a CustomernDeailAct's widget fields to views looked up in its layout, and sends clicks on
 * backLay, email and phoneCall to the activity's single onViewClicked. That handler receives the
 * clicked view as its argument, so it can tell the three apart. The constructor must run on the UI
 * thread after the activity's content view is set, because every lookup is required. unbind
 * reverses the work once, using the stored clicked views to detach their listeners.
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

public class CustomernDeailAct_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind nulls it to mark the binding
   * as spent.
   */
  private CustomernDeailAct target;

  private View view7f09003c;

  private View view7f09027a;

  private View view7f0901cb;

  @UiThread
  public CustomernDeailAct_ViewBinding(CustomernDeailAct target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomernDeailAct_ViewBinding(final CustomernDeailAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field from its description
    // string if the id is missing or the view has another type. A layout change therefore fails at
    // bind time rather than as a later NullPointerException.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    // Kept so unbind can remove this view's listener.
    view7f09003c = view;
    // The debouncing listener drops a tap that arrives while another debounced click is still
    // being handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onViewClicked'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_call, "field 'phoneCall' and method 'onViewClicked'");
    target.phoneCall = Utils.castView(view, R.id.phone_call, "field 'phoneCall'", TextView.class);
    view7f0901cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.moreBudlingLay = Utils.findRequiredViewAsType(source, R.id.more_budling_lay, "field 'moreBudlingLay'", RelativeLayout.class);
    target.customerStutaList = Utils.findRequiredViewAsType(source, R.id.customer_stuta_list, "field 'customerStutaList'", RecyclerView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomernDeailAct target = this.target;
    // A second call fails here because the first call nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.customerName = null;
    target.level = null;
    target.line = null;
    target.email = null;
    target.phoneCall = null;
    target.beizhu = null;
    target.moreBudlingLay = null;
    target.customerStutaList = null;
    target.sexImg = null;

    // Detaching the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
