/*
 * Connects AgentReigstActivity's annotated fields to views in its registration layout and sends
 * five clickable views to the activity's single onViewClicked(View). Those five are the back area,
 * the front and back ID-card add buttons, the confirm button and the get-code text. unbind clears
 * every field and detaches each listener. The one-argument constructor takes the window's decor
 * view as the root, so it needs the content view already set. Each lookup is required: a view
 * missing from the layout, or of the wrong class, throws at bind time with a message naming the
 * field.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.tool.DrawableSwitch;

public class AgentReigstActivity_ViewBinding implements Unbinder {
  private AgentReigstActivity target;

  /**
   * This field and the four after it keep the clickable views so unbind can remove their
   * listeners.
   */
  private View backLayView;

  private View frontAddView;

  private View backAddView;

  private View sureBtnView;

  private View getMsgCodeView;

  @UiThread
  public AgentReigstActivity_ViewBinding(AgentReigstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentReigstActivity_ViewBinding(final AgentReigstActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayView = view;
    // All five listeners call the same onViewClicked with the tapped view, so the activity has to
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.realNameText = Utils.findRequiredViewAsType(source, R.id.real_name_text, "field 'realNameText'", TextView.class);
    target.realNameVuale = Utils.findRequiredViewAsType(source, R.id.real_name_vuale, "field 'realNameVuale'", EditText.class);
    target.idcarText = Utils.findRequiredViewAsType(source, R.id.idcar_text, "field 'idcarText'", TextView.class);
    target.idcarVuale = Utils.findRequiredViewAsType(source, R.id.idcar_vuale, "field 'idcarVuale'", EditText.class);
    target.inviter_text_value = Utils.findRequiredViewAsType(source, R.id.inviter_text_value, "field 'inviter_text_value'", EditText.class);
    target.companyNumberText = Utils.findRequiredViewAsType(source, R.id.company_number_text, "field 'companyNumberText'", TextView.class);
    target.companyNumberValue = Utils.findRequiredViewAsType(source, R.id.company_number_value, "field 'companyNumberValue'", EditText.class);
    // DrawableSwitch is this app's own view class; both switches are bound only as fields, with no
    // listener attached here.
    target.drawableSwitch = Utils.findRequiredViewAsType(source, R.id.drawableSwitch, "field 'drawableSwitch'", DrawableSwitch.class);
    target.drawableSwitch_invite = Utils.findRequiredViewAsType(source, R.id.drawableSwitch_invite, "field 'drawableSwitch_invite'", DrawableSwitch.class);
    target.idcarFrontImg = Utils.findRequiredViewAsType(source, R.id.idcar_front_img, "field 'idcarFrontImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.front_add, "field 'frontAdd' and method 'onViewClicked'");
    target.frontAdd = Utils.castView(view, R.id.front_add, "field 'frontAdd'", TextView.class);
    frontAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcarBackImg = Utils.findRequiredViewAsType(source, R.id.idcar_back_img, "field 'idcarBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_add, "field 'backAdd' and method 'onViewClicked'");
    target.backAdd = Utils.castView(view, R.id.back_add, "field 'backAdd'", TextView.class);
    backAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RadioButton bound as a field; any checked-state handling belongs to the activity.
    target.iRead = Utils.findRequiredViewAsType(source, R.id.i_read, "field 'iRead'", RadioButton.class);
    target.companyNoText = Utils.findRequiredViewAsType(source, R.id.company_no_text, "field 'companyNoText'", TextView.class);
    target.companyNoVuale = Utils.findRequiredViewAsType(source, R.id.company_no_vuale, "field 'companyNoVuale'", EditText.class);
    target.companyLay = Utils.findRequiredViewAsType(source, R.id.company_lay, "field 'companyLay'", LinearLayout.class);
    target.phoneVuale = Utils.findRequiredViewAsType(source, R.id.phone_vuale, "field 'phoneVuale'", EditText.class);
    target.phoneCodeVuale = Utils.findRequiredViewAsType(source, R.id.phone_code_vuale, "field 'phoneCodeVuale'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_msg_code, "field 'getMsgCode' and method 'onViewClicked'");
    target.getMsgCode = Utils.castView(view, R.id.get_msg_code, "field 'getMsgCode'", TextView.class);
    getMsgCodeView = view;
    // Debounced like the others, so a fast double tap on the get-code text triggers a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankTextVuale = Utils.findRequiredViewAsType(source, R.id.bank_text_vuale, "field 'bankTextVuale'", EditText.class);
    target.bankNumberVuale = Utils.findRequiredViewAsType(source, R.id.bank_number_vuale, "field 'bankNumberVuale'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentReigstActivity target = this.target;
    // Unbinding works once; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.realNameText = null;
    target.realNameVuale = null;
    target.idcarText = null;
    target.idcarVuale = null;
    target.inviter_text_value = null;
    target.companyNumberText = null;
    target.companyNumberValue = null;
    target.drawableSwitch = null;
    target.drawableSwitch_invite = null;
    target.idcarFrontImg = null;
    target.frontAdd = null;
    target.idcarBackImg = null;
    target.backAdd = null;
    target.sureBtn = null;
    target.iRead = null;
    target.companyNoText = null;
    target.companyNoVuale = null;
    target.companyLay = null;
    target.phoneVuale = null;
    target.phoneCodeVuale = null;
    target.getMsgCode = null;
    target.bankTextVuale = null;
    target.bankNumberVuale = null;

    // Each listener is removed before its reference is cleared, so none of the views keeps the
    // activity reachable after unbind.
    backLayView.setOnClickListener(null);
    backLayView = null;
    frontAddView.setOnClickListener(null);
    frontAddView = null;
    backAddView.setOnClickListener(null);
    backAddView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    getMsgCodeView.setOnClickListener(null);
    getMsgCodeView = null;
  }
}
