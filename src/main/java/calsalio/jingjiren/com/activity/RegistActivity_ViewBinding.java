/*
 * Fills a RegistActivity's eight view fields from its layout and attaches click listeners to five
 * of them, all calling onViewClicked. Clicks on choose_one also reach that method, whose switch
 * has no case for it. Clickable views are kept in the ...ClickView fields so unbind can detach
 * their listeners after clearing the activity's fields. unbind may succeed only once, and a second
 * call throws because target is already null.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which makes a repeated unbind throw.
   */
  private RegistActivity target;

  private View chooseOneClickView;
  private View chooseTwoClickView;
  private View backLayClickView;
  private View registQiyeTextClickView;
  private View registJingjirTextClickView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The decor view root covers the whole window, so this must run after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps so the uncast view can be kept for unbind. The
    // description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.choose_one, "field 'chooseOne' and method 'onViewClicked'");
    target.chooseOne = Utils.castView(view, R.id.choose_one, "field 'chooseOne'", ImageView.class);
    chooseOneClickView = view;
    // The debouncing wrapper ignores clicks that arrive before it has re-enabled itself, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves every bound view and switches on the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_two, "field 'chooseTwo' and method 'onViewClicked'");
    target.chooseTwo = Utils.castView(view, R.id.choose_two, "field 'chooseTwo'", ImageView.class);
    chooseTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound only as a field, and taps on the back area are caught by back_lay
    // instead.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regist_qiye_text, "field 'registQiyeText' and method 'onViewClicked'");
    target.registQiyeText = Utils.castView(view, R.id.regist_qiye_text, "field 'registQiyeText'", TextView.class);
    registQiyeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the agent registration entry, whose click makes the activity forward its "a" extra.
    view = Utils.findRequiredView(source, R.id.regist_jingjir_text, "field 'registJingjirText' and method 'onViewClicked'");
    target.registJingjirText = Utils.castView(view, R.id.regist_jingjir_text, "field 'registJingjirText'", TextView.class);
    registJingjirTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // The check comes before any field is touched, so a failed second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to its views.
    target.chooseOne = null;
    target.chooseTwo = null;
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.registQiyeText = null;
    target.registJingjirText = null;

    // The anonymous listeners hold the activity as target. Removing them means the views no longer
    // point back to it.
    chooseOneClickView.setOnClickListener(null);
    chooseOneClickView = null;
    chooseTwoClickView.setOnClickListener(null);
    chooseTwoClickView = null;
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
    registQiyeTextClickView.setOnClickListener(null);
    registQiyeTextClickView = null;
    registJingjirTextClickView.setOnClickListener(null);
    registJingjirTextClickView = null;
  }
}
