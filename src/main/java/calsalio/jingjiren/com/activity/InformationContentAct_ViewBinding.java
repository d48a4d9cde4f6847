/*
 * Butter Knife binding for InformationContentAct. It looks up the back image, title and WebView,
 * and routes back_lay clicks to onViewClicked. Each required lookup throws if the id is missing
 * from the layout or has another type. unbind nulls the fields and removes the listener, and
 * throws if called a second time.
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

public class InformationContentAct_ViewBinding implements Unbinder {
  private InformationContentAct target;

  private View backLayView;

  @UiThread
  public InformationContentAct_ViewBinding(InformationContentAct target) {
    // The decor view is the root searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationContentAct_ViewBinding(final InformationContentAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    // Kept so unbind can remove the click listener.
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationContentAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    // Nulling the WebView field only drops the reference; the view itself is not destroyed here.
    target.InformationWeb = null;
    target.backLay = null;

    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
