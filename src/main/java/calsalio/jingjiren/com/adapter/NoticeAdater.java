/*
 * Binds notice items into rows, each showing a title, the content text and the creation time.
 */
package calsalio.jingjiren.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.NoticeBean;

public class NoticeAdater extends BaseQuickAdapter<NoticeBean.ListBean> {

    public NoticeAdater(int layoutId, List<NoticeBean.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.ListBean item) {
        // Each value is set as-is, so a null field shows an empty TextView.
        helper.setText(R.id.notice_title_txt,item.getTitle());
        helper.setText(R.id.notice_content_txt,item.getContent());
        helper.setText(R.id.notice_time,item.getCreateTime());
    }
}
