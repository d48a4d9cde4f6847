/*
 * Runs a screen where the signed-in user recommends a customer for one property. onCreate picks
 * the property id, restores any saved draft through initData, then calls setHouseMsg, which loads
 * the property card, picks the commission text from the user's auth level and then fetches the
 * property's counselor. The form is kept in the bean field: it is saved as a draft before leaving
 * to choose a customer in MainActivity, and it is built again and sent through NetWorks.tuijKehu
 * when the user submits. The draft and the saved "pId" preference are shared with later launches
 * of this screen, so they are cleared once the user submits, hits a failed submit, or gives up on
 * exit.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lvfq.pickerview.TimePickerView;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.CustomerBean;
import calsalio.jingjiren.com.bean.ExclusiveuserBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HouseInfoBean;
import calsalio.jingjiren.com.bean.TuiJSuccessBan;
import calsalio.jingjiren.com.bean.TuijBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.DialogTool;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.RecommendedSpUtil;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.util.Util;

public class RecommendedCustomers extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.simple_drawee_view)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.junjia)
    TextView junjia;
    @BindView(R.id.room)
    TextView room;
    @BindView(R.id.mianji)
    TextView mianji;
    @BindView(R.id.yongjin)
    TextView yongjin;
    @BindView(R.id.guwen_txt)
    TextView guwenTxt;
    @BindView(R.id.guwen_txt_value)
    TextView guwenTxtValue;
    @BindView(R.id.guwen_xuanz)
    RelativeLayout guwen_xuanz;
    @BindView(R.id.check_time_txt)
    TextView checkTimeTxt;
    @BindView(R.id.check_time_txt_value)
    TextView checkTimeTxtValue;
    @BindView(R.id.sex_txt)
    TextView sexTxt;
    @BindView(R.id.sex_group)
    RadioGroup sexGroup;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.messg_text)
    EditText messg_text;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name_txt_value)
    EditText nameTxtValue;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.phone_txt_value)
    EditText phoneTxtValue;
    @BindView(R.id.recomm_btn)
    Button recommBtn;
    @BindView(R.id.choose_man)
    TextView chooseMan;
    @BindView(R.id.choose_check_time)
    RelativeLayout choose_check_time;

    /**
     * The pattern and picker type are only set when the time picker opens.
     */
    String format = "";
    TimePickerView.Type type=null;
    /**
     * Holds "1" for man and "0" for woman. It stays empty until a radio button is picked or a
     * draft restores it, and submission is blocked while it is empty.
     */
    private String sexStr = "";
    /**
     * Set from the restored draft, from the exclusiveuser response, or from the counselor picked
     * in ContactHomeBuyers. Whichever of these comes last wins.
     */
    private String counselorId = "";
    /**
     * Comes from the "proptyId" extra but is replaced by the saved "pId" preference when that is
     * not empty. The commission branches parse it as an integer.
     */
    private String proptyId = "";
    NetWorkToast netWorkToast=new NetWorkToast();
    UserInfo userInfo;
    /**
     * The user's auth level from the stored login JSON. It picks which commission fields
     * setHouseMsg shows and stays null when there is no login data.
     */
    private String shenfStr;
    ZhuangShuBuliding zhuangShuBuliding;
    HeZuoQiYeLoupBean heZuoQiYeLoupBean;
    SharedPreferencesHelper sharedPreferencesHelper;
    private String intnameStr = "";
    private String intphoneStr = "";
    /**
     * The "name" and "phone" extras. When they are not empty they replace the draft's values in
     * initData.
     */
    private String nameT = "";
    private String phoneT = "";
    /**
     * These two are never reassigned in this class, so customerList always gets empty sort and
     * search values from here.
     */
    private String sort = "";
    private String searchStr = "";

    /**
     * Loading dialog shown while a recommendation is being sent. The submit callbacks dismiss it
     * again.
     */
    MerchantBankDialog dialog;
    MerchantBankDialog dialogShwo;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommended_customers);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        proptyId = intent.getStringExtra("proptyId");
        titleText.setText("推荐客户");

        dialogShwo = MerchantBankDialog.createDialog(this);

        // Read before initData runs, because initData uses them to replace the draft's name and
        // phone.
        nameT = intent.getStringExtra("name");
        phoneT = intent.getStringExtra("phone");
        dialog = MerchantBankDialog.createDialog(this);
        // The "pId" stored in the "anhua" preferences is written just before going to choose a
        // customer. Letting it win means that coming back reopens the same property even if the
        // extra is different.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        String savedPropertyId = sharedPreferencesHelper.getSharedPreference("pId", "").toString().trim();
        if (!TextUtils.isEmpty(savedPropertyId)) {
            proptyId = savedPropertyId;
        }
        //数据初始话
        initData();
        setHouseMsg();

        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps sexStr in step with the radio group. Any other id leaves it unchanged.
                switch (checkedId) {

                    case R.id.man:
                        sexStr = "1";
                        break;
                    case R.id.woman:
                        sexStr = "0";
                        break;
                }
            }
        });


    }


    /**
     * 初始化楼盘信息
     */
    private void setHouseMsg() {
        // Runs two requests in a row: the counselor lookup starts only after the property request
        // succeeds. If the property request fails, a toast shows the exception text and the
        // counselor is not fetched.
        NetWorks.getHouseSingeMsg(proptyId,new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
               ToastUtil.show(RecommendedCustomers.this,e.toString());
            }

            @Override
            public void onNext(HouseInfoBean bean) {
                // Only code 10000 counts as success. For any other code the views keep their
                // layout or draft values.
                if (10000==bean.getCode()) {
                    //楼盘图片
                    simpleDraweeView.setImageURI(bean.getData().getPropertyUrl());
//                楼盘名字
                    name.setText(bean.getData().getName());
//                地址
                    address.setText("楼盘地址:" + bean.getData().getArea());
//                    均价
                    junjia.setText("平均价格:" + bean.getData().getPriceAverage() + "万/㎡");
                    room.setText(bean.getData().getRoomMin() + "-" + bean.getData().getRoomMax() + "室");
                    mianji.setText(bean.getData().getAcreageMin() + "-" + bean.getData().getAcreageMax() + "㎡");
                    //佣金
                    if (TextUtils.isEmpty(shenfStr)) {
                        yongjin.setText("佣金:" + bean.getData().getZyMinCommissionPrice() + "-" + bean.getData().getZyMaxCommissionPrice() + "/元");
                    }
                    if ("普通用户".equals(shenfStr)) {
                        yongjin.setText("佣金:" + bean.getData().getZyMinCommissionPrice() + "-" + bean.getData().getZyMaxCommissionPrice() + "/元");
                    }
                    // For "经纪人", the stored ZhuangShuBuliding list is checked against proptyId.
                    // For example, with list [12, 30] and proptyId "30", the match at index 1
                    // shows "<ZsCommissionCount>/点" when ZsShowType is "true", or the Zs range
                    // when it is "false". If the list is null or empty, the Zy fields are used
                    // instead. If the list has items but none match, yongjin keeps its earlier
                    // text.
                    if ("经纪人".equals(shenfStr)) {
                        zhuangShuBuliding = new ZhuangShuBuliding();
                        String jingzhuangshu = (String) LoginSPUtil.get(RecommendedCustomers.this, "zhuangShuBuliding", "");
                        zhuangShuBuliding = LoginSPUtil.parseObject(jingzhuangshu, ZhuangShuBuliding.class);
                        if (zhuangShuBuliding != null) {
                            if (zhuangShuBuliding.getList() != null && zhuangShuBuliding.getList().size() != 0) {
                                for (int i = 0; i < zhuangShuBuliding.getList().size(); i++) {
                                    // Integer.parseInt needs proptyId to be numeric, or it throws
                                    // NumberFormatException. The comparison unboxes the list
                                    // element.
                                    if (Integer.parseInt(proptyId) == zhuangShuBuliding.getList().get(i)) {
                                        if ("true".equals(bean.getData().getZsShowType())) {
                                            //展示
                                            yongjin.setText(bean.getData().getZsCommissionCount() + "/点");
                                        }
                                        if ("false".equals(bean.getData().getZsShowType())) {
                                            yongjin.setText("佣金:" + bean.getData().getZsMinCommissionPrice() + "-" + bean.getData().getZsMaxCommissionPrice() + "/元");
                                        }
                                    }
                                }
                            } else {
                                if ("true".equals(bean.getData().getZyShowType())) {
                                    //展示
                                    yongjin.setText("佣金:" + bean.getData().getZyCommissionCount() + "/点");
                                }
                                if ("false".equals(bean.getData().getZyShowType())) {
                                    yongjin.setText("佣金:" + bean.getData().getZyMinCommissionPrice() + "-" + bean.getData().getZyMaxCommissionPrice() + "/元");
                                }

                            }
                        }

                    }
                    // For "企业经纪人", the Qy fields are used only when the stored HeZuoQiYeLoupBean
                    // list contains proptyId. There is no fallback for a missing or non-matching
                    // list, so the commission text stays unchanged in that case.
                    if ("企业经纪人".equals(shenfStr)) {
                        heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                        String hezuoJson = (String) LoginSPUtil.get(RecommendedCustomers.this, "hezuoqiyeBean", "");
                        heZuoQiYeLoupBean = LoginSPUtil.parseObject(hezuoJson, HeZuoQiYeLoupBean.class);
                        if (heZuoQiYeLoupBean != null && heZuoQiYeLoupBean.getList() != null) {

                            for (int i = 0; i < heZuoQiYeLoupBean.getList().size(); i++) {
                                if (Integer.parseInt(proptyId) == heZuoQiYeLoupBean.getList().get(i)) {

                                    if ("true".equals(bean.getData().getQyShowType())) {
                                        //展示
                                        yongjin.setText("佣金:" + bean.getData().getQyCommissionCount() + "/点");
                                    }
                                    if ("false".equals(bean.getData().getQyShowType())) {
                                        yongjin.setText("佣金:" + bean.getData().getQyMinCommissionPrice() + "-" + bean.getData().getQyMaxCommissionPrice() + "元");
                                    }
                                }
                            }
                        }
                    }

                    //推荐顾问
                    NetWorks.exclusiveuser(proptyId, new Observer<ExclusiveuserBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ExclusiveuserBean bean) {
                            if (10000==bean.getCode()){
                                if (bean.getData() != null) {
                                    //设置顾问信息
                                    guwenTxtValue.setText(bean.getData().getCounselor());
                                    //推荐楼盘顾问id
                                    counselorId = bean.getData().getCounselorId();
                                    // A counselor returned by the server locks the selection row,
                                    // so ContactHomeBuyers cannot be opened to change it. An empty
                                    // id leaves the row open to picking.
                                    if (!TextUtils.isEmpty(bean.getData().getCounselorId())) {
                                        //设置不可点击
                                        guwen_xuanz.setClickable(false);
                                    } else {
                                        //设置可点击
                                        guwen_xuanz.setClickable(true);
                                    }
                                }
                            }
                        }
                    });
                }

            }

        });
    }

    /**
     *初始化数据或赋值
     */
    private void initData() {
        //先获取个人信息
        userInfo = new UserInfo();
        // LoginSPUtil stores the login response as JSON under "loginBean". parseObject gives null
        // when there is none, and then shenfStr stays null.
        String loginJson = (String) LoginSPUtil.get(this, "loginBean", "");
        userInfo = LoginSPUtil.parseObject(loginJson, UserInfo.class);
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                shenfStr = userInfo.getData().getAuthLevel();
            }
        }

        // A draft exists only if "TuijBean" was saved by the choose-customer path. A non-null bean
        // also makes backClikeEvent ask before leaving.
        bean = new TuijBean();
        String draftJson = (String) RecommendedSpUtil.get(this, "TuijBean", "");
        bean = RecommendedSpUtil.parseObject(draftJson,TuijBean.class);
        if (bean != null) {
            if (!TextUtils.isEmpty(nameT)){
                bean.setName(nameT);
            }
            if (!TextUtils.isEmpty(phoneT)){
                bean.setPhone(phoneT);
            }

            // counselorId is restored together with its display name, but the exclusiveuser
            // response in setHouseMsg can replace both later.
            guwenTxtValue.setText(bean.getCounselor());
            counselorId = bean.getCounselorId();
            messg_text.setText(bean.getMessage());
            nameTxtValue.setText(bean.getName());
            phoneTxtValue.setText(bean.getPhone());
            phoneTxtValue.setText(bean.getPhone());
            name.setText(bean.getPropertyName());
            //性别
            // The sex listener is set after this runs, so sexStr is restored here as well.
            if ("0".equals(bean.getSex())) {
                woman.setChecked(true);
                sexStr = "0";
            }
            if ("1".equals(bean.getSex())) {
                man.setChecked(true);
                sexStr = "1";
            }
            //时间
            checkTimeTxtValue.setText(bean.getTakeTime());
        }

    }

    /**
     * One handler covers all five clickable views. ButterKnife binds it, and it decides what to do
     * by view id.
     */
    @OnClick({R.id.back_lay, R.id.choose_man, R.id.guwen_xuanz, R.id.choose_check_time, R.id.recomm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                backClikeEvent();
                break;
            case R.id.choose_check_time:
                //弹出时间选择器
                type = TimePickerView.Type.ALL;
                // The picker's chosen string goes straight into checkTimeTxtValue, and that text
                // is sent later as takeTime.
                format = "yyyy-MM-dd HH:mm";
                Util.alertTimerPicker(RecommendedCustomers.this,type, format, new Util.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String string) {
                        checkTimeTxtValue.setText(string);
                    }
                });
                break;
            case R.id.choose_man:
                // Asks for page 1 with 10 items only to check that the user has any customer at
                // all. An empty list shows a toast, and a network error is reported through
                // NetWorkToast.
                NetWorks.customerList(1, 10, sort, searchStr, new Observer<CustomerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(RecommendedCustomers.this, e);
                    }

                    @Override
                    public void onNext(CustomerBean customerBean) {
                        if (10000==customerBean.getCode()) {
                            if (customerBean.getList().size() != 0) {
                                // Captures the current form as a draft so it can be restored by
                                // initData when this screen is opened again after the customer is
                                // chosen.
                                bean = new TuijBean();
                                bean.setCounselor(guwenTxtValue.getText().toString());
                                bean.setCounselorId(counselorId);
                                bean.setMessage(messg_text.getText().toString());
                                bean.setName(nameTxtValue.getText().toString());
                                bean.setPhone(phoneTxtValue.getText().toString());
                                bean.setPropertyId(proptyId);
                                bean.setPropertyName(name.getText().toString());
                                bean.setSex(sexStr);
                                bean.setTakeTime(checkTimeTxtValue.getText().toString());
                                // Uses the same "TuijBean" key that initData reads back.
                                String draftJson = JSON.toJSONString(bean);
                                RecommendedSpUtil.put(RecommendedCustomers.this, "TuijBean", draftJson);

                                // Saves proptyId so that onCreate prefers it over the next
                                // launch's extra.
                                sharedPreferencesHelper.put("pId", proptyId);
                                Intent chooseIntent = new Intent();
                                // The "out" extra with value "chooseMan" is what tells
                                // MainActivity why it was opened.
                                chooseIntent.putExtra("out","chooseMan");
                                chooseIntent.setClass(RecommendedCustomers.this, MainActivity.class);
                                startActivity(chooseIntent);
                            } else {
                                ToastUtil.show(RecommendedCustomers.this,"您暂无可选择的客户");
                            }
                        }
                    }
                });

                break;
            case R.id.guwen_xuanz:
                //选择顾问
                Intent intent = new Intent();
                intent.setClass(RecommendedCustomers.this, ContactHomeBuyers.class);
                intent.putExtra("proptyId", proptyId);
                // onActivityResult accepts the reply only when both the request code and the
                // result code are 23.
                startActivityForResult(intent, 23);
                break;
            case R.id.recomm_btn:
                //客户姓名
                if (TextUtils.isEmpty(nameTxtValue.getText().toString())) {
                    ToastUtil.show(RecommendedCustomers.this,"请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(phoneTxtValue.getText().toString())) {
                    ToastUtil.show(RecommendedCustomers.this,"请输入客户电话");
                    return;
                }
                if (phoneTxtValue.getText().toString().length() < 11) {
                    ToastUtil.show(RecommendedCustomers.this,"手机位数不能少于11位");
                    return;
                }
                if (phoneTxtValue.getText().toString().length() > 11) {
                    ToastUtil.show(RecommendedCustomers.this,"手机位数不能多于11位");
                    return;
                }
                if (TextUtils.isEmpty(sexStr)) {
                    ToastUtil.show(RecommendedCustomers.this,"请选中性别");
                    return;
                }
                if (TextUtils.isEmpty(checkTimeTxtValue.getText().toString())) {
                    ToastUtil.show(RecommendedCustomers.this,"请选看房时间");
                    return;
                }
                if (TextUtils.isEmpty(guwenTxtValue.getText().toString())) {
                    ToastUtil.show(RecommendedCustomers.this,"请选择顾问");
                    return;
                }

                // The loading dialog is shown and the button is disabled until a callback arrives,
                // so the same recommendation cannot be sent twice. Both onError and onNext undo
                // this.
                dialog.show();

                // The same fields as the draft are gathered, but this time from the validated
                // form, and sent as the recommendation.
                bean = new TuijBean();
                bean.setCounselor(guwenTxtValue.getText().toString());
                bean.setCounselorId(counselorId);
                bean.setMessage(messg_text.getText().toString());
                bean.setName(nameTxtValue.getText().toString());
                bean.setPhone(phoneTxtValue.getText().toString());
                bean.setPropertyId(proptyId);
                bean.setPropertyName(name.getText().toString());
                bean.setSex(sexStr);
                bean.setTakeTime(checkTimeTxtValue.getText().toString());
                recommBtn.setEnabled(false);
                NetWorks.tuijKehu(bean, new Observer<TuiJSuccessBan>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        recommBtn.setEnabled(true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(TuiJSuccessBan ban) {
                        if (10000==ban.getCode()){
                            // This local dialog hides the loading-dialog field only inside this
                            // block. The dismiss() near the end of onNext therefore closes the
                            // loading dialog, not this result dialog.
                            AlertDialog dialog = new DialogTool().showDialog(RecommendedCustomers.this);
                            Window window = dialog.getWindow();
                            window.setContentView(R.layout.recommended_result);
                            // Subscribers receive an EventBusNotice whose ok value is "cst". The
                            // draft and the saved property id are then cleared so the next launch
                            // starts empty.
                            EventBusNotice eventBusNotice = new EventBusNotice();
                            eventBusNotice.setOk("cst");
                            EventBus.getDefault().post(eventBusNotice);
                            RecommendedSpUtil.clear(RecommendedCustomers.this);
                            sharedPreferencesHelper.put("pId","");

                            finish();
                        }else {
                            AlertDialog dialog = new DialogTool().showDialog(RecommendedCustomers.this);
                            Window window = dialog.getWindow();
                            window.setContentView(R.layout.recommended_fail);
                            // On a non-success code, the property id is cleared but the draft is
                            // kept, and the server message is shown.
                            sharedPreferencesHelper.put("pId","");
                            ToastUtil.show(RecommendedCustomers.this,ban.getMsg());
                        }
                        // Reset after either result. The give-up path in backClikeEvent resets it
                        // too.
                        MainActivity.chooseEd=0;

                        recommBtn.setEnabled(true);
                        dialog.dismiss();
                    }
                });

                break;

        }
    }

    /**
     * Null means there is no draft and no form has been built yet. In that case back closes the
     * screen without asking.
     */
    TuijBean bean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras from ContactHomeBuyers carry the counselor name under "result" and the id
        // under "id".
        if (resultCode == 23 && requestCode == 23) {
            String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
            counselorId = data.getExtras().getString("id");
            guwenTxtValue.setText(result);

        }
    }

    //实体按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is routed to backClikeEvent instead of super, so a screen with a draft asks before
        // closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            backClikeEvent();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * 返回按钮 事件处理
     */
    private void backClikeEvent() {
        // The give_up view clears the saved property id, the draft and MainActivity.chooseEd, then
        // finishes. The cancle view only closes the prompt and keeps the screen as it was.
        if (bean != null) {
            AlertDialog dialog = new DialogTool().showDialog(this);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.back_dialog);
            TextView giveUp= (TextView) window.findViewById(R.id.give_up);
            giveUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    sharedPreferencesHelper.put("pId", "");
                    RecommendedSpUtil.clear(RecommendedCustomers.this);
                    MainActivity.chooseEd=0;
                    finish();
                }
            });
            TextView cancel = (TextView) window.findViewById(R.id.cancle);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else
            finish();
    }

}
