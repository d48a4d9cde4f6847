/*
 * Binds WaitCountCommissionFragment's single RecyclerView field to the view with id
 * my_commission_list in the given source, and nulls it again in unbind. The lookup throws if the
 * view is missing or is not a RecyclerView, and unbind throws if it is called a second time.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class WaitCountCommissionFragment_ViewBinding implements Unbinder {
  private WaitCountCommissionFragment target;

  @UiThread
  public WaitCountCommissionFragment_ViewBinding(WaitCountCommissionFragment target, View source) {
    this.target = target;

    target.myCommissionList = Utils.findRequiredViewAsType(source, R.id.my_commission_list, "field 'myCommissionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitCountCommissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCommissionList = null;
  }
}
