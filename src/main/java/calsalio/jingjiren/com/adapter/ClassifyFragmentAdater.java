/*
 * Binds each house-type item to a list row, showing its layout counts, area, price and picture,
 * and turning up to three sale-type labels into tag images. The library's BaseQuickAdapter calls
 * convert once per visible row, passing a recycled view holder and the item for that position. The
 * method first clears all three tag slots, then picks one branch by the size of the sale-type
 * list. Each branch maps every label to one of ten mipmap icons, in list order across the slots.
 */
package calsalio.jingjiren.com.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HouseKindListBean;

/**
 * Rows are laid out from the layout resource given to the constructor; the base adapter keeps the
 * data list and the context used for image loading.
 */
public class ClassifyFragmentAdater extends BaseQuickAdapter<HouseKindListBean.ListBean> {

    public ClassifyFragmentAdater(int layoutResId, List<HouseKindListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseKindListBean.ListBean item) {
        // The three counts are joined with fixed unit characters; for example bedroom 3, living
        // room 2 and bathroom 1 give "3室2厅1卫".
        helper.setText(R.id.classify_fragment_lay_eare, item.getHouseBedroom() + "室" + item.getHouseLivingroom() + "厅" + item.getHouseBathroom() + "卫");
        // Area is shown as the raw value plus the square-metre sign, so an acreage of 89 reads
        // "89㎡".
        helper.setText(R.id.classify_fragment_lay_minaji, item.getAcreage() + "㎡");
        // Price is shown as the raw value followed by "万", so 120 reads "120万".
        helper.setText(R.id.classify_fragment_lay_acount, item.getPrice() + "万");
        // Glide loads the picture asynchronously into the row's image view, using the context the
        // base adapter keeps.
        Glide.with(mContext).load(item.getHousePicture()).into((ImageView) helper.getView(R.id.classify_fragment_lay_img));


        // A recycled row first loses the tags of the house type it showed before.
        helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(0);
        // A resource id of 0 removes the background entirely, so any slot the branches below do
        // not fill stays blank.
        helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(0);
        helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(0);
        //根据List中的值设置标签背景
        if(1 == item.getSaleType().size()){//代表在Bean中 房源集合内只有一个项目.
            // With exactly one label, only the first slot gets an icon and the second and third
            // slots keep the blank set above.
            String bqname =item.getSaleType().get(0);
            // The constant is on the left of equals, so a null label matches no branch and leaves
            // the slot blank instead of throwing; a label outside the ten known ones also leaves
            // it blank.
            if ("刚需".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bqname)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
        }
        // With two labels, the first goes to slot one and the second to slot two through the same
        // label-to-icon table, and slot three stays blank.
        if(2 == item.getSaleType().size()){//代表在Bean中 房源集合内有两个项目.
            String bq1name =item.getSaleType().get(0);
            String bq2name =item.getSaleType().get(1);

            // This chain fills the first slot from the first label; an unmatched label leaves that
            // slot blank while the second slot is still set.
            if ("刚需".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
            // The second chain repeats the same ten mappings, but it writes to the second slot and
            // reads the second label.
            if ("刚需".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.yueceng_icon);
            }
        }
        // The three size checks exclude one another, so at most one branch runs; a list of zero or
        // more than three labels runs none, and every slot stays blank. The list itself must not
        // be null, because size() is called on it directly.
        if(3 == item.getSaleType().size()){//代表在Bean中 房源集合内有三个项目.
            String bq1name =item.getSaleType().get(0);
            String bq2name =item.getSaleType().get(1);
            String bq3name =item.getSaleType().get(2);

            // The first label fills slot one, exactly as in the smaller cases.
            if ("刚需".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bq1name)){
                helper.getView(R.id.classify_fragment_lay_requre).setBackgroundResource(R.mipmap.yueceng_icon);
            }
            // The second label fills slot two with the same table.
            if ("刚需".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bq2name)){
                helper.getView(R.id.classify_fragment_lay_requre2).setBackgroundResource(R.mipmap.yueceng_icon);
            }

                // The third label fills slot three, so a three-label item can show up to three
                // icons side by side, in list order.
                if ("刚需".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gangxu_icon);
            }else if ("低首付".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.dishoufu_icon);
            }else if ("热销".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.rexiao_iocn);
            }else if ("改善".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gaishang_icon);
            }else if ("高赠送".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.gaozengsong_icon);
            }else if ("精装".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.jingzhuang_icon);
            }else if ("毛坯".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.maopei_icon);
            }else if ("少量".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.shaoliang_icon);
            }else if ("投资".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.touzi_icon);
            }else if ("跃层".equals(bq3name)){
                helper.getView(R.id.classify_fragment_lay_requre3).setBackgroundResource(R.mipmap.yueceng_icon);
            }

        }

    }
}
