/*
 * Binds thirteen views of a SearchBulidingActivity by resource id. Six of them are clickable, and
 * each of those gets a debounced click listener that passes the clicked view to the activity's
 * onViewClicked. Those six views are also kept in this object's own fields, so that unbind can
 * detach their listeners after it has cleared the activity's fields.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.widget.FlowLayout;

public class SearchBulidingActivity_ViewBinding implements Unbinder
{
  /**
   * Set in the constructor and cleared by unbind; unbind tests it for null to refuse a second
   * call.
   */
  private SearchBulidingActivity target;
  /**
   * These six fields each hold one clickable view, recorded in the constructor and read in unbind
   * to remove that view's listener.
   */
  private View view2131231393;
  private View view2131231387;
  private View view2131231391;
  private View view2131231385;
  private View view2131231187;
  private View view2131230874;
  
  @UiThread
  public SearchBulidingActivity_ViewBinding(SearchBulidingActivity activity)
  {
    // Searches from the decor view, so the content view must already be set or the required
    // lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public SearchBulidingActivity_ViewBinding(final SearchBulidingActivity target, View source)
  {
    this.target = target;
    // Fetching a plain View first lets the same object both be cast into the field and receive the
    // listener.
    View clickView = Utils.findRequiredView(source, R.id.search_labe_img, "field 'searchLabeImg' and method 'onViewClicked'");
    target.searchLabeImg = Utils.castView(clickView, R.id.search_labe_img, "field 'searchLabeImg'", TextView.class);
    this.view2131231393 = clickView;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before it has re-enabled
    // itself on the main thread, so a fast double tap reaches doClick once.
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Each of the six listeners passes the clicked view itself, so onViewClicked has to tell
        // the views apart by their id.
        target.onViewClicked(v);
      }
    });
    target.searchMinddle = Utils.findRequiredViewAsType(source, R.id.search_minddle, "field 'searchMinddle'", TextView.class);
    target.buildingSearchEdit = Utils.findRequiredViewAsType(source, R.id.building_search_edit, "field 'buildingSearchEdit'", EditText.class);
    // clickView is reused for each clickable view, so the view must be stored in its viewNNN field
    // before the variable is reassigned.
    clickView = Utils.findRequiredView(source, R.id.search_end_img, "field 'searchEndImg' and method 'onViewClicked'");
    target.searchEndImg = Utils.castView(clickView, R.id.search_end_img, "field 'searchEndImg'", TextView.class);
    this.view2131231387 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.search_history_tv, "field 'searchHistoryTv' and method 'onViewClicked'");
    target.searchHistoryTv = Utils.castView(clickView, R.id.search_history_tv, "field 'searchHistoryTv'", TextView.class);
    this.view2131231391 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.search_delete_history, "field 'searchDeleteHistory' and method 'onViewClicked'");
    target.searchDeleteHistory = Utils.castView(clickView, R.id.search_delete_history, "field 'searchDeleteHistory'", ImageView.class);
    this.view2131231385 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    // The views bound with findRequiredViewAsType get no listener, and unbind only nulls their
    // fields.
    target.searchHistoryFl = Utils.findRequiredViewAsType(source, R.id.search_history_fl, "field 'searchHistoryFl'", FlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ListView.class);
    target.mSearchListLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'mSearchListLayout'", LinearLayout.class);
    clickView = Utils.findRequiredView(source, R.id.local_city, "field 'localCity' and method 'onViewClicked'");
    target.localCity = Utils.castView(clickView, R.id.local_city, "field 'localCity'", TextView.class);
    this.view2131231187 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    clickView = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(clickView, R.id.cancle, "field 'cancle'", TextView.class);
    this.view2131230874 = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.noDataLay = Utils.findRequiredViewAsType(source, R.id.no_data_lay, "field 'noDataLay'", RelativeLayout.class);
    target.nodataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'nodataText'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    SearchBulidingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.searchLabeImg = null;
    target.searchMinddle = null;
    target.buildingSearchEdit = null;
    target.searchEndImg = null;
    target.searchHistoryTv = null;
    target.searchDeleteHistory = null;
    target.searchHistoryFl = null;
    target.recyclerView = null;
    target.mSearchListLayout = null;
    target.localCity = null;
    target.cancle = null;
    target.noDataLay = null;
    target.nodataText = null;
    // Setting the listener to null stops the view holding a listener that captures the activity;
    // each view field is nulled right after.
    this.view2131231393.setOnClickListener(null);
    this.view2131231393 = null;
    this.view2131231387.setOnClickListener(null);
    this.view2131231387 = null;
    this.view2131231391.setOnClickListener(null);
    this.view2131231391 = null;
    this.view2131231385.setOnClickListener(null);
    this.view2131231385 = null;
    this.view2131231187.setOnClickListener(null);
    this.view2131231187 = null;
    this.view2131230874.setOnClickListener(null);
    this.view2131230874 = null;
  }
}
