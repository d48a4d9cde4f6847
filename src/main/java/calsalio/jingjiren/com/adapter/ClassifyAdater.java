/*
 * Lists category names and highlights one as selected. The selected index is read from
 * ClassifyActivity.mPosition each time a row is built.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.ClassifyActivity;

public class ClassifyAdater extends BaseAdapter {
    List<String> strs;
    private Context context;
    /**
     * Static, so all instances share it. Each getView call sets it to the position just built.
     */
    public static int mPosition;
    public ClassifyAdater(Context context, List<String> strs) {
        this.context=context;
        this.strs=strs;
    }

    @Override
    public int getCount() {
        return strs.size();
    }

    @Override
    public Object getItem(int position) {
        return strs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated every time without reusing convertView, so the highlight below
        // starts from a clean row.
        View view = LayoutInflater.from(context).inflate(R.layout.classify_activity_list_item,null);
        TextView tv = (TextView) view.findViewById(R.id.tv);
       mPosition = position;
        tv.setText(strs.get(position));

        // The row matching the activity's selected index gets a white background and the bule_text
        // color. Other rows get a grey background and keep the layout's text color. The list must
        // be refreshed after the selection changes for rows to repaint.
        if(position==ClassifyActivity.mPosition){
            view.setBackgroundColor(Color.parseColor("#ffffff"));
            tv.setTextColor(context.getResources().getColor(R.color.bule_text));

        }else{
            view.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
        return view;
    }
}
