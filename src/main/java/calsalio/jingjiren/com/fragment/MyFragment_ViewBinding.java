/*
 * Connects MyFragment to its inflated layout. The constructor looks up each required view in the
 * source view, checks it against the declared widget type and stores it in the matching MyFragment
 * field. For thirteen of those views it also keeps a private reference and installs a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked. unbind reverses this
 * once: it nulls every fragment field it set, then removes the listeners from the kept views and
 * drops them. The constructor runs on the UI thread before the fragment uses its view fields, and
 * unbind may be called only once per instance.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import calsalio.jingjiren.com.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MyFragment target;

  /**
   * These private references hold the clickable views apart from the fragment's fields, so unbind
   * can still reach them to remove listeners after it has already nulled those fields.
   */
  private View view2131231404;

  private View view2131230913;

  private View view2131231466;

  private View view2131231224;

  private View view2131231232;

  private View view2131231231;

  private View view2131231235;

  private View view2131231223;

  private View view2131231233;

  private View view2131230998;

  private View view2131231481;

  private View view2131231537;

  private View view2131231324;

  /**
   * The lookups fail fast: findRequiredView and findRequiredViewAsType throw if the id is absent
   * from source or the view has the wrong type, and the quoted description names the field in the
   * error message.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so only the private field copy survives the next
    // reassignment.
    View view;
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // fragment field and also given a listener.
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    view2131231404 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a rapid double tap reaches onViewClicked once. The anonymous class
    // captures target, which ties the fragment to this view for as long as the listener stays set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onViewClicked and passes the view that was clicked,
        // so one handler serves all thirteen.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", SimpleDraweeView.class);
    view2131230913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are bound in one step with no listener, so they need no private
    // reference.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.tuijKehuText = Utils.findRequiredViewAsType(source, R.id.tuij_kehu_text, "field 'tuijKehuText'", TextView.class);
    target.tuijKehuVlaue = Utils.findRequiredViewAsType(source, R.id.tuij_kehu_vlaue, "field 'tuijKehuVlaue'", TextView.class);
    target.tuijLay = Utils.findRequiredViewAsType(source, R.id.tuij_lay, "field 'tuijLay'", RelativeLayout.class);
    target.chengjiaoKehuText = Utils.findRequiredViewAsType(source, R.id.chengjiao_kehu_text, "field 'chengjiaoKehuText'", TextView.class);
    target.chengjiaoKehuVlaue = Utils.findRequiredViewAsType(source, R.id.chengjiao_kehu_vlaue, "field 'chengjiaoKehuVlaue'", TextView.class);
    target.chengjiaoLay = Utils.findRequiredViewAsType(source, R.id.chengjiao_lay, "field 'chengjiaoLay'", RelativeLayout.class);
    target.taoshuText = Utils.findRequiredViewAsType(source, R.id.taoshu_text, "field 'taoshuText'", TextView.class);
    target.taoshuVlaue = Utils.findRequiredViewAsType(source, R.id.taoshu_vlaue, "field 'taoshuVlaue'", TextView.class);
    // Unlike tuijLay and chengjiaoLay, taoshuLay is clickable, so it takes the two-step path and
    // keeps a reference.
    view = Utils.findRequiredView(source, R.id.taoshu_lay, "field 'taoshuLay' and method 'onViewClicked'");
    target.taoshuLay = Utils.castView(view, R.id.taoshu_lay, "field 'taoshuLay'", RelativeLayout.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_lay, "field 'myCollectLay' and method 'onViewClicked'");
    target.myCollectLay = Utils.castView(view, R.id.my_collect_lay, "field 'myCollectLay'", RelativeLayout.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_notice_lay, "field 'myNoticeLay' and method 'onViewClicked'");
    target.myNoticeLay = Utils.castView(view, R.id.my_notice_lay, "field 'myNoticeLay'", RelativeLayout.class);
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_guewn_lay, "field 'myGuewnLay' and method 'onViewClicked'");
    target.myGuewnLay = Utils.castView(view, R.id.my_guewn_lay, "field 'myGuewnLay'", RelativeLayout.class);
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_yongjin_lay, "field 'myYongjinLay' and method 'onViewClicked'");
    target.myYongjinLay = Utils.castView(view, R.id.my_yongjin_lay, "field 'myYongjinLay'", RelativeLayout.class);
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id my_Turn_lay keeps its capital letter, and the layout has to declare it with the same
    // case for the lookup to find it.
    view = Utils.findRequiredView(source, R.id.my_Turn_lay, "field 'myTurnLay' and method 'onViewClicked'");
    target.myTurnLay = Utils.castView(view, R.id.my_Turn_lay, "field 'myTurnLay'", RelativeLayout.class);
    view2131231223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myRenzText = Utils.findRequiredViewAsType(source, R.id.my_renz_text, "field 'myRenzText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_renz_lay, "field 'myRenzLay' and method 'onViewClicked'");
    target.myRenzLay = Utils.castView(view, R.id.my_renz_lay, "field 'myRenzLay'", RelativeLayout.class);
    view2131231233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.companyNumberText = Utils.findRequiredViewAsType(source, R.id.company_number_text, "field 'companyNumberText'", TextView.class);
    target.companyNumberValue = Utils.findRequiredViewAsType(source, R.id.company_number_value, "field 'companyNumberValue'", TextView.class);
    // The layout id drawableSwitch_choose differs from the field name drawableSwitch, so renaming
    // either side has to keep this pairing intact.
    view = Utils.findRequiredView(source, R.id.drawableSwitch_choose, "field 'drawableSwitch' and method 'onViewClicked'");
    target.drawableSwitch = Utils.castView(view, R.id.drawableSwitch_choose, "field 'drawableSwitch'", ImageView.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.qiyeLay = Utils.findRequiredViewAsType(source, R.id.qiye_lay, "field 'qiyeLay'", RelativeLayout.class);
    target.biamText = Utils.findRequiredViewAsType(source, R.id.biam_text, "field 'biamText'", TextView.class);
    // inputBianm is checked as an EditText, so the view with id input_bianm must be an EditText or
    // a subclass, or the constructor throws.
    target.inputBianm = Utils.findRequiredViewAsType(source, R.id.input_bianm, "field 'inputBianm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputLay = Utils.findRequiredViewAsType(source, R.id.input_lay, "field 'inputLay'", RelativeLayout.class);
    target.shuom = Utils.findRequiredViewAsType(source, R.id.shuom, "field 'shuom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wo_qiye_lay, "field 'woQiyeLay' and method 'onViewClicked'");
    target.woQiyeLay = Utils.castView(view, R.id.wo_qiye_lay, "field 'woQiyeLay'", RelativeLayout.class);
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiye_yongjin_lay, "field 'qiyeYongjinLay' and method 'onViewClicked'");
    target.qiyeYongjinLay = Utils.castView(view, R.id.qiye_yongjin_lay, "field 'qiyeYongjinLay'", RelativeLayout.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.showMyLay = Utils.findRequiredViewAsType(source, R.id.show_myLay, "field 'showMyLay'", LinearLayout.class);
    target.scrollviewMy = Utils.findRequiredViewAsType(source, R.id.scrollview_my, "field 'scrollviewMy'", ScrollView.class);
    // swipe_my must be the support-library SwipeRefreshLayout imported here; any other class fails
    // the type check.
    target.swipeMy = Utils.findRequiredViewAsType(source, R.id.swipe_my, "field 'swipeMy'", SwipeRefreshLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException instead of clearing the
   * fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance is already marked spent even if a later
    // step throws.
    this.target = null;

    // Nulling the fragment's fields releases the old view hierarchy while the fragment object
    // itself may live on.
    target.setting = null;
    target.circleImageView = null;
    target.name = null;
    target.duty = null;
    target.companyName = null;
    target.tuijKehuText = null;
    target.tuijKehuVlaue = null;
    target.tuijLay = null;
    target.chengjiaoKehuText = null;
    target.chengjiaoKehuVlaue = null;
    target.chengjiaoLay = null;
    target.taoshuText = null;
    target.taoshuVlaue = null;
    target.taoshuLay = null;
    target.myCollectLay = null;
    target.myNoticeLay = null;
    target.myGuewnLay = null;
    target.myYongjinLay = null;
    target.myTurnLay = null;
    target.myRenzText = null;
    target.myRenzLay = null;
    target.companyNumberText = null;
    target.companyNumberValue = null;
    target.drawableSwitch = null;
    target.qiyeLay = null;
    target.biamText = null;
    target.inputBianm = null;
    target.tijiao = null;
    target.inputLay = null;
    target.shuom = null;
    target.woQiyeLay = null;
    target.qiyeYongjinLay = null;
    target.showMyLay = null;
    target.scrollviewMy = null;
    target.swipeMy = null;

    // Each listener holds the fragment through its captured target, so removing the listeners
    // stops these views from keeping the fragment reachable. The references are then dropped as
    // well.
    view2131231404.setOnClickListener(null);
    view2131231404 = null;
    view2131230913.setOnClickListener(null);
    view2131230913 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231223.setOnClickListener(null);
    view2131231223 = null;
    view2131231233.setOnClickListener(null);
    view2131231233 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
  }
}
