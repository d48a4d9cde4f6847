/*
 * Connects HouseTypeMgsActivity's view fields to the views with matching IDs and wires up click
 * handling. The constructor looks up each ID under source, casts the view to the field's type and
 * stores it on the target. For title_text, buy_btn, add_btn and back_lay it also installs a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, and it keeps
 * that view. unbind reverses this by nulling every field, detaching the four listeners and
 * dropping the target, so it can run only once after a completed construction.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.tool.HorizontalListView;

public class HouseTypeMgsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HouseTypeMgsActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View titleTextView;
  private View buyBtnView;
  private View addBtnView;
  private View backLayView;

  @UiThread
  public HouseTypeMgsActivity_ViewBinding(HouseTypeMgsActivity target) {
    // Searches from the window's decor view, so every ID must be present in the content view;
    // HouseTypeMgsActivity binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTypeMgsActivity_ViewBinding(final HouseTypeMgsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the ID is missing or the view
    // has another type, so a layout mismatch surfaces at bind time instead of as a later null
    // field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // IDs that also carry a click method are first found untyped and then cast; the same View is
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_text, "field 'titleText' and method 'onViewClicked'");
    target.titleText = Utils.castView(view, R.id.title_text, "field 'titleText'", TextView.class);
    titleTextView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, then
    // calls doClick, which sends every bound click to the single onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    target.houseTypeBanner = Utils.findRequiredViewAsType(source, R.id.house_type_banner, "field 'houseTypeBanner'", SimpleDraweeView.class);
    target.eareNum = Utils.findRequiredViewAsType(source, R.id.eare_num, "field 'eareNum'", TextView.class);
    target.typeDistribution = Utils.findRequiredViewAsType(source, R.id.type_distribution, "field 'typeDistribution'", TextView.class);
    target.typeDistributionValue = Utils.findRequiredViewAsType(source, R.id.type_distribution_value, "field 'typeDistributionValue'", TextView.class);
    target.propertyType = Utils.findRequiredViewAsType(source, R.id.property_type, "field 'propertyType'", TextView.class);
    target.propertyTypeValue = Utils.findRequiredViewAsType(source, R.id.property_type_value, "field 'propertyTypeValue'", TextView.class);
    target.floorArea = Utils.findRequiredViewAsType(source, R.id.floor_area, "field 'floorArea'", TextView.class);
    target.floorAreaValue = Utils.findRequiredViewAsType(source, R.id.floor_area_value, "field 'floorAreaValue'", TextView.class);
    target.directionValue = Utils.findRequiredViewAsType(source, R.id.direction_value, "field 'directionValue'", TextView.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", TextView.class);
    target.monthPayValue = Utils.findRequiredViewAsType(source, R.id.month_pay_value, "field 'monthPayValue'", TextView.class);
    target.monthPay = Utils.findRequiredViewAsType(source, R.id.month_pay, "field 'monthPay'", TextView.class);
    target.titleLayT = Utils.findRequiredViewAsType(source, R.id.title_lay_t, "field 'titleLayT'", RelativeLayout.class);
    target.horizontal_list = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontal_list'", HorizontalListView.class);
    // Same pattern as title_text: the cast field, the kept view for unbind and the forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", TextView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.bottom_lay, "field 'bottomLay'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentPpShow is the anchor view that choosePic passes to showAtLocation.
    target.contentPpShow = Utils.findRequiredViewAsType(source, R.id.content_pp_show, "field 'contentPpShow'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypeMgsActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.titleLay = null;
    target.houseTypeBanner = null;
    target.eareNum = null;
    target.typeDistribution = null;
    target.typeDistributionValue = null;
    target.propertyType = null;
    target.propertyTypeValue = null;
    target.floorArea = null;
    target.floorAreaValue = null;
    target.directionValue = null;
    target.direction = null;
    target.monthPayValue = null;
    target.monthPay = null;
    target.titleLayT = null;
    target.horizontal_list = null;
    target.buyBtn = null;
    target.addBtn = null;
    target.bottomLay = null;
    target.backLay = null;
    target.contentPpShow = null;
    target.banner = null;

    // Listeners are removed through the kept views rather than the nulled fields, so this step
    // still works once those fields are gone.
    titleTextView.setOnClickListener(null);
    titleTextView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
