/*
 * Settings screen that links to the about, user agreement and privacy pages and handles logout.
 * The about and agreement entries start other activities directly; the privacy entry opens
 * HouseBannerShowAct with a title and a page address as extras. Logout first asks for confirmation
 * in AlertConfirmDialog, then calls NetWorks.outLogin. Only a reply code of 10000 resets the
 * stored login values and goes back to MainActivity, while the server's message is shown for every
 * reply.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import rx.Observer;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.OutBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.AlertConfirmDialog;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 *  个人设置
 */
public class PersonSetting extends AppCompatActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.kefu)
    RelativeLayout kefu;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.about_lay)
    RelativeLayout aboutLay;
    @BindView(R.id.line3)
    TextView line3;
    @BindView(R.id.out_btm)
    Button outBtm;
    @BindView(R.id.yonghu_xiey)
    RelativeLayout yonghuXiey;
    /**
     * Opened by initData on the "anhua" store; the logout success path reopens it on the same
     * store before writing.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_setting);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        titleText.setText("个人设置");
        // Must run after ButterKnife.bind, because it writes to titleText.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
    }


    @OnClick({R.id.back_lay, R.id.about_lay, R.id.yonghu_xiey, R.id.kefu, R.id.out_btm,R.id.rl_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.about_lay:
                Intent intent = new Intent();
                intent.setClass(PersonSetting.this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.out_btm:
                // The logout request is sent only from the dialog's confirm callback; cancel and
                // dismiss do nothing.
                AlertConfirmDialog alertConfirmDialog = new AlertConfirmDialog(this,0, "是否确定退出", "", "",true);
                alertConfirmDialog.setOnCertainButtonClickListener(new AlertConfirmDialog.OnCertainButtonClickListener() {
                    @Override
                    public void onCertainButtonClick() {
                        NetWorks.outLogin(new Observer<OutBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            // A failed logout request shows a message; nothing changes and the
                            // screen stays open.
                            @Override
                            public void onError(Throwable e) {
                                // On a network error the stored values stay as they were and the
                                // screen stays open.
                                new NetWorkToast().setNetWorkErr(PersonSetting.this, e);

                            }

                            @Override
                            public void onNext(OutBean outBean) {
                                // Only a reply whose code is 10000 resets the login values and
                                // leaves the screen; any other code just reaches the toast below.
                                if (10000 == outBean.getCode()) {
                                    sharedPreferencesHelper = new SharedPreferencesHelper(PersonSetting.this, "anhua");
                                    // Writes "1" to login, clears the token and sets cityStr back
                                    // to its country-wide value in the shared store.
                                    sharedPreferencesHelper.put("login", "1");
                                    sharedPreferencesHelper.put("token", "");
                                    sharedPreferencesHelper.put("cityStr", "全国");
                                    // A freshly built UserInfo is serialised with fastjson and
                                    // saved as loginBean, replacing whatever user was stored.
                                    String jsonString = JSON.toJSONString(new UserInfo());
                                    LoginSPUtil.put(PersonSetting.this, "loginBean", jsonString);
                                    Intent intent = new Intent();
                                    // The "out" extra is passed to MainActivity, and finish then
                                    // removes this screen from the back stack.
                                    intent.putExtra("out", "out");
                                    intent.setClass(PersonSetting.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                                // Runs after the success branch too, so the server's message
                                // appears whether or not the logout went through.
                                ToastUtil.show(PersonSetting.this, outBean.getMsg());
                            }
                        });
                    }

                    @Override
                    public void onCancleButtonClick() {

                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                alertConfirmDialog.show();
                break;
            case R.id.rl_yinsi:
                // The privacy entry reuses HouseBannerShowAct, which receives the title and page
                // address as extras.
                Intent yinsiIntent = new Intent(this,HouseBannerShowAct.class);
                yinsiIntent.putExtra("bannerTitle","隐私政策");
                yinsiIntent.putExtra("bannerUrl", "http://www.app-host.example/privacy.html");
                startActivity(yinsiIntent);
                break;
            case R.id.yonghu_xiey:
                // Opens the user agreement screen; no extras are passed.
                Intent agreementIntent = new Intent();
                agreementIntent.setClass(PersonSetting.this, AgreementActivity.class);
                startActivity(agreementIntent);
                break;
        }
    }
}
