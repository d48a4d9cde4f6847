/*
 * Fills a RecommendedCustomers activity's view fields from its layout and sends clicks on five of
 * those views to its onViewClicked. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches a given root. Each id is looked up and cast to its field's
 * type. For a clickable view, the view is also kept in one of the ...ClickView fields so its
 * listener can be removed later. unbind reverses all of this and may succeed only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.jingjiren.com.R;

public class RecommendedCustomers_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private RecommendedCustomers target;

  /**
   * Each of these holds the same object as the matching target field. They are kept only so unbind
   * can detach the click listeners after the target's fields are cleared.
   */
  private View backLayClickView;
  private View chooseManClickView;
  private View recommBtnClickView;
  private View guwenXuanzClickView;
  private View chooseCheckTimeClickView;

  @UiThread
  public RecommendedCustomers_ViewBinding(RecommendedCustomers target) {
    // The decor view is the root of the activity's whole window, so the layout must already be set
    // before this runs. Otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedCustomers_ViewBinding(final RecommendedCustomers target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // For a view that also gets a listener, finding and casting are separate steps so the raw view
    // can be stored. The description names both the field and the method, so an error message
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClickView = view;
    // The debouncing wrapper passes one click and ignores further clicks until it re-enables
    // itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by the view
        // passed in as p0.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.simple_drawee_view, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.room = Utils.findRequiredViewAsType(source, R.id.room, "field 'room'", TextView.class);
    target.mianji = Utils.findRequiredViewAsType(source, R.id.mianji, "field 'mianji'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.junjia = Utils.findRequiredViewAsType(source, R.id.junjia, "field 'junjia'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    // The name and phone inputs are cast to EditText, and the labels beside them to TextView. A
    // layout view of another type makes the cast step throw instead of binding.
    target.nameTxtValue = Utils.findRequiredViewAsType(source, R.id.name_txt_value, "field 'nameTxtValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_man, "field 'chooseMan' and method 'onViewClicked'");
    target.chooseMan = Utils.castView(view, R.id.choose_man, "field 'chooseMan'", TextView.class);
    chooseManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneTxtValue = Utils.findRequiredViewAsType(source, R.id.phone_txt_value, "field 'phoneTxtValue'", EditText.class);
    target.messg_text = Utils.findRequiredViewAsType(source, R.id.messg_text, "field 'messg_text'", EditText.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RadioGroup.class);
    target.checkTimeTxt = Utils.findRequiredViewAsType(source, R.id.check_time_txt, "field 'checkTimeTxt'", TextView.class);
    target.checkTimeTxtValue = Utils.findRequiredViewAsType(source, R.id.check_time_txt_value, "field 'checkTimeTxtValue'", TextView.class);
    target.guwenTxt = Utils.findRequiredViewAsType(source, R.id.guwen_txt, "field 'guwenTxt'", TextView.class);
    target.guwenTxtValue = Utils.findRequiredViewAsType(source, R.id.guwen_txt_value, "field 'guwenTxtValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recomm_btn, "field 'recommBtn' and method 'onViewClicked'");
    target.recommBtn = Utils.castView(view, R.id.recomm_btn, "field 'recommBtn'", Button.class);
    recommBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guwen_xuanz and choose_check_time are RelativeLayouts used as whole-row click areas, while
    // their values show in guwenTxtValue and checkTimeTxtValue.
    view = Utils.findRequiredView(source, R.id.guwen_xuanz, "field 'guwen_xuanz' and method 'onViewClicked'");
    target.guwen_xuanz = Utils.castView(view, R.id.guwen_xuanz, "field 'guwen_xuanz'", RelativeLayout.class);
    guwenXuanzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_check_time, "field 'choose_check_time' and method 'onViewClicked'");
    target.choose_check_time = Utils.castView(view, R.id.choose_check_time, "field 'choose_check_time'", RelativeLayout.class);
    chooseCheckTimeClickView = view;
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
    RecommendedCustomers target = this.target;
    // A repeated unbind fails at once, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Nulling every view field lets the activity stop referring to its views once bindings are
    // released.
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.simpleDraweeView = null;
    target.name = null;
    target.room = null;
    target.mianji = null;
    target.address = null;
    target.junjia = null;
    target.yongjin = null;
    target.nameTxt = null;
    target.nameTxtValue = null;
    target.chooseMan = null;
    target.phoneTxt = null;
    target.phoneTxtValue = null;
    target.messg_text = null;
    target.sexTxt = null;
    target.woman = null;
    target.man = null;
    target.sexGroup = null;
    target.checkTimeTxt = null;
    target.checkTimeTxtValue = null;
    target.guwenTxt = null;
    target.guwenTxtValue = null;
    target.recommBtn = null;
    target.guwen_xuanz = null;
    target.choose_check_time = null;

    // Each anonymous listener captured the activity as target. Removing it from the view breaks
    // the view's path back to the activity.
    backLayClickView.setOnClickListener(null);
    backLayClickView = null;
    chooseManClickView.setOnClickListener(null);
    chooseManClickView = null;
    recommBtnClickView.setOnClickListener(null);
    recommBtnClickView = null;
    guwenXuanzClickView.setOnClickListener(null);
    guwenXuanzClickView = null;
    chooseCheckTimeClickView.setOnClickListener(null);
    chooseCheckTimeClickView = null;
  }
}
