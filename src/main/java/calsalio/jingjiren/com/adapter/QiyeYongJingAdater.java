/*
 * Binds each commission group to one row. The group's creation time fills the first text view, and
 * its commission entries go to the nested wait_commssion_item_list through a
 * QiyeYongJingItemAdater built with the adapter's mContext.
 */
package calsalio.jingjiren.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.QiYeYongJingListBean;

public class QiyeYongJingAdater extends BaseQuickAdapter<QiYeYongJingListBean.ListBean> {
    public QiyeYongJingAdater(int layoutResId, List<QiYeYongJingListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QiYeYongJingListBean.ListBean item) {
        baseViewHolder.setText(R.id.frist_list_item_text, item.getCreateTime());
        // If the commission list is null, a recycled row lets go of the list it showed before.
        if (item.getCommissionList() != null) {
            // A new item adapter is made on every bind, so the nested list always shows the
            // current item's entries.
            baseViewHolder.setAdapter(R.id.wait_commssion_item_list, new QiyeYongJingItemAdater(mContext, item.getCommissionList()));
        } else {
            baseViewHolder.setAdapter(R.id.wait_commssion_item_list, null);
        }
    }
}
