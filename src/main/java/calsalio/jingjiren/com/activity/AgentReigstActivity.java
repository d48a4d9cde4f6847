/*
 * Runs an agent sign-up form that checks name, ID number, phone, SMS code, an optional invite or
 * company code, bank details and two ID-card photos, then submits them. Photos come from the
 * camera or the album through a popup. They pass through a system crop into one fixed file and are
 * uploaded as Base64 PNG, and the returned paths are kept for the form. The pic field ties each
 * crop result and its upload reply to the front or back side. onCreate picks one of two submit
 * paths by whether a stored login bean has data: an existing user is upgraded and refreshed, while
 * a new user is registered, given a token and routed by the "a" extra.
 */
package calsalio.jingjiren.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.BindingDeviceBean;
import calsalio.jingjiren.com.bean.ChangeBaseToUrlBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.LoginUpBean;
import calsalio.jingjiren.com.bean.RegistBean;
import calsalio.jingjiren.com.bean.RegistResultBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.Yan;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.CountDownTimerUtils;
import calsalio.jingjiren.com.tool.DrawableSwitch;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Also acts as the click listener for the three popup buttons through onClick, while the form's
 * own buttons reach onViewClicked through the ButterKnife binding.
 */
public class AgentReigstActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.drawableSwitch)
    DrawableSwitch drawableSwitch;
    @BindView(R.id.company_no_text)
    TextView companyNoText;
    @BindView(R.id.company_no_vuale)
    EditText companyNoVuale;
    @BindView(R.id.company_lay)
    LinearLayout companyLay;
    @BindView(R.id.real_name_text)
    TextView realNameText;
    @BindView(R.id.real_name_vuale)
    EditText realNameVuale;
    @BindView(R.id.idcar_text)
    TextView idcarText;
    @BindView(R.id.idcar_vuale)
    EditText idcarVuale;
    @BindView(R.id.phone_vuale)
    EditText phoneVuale;
    @BindView(R.id.get_msg_code)
    TextView getMsgCode;
    @BindView(R.id.phone_code_vuale)
    EditText phoneCodeVuale;
    @BindView(R.id.inviter_text_value)
    EditText inviter_text_value;
    @BindView(R.id.drawableSwitch_invite)
    DrawableSwitch drawableSwitch_invite;
    @BindView(R.id.company_number_text)
    TextView companyNumberText;
    @BindView(R.id.company_number_value)
    EditText companyNumberValue;
    @BindView(R.id.bank_text_vuale)
    EditText bankTextVuale;
    @BindView(R.id.bank_number_vuale)
    EditText bankNumberVuale;
    @BindView(R.id.front_add)
    TextView frontAdd;
    @BindView(R.id.idcar_front_img)
    ImageView idcarFrontImg;
    @BindView(R.id.back_add)
    TextView backAdd;
    @BindView(R.id.idcar_back_img)
    ImageView idcarBackImg;
    @BindView(R.id.i_read)
    RadioButton iRead;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    /**
     * 1 while the company switch is on, otherwise 0.
     */
    private int companyType = 0;
    /**
     * Names the ID-card side the next photo belongs to, "front" or "back". The add buttons set it
     * before opening the popup, and it is read again when the crop returns and when the upload
     * replies. The starting "0" matches neither side, so such a result is neither shown nor
     * stored.
     */
    private String pic = "0";
    // 用来保存图片的对象
    private Bitmap mBitmap;
    /**
     * Built once in initPopWindow; onViewClicked shows it with no null check, so onCreate must
     * have run first.
     */
    private PopupWindow popupWindow;
    /**
     * Camera output file, given a new name on each capture and read back when the camera result
     * arrives to feed the crop.
     */
    private File tempFile;
    @SuppressLint("NewApi")
    private Button pop_img, pop_file, pop_cancle;
    @SuppressLint("NewApi")
    String photo;
    /**
     * 1 when the stored login bean had data, which sends submit through postToJIngjiren; 0 sends
     * it through postRegist.
     */
    private int loginTpye = 0;
    /**
     * One instance is reused across submits, and each submit overwrites every field it sets.
     */
    RegistBean registBean = new RegistBean();
    UserInfo userInfo;
    /**
     * 1 while the invite switch is on; submit then requires the invite code.
     */
    private int inviteType = 0;
    /**
     * Stays empty until an upload for that side succeeds, and submit refuses while either path is
     * empty.
     */
    private String cardFrontPathStr = "";
    private String cardBehindPathStr = "";
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * A new timer is created on each SMS request.
     */
    CountDownTimerUtils countDownTimer;
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Value of the "a" extra, which decides where a new user goes after registering. When the
     * extra is absent it stays null, so none of the equals checks match and the screen stays open.
     */
    private String from = "";
    /**
     * One progress dialog shared by submit and photo upload.
     */
    MerchantBankDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.agent_reigst);
        ButterKnife.bind(this);
        titleText.setText("经纪人注册");
        dialog = MerchantBankDialog.createDialog(this);
        // Preferences file named "anhua"; the token and login flag written after a new
        // registration go here.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        Intent intent = getIntent();
        from = intent.getStringExtra("a");

        userInfo = new UserInfo();
        // Replaces the fresh UserInfo from the line above with whatever LoginSPUtil parses from
        // the stored "loginBean" string, using "" when nothing is stored. The checks below handle
        // both a null result and one without data.
        userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(AgentReigstActivity.this, "loginBean", ""), UserInfo.class);


        // A stored user with data means the phone is already known, so it is filled in and locked
        // and submit takes the upgrade path. Otherwise the field stays editable and submit
        // registers a new account.
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                phoneVuale.setText(userInfo.getData().getPhone());
                loginTpye = 1;
                phoneVuale.setFocusable(false);
                phoneVuale.setClickable(false);
                phoneVuale.setFocusableInTouchMode(false);
            } else {
                phoneVuale.setFocusable(true);
                phoneVuale.setClickable(true);
                phoneVuale.setFocusableInTouchMode(true);
                loginTpye = 0;
            }
        } else {
            loginTpye = 0;
            phoneVuale.setFocusable(true);
            phoneVuale.setClickable(true);
            phoneVuale.setFocusableInTouchMode(true);
        }


        // The company and invite switches exclude each other. Turning company on makes the invite
        // switch unclickable, and turning invite on switches company off and locks it. While
        // companyType or inviteType is 1, the matching code is required on submit.
        drawableSwitch.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
            @Override
            public void mySwitchStateChanged(boolean isOn) {
                Toast.makeText(AgentReigstActivity.this, "" + isOn, Toast.LENGTH_SHORT).show();
                // On sets companyType to 1, so submit requires companyNumberValue, and the invite
                // switch is made unclickable. Off resets companyType to 0, makes the invite switch
                // clickable again and calls setSwitchOn(true) on it.
                if (isOn) {
                    companyType = 1;
                    companyNumberValue.setHint("请输入公司编码");
                    drawableSwitch_invite.setClickable(false);
                    drawableSwitch_invite.setFocusableInTouchMode(false);
                    drawableSwitch_invite.setFocusable(false);
                } else {
                    companyNumberValue.setHint("绑定经纪公司编码后，结佣的事项将与改公司关联");
                    drawableSwitch_invite.setSwitchOn(true);
                    drawableSwitch_invite.setFocusable(true);
                    drawableSwitch_invite.setClickable(true);
                    companyType = 0;
                }
            }
        });
        drawableSwitch_invite.setListener(new DrawableSwitch.MySwitchStateChangeListener() {
            @Override
            public void mySwitchStateChanged(boolean isOn) {
                Toast.makeText(AgentReigstActivity.this, "" + isOn, Toast.LENGTH_SHORT).show();
                // On sets inviteType to 1, so the invite code is required, and the company switch
                // is set off and made unclickable. Off only resets inviteType and re-enables the
                // company switch without changing its on or off state.
                if (isOn) {
                    inviteType = 1;
                    inviter_text_value.setHint("请输入邀请码");
                    drawableSwitch.setSwitchOn(false);
                    drawableSwitch.setFocusable(false);
                    drawableSwitch.setClickable(false);
                    drawableSwitch.setFocusableInTouchMode(false);
                } else {
                    inviter_text_value.setHint("填入邀请码绑定置业顾问，有专属置业顾问为您服务");
                    inviteType = 0;
                    drawableSwitch.setClickable(true);
                    drawableSwitch.setFocusable(true);
                    drawableSwitch.setFocusableInTouchMode(true);
                }
            }
        });

        // Must run in onCreate, because the add buttons show popupWindow directly.
        initPopWindow();

    }


    /**
     * The two add buttons record the side in pic and open the source popup. back_lay closes the
     * screen, get_msg_code asks for an SMS code, and sure_btn validates the form and submits it.
     */
    @OnClick({R.id.back_add, R.id.back_lay, R.id.front_add, R.id.get_msg_code, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_add:
                pic = "back";
                popupWindow.showAtLocation(backAdd, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.back_lay:
                AgentReigstActivity.this.finish();
                break;
            case R.id.front_add:
                pic = "front";
                popupWindow.showAtLocation(frontAdd, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.get_msg_code:
                if (TextUtils.isEmpty(phoneVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                // A new timer is made on each tap and started before the request, so it runs even
                // if the request fails. onError is empty, so a failed request shows nothing to the
                // user.
                countDownTimer = new CountDownTimerUtils(this, getMsgCode, 23000, 1000);
                countDownTimer.start();
                NetWorks.phoneCode(phoneVuale.getText().toString(), new Observer<Yan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Yan yan) {
                        // The server message is shown as it is, whether the code was sent or not.
                        ToastUtil.show(AgentReigstActivity.this, yan.getMsg());
                    }
                });


                break;
            case R.id.sure_btn:

                // Checks run in order and stop at the first failure with a toast, so the user sees
                // one message per tap and nothing is sent until every check passes.
                if (TextUtils.isEmpty(realNameVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcarVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入身份证");
                    return;
                }
                // Together with the next check, this allows only an ID number of exactly 18
                // characters.
                if (idcarVuale.getText().toString().length() > 18) {
                    ToastUtil.show(this, "身份证号位数错我");
                    return;
                }
                if (idcarVuale.getText().toString().length() < 18) {
                    ToastUtil.show(this, "身份证号位数错我");
                    return;
                }

                if (!iRead.isChecked()) {
                    ToastUtil.show(this, "请同意协议");
                    return;
                }

                if ("1".equals(companyType)) {
                    if (TextUtils.isEmpty(companyNoVuale.getText().toString())) {
                        ToastUtil.show(this, "请输入公司编码");
                        return;
                    }
                }
                if (TextUtils.isEmpty(phoneVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                // Together with the next check, this allows only a phone number of exactly 11
                // characters.
                if (phoneVuale.getText().toString().length() > 11) {
                    ToastUtil.show(this, "请输入正确手机号码");
                    return;
                }
                if (phoneVuale.getText().toString().length() < 11) {
                    ToastUtil.show(this, "请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(phoneCodeVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                // The invite code is required only while inviteType is 1. Otherwise whatever the
                // field holds, even empty, is still sent below as authCode.
                if (1 == inviteType) {
                    if (TextUtils.isEmpty(inviter_text_value.getText().toString())) {
                        ToastUtil.show(this, "请输入邀请码");
                        return;
                    }
                }
                // The company code is required only while the company switch is on (companyType 1).
                if (1 == companyType) {
                    if (TextUtils.isEmpty(companyNumberValue.getText().toString())) {
                        ToastUtil.show(this, "请输入公司编码");
                        return;
                    }
                }

                // Bank name and account number are required on both submit paths.
                if (TextUtils.isEmpty(bankTextVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(bankNumberVuale.getText().toString())) {
                    ToastUtil.show(this, "请输入银行账号");
                    return;
                }
                // The paths are set only in sendPic's onNext, so a photo that is still uploading
                // or has failed blocks submit.
                if (TextUtils.isEmpty(cardFrontPathStr)) {
                    ToastUtil.show(this, "请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(cardBehindPathStr)) {
                    ToastUtil.show(this, "请上传身份证反面照");
                    return;
                }
                // Birth date and sex are parsed from this trimmed value.
                String card = idcarVuale.getText().toString().trim();
                // The 17th character gives the sex below and must be a digit.
                if (!Character.isDigit(card.charAt(16))) {
                    ToastUtil.show(this, "身份证号格式错误");
                    return;
                }


                // For a number such as 123456198507150031, characters 6 to 13 give 19850715, which
                // becomes 1985-07-15 below. Character 16 is 3, which is odd, so sex is male and is
                // sent as "1"; an even digit gives female, sent as "0".
                String birthDate = card.substring(6, 14);
                int sexDigit = Integer.parseInt(card.substring(16, 17));
                String sex;
                if (sexDigit % 2 == 0) {
                    sex = "女";
                } else {
                    sex = "男";
                }

                // Splits the yyyyMMdd block into year, month and day; the parts are only rejoined
                // with dashes and are not checked as a real date.
                String year = birthDate.substring(0, 4);
                String month = birthDate.substring(4, 6);
                String day = birthDate.substring(6, 8);
                String birthday = year + "-" + month + "-" + day;

                // sex is always one of the two values above, so exactly one of these setters runs
                // on each submit.
                if ("女".equals(sex)) {
                    registBean.setSex("0");
                }
                if ("男".equals(sex)) {
                    registBean.setSex("1");
                }


                // Every field is copied on each submit; authCode and companyCode are sent whatever
                // the switch states.
                registBean.setBirthday(birthday);
                registBean.setName(realNameVuale.getText().toString());
                registBean.setCardNum(idcarVuale.getText().toString().trim());
                registBean.setPhone(phoneVuale.getText().toString().trim());
                registBean.setCode(phoneCodeVuale.getText().toString());
                registBean.setAuthCode(inviter_text_value.getText().toString());
                registBean.setCompanyCode(companyNumberValue.getText().toString());
                registBean.setBankName(bankTextVuale.getText().toString());
                registBean.setBankNum(bankNumberVuale.getText().toString());
                registBean.setCardFrontPath(cardFrontPathStr);
                registBean.setCardBehindPath(cardBehindPathStr);


                // Existing-user path: postToJIngjiren upgrades the account, and on success the
                // profile is fetched again and stored so later screens see the new level.
                if (1 == loginTpye) {
                    // 已登录的用户注册为经纪人后重新拉取用户信息
                    dialog.show();
                    NetWorks.postToJIngjiren(registBean, new Observer<RegistResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNext(RegistResultBean bean) {
                            // 10000 is the success code checked throughout. Any other code skips
                            // the refresh. Either way, the lines below show the server message and
                            // close the dialog without waiting for the nested profile request.
                            if (10000 == bean.getCode()) {

                                NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        netWorkToast.setNetWorkErr(AgentReigstActivity.this, e);
                                    }

                                    @Override
                                    public void onNext(UserInfo info) {
                                        if (10000 == info.getCode()) {
                                            // Overwrites the same "loginBean" key that onCreate
                                            // reads, replacing the pre-upgrade profile.
                                            LoginSPUtil.put(AgentReigstActivity.this, "loginBean", JSON.toJSONString(info));
                                            // bindDevice, the building list and the partner list
                                            // requests all start here together, and none of them
                                            // waits for another.
                                            bindDevice();

                                            // The building list is cached only when getList is
                                            // non-null; errors are ignored.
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
                                                        LoginSPUtil.put(AgentReigstActivity.this, "zhuangShuBuliding", JSON.toJSONString(buliding));
                                                    }
                                                }
                                            });

                                            // Only enterprise agents also fetch and cache the
                                            // partner-company list for their companyId under
                                            // "hezuoqiyeBean".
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
                                                        if (10000 == bean.getCode()) {
                                                            if (bean.getList() != null) {
                                                                LoginSPUtil.put(AgentReigstActivity.this, "hezuoqiyeBean", JSON.toJSONString(bean));
                                                            }
                                                        }


                                                    }
                                                });


                                            }
                                            // Result code 33 with an empty intent tells the caller
                                            // the upgrade succeeded; the screen closes right after
                                            // the cache requests are started.
                                            Intent intent = new Intent();
                                            setResult(33, intent);
                                            AgentReigstActivity.this.finish();
                                        }
                                        // Shown on every profile reply, success or not.
                                        ToastUtil.show(AgentReigstActivity.this, info.getMsg());
                                    }
                                });
                            }

                            ToastUtil.show(AgentReigstActivity.this, bean.getMsg());
                            dialog.dismiss();
                        }
                    });

                } else {
                    // 注册时直接登录的人
                    dialog.show();
                    // New-user path: postRegist creates the account and returns a token, then the
                    // profile is fetched and stored as if the user had logged in.
                    NetWorks.postRegist(registBean, new Observer<LoginUpBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            netWorkToast.setNetWorkErr(AgentReigstActivity.this, e);
                        }

                        @Override
                        public void onNext(LoginUpBean bean) {
                            if (10000 == bean.getCode()) {
                                // 保存Token
                                sharedPreferencesHelper.put("token", bean.getData().getToken());

                                NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        dialog.dismiss();
                                        netWorkToast.setNetWorkErr(AgentReigstActivity.this, e);

                                    }

                                    @Override
                                    public void onNext(UserInfo info) {
                                        if (10000 == info.getCode()) {
                                            LoginSPUtil.put(AgentReigstActivity.this, "loginBean", JSON.toJSONString(info));
                                            // The "login" flag is written only on this path; the
                                            // upgrade path never sets it.
                                            sharedPreferencesHelper.put("login", "1");
                                            bindDevice();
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
                                                        LoginSPUtil.put(AgentReigstActivity.this, "zhuangShuBuliding", JSON.toJSONString(buliding));
                                                    }
                                                }
                                            });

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
                                                        if (10000 == bean.getCode()) {
                                                            if (bean.getList() != null) {
                                                                LoginSPUtil.put(AgentReigstActivity.this, "hezuoqiyeBean", JSON.toJSONString(bean));
                                                            }
                                                        }


                                                    }
                                                });


                                            }

                                            // Routing by from: "cst" and "my" post an
                                            // EventBusNotice with that tag and open MainActivity
                                            // with the same tag as the "out" extra.
                                            // "RoomDetailsActivity" reopens that screen. Any other
                                            // value leaves this screen open after success.
                                            EventBusNotice eventBusNotice = new EventBusNotice();
                                            Intent intent = new Intent();
                                            if ("cst".equals(from)) {
                                                eventBusNotice.setOk("cst");
                                                EventBus.getDefault().post(eventBusNotice);
                                                intent.setClass(AgentReigstActivity.this, MainActivity.class);
                                                intent.putExtra("out", "cst");
                                                startActivity(intent);
                                                finish();
                                            }
                                            if ("my".equals(from)) {
                                                eventBusNotice.setOk("my");
                                                EventBus.getDefault().post(eventBusNotice);
                                                intent.setClass(AgentReigstActivity.this, MainActivity.class);
                                                intent.putExtra("out", "my");
                                                startActivity(intent);
                                                finish();
                                            }
                                            if ("RoomDetailsActivity".equals(from)) {
                                                intent.setClass(AgentReigstActivity.this, RoomDetailsActivity.class);
                                                // Passes RoomDetailsActivity's static idStr, so the
                                                // same room is shown again.
                                                intent.putExtra("id", RoomDetailsActivity.idStr);
                                                startActivity(intent);
                                                finish();
                                            }

                                        }
                                        ToastUtil.show(AgentReigstActivity.this, info.getMsg());
                                    }
                                });
                            }
                            // Shown and the dialog closed on every registration reply, before the
                            // nested profile request finishes.
                            ToastUtil.show(AgentReigstActivity.this, bean.getMsg());
                            dialog.dismiss();
                        }
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Registers this device's JPush registration ID with the server, passing "0" as the second
     * argument. Both outcomes only show a toast, and it is called only after the stored profile
     * has been replaced.
     */
    private void bindDevice() {
        NetWorks.postBinding(JPushInterface.getRegistrationID(getApplicationContext()), "0", new Observer<BindingDeviceBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(AgentReigstActivity.this, e.toString());
            }

            @Override
            public void onNext(BindingDeviceBean bean) {
                ToastUtil.show(AgentReigstActivity.this, bean.getMsg());
            }
        });
    }

    // 选择图片来源的弹窗
    @SuppressLint("NewApi")
    private void initPopWindow() {
        // The pop_btn layout is inflated without a parent, because it becomes the popup's content
        // view.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.pop_btn, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        pop_img = (Button) view.findViewById(R.id.pop_img);
        pop_file = (Button) view.findViewById(R.id.pop_file);
        pop_cancle = (Button) view.findViewById(R.id.pop_cancle);
        // All three buttons are handled in this activity's onClick.
        pop_img.setOnClickListener(this);
        pop_file.setOnClickListener(this);
        pop_cancle.setOnClickListener(this);

    }


    /**
     * These request codes tell apart the album, camera and crop results in onActivityResult, so
     * they must stay distinct.
     */
    private final static int ALBUM_REQUEST_CODE = 1;
    private final static int CAMERA_REQUEST_CODE = 2;
    private final static int CROP_SMALL_PICTURE = 3;
    /**
     * Path of the crop output, set lazily by getPath. The crop writes there and the crop result
     * decodes it, so each crop overwrites the one before.
     */
    private String mFile;

    /**
     * Chains the picture flow: an album or camera result goes to startPhotoZoom, and the crop
     * result is decoded, shown on the side named by pic and uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    startPhotoZoom(data.getData());
                }
                break;

            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // From Android N on, a file Uri cannot be handed to another app, so a
                    // FileProvider content Uri is used. Its authority, packageName plus
                    // ".provider", must match the one used in getPicFromCamera.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        startPhotoZoom(FileProvider.getUriForFile(AgentReigstActivity.this, this.getPackageName() + ".provider", tempFile));
                    } else {
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }

                }
                break;
            case CROP_SMALL_PICTURE:
                // The crop case does not check resultCode; it relies on data being non-null and
                // the decode returning a bitmap.
                if (data != null) {
                    mBitmap = BitmapFactory.decodeFile(mFile);
                    if (mBitmap == null) {
                        // Nothing was cropped (cancelled, or no file written): nothing to upload.
                        break;
                    }
                    // The image view is filled and its add button hidden, so that side cannot be
                    // picked again from its button. sendPic then reads pic once more when the
                    // upload replies.
                    if ("front".equals(pic)) {
                        idcarFrontImg.setImageBitmap(mBitmap);
                        frontAdd.setVisibility(View.GONE);
                        sendPic();
                    }
                    if ("back".equals(pic)) {
                        idcarBackImg.setImageBitmap(mBitmap);
                        backAdd.setVisibility(View.GONE);
                        sendPic();
                    }

                } else {
                    Log.e("data", "data为空");
                }
                break;
        }
    }

    /**
     * Asks the system crop activity for a 200 by 200 image written to the getPath file instead of
     * returned in the intent. The read and write grants let it open the content Uri used on newer
     * versions.
     */
    private void startPhotoZoom(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);

        // Creates the "wode" directory under external storage if it is missing, so the crop has a
        // place to write its output.
        File file = new File(getPath());
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * Uploads mBitmap as Base64 and stores the returned path for the side named by pic. The dialog
     * shown here is closed in onNext and onError.
     */
    private void sendPic() {

        dialog.show();
        // PNG is lossless, so the quality value 100 is ignored. Closing a ByteArrayOutputStream
        // has no effect, so toByteArray still returns all the bytes afterwards.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.close();//记得关闭流
            byte[] fileByte = bos.toByteArray();
            // NO_WRAP keeps the Base64 text on one line with no newlines.
            photo = Base64.encodeToString(fileByte, 0, fileByte.length, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Sends "/avatar" along with the Base64 image; the dialog shown above is closed in onNext
        // and onError.
        NetWorks.postBaseToUrl("/avatar", photo, new Observer<ChangeBaseToUrlBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                ToastUtil.show(AgentReigstActivity.this, e.toString());
            }

            @Override
            public void onNext(ChangeBaseToUrlBean bean) {


                // Keeps the URL from "/attach" on; a URL ending in "/attach/img/a.png" is stored
                // as "/attach/img/a.png". The URL must contain "/attach", and pic is read at reply
                // time, not when the upload began.
                if ("front".equals(pic)) {
                    cardFrontPathStr = bean.getData().getUrl().substring(bean.getData().getUrl().indexOf("/attach"));
                }

                if ("back".equals(pic)) {
                    cardBehindPathStr = bean.getData().getUrl().substring(bean.getData().getUrl().indexOf("/attach"));
                }


                dialog.dismiss();

            }
        });
    }

    /**
     * Each popup button first dismisses the popup, then starts the chosen source, if any.
     */
    @SuppressLint("NewApi")
    public void onClick(View v) {
        switch (v.getId()) {
            // 取消弹出的PopWindow
            case R.id.pop_cancle:
                popupWindow.dismiss();
                break;
            // 选择从相册中获取图片
            case R.id.pop_file:
                popupWindow.dismiss();
                getPicFromAlbm();
                break;
            // 选择使用相机获取的界面
            case R.id.pop_img:
                popupWindow.dismiss();
                getPicFromCamera();
                break;

            default:
                break;
        }

    }

    /**
     * The path is built on the first call and reused after that, so startPhotoZoom and the crop
     * result always agree on the file.
     */
    public String getPath() {
        if (mFile == null) {
            mFile = Environment.getExternalStorageDirectory() + "/wode/" + "outtemp.png";
        }
        return mFile;
    }

    // 调用相机拍照
    private void getPicFromCamera() {
        // The current time in milliseconds gives each capture its own file name in the external
        // storage root.
        tempFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any earlier flags with the write grant the camera needs to fill
            // the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(AgentReigstActivity.this, this.getPackageName() + ".provider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            Log.e("getPicFromCamera", contentUri.toString());
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    // 从图库选择图片
    private void getPicFromAlbm() {
        // Picks any image; the chosen item's Uri arrives as data.getData in the album case of
        // onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        startActivityForResult(intent, ALBUM_REQUEST_CODE);


    }
}
