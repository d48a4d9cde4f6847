/*
 * Shows each entry of a house-info list as a name text and a value text. Row views are recycled
 * through a ViewHolder kept in each view's tag.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HouseInfoBean;

public class AroundAdater extends BaseAdapter {

    private Context context;
    /**
     * Held by reference and must not be null, because getCount reads its size. Its size is the row
     * count.
     */
    List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitList;

    public AroundAdater(Context context, List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitList) {
        this.context = context;
        this.aroundSuitList = aroundSuitList;
    }

    @Override
    public int getCount() {
        return aroundSuitList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when no view is offered for reuse. Otherwise the holder from the
        // tag saves both findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.around_list_item, null);
            holder = new ViewHolder();
            holder.around_item_title = (TextView) convertView.findViewById(R.id.around_item_title);
            holder.around_item_value = (TextView) convertView.findViewById(R.id.around_item_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row drops the previous entry's values.
        holder.around_item_title.setText(aroundSuitList.get(position).getName());
        holder.around_item_value.setText(aroundSuitList.get(position).getValue());
        return convertView;
    }

    class ViewHolder {
        TextView around_item_title;
        TextView around_item_value;
    }

}
