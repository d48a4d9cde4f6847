/*
 * Finds the top bar, the buyer list and the close image of a ContactHomeBuyers screen by id, and
 * stores them in its fields. A click on the close image calls onViewClicked() through a debouncing
 * listener. unbind() clears the three fields and removes that listener, and a second call throws
 * because the target is nulled first.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class ContactHomeBuyers_ViewBinding implements Unbinder {
  private ContactHomeBuyers target;

  /**
   * Holds the close image so unbind() can detach the listener set on it in the constructor.
   */
  private View view2131230931;

  @UiThread
  public ContactHomeBuyers_ViewBinding(ContactHomeBuyers target) {
    // The decor view is used as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactHomeBuyers_ViewBinding(final ContactHomeBuyers target, View source) {
    this.target = target;

    View view;
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.contactHomeBuyersList = Utils.findRequiredViewAsType(source, R.id.contact_home_buyers_list, "field 'contactHomeBuyersList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    view2131230931 = view;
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
    ContactHomeBuyers target = this.target;
    // A null target means unbind already ran, so releasing twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.contactHomeBuyersList = null;
    target.closeImg = null;

    view2131230931.setOnClickListener(null);
    view2131230931 = null;
  }
}
