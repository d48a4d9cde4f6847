/*
 * Sends a code to the entered phone number and logs in with that number and code. Login is a
 * chain: the login reply's token is stored, then the user info is fetched, and the user counts as
 * logged in only when that reply's code is 10000. After that the device is bound and the property
 * lists are fetched without waiting, while goBack closes the screen at once, so those replies
 * arrive after finish. Network errors go through NetWorkToast, and replies with other codes show
 * their message.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.BindingDeviceBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.LoginUpBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.Yan;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.CountDownTimerUtils;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Login with the phone number and the code sent to it. On success the user info is stored as
 * "loginBean", the push device is bound, and the user goes back to where the login was asked for:
 * the "tag" extra is "cst" or "my" (a tab of MainActivity) or "RoomDetailsActivity" (result 11).
 */
public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.get_msg_code)
    TextView getMsgCode;
    @BindView(R.id.login_btn)
    Button loginBtn;

    /**
     * Null when the caller passes no "tag", which goBack handles like any unknown tag.
     */
    private String tag = "";
    CountDownTimerUtils countDownTimer;
    MerchantBankDialog dialog;
    /**
     * The "anhua" preferences file holds "token" and the "login" flag.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        titleText.setText("登录");
        dialog = MerchantBankDialog.createDialog(this);
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        // Any value other than "cst", "my" or "RoomDetailsActivity" only closes the screen after
        // login.
        tag = getIntent().getStringExtra("tag");
    }

    @OnClick({R.id.back_lay, R.id.right_text, R.id.get_msg_code, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.right_text:
                // Registration logs in too; it returns to the same place, so it gets the tag.
                Intent intent = new Intent();
                intent.setClass(this, RegistActivity.class);
                intent.putExtra("a", tag);
                startActivity(intent);
                // Finishing here means back from registration skips this screen.
                finish();
                break;
            case R.id.get_msg_code:
                // The empty check looks at the raw text, while the request sends the trimmed text.
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                // A new timer is made on each tap and started before the request, so it runs even
                // when the request fails.
                countDownTimer = new CountDownTimerUtils(this, getMsgCode, 23000, 1000);
                countDownTimer.start();
                NetWorks.phoneCode(loginPhone.getText().toString().trim(), new Observer<Yan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(LoginActivity.this, e);
                    }

                    @Override
                    public void onNext(Yan yan) {
                        // The reply's message is shown whatever its code.
                        ToastUtil.show(LoginActivity.this, yan.getMsg());
                    }
                });
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(loginPhone.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(loginCode.getText().toString())) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                // Both fields must be non-empty. The code's value itself is not checked here.
                login();
                break;
            default:
                break;
        }
    }

    private void login() {
        dialog.show();
        NetWorks.loginUp(loginPhone.getText().toString().trim(), loginCode.getText().toString().trim(), "1",
                new Observer<LoginUpBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        netWorkToast.setNetWorkErr(LoginActivity.this, e);
                    }

                    @Override
                    public void onNext(final LoginUpBean bean) {
                        // Any code other than 10000 ends the chain with the reply's message.
                        if (10000 != bean.getCode()) {
                            dialog.dismiss();
                            ToastUtil.show(LoginActivity.this, bean.getMsg());
                            return;
                        }
                        // 保存Token
                        if (bean.getData() != null) {
                            // Stored before the user-info request. If that request later fails,
                            // the token stays stored but "loginBean" and the "login" flag are not
                            // written.
                            sharedPreferencesHelper.put("token", bean.getData().getToken());
                        }
                        NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                netWorkToast.setNetWorkErr(LoginActivity.this, e);
                            }

                            @Override
                            public void onNext(UserInfo info) {
                                dialog.dismiss();
                                if (10000 != info.getCode()) {
                                    ToastUtil.show(LoginActivity.this, info.getMsg());
                                    return;
                                }
                                // Both values are stored before bindDevice and saveBuildings,
                                // which run without waiting.
                                LoginSPUtil.put(LoginActivity.this, "loginBean", JSON.toJSONString(info));
                                sharedPreferencesHelper.put("login", "1");
                                bindDevice();
                                saveBuildings(info);
                                // The message shown comes from the login reply, not from the user
                                // info.
                                ToastUtil.show(LoginActivity.this, bean.getMsg());
                                goBack();
                            }
                        });
                    }
                });
    }

    /**
     * Stores the property lists that decide which commission is shown: the exclusive ones, and for
     * a 企业经纪人 those of the cooperating company.
     */
    private void saveBuildings(UserInfo info) {
        // Errors are ignored, and a null list leaves any earlier stored value in place. The
        // application context is used because the reply may arrive after the activity has
        // finished.
        NetWorks.zhuangshuList(new Observer<ZhuangShuBuliding>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ZhuangShuBuliding buliding) {
                if (buliding.getList() != null) {
                    LoginSPUtil.put(getApplicationContext(), "zhuangShuBuliding", JSON.toJSONString(buliding));
                }
            }
        });
        // For other levels nothing is written, so a "hezuoqiyeBean" stored earlier stays.
        if ("企业经纪人".equals(info.getData().getAuthLevel())) {
            NetWorks.hezuoqiyeloup(info.getData().getCompanyId(), new Observer<HeZuoQiYeLoupBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(HeZuoQiYeLoupBean bean) {
                    // Stored only when the code is 10000 and the list is present.
                    if (10000 == bean.getCode() && bean.getList() != null) {
                        LoginSPUtil.put(getApplicationContext(), "hezuoqiyeBean", JSON.toJSONString(bean));
                    }
                }
            });
        }
    }

    /**
     * Binds this device's push registration id to the logged-in broker ("0": Android).
     */
    private void bindDevice() {
        // Both the result and any error are ignored, and login does not wait for this call.
        NetWorks.postBinding(JPushInterface.getRegistrationID(getApplicationContext()), "0", new Observer<BindingDeviceBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BindingDeviceBean bean) {

            }
        });
    }

    private void goBack() {
        // For the two tabs, an EventBusNotice carries the tag, and MainActivity is started with
        // the same tag as "out".
        if ("cst".equals(tag) || "my".equals(tag)) {
            EventBusNotice eventBusNotice = new EventBusNotice();
            eventBusNotice.setOk(tag);
            EventBus.getDefault().post(eventBusNotice);
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("out", tag);
            startActivity(intent);
        }
        if ("RoomDetailsActivity".equals(tag)) {
            // Result code 11 with an empty intent is what the caller receives after a successful
            // login.
            setResult(11, new Intent());
        }
        // Reached for every tag, including unknown or null ones.
        finish();
    }
}
