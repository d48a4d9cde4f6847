/*
 * Connects BannerHtmlAct to its layout. The constructor looks up each required view under a root
 * view, assigns it to the activity's field, and sends back-area clicks to onViewClicked.
 * Afterwards, unbind clears those fields and the listener, and it can be called only once.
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

public class BannerHtmlAct_ViewBinding implements Unbinder {
  private BannerHtmlAct target;

  /**
   * Held so that unbind can remove the listener from the exact view that received it.
   */
  private View backLayView;

  @UiThread
  public BannerHtmlAct_ViewBinding(BannerHtmlAct target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerHtmlAct_ViewBinding(final BannerHtmlAct target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.InformationWeb = Utils.findRequiredViewAsType(source, R.id.Information_web, "field 'InformationWeb'", WebView.class);
    // A single lookup supplies both the field value and the view that gets the debounced click
    // listener, which ignores repeat taps until the current one is handled.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHtmlAct target = this.target;
    // Calling unbind again throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.InformationWeb = null;
    target.backLay = null;

    // Detaching the listener releases the callback that captured the activity.
    backLayView.setOnClickListener(null);
    backLayView = null;
  }
}
