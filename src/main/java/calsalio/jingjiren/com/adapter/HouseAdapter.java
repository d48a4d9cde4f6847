/*
 * Binds property listings into rows: name, room and area ranges, location, a price line, a
 * commission line and a cover image loaded through Fresco. A static flag on the house-resource
 * fragment chooses between showing a total-price range and an average unit price. An action button
 * shows one of two labels, or is hidden, depending on the item's show-button code.
 */
package calsalio.jingjiren.com.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.fragment.HouseResourceFragment;

public class HouseAdapter extends BaseQuickAdapter<ShowBean>{
    /**
     * Set to the last position whose view type was asked for.
     */
    private int lastViewTypePosition=0;
    public HouseAdapter(int layoutResId, List<ShowBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShowBean item) {
        // Show-button values 0 and 1 both make the button visible, only with different labels;
        // any other value hides it, also in a recycled row.
        helper.getView(R.id.tuij).setVisibility(View.GONE);
        if("0".equals(item.getShowButton())){
            helper.getView(R.id.tuij).setVisibility(View.VISIBLE);
            helper.setText(R.id.tuij,"推荐客户");
        }
        if("1".equals(item.getShowButton())){
            helper.getView(R.id.tuij).setVisibility(View.VISIBLE);
            helper.setText(R.id.tuij,"联系置业顾问");
        }
        // Registering a child click lets a listener set on the adapter receive taps on the button,
        // with the row position attached.
        helper.setOnClickListener(R.id.tuij,new OnItemChildClickListener());
        helper.setText(R.id.name,item.getName());
        // The room and area lines join the minimum and maximum with a dash. For example, roomMin 2
        // and roomMax 4 give "2-4室".
        helper.setText(R.id.room,item.getRoomMin()+"-"+item.getRoomMax()+"室");
        helper.setText(R.id.mianji,item.getAcreageMin()+"-"+item.getAcreageMax()+"㎡");
        helper.setText(R.id.address,item.getArea());
        // HouseResourceFragment.allStr is read at bind time. Changing it only affects rows bound
        // afterwards, so the visible rows need a rebind to switch price formats.
        if("1".equals(HouseResourceFragment.allStr)) {
            helper.setText(R.id.junjia,"总价"+item.getPriceMin()+"-"+item.getPriceMax()+"/万");
        }else {
            helper.setText(R.id.junjia,item.getPriceAverage()+"元/㎡");
        }
        // An empty or null minimum commission shows only the maximum. For example, min "3000" and
        // max "5000" give "佣金:3000-5000", while min "" and max "5000" give "佣金:5000".
        if(TextUtils.isEmpty(item.getZyMinCommissionPrice())){
            helper.setText(R.id.yongjin,"佣金:"+item.getZyMaxCommissionPrice());
        }else {
            helper.setText(R.id.yongjin,"佣金:"+item.getZyMinCommissionPrice()+"-"+item.getZyMaxCommissionPrice());
        }
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.simple_drawee_view);
        // Fresco fetches and caches the image from the given URI string.
        simpleDraweeView.setImageURI(item.getPropertyUrl());
    }
    @Override
    public int getItemViewType(int position) {
        // Records the position and then returns the base class's view type unchanged.
        lastViewTypePosition=position;
        return super.getItemViewType(position);
    }
}
