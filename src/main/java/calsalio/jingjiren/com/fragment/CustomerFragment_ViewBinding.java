/*
 * Butter Knife binding for CustomerFragment. The constructor finds six views by id and stores them
 * in the fragment's fields, and findRequiredView throws if an id is missing or the type is wrong.
 * The search layout is both stored and wired to onViewClicked through a debounced listener. unbind
 * nulls every field, detaches that listener and clears target, so a second call throws.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View customerSearchView;

  @UiThread
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.searchLabeImg = Utils.findRequiredViewAsType(source, R.id.search_labe_img, "field 'searchLabeImg'", TextView.class);
    target.buildingSearchEdit = Utils.findRequiredViewAsType(source, R.id.building_search_edit, "field 'buildingSearchEdit'", TextView.class);
    // The lookup message names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.customer_search, "field 'customerSearch' and method 'onViewClicked'");
    target.customerSearch = Utils.castView(view, R.id.customer_search, "field 'customerSearch'", LinearLayout.class);
    customerSearchView = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.cLay = Utils.findRequiredViewAsType(source, R.id.c_lay, "field 'cLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above.
    this.target = null;

    target.searchLabeImg = null;
    target.buildingSearchEdit = null;
    target.customerSearch = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.cLay = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // click callback.
    customerSearchView.setOnClickListener(null);
    customerSearchView = null;
  }
}
