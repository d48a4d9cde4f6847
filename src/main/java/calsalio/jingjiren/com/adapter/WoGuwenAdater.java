/*
 * Shows WoGuwen entries in rows with avatar, nickname, property name and a tag whose visibility
 * depends on isCounselor. Each row wires two buttons: one dials the entry's phone, and the other
 * sends NetWorks.jieBingguwen with that entry's brokerUserId. When the reply's code is 10000, the
 * entry leaves dataList and the list redraws. A follow-up request chosen by shenfx then refreshes
 * a cached JSON copy through LoginSPUtil, and an EventBusNotice is posted.
 */
package calsalio.jingjiren.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.WoGuwen;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.ToastUtil;

import static calsalio.jingjiren.com.adapter.MyCompayAdapter.askCall;

public class WoGuwenAdater extends ArrayAdapter {
    private Context context;
    private int resourceId;
    private List<WoGuwen.ListBean> dataList;
    /**
     * Picks the follow-up request after a removal: "经纪人" and "企业经纪人" each start one, and any other
     * value starts none.
     */
    private String shenfx;
    /**
     * Passed only to NetWorks.hezuoqiyeloup.
     */
    private String idStr;

    public WoGuwenAdater(Context context, int resourceId, List<WoGuwen.ListBean> lists, String shenfx, String idStr) {
        super(context, resourceId, lists);
        this.context = context;
        // ArrayAdapter keeps a reference to this same list, so removing from dataList also changes
        // the count it reports.
        this.dataList = lists;
        this.resourceId = resourceId;
        this.shenfx = shenfx;
        this.idStr = idStr;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // resourceId must be a layout that contains every id looked up below.
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            holder = new ViewHolder();
            holder.buers_img = (SimpleDraweeView) convertView.findViewById(R.id.buers_img);
            holder.buers_name = (TextView) convertView.findViewById(R.id.buers_name);
            holder.shenf_tx = (TextView) convertView.findViewById(R.id.shenf_tx);
            holder.buers_xiaol = (TextView) convertView.findViewById(R.id.buers_xiaol);
            holder.phone_call = (TextView) convertView.findViewById(R.id.phone_call);
            holder.delete = convertView.findViewById(R.id.delete_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the exact string "false" hides the tag; null or any other value shows it. Both
        // branches set the visibility because a recycled row keeps its last state.
        if ("false".equals(dataList.get(position).getIsCounselor())) {
            holder.shenf_tx.setVisibility(View.GONE);
        } else {
            holder.shenf_tx.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener in place of the one a recycled row carried, so the
        // captured position matches this row.
        holder.phone_call.setOnClickListener(new View.OnClickListener() {
            // ACTION_CALL dials directly and needs the CALL_PHONE permission at runtime: without
            // it the permission is asked for and the user taps again.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isHasPermission(context, Permission.Group.PHONE)) {
                    askCall(context);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL);
                // getPhone is appended unchanged after "tel:" to form the dial URI.
                intent.setData(Uri.parse("tel:" + dataList.get(position).getPhone()));

                context.startActivity(intent);
            }
        });
        // SimpleDraweeView treats the avatar string as a URI and loads it through Fresco.
        holder.buers_img.setImageURI(dataList.get(position).getAvatar());
        holder.buers_name.setText(dataList.get(position).getNickname());

        holder.buers_xiaol.setText(dataList.get(position).getPropertyName());
        holder.delete = convertView.findViewById(R.id.delete_button);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WoGuwen.ListBean entry = dataList.get(position);
                // The request is keyed by the tapped entry's brokerUserId, and its outcome arrives
                // in the Observer below.
                NetWorks.jieBingguwen(entry.getBrokerUserId(), new Observer<PostCollectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the exception text is shown in a toast and dataList stays
                        // unchanged.
                        ToastUtil.show(context, e.toString());
                    }

                    @Override
                    public void onNext(PostCollectBean postCollectBean) {
                        // Only code 10000 removes the entry, refreshes caches and posts the event.
                        if (10000 == postCollectBean.getCode()) {
                            // Removes the entry that was tapped (other rows may have gone
                            // meanwhile), then redraws.
                            dataList.remove(entry);
                            notifyDataSetChanged();
                            if ("经纪人".equals(shenfx)) {
                                // Errors are ignored, and the stored copy is overwritten only when
                                // the response has a non-null list.
                                NetWorks.zhuangshuList(new Observer<ZhuangShuBuliding>() {

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(ZhuangShuBuliding zhuangShuBuliding) {
                                        if (zhuangShuBuliding.getList() != null) {
                                            // The whole response is serialised with fastjson and
                                            // stored under the key zhuangShuBuliding.
                                            String zhuangShuJson = JSON.toJSONString(zhuangShuBuliding);
                                            LoginSPUtil.put(context, "zhuangShuBuliding", zhuangShuJson);
                                        }
                                    }
                                });
                            }
                            if ("企业经纪人".equals(shenfx)) {
                                // The stored hezuoqiyeBean JSON is replaced only when this reply
                                // has code 10000 and a non-null list.
                                NetWorks.hezuoqiyeloup(idStr, new Observer<HeZuoQiYeLoupBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(HeZuoQiYeLoupBean heZuoQiYeLoupBean) {
                                        if (10000 == heZuoQiYeLoupBean.getCode()) {

                                            if (heZuoQiYeLoupBean.getList() != null) {
                                                String hezuoqiyeJson = JSON.toJSONString(heZuoQiYeLoupBean);
                                                LoginSPUtil.put(context, "hezuoqiyeBean", hezuoqiyeJson);
                                            }
                                        }
                                    }

                                });
                            }
                            // Subscribers receive an EventBusNotice with ok set to "my" after a
                            // successful removal.
                            EventBusNotice noticeEvent = new EventBusNotice();
                            noticeEvent.setOk("my");
                            EventBus.getDefault().post(noticeEvent);
                        }
                        // The server's message is shown whether or not the code was 10000.
                        ToastUtil.show(context, postCollectBean.getMsg());
                    }

                });
            }
        });
        return convertView;
    }

    /**
     * Row views cached once per inflated row and stored as its tag.
     */
    class ViewHolder {
        SimpleDraweeView buers_img;
        TextView buers_name;
        TextView shenf_tx;
        TextView buers_xiaol;
        TextView phone_call;
        View delete;
    }
}
