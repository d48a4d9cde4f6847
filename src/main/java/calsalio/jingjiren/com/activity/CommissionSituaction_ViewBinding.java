/*
 * Looks up the back image and layout, title texts, the three bonus, settlement-terms and
 * settlement-statement rows, and the logo of a CommissionSituaction screen by resource id, and
 * assigns each to its matching field. Clicks on the back layout go to target.onViewClicked()
 * through a debouncing listener. The two-argument constructor does all the work, and the
 * one-argument form searches from the window's decor view. unbind() nulls every field and detaches
 * the listener. Because the target is cleared first, a second unbind() throws, so each binding can
 * be released only once.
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

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.jingjiren.com.R;

public class CommissionSituaction_ViewBinding implements Unbinder {
  private CommissionSituaction target;

  /**
   * The back layout is kept here only so unbind() can remove the click listener it installs.
   */
  private View view2131230814;

  @UiThread
  public CommissionSituaction_ViewBinding(CommissionSituaction target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run on the target, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionSituaction_ViewBinding(final CommissionSituaction target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The description string names both the field and the click method, so a missing view produces
    // an error message that points at both bindings.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    view2131230814 = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so onViewClicked is not fired
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.balanceCompany = Utils.findRequiredViewAsType(source, R.id.balance_company, "field 'balanceCompany'", TextView.class);
    target.bonusNoteImg = Utils.findRequiredViewAsType(source, R.id.bonus_note_img, "field 'bonusNoteImg'", ImageView.class);
    target.bonusNoteTxt = Utils.findRequiredViewAsType(source, R.id.bonus_note_txt, "field 'bonusNoteTxt'", TextView.class);
    target.bonusNoteValue = Utils.findRequiredViewAsType(source, R.id.bonus_note_value, "field 'bonusNoteValue'", TextView.class);
    target.termsOfSettlementImg = Utils.findRequiredViewAsType(source, R.id.terms_of_settlement_img, "field 'termsOfSettlementImg'", ImageView.class);
    target.termsOfSettlementTxt = Utils.findRequiredViewAsType(source, R.id.terms_of_settlement_txt, "field 'termsOfSettlementTxt'", TextView.class);
    target.termsOfSettlementValue = Utils.findRequiredViewAsType(source, R.id.terms_of_settlement_value, "field 'termsOfSettlementValue'", TextView.class);
    target.StatementOfSettlementImg = Utils.findRequiredViewAsType(source, R.id.Statement_of_settlement_img, "field 'StatementOfSettlementImg'", ImageView.class);
    target.StatementOfSettlementTxt = Utils.findRequiredViewAsType(source, R.id.Statement_of_settlement_txt, "field 'StatementOfSettlementTxt'", TextView.class);
    target.StatementOfSettlementValue = Utils.findRequiredViewAsType(source, R.id.Statement_of_settlement_value, "field 'StatementOfSettlementValue'", TextView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionSituaction target = this.target;
    // Reading the target and then nulling it makes the check fail on any later call, which turns a
    // double unbind into an immediate exception rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.balanceCompany = null;
    target.bonusNoteImg = null;
    target.bonusNoteTxt = null;
    target.bonusNoteValue = null;
    target.termsOfSettlementImg = null;
    target.termsOfSettlementTxt = null;
    target.termsOfSettlementValue = null;
    target.StatementOfSettlementImg = null;
    target.StatementOfSettlementTxt = null;
    target.StatementOfSettlementValue = null;
    target.logoImg = null;

    // Dropping the listener breaks the anonymous class's reference to the target, so the view no
    // longer keeps the screen reachable after unbind.
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
