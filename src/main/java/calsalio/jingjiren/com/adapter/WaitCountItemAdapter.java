/*
 * Turns a group's commission entries into rows of my_commission_item for a nested list. A row view
 * is inflated only when the list view offers none to reuse. Its text views are then kept in a
 * ViewHolder tag, and every call refills them from the entry at that position: status, client
 * name, property name, broker type and amount.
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
import calsalio.jingjiren.com.bean.WaitCommissionBean;

public class WaitCountItemAdapter extends BaseAdapter {
    List<WaitCommissionBean.ListBean.CommissionListBean> list;
    private Context context;

    public WaitCountItemAdapter(Context context, List<WaitCommissionBean.ListBean.CommissionListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Either branch gives the list size; with no entries the nested list shows nothing.
        if (list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // No root is passed here, so the row is built without the parent's layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_commission_item, null);
            viewHolder = new ViewHolder();
            viewHolder.my_commission_title = (TextView) convertView.findViewById(R.id.my_commission_title);
            viewHolder.my_commission_name = (TextView) convertView.findViewById(R.id.my_commission_name);
            viewHolder.my_commission_bulding = (TextView) convertView.findViewById(R.id.my_commission_bulding);
            viewHolder.my_commission_leve = (TextView) convertView.findViewById(R.id.my_commission_leve);
            viewHolder.commission_monery = (TextView) convertView.findViewById(R.id.commission_monery);
            convertView.setTag(viewHolder);
        } else {
            // A reused row returns the ViewHolder stored on it when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.my_commission_title.setText(list.get(position).getStatus());
        viewHolder.my_commission_name.setText(list.get(position).getClientName());
        viewHolder.my_commission_bulding.setText(list.get(position).getPropertyName());
        viewHolder.my_commission_leve.setText(list.get(position).getBrokerType());
        // The amount is shown with a plus sign and a yuan sign: a commission of 1200 becomes
        // "+￥1200".
        viewHolder.commission_monery.setText("+￥" + list.get(position).getCommission());
        return convertView;
    }

    /**
     * Caches the five text views so recycled rows skip the lookups.
     */
    class ViewHolder {
        TextView my_commission_title;
        TextView my_commission_name;
        TextView my_commission_bulding;
        TextView my_commission_leve;
        TextView commission_monery;
    }
}
