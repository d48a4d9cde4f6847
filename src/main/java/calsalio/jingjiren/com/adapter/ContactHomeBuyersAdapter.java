/*
 * Binds each buyer item to a row, showing nickname, property name, deal count, avatar and code,
 * and routing taps on the phone view through the adapter's item-child click handling.
 */
package calsalio.jingjiren.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.MyBuyerBean;

public class ContactHomeBuyersAdapter extends BaseQuickAdapter<MyBuyerBean.ListBean> {

    public ContactHomeBuyersAdapter(int layoutResId, List<MyBuyerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBuyerBean.ListBean item) {
        helper.setText(R.id.buers_name, item.getNickname());
        helper.setText(R.id.buers_buliding, item.getPropertyName());
        // The deal count is wrapped in fixed text; for example 5 gives "成交量第5套".
        helper.setText(R.id.buers_xiaol, "成交量第"+item.getDealCount()+"套");
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.buers_img);
        simpleDraweeView.setImageURI(item.getAvatar());
        helper.setText(R.id.phone_number, "代号:"+item.getAuthCode());
        // A new listener is attached on each bind, so a recycled row's phone view reports taps for
        // the item it now shows.
        helper.setOnClickListener(R.id.phone, new OnItemChildClickListener());
    }
}
