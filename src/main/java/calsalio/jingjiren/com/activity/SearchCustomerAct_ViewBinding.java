/*
 * Connects a search activity's fields to the views in its layout, then disconnects them later. The
 * constructor looks up each required view by resource id and stores it on the target. It also
 * attaches debounced click listeners to two of those views, and both listeners call the target's
 * onViewClicked. unbind must run once after binding. It clears the target's view fields and
 * removes both listeners, so the views stop holding a reference to the activity.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.widget.FlowLayout;

public class SearchCustomerAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SearchCustomerAct target;

  /**
   * Kept only so unbind can remove the click listener from the cancel view.
   */
  private View view2131230875;

  /**
   * Kept only so unbind can remove the click listener from the delete-history view.
   */
  private View view2131231385;

  @UiThread
  public SearchCustomerAct_ViewBinding(SearchCustomerAct target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // content. The activity's content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCustomerAct_ViewBinding(final SearchCustomerAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from source
    // or the view has the wrong type. A layout change that drops one of these ids therefore fails
    // here, not later.
    target.searchLabeImg = Utils.findRequiredViewAsType(source, R.id.search_labe_img, "field 'searchLabeImg'", TextView.class);
    target.buildingSearchEdit = Utils.findRequiredViewAsType(source, R.id.building_search_edit, "field 'buildingSearchEdit'", EditText.class);
    // The view is fetched once without a type so it can be both cast into the field and kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.canle, "field 'canle' and method 'onViewClicked'");
    target.canle = Utils.castView(view, R.id.canle, "field 'canle'", TextView.class);
    view2131230875 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so rapid
    // taps reach onViewClicked once. The handler tells the two views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customerSearch = Utils.findRequiredViewAsType(source, R.id.customer_search, "field 'customerSearch'", LinearLayout.class);
    target.searchHistoryTv = Utils.findRequiredViewAsType(source, R.id.search_history_tv, "field 'searchHistoryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_delete_history, "field 'searchDeleteHistory' and method 'onViewClicked'");
    target.searchDeleteHistory = Utils.castView(view, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'searchHistoryFl'", FlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.mSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // clear it.
    SearchCustomerAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLabeImg = null;
    target.buildingSearchEdit = null;
    target.canle = null;
    target.customerSearch = null;
    target.searchHistoryTv = null;
    target.searchDeleteHistory = null;
    target.searchHistoryFl = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.mSearchListLayout = null;

    // The anonymous listeners capture target, so leaving them set would keep the activity
    // reachable from its views.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
  }
}
