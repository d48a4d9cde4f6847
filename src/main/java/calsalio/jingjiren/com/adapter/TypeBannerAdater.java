/*
 * Supplies one zoomable image page for each URL string in list. Glide loads each image into the
 * ZoomImageView found in show_img_change.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.customertool.ZoomImageView;

public class TypeBannerAdater extends BaseAdapter {
    private Context cn;

    List<String> list;
    public TypeBannerAdater(Context cn, List<String> list) {
        this.cn = cn;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
        // A new view is inflated on every call and convertView is replaced, so each page gets its
        // own ZoomImageView.
        convertView = LayoutInflater.from(cn).inflate(R.layout.show_img_change,null);
        ZoomImageView zoomImageView = (ZoomImageView) convertView.findViewById(R.id.ssss);
        // Glide loads the image asynchronously, and the request is tied to the lifecycle of cn.
        Glide.with(cn).load(list.get(position)).into(zoomImageView);

        return convertView;
    }
}
