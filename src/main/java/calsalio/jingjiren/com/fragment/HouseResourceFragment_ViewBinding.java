/*
 * Binds the views of a HouseResourceFragment layout to that fragment's fields and later releases
 * them. The constructor looks up each view by id under the given root and stores it in the
 * matching field of the target. unbind clears those fields and the stored target, and it may run
 * only once per binding.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class HouseResourceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as spent.
   */
  private HouseResourceFragment target;

  @UiThread
  public HouseResourceFragment_ViewBinding(HouseResourceFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the requested class, so the layout must contain all eleven views.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.otherSelectEare = Utils.findRequiredViewAsType(source, R.id.other_select_eare, "field 'otherSelectEare'", TextView.class);
    target.otherSelectPrice = Utils.findRequiredViewAsType(source, R.id.other_select_price, "field 'otherSelectPrice'", TextView.class);
    target.otherSelectBuilding = Utils.findRequiredViewAsType(source, R.id.other_select_building, "field 'otherSelectBuilding'", TextView.class);
    target.otherSelectMore = Utils.findRequiredViewAsType(source, R.id.other_select_more, "field 'otherSelectMore'", TextView.class);
    target.otherSelectRap = Utils.findRequiredViewAsType(source, R.id.other_select_rap, "field 'otherSelectRap'", LinearLayout.class);
    target.houseList = Utils.findRequiredViewAsType(source, R.id.house_list, "field 'houseList'", RecyclerView.class);
    target.houseSwipe = Utils.findRequiredViewAsType(source, R.id.house_swipe, "field 'houseSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseResourceFragment target = this.target;
    // A second call finds target already null and throws, because the first call clears it on the
    // next line before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its views without keeping them
    // reachable.
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.otherSelectEare = null;
    target.otherSelectPrice = null;
    target.otherSelectBuilding = null;
    target.otherSelectMore = null;
    target.otherSelectRap = null;
    target.houseList = null;
    target.houseSwipe = null;
  }
}
