/*
 * Binds the widget fields of an EditManMsg to views found in its layout. Clicks on four of them
 * (backImg, rightText, circleImageView and birthdayLay) go to the activity's single onViewClicked,
 * which gets the clicked view as its argument. Construction must follow setContentView on the UI
 * thread, because every lookup is required. unbind may run only once: it nulls all thirteen bound
 * fields, then strips the four stored views of their listeners.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class EditManMsg_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private EditManMsg target;

  /**
   * Each of the four View fields below holds a view that was given a click listener, so that
   * unbind can clear it.
   */
  private View view7f090040;

  private View view7f09008f;

  private View view7f0901d1;

  private View view7f0901d4;

  @UiThread
  public EditManMsg_ViewBinding(EditManMsg target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditManMsg_ViewBinding(final EditManMsg target, View source) {
    this.target = target;

    View view;
    // Here the image itself, not the surrounding layout, carries the click. findRequiredView
    // throws IllegalStateException with this description if the id is absent.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f090040 = view;
    // Debounced: a tap landing while another debounced click is still pending is dropped, so
    // repeated taps do not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", SimpleDraweeView.class);
    view7f0901d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as EditText, so a layout holding another widget type under this id fails here.
    target.mycardName = Utils.findRequiredViewAsType(source, R.id.mycard_name, "field 'mycardName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    // woman and man are bound individually as well as their sexGroup, so the activity has both the
    // buttons and the group.
    target.sexGroup = Utils.findRequiredViewAsType(source, R.id.sex_group, "field 'sexGroup'", RadioGroup.class);
    target.brithday = Utils.findRequiredViewAsType(source, R.id.brithday, "field 'brithday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_lay, "field 'birthdayLay' and method 'onViewClicked'");
    target.birthdayLay = Utils.castView(view, R.id.birthday_lay, "field 'birthdayLay'", RelativeLayout.class);
    view7f0901d1 = view;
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
    EditManMsg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws at the check above.
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.circleImageView = null;
    target.mycardName = null;
    target.editPhone = null;
    target.sexTxt = null;
    target.woman = null;
    target.man = null;
    target.sexGroup = null;
    target.brithday = null;
    target.birthdayLay = null;

    // Removing the listeners breaks each view's link back to the activity through the listener
    // objects that captured target.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0901d4.setOnClickListener(null);
    view7f0901d4 = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
  }
}
