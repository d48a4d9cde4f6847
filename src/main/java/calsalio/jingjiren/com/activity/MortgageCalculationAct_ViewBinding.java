/*
 * Looks up the mortgage screen's views by resource id inside a source view and stores them in the
 * fields of MortgageCalculationAct, failing at once if any required id is missing. Seven of those
 * views (loan_type_lay, loan_date_lay, loan_intrest_lay, shangye_intrest_lay,
 * gongjijin_intrest_lay, sure_btn and back_lay) also get click listeners, and all of them call the
 * same onViewClicked method, which must tell them apart by view id. Those seven views are also
 * kept in this binding so that unbind can remove their listeners later. Binding happens once, in a
 * constructor, and unbind undoes it once; after that the object is spent.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class MortgageCalculationAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind sets it to null and checks it to refuse a
   * second call.
   */
  private MortgageCalculationAct target;

  /**
   * This and the six "Click" fields below exist only so unbind can reach the views whose listeners
   * it must detach; no other code here reads them.
   */
  private View loanTypeLayClick;

  private View loanDateLayClick;

  private View loanIntrestLayClick;

  private View shangyeIntrestLayClick;

  private View gongjijinIntrestLayClick;

  private View sureBtnClick;

  private View backLayClick;

  @UiThread
  public MortgageCalculationAct_ViewBinding(MortgageCalculationAct target) {
    // With no explicit root, the whole activity window (its decor view) is searched, so this form
    // must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageCalculationAct_ViewBinding(final MortgageCalculationAct target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view has another type, so a layout change shows up here rather than as a later null
    // field.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.mortgageRadioGroup = Utils.findRequiredViewAsType(source, R.id.mortgage_radio_group, "field 'mortgageRadioGroup'", RadioGroup.class);
    target.monthlyPaymentTxt = Utils.findRequiredViewAsType(source, R.id.monthly_payment_txt, "field 'monthlyPaymentTxt'", TextView.class);
    target.monthlyPaymentValue = Utils.findRequiredViewAsType(source, R.id.monthly_payment_value, "field 'monthlyPaymentValue'", TextView.class);
    target.middleLine = Utils.findRequiredViewAsType(source, R.id.middle_line, "field 'middleLine'", TextView.class);
    target.payInterestTxt = Utils.findRequiredViewAsType(source, R.id.pay_interest_txt, "field 'payInterestTxt'", TextView.class);
    target.payInterestValue = Utils.findRequiredViewAsType(source, R.id.pay_interest_value, "field 'payInterestValue'", TextView.class);
    target.payCountTxt = Utils.findRequiredViewAsType(source, R.id.pay_count_txt, "field 'payCountTxt'", TextView.class);
    target.payCountValue = Utils.findRequiredViewAsType(source, R.id.pay_count_value, "field 'payCountValue'", TextView.class);
    target.loanType = Utils.findRequiredViewAsType(source, R.id.loan_type, "field 'loanType'", TextView.class);
    // Click targets are found untyped first because the same view is needed three ways: cast into
    // the field, remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.loan_type_lay, "field 'loanTypeLay' and method 'onViewClicked'");
    target.loanTypeLay = Utils.castView(view, R.id.loan_type_lay, "field 'loanTypeLay'", RelativeLayout.class);
    loanTypeLayClick = view;
    // The debouncing wrapper stops a quick second tap from calling the handler again, so a double
    // tap on a layout or on sure_btn reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which onViewClicked needs because all seven listeners share that
        // one method.
        target.onViewClicked(p0);
      }
    });
    // Text inputs such as loanValue are bound as fields only; any reading of their text happens in
    // the activity.
    target.loanValue = Utils.findRequiredViewAsType(source, R.id.loan_value, "field 'loanValue'", EditText.class);
    target.loanDate = Utils.findRequiredViewAsType(source, R.id.loan_date, "field 'loanDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan_date_lay, "field 'loanDateLay' and method 'onViewClicked'");
    target.loanDateLay = Utils.castView(view, R.id.loan_date_lay, "field 'loanDateLay'", RelativeLayout.class);
    loanDateLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanIntr = Utils.findRequiredViewAsType(source, R.id.loan_intr, "field 'loanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loan_intrest_lay, "field 'loanIntrestLay' and method 'onViewClicked'");
    target.loanIntrestLay = Utils.castView(view, R.id.loan_intrest_lay, "field 'loanIntrestLay'", RelativeLayout.class);
    loanIntrestLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loanMoneryLay and the other amount layouts get no listener here, so taps on them do nothing
    // unless the activity adds one.
    target.loanMoneryLay = Utils.findRequiredViewAsType(source, R.id.loan_monery_lay, "field 'loanMoneryLay'", RelativeLayout.class);
    target.shangyeLoanValue = Utils.findRequiredViewAsType(source, R.id.shangye_loan_value, "field 'shangyeLoanValue'", EditText.class);
    target.shangyeLoanMoneryLay = Utils.findRequiredViewAsType(source, R.id.shangye_loan_monery_lay, "field 'shangyeLoanMoneryLay'", RelativeLayout.class);
    target.gongjijinLoanValue = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_value, "field 'gongjijinLoanValue'", EditText.class);
    target.gongjijinLoanMoneryLay = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_monery_lay, "field 'gongjijinLoanMoneryLay'", RelativeLayout.class);
    target.shangyeLoanIntr = Utils.findRequiredViewAsType(source, R.id.shangye_loan_intr, "field 'shangyeLoanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shangye_intrest_lay, "field 'shangyeIntrestLay' and method 'onViewClicked'");
    target.shangyeIntrestLay = Utils.castView(view, R.id.shangye_intrest_lay, "field 'shangyeIntrestLay'", RelativeLayout.class);
    shangyeIntrestLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gongjijinLoanIntr = Utils.findRequiredViewAsType(source, R.id.gongjijin_loan_intr, "field 'gongjijinLoanIntr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gongjijin_intrest_lay, "field 'gongjijinIntrestLay' and method 'onViewClicked'");
    target.gongjijinIntrestLay = Utils.castView(view, R.id.gongjijin_intrest_lay, "field 'gongjijinIntrestLay'", RelativeLayout.class);
    gongjijinIntrestLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.middleLine2 = Utils.findRequiredViewAsType(source, R.id.middle_line2, "field 'middleLine2'", TextView.class);
    target.monthMineceTxt = Utils.findRequiredViewAsType(source, R.id.month_minece_txt, "field 'monthMineceTxt'", TextView.class);
    target.monthMineceValue = Utils.findRequiredViewAsType(source, R.id.month_minece_value, "field 'monthMineceValue'", TextView.class);
    // rate_instruction keeps its underscore name, because the string after the id must name the
    // target field exactly for error messages to point to it.
    target.rate_instruction = Utils.findRequiredViewAsType(source, R.id.rate_instruction, "field 'rate_instruction'", TextView.class);
    // sure_btn is cast to Button and, like the layouts, routes its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditTexts at the end are plain field bindings with no listeners, so unbind only
    // has to null them.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", EditText.class);
    target.shanye_edit = Utils.findRequiredViewAsType(source, R.id.shanye_edit, "field 'shanye_edit'", EditText.class);
    target.gognji_edit = Utils.findRequiredViewAsType(source, R.id.gognji_edit, "field 'gognji_edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a repeated
    // unbind hits the exception and does not clear fields twice.
    MortgageCalculationAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views after unbinding, and code
    // that reads a field after this gets null.
    target.backImg = null;
    target.titleText = null;
    target.mortgageRadioGroup = null;
    target.monthlyPaymentTxt = null;
    target.monthlyPaymentValue = null;
    target.middleLine = null;
    target.payInterestTxt = null;
    target.payInterestValue = null;
    target.payCountTxt = null;
    target.payCountValue = null;
    target.loanType = null;
    target.loanTypeLay = null;
    target.loanValue = null;
    target.loanDate = null;
    target.loanDateLay = null;
    target.loanIntr = null;
    target.loanIntrestLay = null;
    target.loanMoneryLay = null;
    target.shangyeLoanValue = null;
    target.shangyeLoanMoneryLay = null;
    target.gongjijinLoanValue = null;
    target.gongjijinLoanMoneryLay = null;
    target.shangyeLoanIntr = null;
    target.shangyeIntrestLay = null;
    target.gongjijinLoanIntr = null;
    target.gongjijinIntrestLay = null;
    target.middleLine2 = null;
    target.monthMineceTxt = null;
    target.monthMineceValue = null;
    target.rate_instruction = null;
    target.sureBtn = null;
    target.backLay = null;
    target.ll_edit = null;
    target.shanye_edit = null;
    target.gognji_edit = null;

    // Each anonymous listener holds the target activity, so removing it from its view breaks that
    // link; the view reference is then dropped as well.
    loanTypeLayClick.setOnClickListener(null);
    loanTypeLayClick = null;
    loanDateLayClick.setOnClickListener(null);
    loanDateLayClick = null;
    loanIntrestLayClick.setOnClickListener(null);
    loanIntrestLayClick = null;
    shangyeIntrestLayClick.setOnClickListener(null);
    shangyeIntrestLayClick = null;
    gongjijinIntrestLayClick.setOnClickListener(null);
    gongjijinIntrestLayClick = null;
    sureBtnClick.setOnClickListener(null);
    sureBtnClick = null;
    backLayClick.setOnClickListener(null);
    backLayClick = null;
  }
}
