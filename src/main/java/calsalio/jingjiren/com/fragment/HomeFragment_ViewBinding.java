/*
 * Butter Knife binding for HomeFragment. The constructor looks up thirteen views by id and assigns
 * them to the fragment, and a missing id or wrong type throws. Six of them, the city text, the
 * search text, the image and three layouts, also get a debounced click listener. Each of those
 * listeners calls onViewClicked with the tapped view, so the fragment tells them apart by the view
 * it receives. unbind nulls every field, detaches the six listeners and clears target, so calling
 * it twice throws.
 */
package calsalio.jingjiren.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.tool.MyListView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View localCityView;

  private View searchTextView;

  private View yongjinImgView;

  private View moreMsgLayView;

  private View inforLayView;

  private View moreBudlingLayView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A plain lookup followed by castView, so the error text can name both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.local_city, "field 'localCity' and method 'onViewClicked'");
    target.localCity = Utils.castView(view, R.id.local_city, "field 'localCity'", TextView.class);
    localCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through; this is what lets the shared handler branch by id.
        target.onViewClicked(p0);
      }
    });
    target.middleLine = Utils.findRequiredViewAsType(source, R.id.middle_line, "field 'middleLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yongjin_img, "field 'yongjinImg' and method 'onViewClicked'");
    target.yongjinImg = Utils.castView(view, R.id.yongjin_img, "field 'yongjinImg'", ImageView.class);
    yongjinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTxt = Utils.findRequiredViewAsType(source, R.id.more_txt, "field 'moreTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_msg_lay, "field 'moreMsgLay' and method 'onViewClicked'");
    target.moreMsgLay = Utils.castView(view, R.id.more_msg_lay, "field 'moreMsgLay'", RelativeLayout.class);
    moreMsgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name infor_lay is used exactly as it is spelled in the fragment.
    view = Utils.findRequiredView(source, R.id.infor_lay, "field 'infor_lay' and method 'onViewClicked'");
    target.infor_lay = Utils.castView(view, R.id.infor_lay, "field 'infor_lay'", RelativeLayout.class);
    inforLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allTxt = Utils.findRequiredViewAsType(source, R.id.all_txt, "field 'allTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_budling_lay, "field 'moreBudlingLay' and method 'onViewClicked'");
    target.moreBudlingLay = Utils.castView(view, R.id.more_budling_lay, "field 'moreBudlingLay'", RelativeLayout.class);
    moreBudlingLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeList = Utils.findRequiredViewAsType(source, R.id.home_list, "field 'homeList'", MyListView.class);
    target.homeListSwp = Utils.findRequiredViewAsType(source, R.id.home_list_swp, "field 'homeListSwp'", SwipeRefreshLayout.class);
    // Bound like the others; its type comes from the autoscrolltextview library.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", VerticalTextview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.banner = null;
    target.localCity = null;
    target.middleLine = null;
    target.searchText = null;
    target.yongjinImg = null;
    target.moreTxt = null;
    target.moreMsgLay = null;
    target.infor_lay = null;
    target.allTxt = null;
    target.moreBudlingLay = null;
    target.homeList = null;
    target.homeListSwp = null;
    target.text = null;

    // All six listeners are removed, matching the six set in the constructor.
    localCityView.setOnClickListener(null);
    localCityView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    yongjinImgView.setOnClickListener(null);
    yongjinImgView = null;
    moreMsgLayView.setOnClickListener(null);
    moreMsgLayView = null;
    inforLayView.setOnClickListener(null);
    inforLayView = null;
    moreBudlingLayView.setOnClickListener(null);
    moreBudlingLayView = null;
  }
}
