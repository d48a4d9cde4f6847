/*
 * Binds BulidingMsgActivity's view fields to the views of its layout, wires the back button, and
 * clears all of it again on unbind. The constructor looks up each view by id under a source view,
 * casts it and stores it directly in the activity's fields, so those fields must be visible to
 * this class and the layout must contain every id listed. Only backLay gets a click handler, and
 * it forwards to the activity's onViewClicked. unbind may be called at most once, after the
 * activity is done with its views; it nulls each field and detaches the click listener kept in
 * backLayClickView.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class BulidingMsgActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared by unbind,
   * which uses null here to detect a second call.
   */
  private BulidingMsgActivity target;

  /**
   * Kept so that unbind can remove the listener it attached, because backLay itself is nulled
   * along with the other fields.
   */
  private View backLayClickView;

  @UiThread
  public BulidingMsgActivity_ViewBinding(BulidingMsgActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window content; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BulidingMsgActivity_ViewBinding(final BulidingMsgActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the quoted field when the id
    // is absent or the view has the wrong type. A layout change that removes or retypes one of
    // these views therefore fails here, not later as a null field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The back layout is fetched once as a plain View so that the same reference can both fill
    // backLay and receive the click listener.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
    // The debouncing listener drops further clicks until the first one has been processed on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.baseSmgTitle = Utils.findRequiredViewAsType(source, R.id.base_smg_title, "field 'baseSmgTitle'", TextView.class);
    target.buildingNameVlaue = Utils.findRequiredViewAsType(source, R.id.building_name_vlaue, "field 'buildingNameVlaue'", TextView.class);
    target.averagePrice = Utils.findRequiredViewAsType(source, R.id.average_price, "field 'averagePrice'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.getHouseTime = Utils.findRequiredViewAsType(source, R.id.get_house_time, "field 'getHouseTime'", TextView.class);
    target.buildingAddress = Utils.findRequiredViewAsType(source, R.id.building_address, "field 'buildingAddress'", TextView.class);
    target.salesDepartmentPhone = Utils.findRequiredViewAsType(source, R.id.sales_department_phone, "field 'salesDepartmentPhone'", TextView.class);
    target.buildingType = Utils.findRequiredViewAsType(source, R.id.building_type, "field 'buildingType'", TextView.class);
    target.yearsOfPropertyRights = Utils.findRequiredViewAsType(source, R.id.years_of_property_rights, "field 'yearsOfPropertyRights'", TextView.class);
    target.redecoratedTyep = Utils.findRequiredViewAsType(source, R.id.redecorated_tyep, "field 'redecoratedTyep'", TextView.class);
    target.developer = Utils.findRequiredViewAsType(source, R.id.developer, "field 'developer'", TextView.class);
    target.floorArea = Utils.findRequiredViewAsType(source, R.id.floor_area, "field 'floorArea'", TextView.class);
    target.buildingArea = Utils.findRequiredViewAsType(source, R.id.building_area, "field 'buildingArea'", TextView.class);
    target.buildingMidu = Utils.findRequiredViewAsType(source, R.id.building_midu, "field 'buildingMidu'", TextView.class);
    target.plotRatio = Utils.findRequiredViewAsType(source, R.id.plot_ratio, "field 'plotRatio'", TextView.class);
    target.greenRatio = Utils.findRequiredViewAsType(source, R.id.green_ratio, "field 'greenRatio'", TextView.class);
    target.allPeople = Utils.findRequiredViewAsType(source, R.id.all_people, "field 'allPeople'", TextView.class);
    target.propertyVlaue = Utils.findRequiredViewAsType(source, R.id.property_vlaue, "field 'propertyVlaue'", TextView.class);
    target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.property_company, "field 'propertyCompany'", TextView.class);
    target.parkNum = Utils.findRequiredViewAsType(source, R.id.park_num, "field 'parkNum'", TextView.class);
    target.parkBi = Utils.findRequiredViewAsType(source, R.id.park_bi, "field 'parkBi'", TextView.class);
    // The lay fields are bound as LinearLayout, so their ids must name LinearLayout views, or
    // subclasses of it, in the layout.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", LinearLayout.class);
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", LinearLayout.class);
    target.lay6 = Utils.findRequiredViewAsType(source, R.id.lay6, "field 'lay6'", LinearLayout.class);
    target.lay7 = Utils.findRequiredViewAsType(source, R.id.lay7, "field 'lay7'", LinearLayout.class);
    target.lay8 = Utils.findRequiredViewAsType(source, R.id.lay8, "field 'lay8'", LinearLayout.class);
    target.lay9 = Utils.findRequiredViewAsType(source, R.id.lay9, "field 'lay9'", LinearLayout.class);
    target.lay10 = Utils.findRequiredViewAsType(source, R.id.lay10, "field 'lay10'", LinearLayout.class);
    target.lay11 = Utils.findRequiredViewAsType(source, R.id.lay11, "field 'lay11'", LinearLayout.class);
    target.lay12 = Utils.findRequiredViewAsType(source, R.id.lay12, "field 'lay12'", LinearLayout.class);
    target.lay13 = Utils.findRequiredViewAsType(source, R.id.lay13, "field 'lay13'", LinearLayout.class);
    target.lay14 = Utils.findRequiredViewAsType(source, R.id.lay14, "field 'lay14'", LinearLayout.class);
    target.lay15 = Utils.findRequiredViewAsType(source, R.id.lay15, "field 'lay15'", LinearLayout.class);
    target.lay16 = Utils.findRequiredViewAsType(source, R.id.lay16, "field 'lay16'", LinearLayout.class);
    target.lay18 = Utils.findRequiredViewAsType(source, R.id.lay18, "field 'lay18'", LinearLayout.class);
    target.lay19 = Utils.findRequiredViewAsType(source, R.id.lay19, "field 'lay19'", LinearLayout.class);
    target.lay20 = Utils.findRequiredViewAsType(source, R.id.lay20, "field 'lay20'", LinearLayout.class);
    target.lay_wyxx = Utils.findRequiredViewAsType(source, R.id.lay_wyxx, "field 'lay_wyxx'", LinearLayout.class);
    target.lay_wyf = Utils.findRequiredViewAsType(source, R.id.lay_wyf, "field 'lay_wyf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulidingMsgActivity target = this.target;
    // Reading target into a local lets this.target be cleared before the field work. A second
    // unbind then finds null and throws instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of its old layout. This set
    // matches the fields filled by the constructor.
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.line = null;
    target.baseSmgTitle = null;
    target.buildingNameVlaue = null;
    target.averagePrice = null;
    target.startTime = null;
    target.getHouseTime = null;
    target.buildingAddress = null;
    target.salesDepartmentPhone = null;
    target.buildingType = null;
    target.yearsOfPropertyRights = null;
    target.redecoratedTyep = null;
    target.developer = null;
    target.floorArea = null;
    target.buildingArea = null;
    target.buildingMidu = null;
    target.plotRatio = null;
    target.greenRatio = null;
    target.allPeople = null;
    target.propertyVlaue = null;
    target.propertyCompany = null;
    target.parkNum = null;
    target.parkBi = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.lay4 = null;
    target.lay5 = null;
    target.lay6 = null;
    target.lay7 = null;
    target.lay8 = null;
    target.lay9 = null;
    target.lay10 = null;
    target.lay11 = null;
    target.lay12 = null;
    target.lay13 = null;
    target.lay14 = null;
    target.lay15 = null;
    target.lay16 = null;
    target.lay18 = null;
    target.lay19 = null;
    target.lay20 = null;
    target.lay_wyxx = null;
    target.lay_wyf = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity; after that the view reference itself is released.
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
  }
}
