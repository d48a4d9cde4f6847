/*
 * Butter Knife binding for AllCountFragment: the constructor finds the RecyclerView by id in the
 * inflated layout and stores it in the fragment, and unbind clears that field.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class AllCountFragment_ViewBinding implements Unbinder {
  private AllCountFragment target;

  @UiThread
  public AllCountFragment_ViewBinding(AllCountFragment target, View source) {
    this.target = target;

    target.allCommissionList = Utils.findRequiredViewAsType(source, R.id.all_commission_list, "field 'allCommissionList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCountFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCommissionList = null;
  }
}
