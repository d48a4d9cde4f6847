/*
 * Screen that lists the user's advisers and lets the user bind a new one by entering a code. After
 * ButterKnife binds the views, initView reads the stored login JSON to learn the user's role and
 * company id. Depending on the role it may fetch a building list and cache it in LoginSPUtil, and
 * it always requests the adviser list to fill the ListView. The "绑定" text in the title bar opens a
 * dialog that sends the entered code. On success the dialog reloads everything through initView
 * and posts an EventBus notice.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.WoGuwenAdater;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.WoGuwen;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.ToastUtil;

@SuppressWarnings("ALL")
public class MyBuyersActivity extends AppCompatActivity {

    /**
     * These views are filled by MyBuyersActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and they are null before that call.
     */
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.mybuyer_list)
    ListView mybuyerList;
    /**
     * A new adapter is created on each successful list response, replacing the old one.
     */
    WoGuwenAdater adater;
    /**
     * Paging is fixed to a single request for page 1 of up to 1000 advisers; neither value changes
     * anywhere in this class.
     */
    private int page = 1;
    private int size = 1000;
    /**
     * Starts empty, so when there is no usable login data neither role branch in initView matches
     * and only the adviser list is requested.
     */
    private String shenf = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_buyer);
        // Binding must come before the setText and setVisibility calls, because those fields are
        // null until it runs.
        ButterKnife.bind(this);
        rightText.setText("绑定");
        titleText.setText("我的顾问");
        rightText.setVisibility(View.VISIBLE);
        initView();
    }

    /**
     * Left null when the stored login has no data, in which case the adapter receives null.
     */
    private String companyId;
UserInfo userInfo;
    private void initView() {
         userInfo = new UserInfo();
        // The login record is stored as a JSON string under "loginBean"; the default "" covers a
        // missing entry.
        String userString = (String) LoginSPUtil.get(this, "loginBean", "");
        userInfo = LoginSPUtil.parseObject(userString,UserInfo.class);
        // If parsing gives no user or no data, shenf and companyId keep their current values: ""
        // and null on the first call, or the values from an earlier call when initView runs again.
        if (null != userInfo && null != userInfo.getData()) {
            shenf =userInfo.getData().getAuthLevel();
            companyId = userInfo.getData().getCompanyId();
        }

        //管楼列表
        if("经纪人".equals(shenf)){
            NetWorks.zhuangshuList(new Observer<ZhuangShuBuliding>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ZhuangShuBuliding buliding) {
                    if (buliding.getList()!=null){
                        String zhuangshuBuliding = JSON.toJSONString(buliding);
                        LoginSPUtil.put(MyBuyersActivity.this, "zhuangShuBuliding",zhuangshuBuliding);
                    }
                }
            });
        }
        // For "企业经纪人" the company's building list is fetched instead and cached under
        // "hezuoqiyeBean", but only when the response code is 10000 and the list is present.
        if("企业经纪人".equals(shenf)){
            //管楼列表
            NetWorks.hezuoqiyeloup(userInfo.getData().getCompanyId(), new Observer<HeZuoQiYeLoupBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HeZuoQiYeLoupBean bean) {
                    if (10000==bean.getCode() && bean.getList()!=null ){
                        String qiyeJson = JSON.toJSONString(bean);
                        LoginSPUtil.put(MyBuyersActivity.this, "hezuoqiyeBean",qiyeJson);
                    }
                }
            });
        }
        // This request runs for every role, and failures are shown to the user through
        // NetWorkToast.
        NetWorks.wodeGuwen(page, size, new Observer<WoGuwen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                new NetWorkToast().setNetWorkErr(MyBuyersActivity.this, e);

            }

            @Override
            public void onNext(WoGuwen guwen) {
                // Only a response with code 10000 and a list replaces the adapter; otherwise the
                // ListView keeps whatever it showed before.
                if (10000==guwen.getCode() && guwen.getList()!=null ){
                    // The role and company id are passed in so each row can depend on them.
                    adater = new WoGuwenAdater(MyBuyersActivity.this, R.layout.wo_guwen_item, guwen.getList(),shenf,companyId);
                    mybuyerList.setAdapter(adater);
                    adater.notifyDataSetChanged();
                }

            }
        });
    }

    @OnClick({R.id.back_lay, R.id.right_text})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.right_text:
                // The dialog is shown first because its window is then given a new layout; the
                // views below are looked up from that replaced layout.
                final AlertDialog dlg = new android.support.v7.app.AlertDialog.Builder(MyBuyersActivity.this).create();
                dlg.show();
                //使用window.setContentView替换整个对话框窗口的布局
                dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);   //清除屏蔽掉输入法的Flag，不然点击无法输入文本框
                // The dialog resizes for the keyboard, and the keyboard starts hidden until the
                // code field is tapped.
                dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                Window window = dlg.getWindow();
                window.setContentView(R.layout.bangding);
                Button button = (Button) window.findViewById(R.id.sure);
                final EditText phone_code_txt = (EditText) window.findViewById(R.id.phone_code_txt);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank input shows a toast and returns early, so the dialog stays open
                        // for another try.
                        if (!TextUtils.isEmpty(phone_code_txt.getText().toString())){
                            NetWorks.bindGuwen(phone_code_txt.getText().toString(), new Observer<PostCollectBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    new NetWorkToast().setNetWorkErr(MyBuyersActivity.this, e);

                                }

                                @Override
                                public void onNext(PostCollectBean bean) {
                                    // On code 10000 the list is reloaded, which also repeats the
                                    // role-based building requests, and a notice with ok "my" is
                                    // posted for other subscribers.
                                    if (10000 == bean.getCode()){
                                        //刷新顾问列表
                                        initView();
                                        EventBusNotice notice = new EventBusNotice();
                                        notice.setOk("my");
                                        EventBus.getDefault().post(notice);
                                    }
                                    // The server's message is shown whether or not the binding
                                    // succeeded.
                                    ToastUtil.show(MyBuyersActivity.this,bean.getMsg());
                                }
                            });
                        }else{
                            ToastUtil.show(MyBuyersActivity.this,"请输入顾问代码");
                            return;
                        }

                        // Dismissal follows right after the request is sent, so the response is
                        // handled after the dialog has closed.
                        dlg.dismiss();
                    }
                });

                break;
            default:
                break;
        }
    }
}
