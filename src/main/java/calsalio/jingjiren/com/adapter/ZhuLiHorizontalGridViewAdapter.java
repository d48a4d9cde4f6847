/*
 * Fills a grid with one card for each ZhuliHuXingBean entry, showing a picture, a room layout
 * label, the area, an approximate price and a sold-type badge. getView inflates zhuli_list_item
 * again on every call and ignores any recycled view, so no card state carries over between
 * positions. selectItem is kept in a field that callers set through setSelectItem.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.ZhuliHuXingBean;

public class ZhuLiHorizontalGridViewAdapter extends BaseAdapter {
    Context context;
    List<ZhuliHuXingBean.ListBean> list;
    /**
     * Starts at -1 and changes only through setSelectItem.
     */
    private int selectItem = -1;

    public ZhuLiHorizontalGridViewAdapter(Context context, List<ZhuliHuXingBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The passed view is replaced by a new inflation each time, so every badge starts from the
        // layout's own background.
        view = LayoutInflater.from(context).inflate(R.layout.zhuli_list_item, null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.id_index_gallery_item_image);

        TextView textView = (TextView) view.findViewById(R.id.id_index_gallery_item_text);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.bg_lay);
        TextView monery = (TextView) view.findViewById(R.id.monery_txt);
        TextView xiqiu = (TextView) view.findViewById(R.id.xiqiu_txt);
        simpleDraweeView.setImageURI(list.get(position).getHousePicture());
        // Built from three counts: bedroom 3, living room 2 and bathroom 1 give "3室2厅1卫".
        textView.setText(list.get(position).getHouseBedroom() + "室" + list.get(position).getHouseLivingroom() + "厅" + list.get(position).getHouseBathroom() + "卫");
        TextView acreage = (TextView) view.findViewById(R.id.price_txt);
        // An area of 89 shows as "89㎡"; below, a price of 120 shows as "约120万".
        acreage.setText(list.get(position).getAcreage() + "㎡");
        monery.setText("约" + list.get(position).getPrice() + "万");
        // Matches each of ten sold-type labels to its badge image by exact string. A null or
        // unlisted type leaves the background from the layout.
        if ("刚需".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.gangxu_icon);
        } else if ("热销".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.rexiao_iocn);
        } else if ("低首付".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.dishoufu_icon);
        } else if ("改善".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.gaishang_icon);
        } else if ("高赠送".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.gaozengsong_icon);
        } else if ("精装".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.jingzhuang_icon);
        } else if ("毛坯".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.maopei_icon);
        } else if ("少量".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.shaoliang_icon);
        } else if ("投资".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.touzi_icon);
        } else if ("跃层".equals(list.get(position).getSoldType())) {
            xiqiu.setBackgroundResource(R.mipmap.yueceng_icon);
        }
        return view;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
