/*
 * Binds grouped commission data to the rows of a BaseQuickAdapter. Each row shows its group's
 * creation time and a nested list whose adapter holds that group's commission entries.
 */
package calsalio.jingjiren.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.AllMyCommissionBean;

public class AllCountMisssionAdater extends BaseQuickAdapter<AllMyCommissionBean.ListBean> {

    public AllCountMisssionAdater(int layoutResId, List<AllMyCommissionBean.ListBean> data) {
        super(layoutResId,data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final AllMyCommissionBean.ListBean item) {

        // A new nested adapter is built on every bind because the row view may have been recycled
        // from another group.
        helper.setText(R.id.frist_list_item_text,item.getCreateTime());
        // When the commission list is null, a recycled row lets go of the list it showed before.
        if(item.getCommissionList()!=null)
            helper.setAdapter(R.id.wait_commssion_item_list,new AllCountItemAdapter(mContext,item.getCommissionList()));
        else
            helper.setAdapter(R.id.wait_commssion_item_list,null);
    }
}
