/*
 * Connects a HouseBannerShowAct's five annotated fields to views in its layout and makes back_lay
 * call the activity's no-argument onViewClicked. The constructor needs the content view to be set
 * already, since each lookup is required. unbind works only once: it nulls the fields and removes
 * the one stored listener.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class HouseBannerShowAct_ViewBinding implements Unbinder {
  private HouseBannerShowAct target;

  /**
   * Holds the back_lay view so that unbind can detach its listener.
   */
  private View view7f090040;

  @UiThread
  public HouseBannerShowAct_ViewBinding(HouseBannerShowAct target) {
    // Starts the search at the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBannerShowAct_ViewBinding(final HouseBannerShowAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // view type differs.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    view7f090040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBannerShowAct target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.InformationWeb = null;

    // Clears the listener so the view stops referencing the activity.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
  }
}
