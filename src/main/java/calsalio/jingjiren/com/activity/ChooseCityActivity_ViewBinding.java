/*
 * Binds ChooseCityActivity's views and routes clicks on both back_lay and on_city to its single
 * onViewClicked, passing the clicked view. The fields are filled directly from lookups under the
 * source view. unbind clears them together with both click listeners, and it can run only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  private View backLayClickView;

  /**
   * Each clickable view is kept in its own field so that unbind can detach its listener.
   */
  private View onCityClickView;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding p0 lets onViewClicked switch on the id of the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.noCityText = Utils.findRequiredViewAsType(source, R.id.no_city_text, "field 'noCityText'", TextView.class);
    // on_city is looked up as a plain View and then cast to TextView for the field. A view of
    // another type fails the cast with an exception naming onCity.
    view = Utils.findRequiredView(source, R.id.on_city, "field 'onCity' and method 'onViewClicked'");
    target.onCity = Utils.castView(view, R.id.on_city, "field 'onCity'", TextView.class);
    onCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cityGrid = Utils.findRequiredViewAsType(source, R.id.city_grid, "field 'cityGrid'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A null target means unbind has already run; throwing keeps the listeners from being touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.noCityText = null;
    target.onCity = null;
    target.cityGrid = null;

    // Both listeners are removed so the views no longer hold the anonymous listeners, which
    // reference the activity.
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
    onCityClickView.setOnClickListener(null);
    onCityClickView = null;
  }
}
