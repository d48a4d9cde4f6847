/*
 * Binds one customer-referral record per row, showing the property name, labelled detail lines, a
 * review badge and a five-step progress track. The row's state code colours the track, and the
 * review code picks the badge. Before any state colouring, every dot, step label and connector
 * line is reset to grey, so a recycled row never keeps the colours of the item it showed before.
 */
package calsalio.jingjiren.com.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.CustomerDetailBean;

/**
 * Rows come from the layout given to the constructor. BaseQuickAdapter calls convert once for each
 * row it binds, passing that row's ListBean.
 */
public class CustomerStutaAdater extends BaseQuickAdapter<CustomerDetailBean.ListBean> {

    /**
     * layoutId is the row layout, and it must contain every view id used in convert. data is the
     * list the base adapter shows.
     */
    public CustomerStutaAdater(int layoutId, List<CustomerDetailBean.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerDetailBean.ListBean item) {
        // Each getter value is joined directly after its label prefix. A null field therefore
        // shows the text "null" after the label rather than an empty value.
        helper.setText(R.id.name_txt,item.getPropertyName());
        helper.setText(R.id.tuij_shij,"推荐时间:"+item.getCreateTime());
        helper.setText(R.id.fangwe_shij,"上次访问:"+item.getTime());
        helper.setText(R.id.guwen,"置业顾问:"+item.getCounselor());
        helper.setText(R.id.guwen_phome,"置业电话:"+item.getCounselorPhone());
        helper.setText(R.id.beizhu,"备注:"+item.getRemark());
        // Review code "0" shows one badge and hides the reason. "1" shows a second badge together
        // with the check reason. "2" shows a third badge and hides the reason again. The three
        // tests compare against exact strings, so a code such as " 1" or 1.0 matches none of them.
        if("0".equals(item.getCheckType())){
            helper.getView(R.id.pass_stuta_txt).setBackgroundResource(R.mipmap.shen_he_icon);
            helper.getView(R.id.reason).setVisibility(View.GONE);
        }
        // The reason text is written before the view is made visible, so the row never briefly
        // shows the previous item's reason.
        if("1".equals(item.getCheckType())){
            helper.getView(R.id.pass_stuta_txt).setBackgroundResource(R.mipmap.wuxiao_icon);
            helper.setText(R.id.reason,item.getCheckReason());
            helper.getView(R.id.reason).setVisibility(View.VISIBLE);
        }

        if("2".equals(item.getCheckType())){
            helper.getView(R.id.pass_stuta_txt).setBackgroundResource(R.mipmap.youx_icon);
            helper.getView(R.id.reason).setVisibility(View.GONE);
        }
        // A recycled row starts grey, as the layout draws it, before its state colours it.
        for (int id : new int[]{R.id.round_one, R.id.round_two, R.id.round_three, R.id.round_four, R.id.round_five}) {
            helper.getView(id).setBackgroundResource(R.mipmap.round_gray);
        }
        for (int id : new int[]{R.id.tuij_text, R.id.daof_text, R.id.rengou_text, R.id.qianyue_text, R.id.jieyong_text}) {
            helper.setTextColor(id, mContext.getResources().getColor(R.color.text_gray));
        }
        for (int id : new int[]{R.id.detail_line_one, R.id.detail_line_two, R.id.detail_line_three, R.id.detail_line_four,
                R.id.detail_line_five, R.id.detail_line_six, R.id.detail_line_seven, R.id.detail_line_eight}) {
            helper.getView(id).setBackgroundColor(mContext.getResources().getColor(R.color.darker_gray));
        }
        // State 0 greys only the first dot.
        if("0".equals(item.getStateType())){
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_gray);
        }
        // State n (1 to 5) turns the first n dots and their labels blue. The connector lines light
        // two per step after the first: state 1 lights no lines, state 2 lights lines one and two,
        // state 3 lights one to four, state 4 lights one to six and state 5 lights all eight.
        if("1".equals(item.getStateType())){//推荐成功
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.tuij_text,mContext.getResources().getColor(R.color.bule_one));
        }
        // For example, state 2 colours dots one and two, labels tuij_text and daof_text, and
        // detail lines one and two. Everything else stays grey from the reset loops above.
        if("2".equals(item.getStateType())){//到访成功
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.tuij_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_two).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.daof_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_one).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_two).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));

        }
        // State 3 adds the third dot and its label, plus lines three and four, on top of what
        // state 2 colours.
        if("3".equals(item.getStateType())){//认购成功
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.tuij_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_two).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.daof_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_three).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.rengou_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_one).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_two).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_three).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_four).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));

        }
        // State 4 extends state 3 with the fourth dot and its label, and lines five and six. Only
        // the fifth dot, its label and lines seven and eight stay grey.
        if("4".equals(item.getStateType())){//签约成功
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.tuij_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_two).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.daof_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_three).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.rengou_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_four).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.qianyue_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_one).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_two).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_three).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_four).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_five).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_six).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
        }
        // State 5 colours the whole track: all five dots, all five labels and all eight lines.
        if("5".equals(item.getStateType())){//结佣成功
            helper.getView(R.id.round_one).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.tuij_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_two).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.daof_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_three).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.rengou_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_four).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.qianyue_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.round_five).setBackgroundResource(R.mipmap.round_blue);
            helper.setTextColor(R.id.jieyong_text,mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_one).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_two).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_three).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_four).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_five).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_six).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_seven).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
            helper.getView(R.id.detail_line_eight).setBackgroundColor(mContext.getResources().getColor(R.color.bule_one));
        }
    }
}
