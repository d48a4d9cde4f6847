/*
 * Shows one inner list chosen from a list of string lists, using root_position as the index.
 * Callers pick the inner list with setRoot_position or replace all the data with setItems. Neither
 * setter calls notifyDataSetChanged, so the caller must trigger the redraw. Each row inflates
 * root_listview_item once and is reused through a ViewHolder tag.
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

public class SubListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index into sub_items of the inner list being shown; it is 0 until setRoot_position is
     * called.
     */
    private int root_position;
    private LayoutInflater inflater;
    List<List<String>> sub_items;

    public SubListViewAdapter(Context cn, List<List<String>> sub_items) {
        context = cn;
        inflater = LayoutInflater.from(cn);
        this.sub_items = sub_items;
    }

    public void setRoot_position(int root_position) {
        this.root_position = root_position;
    }

    public void setItems(List<List<String>> sub_items) {
        this.sub_items = sub_items;
    }

    @Override
    public int getCount() {
        // Returns 0 rows for a null or empty outer list, or for a null inner list. For sub_items
        // [[a, b], [c]] with root_position 1, the count is 1 and the single row shows "c".
        if (sub_items != null && sub_items.size() != 0) {
            if (sub_items.get(root_position) != null) {
                return sub_items.get(root_position).size();
            }
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return sub_items.get(root_position).get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated against the parent without being attached, so the layout's own
            // params are kept.
            convertView = inflater.inflate(R.layout.root_listview_item, parent,  false);
            viewHolder.item_text = (TextView) convertView.findViewById(R.id.item_name_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_text.setText(sub_items.get(root_position).get(position));
        return convertView;
    }

    class ViewHolder {
        TextView item_text;
    }
}
