/*
 * Connects NoticeActivity to its layout. It looks up each required view under a root view, assigns
 * it to the activity's field, and routes clicks on five of those views to onViewClicked. The click
 * views are kept in fields of their own so that unbind can detach their listeners and clear every
 * field; the constructor must run after the layout is set, and unbind works only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calsalio.jingjiren.com.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is what makes a second unbind call fail.
   */
  private NoticeActivity target;

  /**
   * The five click views are kept here only so that unbind can remove their listeners.
   */
  private View backLayClick;
  private View rightTextClick;
  private View chooseDownLayClick;
  private View chooseAncLayClick;
  private View chooseSystemNoticeLayClick;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field in the message, if the id is missing from the
    // layout or the view is not an ImageView.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // A view with a click handler is fetched once as a plain View, then cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_lay, "field 'backLay' and method 'onViewClicked'");
    target.backLay = Utils.castView(view, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    backLayClick = view;
    // The debouncing listener drops taps that arrive before the previous click has finished, so a
    // burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // right_text is listed among the click ids, so it also gets a listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeChooseTitle = Utils.findRequiredViewAsType(source, R.id.notice_choose_title, "field 'noticeChooseTitle'", TextView.class);
    target.downIconBg = Utils.findRequiredViewAsType(source, R.id.down_icon_bg, "field 'downIconBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_down_lay, "field 'chooseDownLay' and method 'onViewClicked'");
    target.chooseDownLay = Utils.castView(view, R.id.choose_down_lay, "field 'chooseDownLay'", RelativeLayout.class);
    chooseDownLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseLineTwo = Utils.findRequiredViewAsType(source, R.id.choose_line_two, "field 'chooseLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_anc_lay, "field 'chooseAncLay' and method 'onViewClicked'");
    target.chooseAncLay = Utils.castView(view, R.id.choose_anc_lay, "field 'chooseAncLay'", RelativeLayout.class);
    chooseAncLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeChooseMsg = Utils.findRequiredViewAsType(source, R.id.notice_choose_msg, "field 'noticeChooseMsg'", TextView.class);
    target.chooseLineOne = Utils.findRequiredViewAsType(source, R.id.choose_line_one, "field 'chooseLineOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay' and method 'onViewClicked'");
    target.chooseSystemNoticeLay = Utils.castView(view, R.id.choose_system_notice_lay, "field 'chooseSystemNoticeLay'", RelativeLayout.class);
    chooseSystemNoticeLayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noticeList = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'noticeList'", RecyclerView.class);
    target.swipeLayoutNotice = Utils.findRequiredViewAsType(source, R.id.swipeLayout_notice, "field 'swipeLayoutNotice'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // The target is read into a local and the field is cleared first, so a second call throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.noticeChooseTitle = null;
    target.downIconBg = null;
    target.chooseDownLay = null;
    target.chooseLineTwo = null;
    target.chooseAncLay = null;
    target.noticeChooseMsg = null;
    target.chooseLineOne = null;
    target.chooseSystemNoticeLay = null;
    target.noticeList = null;
    target.swipeLayoutNotice = null;

    // Removing each listener lets the view drop its reference back to the activity, not just the
    // activity drop its reference to the view.
    backLayClick.setOnClickListener(null);
    backLayClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    chooseDownLayClick.setOnClickListener(null);
    chooseDownLayClick = null;
    chooseAncLayClick.setOnClickListener(null);
    chooseAncLayClick = null;
    chooseSystemNoticeLayClick.setOnClickListener(null);
    chooseSystemNoticeLayClick = null;
  }
}
