/*
 * Wires the MyBuyersActivity views to its fields by resource id, failing if any is missing. The
 * back_lay and right_text views get debounced click listeners that both call the activity's single
 * onViewClicked method. Those two views are kept here so unbind can detach their listeners. unbind
 * works once: it clears the activity's fields and the listeners, and a second call throws.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class MyBuyersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the check against unbinding twice.
   */
  private MyBuyersActivity target;

  private View backLayClick;

  private View rightTextClick;

  @UiThread
  public MyBuyersActivity_ViewBinding(MyBuyersActivity target) {
    // Searching the decor view means the activity must already have set its layout, which onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyersActivity_ViewBinding(final MyBuyersActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // right_text is both a field and a click source, so it is found untyped, cast, remembered and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mybuyerList = Utils.findRequiredViewAsType(source, R.id.mybuyer_list, "field 'mybuyerList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing target first makes any later unbind throw instead of repeating the
    // cleanup.
    MyBuyersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.mybuyerList = null;

    // Removing the listeners drops the views' references to the activity that each anonymous
    // listener holds.
    backLayClick.setOnClickListener(null);
    backLayClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
  }
}
