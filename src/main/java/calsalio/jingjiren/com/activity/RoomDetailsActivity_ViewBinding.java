/*
 * Finds nineteen views of a RoomDetailsActivity by resource id in a given root view and stores
 * each in the matching field of the activity; unbind later sets all nineteen fields back to null.
 * Construction does all the lookups at once and attaches no listeners. The binding keeps its
 * activity in target until unbind runs, and unbind may run only once.
 */
package calsalio.jingjiren.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.like.LikeButton;
import com.youth.banner.Banner;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.tool.HorizontalListView;

public class RoomDetailsActivity_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  private RoomDetailsActivity target;
  
  @UiThread
  public RoomDetailsActivity_ViewBinding(RoomDetailsActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public RoomDetailsActivity_ViewBinding(RoomDetailsActivity target, View source)
  {
    this.target = target;
    target.starButton = Utils.findRequiredViewAsType(source, R.id.star_button, "field 'starButton'", LikeButton.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backLay = Utils.findRequiredViewAsType(source, R.id.back_lay, "field 'backLay'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.bulidingName = Utils.findRequiredViewAsType(source, R.id.buliding_name, "field 'bulidingName'", TextView.class);
    target.buliding_address_txt = Utils.findRequiredViewAsType(source, R.id.buliding_address_txt, "field 'buliding_address_txt'", TextView.class);
    target.start_time_txt = Utils.findRequiredViewAsType(source, R.id.start_time_txt, "field 'start_time_txt'", TextView.class);
    target.hulihuxszie = Utils.findRequiredViewAsType(source, R.id.hulihuxszie, "field 'hulihuxszie'", TextView.class);
    target.pingjin_jia = Utils.findRequiredViewAsType(source, R.id.pingjin_jia, "field 'pingjin_jia'", TextView.class);
    target.show_txt = Utils.findRequiredViewAsType(source, R.id.show_txt, "field 'show_txt'", TextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
    target.commissionTxt = Utils.findRequiredViewAsType(source, R.id.commission_txt, "field 'commissionTxt'", TextView.class);
    target.contact_home_buyers = Utils.findRequiredViewAsType(source, R.id.contact_home_buyers, "field 'contact_home_buyers'", TextView.class);
    // The view at around_list must be a ListView, and the one at horizontal_list must be the
    // project's HorizontalListView, or the cast in the lookup fails.
    target.aroundList = Utils.findRequiredViewAsType(source, R.id.around_list, "field 'aroundList'", ListView.class);
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.horizontal_list, "field 'horizontalList'", HorizontalListView.class);
    target.more_txt = Utils.findRequiredViewAsType(source, R.id.more_txt, "field 'more_txt'", TextView.class);
    target.house_type_more = Utils.findRequiredViewAsType(source, R.id.house_type_more, "field 'house_type_more'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    RoomDetailsActivity target = this.target;
    // Reaching here with a null target means unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.target before the fields makes any later call fail the check above.
    this.target = null;
    target.starButton = null;
    target.banner = null;
    target.backImg = null;
    target.backLay = null;
    target.titleText = null;
    target.rightText = null;
    target.bulidingName = null;
    target.buliding_address_txt = null;
    target.start_time_txt = null;
    target.hulihuxszie = null;
    target.pingjin_jia = null;
    target.show_txt = null;
    target.commission = null;
    target.commissionTxt = null;
    target.contact_home_buyers = null;
    target.aroundList = null;
    target.horizontalList = null;
    target.more_txt = null;
    target.house_type_more = null;
  }
}
