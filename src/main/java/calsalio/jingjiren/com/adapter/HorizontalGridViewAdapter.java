/*
 * Supplies cells for a horizontal grid, where each entry of the list is an image address. Glide
 * loads that address into the cell's image view. The grid asks getCount, getItem and getView in
 * turn as it lays out its cells.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import calsalio.jingjiren.com.R;

public class HorizontalGridViewAdapter extends BaseAdapter {
	/**
	 * -1 until setSelectItem is called, which stores the grid position passed in.
	 */
	private int selectItem = -1;
	private List<String> list;
	Context context;
	public HorizontalGridViewAdapter(Context context, List<String> list)
	{
		this.context = context;
		this.list = list;
	}
	@Override
	public int getCount() {
		// The list must not be null, because its size is read directly.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setSelectItem(int position) {
		selectItem = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call. The convertView offered by the grid is not
		// reused.
		View view = LayoutInflater.from(context).inflate(R.layout.home_horizontal_item, null);
		ImageView photo = (ImageView)view.findViewById(R.id.home_horizontal_item_img);
		TextView name = (TextView)view.findViewById(R.id.home_horizontal_itembuding_name);
		TextView address = (TextView)view.findViewById(R.id.home_horizontal_item_address);
		TextView money = (TextView)view.findViewById(R.id.home_horizontal_item_monery);
		// Glide ties the load to the context's lifecycle and fills the photo view asynchronously,
		// so the image can appear after getView returns.
		Glide.with(context).load(list.get(position)).into(photo);
		return view;
	}
}
