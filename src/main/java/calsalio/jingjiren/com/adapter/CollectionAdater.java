/*
 * Fills a ListView with the user's collected properties and wires each row to three actions:
 * opening property details, opening a customer or contact screen, and deleting the entry. getView
 * inflates a row once and caches its child views in a ViewHolder stored as the view tag. Every
 * later bind refills text and listeners from the shared dataList. A delete calls
 * NetWorks.collectDel, and only a reply with code 10000 removes the entry from that same list and
 * refreshes the adapter.
 */
package calsalio.jingjiren.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.ContactHomeBuyers;
import calsalio.jingjiren.com.activity.RecommendedCustomers;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;
import calsalio.jingjiren.com.bean.CollectDeleteBean;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.ToastUtil;

public class CollectionAdater extends ArrayAdapter {

	/**
	 * The context is used both to start activities and to show toasts from click handlers.
	 */
	private Context context;
	/**
	 * This is the same list object passed to the ArrayAdapter constructor, so removing from it
	 * also changes what the base adapter counts.
	 */
	private List<ShowBean> dataList;
	private int resourceId;

	public CollectionAdater (Context context , int textViewResourceId , List<ShowBean> dataList){
		super(context ,textViewResourceId , dataList);
		this.resourceId = textViewResourceId;
		this.context = context;
		this.dataList = dataList;

	}
	private String shenf="";


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A new row is inflated only when there is no view to reuse; the lookups run once and the
		// holder travels with the view as its tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
			viewHolder = new ViewHolder();

			viewHolder.simple_drawee_view = (SimpleDraweeView)convertView.findViewById(R.id.simple_drawee_view);
			viewHolder.name =(TextView) convertView.findViewById(R.id.name);
			viewHolder.room =(TextView) convertView.findViewById(R.id.room);
			viewHolder.mianji =(TextView) convertView.findViewById(R.id.mianji);
			viewHolder.address =(TextView) convertView.findViewById(R.id.address);
			viewHolder.junjia =(TextView) convertView.findViewById(R.id.junjia);
			viewHolder.yongjin =(TextView) convertView.findViewById(R.id.yongjin);
			viewHolder.delete = convertView.findViewById(R.id.delete_button);
			viewHolder.tuij_btn = (TextView) convertView.findViewById(R.id.tuij_btn);
			viewHolder.click_t = (RelativeLayout) convertView.findViewById(R.id.click_t);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag(); // 复用时取出原来暂存的ViewHolder
		}

		// The value "0" shows the button as a customer-recommend action and "1" shows it as a
		// contact action; the click handler below chooses its target screen from the same field.
		if("0".equals(dataList.get(position).getShowButton())){
			viewHolder.tuij_btn.setVisibility(View.VISIBLE);
			viewHolder.tuij_btn.setText("推荐客户");
		}

		if("1".equals(dataList.get(position).getShowButton())){
			viewHolder.tuij_btn.setVisibility(View.VISIBLE);
			viewHolder.tuij_btn.setText("联系置业顾问");
		}



		viewHolder.simple_drawee_view.setImageURI(dataList.get(position).getPropertyUrl());
		viewHolder.name.setText(dataList.get(position).getName());
		// Room range is min and max joined by a hyphen; for example 2 and 4 give "2-4室".
		viewHolder.room.setText(dataList.get(position).getRoomMin()+"-"+dataList.get(position).getRoomMax()+"室");
		viewHolder.mianji.setText(dataList.get(position).getAcreageMin()+"-"+dataList.get(position).getAcreageMax()+"㎡");
		viewHolder.address.setText(dataList.get(position).getArea());
		viewHolder.junjia.setText(dataList.get(position).getPriceAverage()+"元/㎡");
		// When the minimum commission is empty or null, only the maximum is shown, as in
		// "佣金:5000"; otherwise both are shown, as in "佣金:3000-5000".
		if (TextUtils.isEmpty(dataList.get(position).getZyMinCommissionPrice())){
			viewHolder.yongjin.setText("佣金:"+dataList.get(position).getZyMaxCommissionPrice());
		}else {
			viewHolder.yongjin.setText("佣金:"+dataList.get(position).getZyMinCommissionPrice()+"-"+dataList.get(position).getZyMaxCommissionPrice());

		}
		// The image and the four text fields each open the details screen; every listener captures
		// the position of this bind.
		viewHolder.simple_drawee_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.room.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.mianji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.junjia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpto(position);
			}
		});
		viewHolder.tuij_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();

				// Only "1" leads to the contact screen. Any other value, including "0", opens the
				// recommend screen with an empty phone and name. Both paths pass the property id
				// as a string under "proptyId".
				if ("1".equals(dataList.get(position).getShowButton())) {
					intent.putExtra("proptyId", dataList.get(position).getPropertyId()+"");
					intent.setClass(context, ContactHomeBuyers.class);
					context.startActivity(intent);
				} else {
					intent.putExtra("proptyId", dataList.get(position).getPropertyId()+"");
					intent.putExtra("phone", "");
					intent.putExtra("name", "");
					intent.setClass(context, RecommendedCustomers.class);
					context.startActivity(intent);
				}
			}
		});

		viewHolder.delete = convertView.findViewById(R.id.delete_button);
		viewHolder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The entry object is read at click time and then captured by the observer, so the
				// removal later finds it by identity rather than by index.
				final ShowBean entry = dataList.get(position);
				// The property id is cast to long for the delete request; the result arrives
				// through the rx Observer callbacks.
				NetWorks.collectDel((long) entry.getPropertyId(), new Observer<CollectDeleteBean>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// A failed request only shows the exception text; the list is left
						// unchanged.
						ToastUtil.show(context,e.toString());
					}

					@Override
					public void onNext(CollectDeleteBean collectDeleteBean) {
						// The tapped entry is removed, wherever other deletions have moved it.
						// notifyDataSetChanged rebinds the rows so their captured positions match
						// the list again.
						if (10000 == collectDeleteBean.getCode()){
							dataList.remove(entry); // 从集合中删除对应的数据
							CollectionAdater.this.notifyDataSetChanged(); // 刷新
						}
						// The server message is shown whether or not the code was 10000, so a
						// refused delete still gives feedback.
						ToastUtil.show(context,collectDeleteBean.getMsg());
					}
				});

			}
		});
		return convertView;
	}

	/**
	 * Opens the details screen with the property id, converted to a string, under "id" and the
	 * property name under "bulidName".
	 */
	private void jumpto(int position){
		Intent intent = new Intent();
		intent.putExtra("id",dataList.get(position).getPropertyId()+"");
		intent.putExtra("bulidName",dataList.get(position).getName());
		intent.setClass(context, RoomDetailsActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Holds the row's child views so that binding a recycled row skips findViewById.
	 */
	class ViewHolder{
		SimpleDraweeView simple_drawee_view;
		TextView name;
		TextView room;
		TextView mianji;
		TextView address;
		TextView junjia;
		TextView yongjin;
		//删除按钮
		View delete;
		//推荐客户按钮
		TextView  tuij_btn;
		//整条条目
		RelativeLayout click_t;
	}
}
