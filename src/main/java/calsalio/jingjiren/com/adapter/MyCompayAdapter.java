/*
 * Lists the companies the user is bound to, each row with a logo, a name, an address, a phone
 * trigger and an unbind button. Tapping the phone places a call once the phone permission is
 * granted. A successful unbind removes the row, then refreshes the cached user info and related
 * building lists in shared preferences, and finally posts an "editFresh" event. The requests in
 * this chain are RxJava observers, and each later request starts from inside an earlier one's
 * onNext.
 */
package calsalio.jingjiren.com.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.MyCompanyBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EditPersonEvent;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * The context must be a FragmentActivity, because askCall casts it to one for the permission
 * request.
 */
public class MyCompayAdapter extends ArrayAdapter {
    /**
     * This is the same list passed to ArrayAdapter. Removing from it and calling
     * notifyDataSetChanged is therefore enough to drop a row.
     */
    private List<MyCompanyBean.DataBean>dataList;
    /**
     * The row layout id, used in getView in place of ArrayAdapter's default text-only row.
     */
    private int resourceId;
    private Context context;

    public MyCompayAdapter(Context context, int textViewResourceId, List<MyCompanyBean.DataBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
        this.context = context;
        dataList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // The holder caches the row's views in the tag, so a reused row skips the findViewById
        // lookups.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            vh.company_logo = (SimpleDraweeView)convertView.findViewById(R.id.company_logo);
            vh.company_name = (TextView) convertView.findViewById(R.id.company_name);
            vh.company_address = (TextView)convertView.findViewById(R.id.company_address);
            vh.phone = (TextView) convertView.findViewById(R.id.phone);
            vh.delete = convertView.findViewById(R.id.delete_button);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.company_logo.setImageURI(dataList.get(position).getCompanyImg());
        vh.company_name.setText(dataList.get(position).getCompanyName());
        vh.company_address.setText(dataList.get(position).getCompanyAddress());
        // The listener is replaced on every bind, so it always dials for the item currently shown
        // at this position.
        vh.phone.setOnClickListener(new View.OnClickListener() {
            // ACTION_CALL dials at once and needs the CALL_PHONE permission at runtime: without
            // it the permission is asked for and the user taps again.
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                if (!XXPermissions.isHasPermission(context, Permission.Group.PHONE)) {
                    askCall(context);
                    return;
                }
                // The tel: URI is built from the company's principal phone, not from the text
                // shown in the row.
                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+dataList.get(position).getPrincipalPhone()));
                context.startActivity(intent);
            }
        });
        vh.delete = convertView.findViewById(R.id.delete_button);
        // The listener is reattached on every bind for the same reason as the phone one.
        vh.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is captured before the asynchronous call. The success handler then
                // removes this exact object even if positions shift while the request runs.
                final MyCompanyBean.DataBean entry = dataList.get(position);
                // Unbinding is keyed by the company code. A network error ends in onError, which
                // shows the same failure toast as a rejected reply.
                NetWorks.jieBing(entry.getCompanyCode(), new Observer<PostCollectBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(context,"解绑失败");
                    }

                    @Override
                    public void onNext(PostCollectBean postCollectBean) {
                        // Only a reply code of 10000 counts as success. Any other code shows the
                        // failure toast and leaves the list unchanged.
                        if(10000==postCollectBean.getCode()){
                            dataList.remove(entry);
                            notifyDataSetChanged();
                            ToastUtil.show(context,"解绑成功");
                            // The user info is fetched again after an unbind. On success it is
                            // cached as JSON under "loginBean", and that cached info then drives
                            // the follow-up building requests. Errors anywhere in this chain are
                            // ignored silently.
                            NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(UserInfo userInfo) {
                                    if(10000==userInfo.getCode()){//获取用户信息成功
                                        String userInfoJson = JSON.toJSONString(userInfo);
                                        LoginSPUtil.put(context,"loginBean",userInfoJson);
                                        // This request and the cooperative-company request below
                                        // are both started from the same onNext. Neither waits for
                                        // the other, so the order in which they finish is not
                                        // fixed.
                                        NetWorks.zhuangshuList(new Observer<ZhuangShuBuliding>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(ZhuangShuBuliding zhuangShuBuliding) {
                                                // A null list skips the write, so the previously
                                                // cached "zhuangShuBuliding" value stays in place.
                                                if(zhuangShuBuliding.getList()!=null) {
                                                    String zhuangShuJson = JSON.toJSONString(zhuangShuBuliding);
                                                    LoginSPUtil.put(context,"zhuangShuBuliding",zhuangShuJson);
                                                }
                                            }
                                        });
                                        // The cooperative-company list is fetched only when the
                                        // user's auth level equals this exact label, using the
                                        // company id from the fresh user info.
                                        if("企业经纪人".equals(userInfo.getData().getAuthLevel())){
                                            NetWorks.hezuoqiyeloup(userInfo.getData().getCompanyId(), new Observer<HeZuoQiYeLoupBean>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(HeZuoQiYeLoupBean heZuoQiYeLoupBean) {
                                                    // The result is cached under "hezuoqiyeBean" only
                                                    // when the code is 10000 and the list is non-null.
                                                    // Otherwise the old cache is kept.
                                                    if(10000==heZuoQiYeLoupBean.getCode()){
                                                        if(heZuoQiYeLoupBean.getList()!=null){
                                                            String hezuoqiyeJson = JSON.toJSONString(heZuoQiYeLoupBean);
                                                            LoginSPUtil.put(context,"hezuoqiyeBean",hezuoqiyeJson);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                            // The event is posted right after the user-info request starts, not
                            // when it finishes. Subscribers reacting to "editFresh" may therefore
                            // still read the earlier cached preferences.
                            EditPersonEvent editPersonEvent = new EditPersonEvent();
                            editPersonEvent.setOk("editFresh");
                            EventBus.getDefault().post(editPersonEvent);
                        }else {
                            ToastUtil.show(context,"解绑失败");
                        }
                    }
                });
            }
        });
        return convertView;
    }

    /** Asks for the phone permission group; once it is granted the user taps the number again. */
    static void askCall(final Context context) {
        // The request is made through the FragmentActivity that hosts the list. If the context is
        // any other kind, the cast throws ClassCastException.
        XXPermissions.with((FragmentActivity) context).permission(Permission.Group.PHONE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                // This runs when the user refuses. quick is true when the system denied the
                // request without asking.
                ToastUtil.show(context, "获取权限失败");
            }
        });
    }

    /**
     * Holds one row's views. delete is looked up again on each bind before its listener is
     * attached.
     */
    class ViewHolder {
        SimpleDraweeView company_logo;
        TextView company_name;
        TextView company_address;
        TextView phone;
        View delete;
    }
}
