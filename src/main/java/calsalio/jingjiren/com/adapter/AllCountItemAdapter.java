/*
 * Fills a list with the commission entries of one group. getView inflates the row layout only when
 * no view can be reused. It caches the row's five TextViews in a ViewHolder stored as the view's
 * tag. It then writes the entry's status, client, property, broker type and commission amount into
 * them. The list is held by reference, so changes to it appear after the list view is told to
 * refresh.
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
import calsalio.jingjiren.com.bean.AllMyCommissionBean;

public class AllCountItemAdapter extends BaseAdapter {
    private Context context;

    /**
     * Must not be null, because getCount calls size on it.
     */
    List<AllMyCommissionBean.ListBean.CommissionListBean> list;

    public AllCountItemAdapter(Context context, List<AllMyCommissionBean.ListBean.CommissionListBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        if (list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry, so callers needing the data read it from
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to reuse. The holder is built once here and
        // fetched from the tag on later calls.
        if (convertView == null) {
            // Inflated without a parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_commission_item, null);
            holder = new ViewHolder();
            holder.my_commission_title = (TextView) convertView.findViewById(R.id.my_commission_title);
            holder.my_commission_name = (TextView) convertView.findViewById(R.id.my_commission_name);
            holder.my_commission_bulding = (TextView) convertView.findViewById(R.id.my_commission_bulding);
            holder.my_commission_leve = (TextView) convertView.findViewById(R.id.my_commission_leve);
            holder.commission_monery = (TextView) convertView.findViewById(R.id.commission_monery);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is rewritten on each call, so a reused row never keeps values from the entry
        // it showed before.
        holder.my_commission_title.setText(list.get(position).getStatus());
        holder.my_commission_name.setText(list.get(position).getClientName());
        holder.my_commission_bulding.setText(list.get(position).getPropertyName());
        holder.my_commission_leve.setText(list.get(position).getBrokerType());
        // The amount gets a plus sign and yuan symbol in front, so a commission of 150 is shown as
        // +￥150.
        holder.commission_monery.setText("+￥" + list.get(position).getCommission());

        return convertView;
    }

    class ViewHolder {
        TextView  my_commission_title;
        TextView my_commission_name;
        TextView my_commission_bulding;
        TextView my_commission_leve;
        TextView  commission_monery;
    }
}
