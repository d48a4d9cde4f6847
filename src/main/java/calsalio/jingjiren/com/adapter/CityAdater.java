/*
 * Adapter for a grid of city names. Each cell shows the string at its position in the list. The
 * list is held by reference, so its changes appear only after the adapter is notified.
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

/**
 * Shows each city name of the list in one cell of the city grid.
 */
public class CityAdater extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> listData;

    public CityAdater(Context context, List<String> list) {
        this.context = context;
        // Built once from the context and reused for every cell inflated in getView.
        inflater = LayoutInflater.from(context);
        listData = list;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view. Passing false uses the parent for layout
        // params without attaching the cell twice.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.city_grid_item, parent, false);
        }
        // Looked up on every call because no view holder is kept.
        TextView city_item_txt = (TextView) convertView.findViewById(R.id.city_item_txt);
        city_item_txt.setText(listData.get(position));
        return convertView;
    }
}
