/*
 * Wires PersonSetting's fields to views found under one root view, and gives each clickable view a
 * debouncing listener that forwards the clicked view to onViewClicked. The clickable views are
 * also kept here, because unbind must remove their listeners after it has nulled the target's
 * fields. The binding works once: unbind clears target, and a second call throws.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

/**
 * Butter Knife binding for PersonSetting. back_lay, kefu, about_lay, yonghu_xiey, out_btm and
 * rl_yinsi (which has no field) route their clicks to onViewClicked.
 */
public class PersonSetting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
   */
  private PersonSetting target;

  /**
   * Held only so unbind can remove the click listeners after the target's fields are nulled;
   * rl_yinsi has no target field at all, so this is its only reference.
   */
  private View backLayView;
  private View kefuView;
  private View aboutLayView;
  private View yonghuXieyView;
  private View outBtmView;
  private View rlYinsiView;

  @UiThread
  public PersonSetting_ViewBinding(PersonSetting target) {
    // The decor view is the root that gets searched, so this must run after setContentView has
    // built the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSetting_ViewBinding(final PersonSetting target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not an ImageView; the quoted text
    // names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // findRequiredView and castView are separate calls so the same view can be kept for its
    // listener and also cast into the field.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // handles its next message, so a fast double tap calls onViewClicked once; p0 is the clicked
    // view, passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", RelativeLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kefuPhone = Utils.findRequiredViewAsType(source, R.id.kefu_phone, "field 'kefuPhone'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_lay, "field 'aboutLay' and method 'onViewClicked'");
    target.aboutLay = Utils.castView(view, R.id.about_lay, "field 'aboutLay'", RelativeLayout.class);
    aboutLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_btm, "field 'outBtm' and method 'onViewClicked'");
    target.outBtm = Utils.castView(view, R.id.out_btm, "field 'outBtm'", Button.class);
    outBtmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu_xiey, "field 'yonghuXiey' and method 'onViewClicked'");
    target.yonghuXiey = Utils.castView(view, R.id.yonghu_xiey, "field 'yonghuXiey'", RelativeLayout.class);
    yonghuXieyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; no field on the target holds this view.
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onViewClicked'");
    rlYinsiView = view;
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
    PersonSetting target = this.target;
    // A second unbind fails here instead of reaching the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.line1 = null;
    target.kefu = null;
    target.kefuPhone = null;
    target.line2 = null;
    target.aboutLay = null;
    target.line3 = null;
    target.outBtm = null;
    target.yonghuXiey = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    backLayView.setOnClickListener(null);
    backLayView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    aboutLayView.setOnClickListener(null);
    aboutLayView = null;
    yonghuXieyView.setOnClickListener(null);
    yonghuXieyView = null;
    outBtmView.setOnClickListener(null);
    outBtmView = null;
    rlYinsiView.setOnClickListener(null);
    rlYinsiView = null;
  }
}
