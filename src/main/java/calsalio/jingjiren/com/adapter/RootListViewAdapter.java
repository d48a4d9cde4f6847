package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.jingjiren.com.R;

/**
 * The root list of the two-level popup: one row per root string, the selected row drawn white
 * with blue text, the others gray.
 */
public class RootListViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> items;
    /**
     * -1 until a row is picked, so no row is highlighted at first.
     */
    private int selectedPosition = -1;

    public RootListViewAdapter(Context cn) {
        context = cn;
        inflater = LayoutInflater.from(cn);
    }

    /**
     * Only replaces the reference. Nothing is redrawn until the adapter is notified.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.root_listview_item, parent, false);
            viewHolder.item_text = (TextView) convertView.findViewById(R.id.item_name_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_text.setText(items.get(position));
        if (position == selectedPosition) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.bule_text));
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
            viewHolder.item_text.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    class ViewHolder {
        TextView item_text;
    }
}
