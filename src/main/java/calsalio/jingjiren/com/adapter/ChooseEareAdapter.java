/*
 * Lists plain strings as rows, inflating one new row view per entry it builds.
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

public class ChooseEareAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> listData;

    public ChooseEareAdapter(Context context, List<String> list) {
        this.context = context;
        // The inflater is created once and reused for every row.
        inflater = LayoutInflater.from(context);
        listData = list;
    }

    @Override
    public int getCount() {
        return listData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is ignored, so no row is reused.
        // Passing the parent with false applies the parent's layout parameters without attaching
        // the view, because the list attaches it itself.
        View itemView = inflater.inflate(R.layout.choose_eare_item, parent, false);
        // The text view is found by the pirce_item_txt id, so this row layout must contain a view
        // with that id.
        TextView eare_item_txt = (TextView) itemView.findViewById(R.id.pirce_item_txt);
        eare_item_txt.setText(listData.get(position));
        return itemView;
    }
}
