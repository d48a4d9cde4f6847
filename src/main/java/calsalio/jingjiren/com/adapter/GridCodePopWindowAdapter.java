/*
 * Feeds a plain string array into list rows for a pop-up window. Each row is a single TextView,
 * and the holder pattern reuses rows as they scroll.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import calsalio.jingjiren.com.R;

public class GridCodePopWindowAdapter extends BaseAdapter {
    private String[] items;
    private Context context;

    public GridCodePopWindowAdapter(String[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null array yields zero rows, so the list view never calls getView to index into it.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when there is no convertView to reuse. The holder stored in
        // the tag lets a reused row skip findViewById.
        if (convertView == null){
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the item's root layout parameters are not applied
            // from a parent. Sizing then comes from the list view.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_code_pop_window_listview_item,null,false);
            viewHolder.tvItem = (TextView) convertView.findViewById(R.id.tv_pop_window_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // position comes from the list view, and it stays below getCount, so it is within the
        // array bounds.
        viewHolder.tvItem.setText(items[position]);
        return convertView;
    }

    class ViewHolder {
        TextView tvItem;
    }

}
