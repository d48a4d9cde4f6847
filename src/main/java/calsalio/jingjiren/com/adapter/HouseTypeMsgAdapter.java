package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HouseTypeMsgBean;

/**
 * The thumbnail strip of a house type: one picture per entry of the picture list, in its order,
 * so a tapped position is the index of that picture.
 */
public class HouseTypeMsgAdapter extends BaseAdapter {
    private Context context;
    private List<HouseTypeMsgBean.DataBean.PictureListBean> list;

    public HouseTypeMsgAdapter(Context context, List<HouseTypeMsgBean.DataBean.PictureListBean> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.house_type_msg_item, parent, false);
        }
        SimpleDraweeView picture = (SimpleDraweeView) convertView.findViewById(R.id.house_type_msg_img);
        picture.setImageURI(list.get(position).getPicture());
        return convertView;
    }
}
