/*
 * Feeds a list of property listings, building each row from the ShowBean at its position. Each row
 * shows the name, room range, area range, district, average price, commission and an image. One
 * button's label and target screen depend on the bean's showButton flag. The adapter keeps the
 * reference to the list it was given and reads it on every call, so changes to that list appear
 * once rows are redrawn.
 */
package calsalio.jingjiren.com.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.ContactHomeBuyers;
import calsalio.jingjiren.com.activity.RecommendedCustomers;
import calsalio.jingjiren.com.bean.ShowBean;

public class HomeListAdater extends BaseAdapter {

    private Context cn;
    List<ShowBean> list;
    private String shenf = "";

    public HomeListAdater(Context cn, List<ShowBean> list) {
        this.cn = cn;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index itself rather than the ShowBean, so callers that need the
        // data must index the list directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //加载布局
        convertView = LayoutInflater.from(cn).inflate(R.layout.home_list_item, null);
        //获取控件
        TextView tuij_btn = (TextView) convertView.findViewById(R.id.tuij_btn);
        tuij_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // A showButton of "1" opens ContactHomeBuyers; any other value, including "0" or
                // null, opens RecommendedCustomers, and both receive the property id as a string
                // under the key proptyId.
                if("1".equals(list.get(position).getShowButton())){
                    intent.putExtra("proptyId", "" + list.get(position).getPropertyId());
                    intent.setClass(cn, ContactHomeBuyers.class);
                    cn.startActivity(intent);
                }else {
                    intent.putExtra("proptyId", "" + list.get(position).getPropertyId());
                    // Only the recommend path also sends phone and name, both as empty strings.
                    intent.putExtra("phone", "");
                    intent.putExtra("name", "");
                    intent.setClass(cn, RecommendedCustomers.class);
                    cn.startActivity(intent);
                }
            }
        });
        // Only the values "0" and "1" make the button visible with a label; for any other value
        // the button keeps the visibility and text from the layout.
        if ("0".equals(list.get(position).getShowButton())) {
            tuij_btn.setVisibility(View.VISIBLE);
            tuij_btn.setText("推荐客户");
        }
        if ("1".equals(list.get(position).getShowButton())) {
            tuij_btn.setVisibility(View.VISIBLE);
            tuij_btn.setText("联系置业顾问");
        }
        TextView name_tx = (TextView) convertView.findViewById(R.id.name);
        TextView room_tx = (TextView) convertView.findViewById(R.id.room);
        TextView mianji_tx = (TextView) convertView.findViewById(R.id.mianji);
        TextView address_tx = (TextView) convertView.findViewById(R.id.address);
        TextView junjia_tx = (TextView) convertView.findViewById(R.id.junjia);
        TextView yongjin_tx = (TextView) convertView.findViewById(R.id.yongjin);
        name_tx.setText(list.get(position).getName());
        // Example: roomMin 2 and roomMax 3 give "2-3室", and acreage 80 and 120 give "80-120㎡" on
        // the next line.
        room_tx.setText(list.get(position).getRoomMin() + "-" + list.get(position).getRoomMax()+"室");
        mianji_tx.setText(list.get(position).getAcreageMin() +"-" + list.get(position).getAcreageMax()+ "㎡");
        address_tx.setText(list.get(position).getArea());
        if ("普通用户".equals(shenf)) {
            yongjin_tx.setText("佣金:" + list.get(position).getZyMinCommissionPrice() + "-" + list.get(position).getZyMaxCommissionPrice());
        }
        junjia_tx.setText(list.get(position).getPriceAverage() + "元/㎡");
        // This branch overwrites any commission text set above. A null or empty minimum shows only
        // the maximum after 佣金 with no colon; otherwise a minimum of 2000 and a maximum of 5000
        // show "佣金:2000-5000".
        if (TextUtils.isEmpty(list.get(position).getZyMinCommissionPrice())) {
            yongjin_tx.setText("佣金" + list.get(position).getZyMaxCommissionPrice());
        } else {
            yongjin_tx.setText("佣金:" + list.get(position).getZyMinCommissionPrice() + "-" + list.get(position).getZyMaxCommissionPrice());
        }
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) convertView.findViewById(R.id.simple_drawee_view);
        // Fresco loads the image from the bean's property URL string.
        simpleDraweeView.setImageURI(list.get(position).getPropertyUrl());
        return convertView;
    }
}
