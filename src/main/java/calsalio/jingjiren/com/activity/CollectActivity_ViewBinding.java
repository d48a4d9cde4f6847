/*
 * Binds CollectActivity's four LikeButtons by id and points each one's click at the same
 * onViewClicked(View), passing the clicked view so the target can switch on its id. Every listener
 * is a debouncing one. The four bound views are kept in fields so unbind can detach each listener
 * and null the target's fields; unbind may run once only.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.like.LikeButton;

import calsalio.jingjiren.com.R;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Each of these four fields keeps one bound button, so its listener can be removed in unbind.
   */
  private View view2131231442;

  private View view2131231067;

  private View view2131231480;

  private View view2131231426;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is missing from the
    // layout; castView then checks the view is a LikeButton.
    view = Utils.findRequiredView(source, R.id.star_button, "field 'starButton' and method 'onViewClicked'");
    target.starButton = Utils.castView(view, R.id.star_button, "field 'starButton'", LikeButton.class);
    view2131231442 = view;
    // DebouncingOnClickListener lets a quick second click through only after the first has been
    // handled, so one tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heart_button, "field 'heartButton' and method 'onViewClicked'");
    target.heartButton = Utils.castView(view, R.id.heart_button, "field 'heartButton'", LikeButton.class);
    view2131231067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thumb_button, "field 'thumbButton' and method 'onViewClicked'");
    target.thumbButton = Utils.castView(view, R.id.thumb_button, "field 'thumbButton'", LikeButton.class);
    view2131231480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smile_button, "field 'smileButton' and method 'onViewClicked'");
    target.smileButton = Utils.castView(view, R.id.smile_button, "field 'smileButton'", LikeButton.class);
    view2131231426 = view;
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
    CollectActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starButton = null;
    target.heartButton = null;
    target.thumbButton = null;
    target.smileButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the finished activity.
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231067.setOnClickListener(null);
    view2131231067 = null;
    view2131231480.setOnClickListener(null);
    view2131231480 = null;
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
  }
}
