/*
 * Builds the signed-in user's profile page: it fills the name, avatar and visible rows from login
 * JSON cached through LoginSPUtil, then loads deal and recommendation counters and the adviser
 * list over NetWorks. Which rows, badge and certification text appear depends on the auth level
 * string, either "经纪人", "企业经纪人" or "普通用户". The click handler opens the matching activities,
 * toggles the company-code input and runs a chain that binds a company, re-fetches the profile,
 * rewrites the cache and redraws. EventBus events, pull-to-refresh and an activity result of 33
 * each re-run some mix of the cache read (initData), the adviser check (initGuwen) and the counter
 * request (MyData).
 */
package calsalio.jingjiren.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.Subscriber;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.AgentReigstActivity;
import calsalio.jingjiren.com.activity.CollectionActivity;
import calsalio.jingjiren.com.activity.EditManMsg;
import calsalio.jingjiren.com.activity.MyBuyersActivity;
import calsalio.jingjiren.com.activity.MyCertification;
import calsalio.jingjiren.com.activity.MyCommissionActvity;
import calsalio.jingjiren.com.activity.MyCompanyAct;
import calsalio.jingjiren.com.activity.NoticeActivity;
import calsalio.jingjiren.com.activity.PersonSetting;
import calsalio.jingjiren.com.activity.PutongNotice;
import calsalio.jingjiren.com.activity.QiYeYongJingAct;
import calsalio.jingjiren.com.bean.BingBean;
import calsalio.jingjiren.com.bean.BrokerMyBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.WoGuwen;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EditPersonEvent;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.event.EventBusOut;
import calsalio.jingjiren.com.event.ShenHeEvent;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Implements OnRefreshListener so that a pull on swipeMy calls onRefresh, which re-requests the
 * counters.
 */
public class MyFragment extends Fragment  implements SwipeRefreshLayout.OnRefreshListener {
    private View rootView;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.circleImageView)
    SimpleDraweeView circleImageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.my_collect_lay)
    RelativeLayout myCollectLay;
    @BindView(R.id.biam_text)
    TextView biamText;
    @BindView(R.id.drawableSwitch_choose)
    ImageView drawableSwitch;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.input_lay)
    RelativeLayout inputLay;
    @BindView(R.id.input_bianm)
    EditText inputBianm;
    @BindView(R.id.my_renz_text)
    TextView myRenzText;
    @BindView(R.id.my_renz_lay)
    RelativeLayout myRenzLay;
    @BindView(R.id.my_Turn_lay)
    RelativeLayout myTurnLay;
    @BindView(R.id.my_yongjin_lay)
    RelativeLayout myYongjinLay;
    @BindView(R.id.qiye_yongjin_lay)
    RelativeLayout qiyeYongjinLay;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.wo_qiye_lay)
    RelativeLayout woQiyeLay;
    @BindView(R.id.qiye_lay)
    RelativeLayout qiyeLay;
    @BindView(R.id.shuom)
    TextView shuom;
    @BindView(R.id.my_guewn_lay)
    RelativeLayout myGuewnLay;
    @BindView(R.id.my_notice_lay)
    RelativeLayout myNoticeLay;
    @BindView(R.id.chengjiao_kehu_text)
    TextView chengjiaoKehuText;
    @BindView(R.id.chengjiao_kehu_vlaue)
    TextView chengjiaoKehuVlaue;
    @BindView(R.id.chengjiao_lay)
    RelativeLayout chengjiaoLay;
    @BindView(R.id.tuij_kehu_text)
    TextView tuijKehuText;
    @BindView(R.id.tuij_kehu_vlaue)
    TextView tuijKehuVlaue;
    @BindView(R.id.tuij_lay)
    RelativeLayout tuijLay;
    @BindView(R.id.taoshu_text)
    TextView taoshuText;
    @BindView(R.id.taoshu_vlaue)
    TextView taoshuVlaue;
    @BindView(R.id.taoshu_lay)
    RelativeLayout taoshuLay;
    @BindView(R.id.company_number_text)
    TextView companyNumberText;
    @BindView(R.id.company_number_value)
    TextView companyNumberValue;
    @BindView(R.id.show_myLay)
    LinearLayout showMyLay;
    @BindView(R.id.swipe_my)
    SwipeRefreshLayout swipeMy;
    @BindView(R.id.scrollview_my)
    ScrollView scrollviewMy;

    Unbinder unbinder;
    /**
     * Progress dialog shown by MyData; it is dismissed in onError or at the end of onNext, never
     * in onCompleted.
     */
    MerchantBankDialog dialogShwo;

    private String headStr = "";
    /**
     * True while the company-code row is open and the switch shows open_img; flipped by each
     * switch click and reset to false when MyData redraws a "经纪人" profile.
     */
    boolean isChanged = false;
    /** The profile request in flight; unsubscribed in onDestroyView, when the views are unbound. */
    private Subscriber<BrokerMyBean> myCall;
    /**
     * Auth level copied from the cached login data by initData; the adviser and commission clicks
     * read it to decide whether to send the user to registration instead.
     */
    private String shenf;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.my_fragment, container, false);
        // Binding must come before any view access below, since every @BindView field is null
        // until then.
        unbinder = ButterKnife.bind(this, rootView);
        // Registration here is paired with unregister in onDestroyView, so there is one
        // registration per created view.
        EventBus.getDefault().register(this);
        dialogShwo = MerchantBankDialog.createDialog(getActivity());
        swipeMy.setOnRefreshListener(MyFragment.this);
        // initData runs first and synchronously, because MyData's "企业经纪人" branch reads the
        // userInfo field it sets; initGuwen and MyData only start requests.
        initData();
        initGuwen();
        MyData();
        if (scrollviewMy != null) {
            // Pull-to-refresh is enabled only while the scroll view is at the very top, so
            // dragging down inside scrolled content scrolls back up instead of starting a refresh.
            scrollviewMy.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // swipeMy can already be nulled by unbind when a late scroll event arrives,
                    // hence the null check.
                    if(swipeMy!=null){
                        swipeMy.setEnabled(scrollviewMy.getScrollY() == 0);
                    }   }
            });
        }
        return rootView;
    }

    /**
     * "1" once the adviser list came back non-empty, "0" otherwise; it stays "0" until that
     * response arrives, and the switch click reads it.
     */
    private String shifuzhuanshu = "0";

    /**
     * 我的基本数据
     */
    private void MyData() {
        // Shown before the request starts; every path through onError or onNext dismisses it.
        dialogShwo.show();
        // The subscriber is kept in myCall so onDestroyView can unsubscribe it; each call replaces
        // the field with a new instance, and an earlier one is no longer tracked.
        NetWorks.brokenMy(myCall = new Subscriber<BrokerMyBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // On error the counters and rows simply keep their previous values.
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(BrokerMyBean brokerMyBean) {
                // Only a response with code 10000 updates views; any other code just dismisses the
                // dialog at the end.
                if (10000 == brokerMyBean.getCode()) {
                    // TextUtils.isEmpty is true for both null and "", so a missing count shows
                    // "0"; e.g. "" gives "0" while "7" gives "7".
                    if (TextUtils.isEmpty(brokerMyBean.getData().getDealCustomerCount())) {
                        chengjiaoKehuVlaue.setText("0");
                    } else {
                        chengjiaoKehuVlaue.setText(brokerMyBean.getData().getDealCustomerCount() + "");
                    }
                    if (TextUtils.isEmpty(brokerMyBean.getData().getRecommendCount())) {
                        tuijKehuVlaue.setText("0");
                    } else {
                        tuijKehuVlaue.setText(brokerMyBean.getData().getRecommendCount() + "");
                    }
                    if (TextUtils.isEmpty(brokerMyBean.getData().getDealHouseCount())) {
                        taoshuVlaue.setText("0");
                    } else {
                        taoshuVlaue.setText(brokerMyBean.getData().getDealHouseCount() + "");
                    }
                    // Layout branches on the auth level from the response; a level matching none
                    // of the three strings leaves every row as it was.
                    if ("经纪人".equals(brokerMyBean.getData().getAuthLevel())) {
                        qiyeLay.setVisibility(View.VISIBLE);
                        myRenzLay.setVisibility(View.VISIBLE);
                        myTurnLay.setVisibility(View.GONE);
                        shuom.setVisibility(View.GONE);
                        woQiyeLay.setVisibility(View.GONE);
                        myGuewnLay.setVisibility(View.VISIBLE);
                        myYongjinLay.setVisibility(View.VISIBLE);
                        qiyeYongjinLay.setVisibility(View.GONE);
                        // Collapses the code input and clears typed text so a refresh always
                        // returns the switch to its closed state, consistent with isChanged.
                        isChanged = false;
                        inputLay.setVisibility(View.GONE);
                        drawableSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.close_img));
                        inputLay.setVisibility(View.GONE);
                        inputBianm.setText("");
                        duty.setBackgroundResource(R.mipmap.jingjiren_icon);
                        // checkType is compared as a string here, whereas initData compares an
                        // int; "2" shows passed, "0" in review, "1" failed, and any other value
                        // leaves the text as it was.
                        if ("2".equals(brokerMyBean.getData().getCheckType())) {
                            myRenzText.setTextColor(getResources().getColor(R.color.success_color));
                            myRenzText.setText("审核通过");
                        }
                        if ("0".equals(brokerMyBean.getData().getCheckType())) {
                            myRenzText.setTextColor(getResources().getColor(R.color.bule_one));
                            myRenzText.setText("审核中...");
                        }
                        if ("1".equals(brokerMyBean.getData().getCheckType())) {
                            myRenzText .setText("审核失败");
                            myRenzText.setTextColor(getResources().getColor(R.color.red_cancle));
                        }

                    }
                    if ("企业经纪人".equals(brokerMyBean.getData().getAuthLevel())) {
                        myGuewnLay.setVisibility(View.GONE);
                        woQiyeLay.setVisibility(View.VISIBLE);
                        qiyeLay.setVisibility(View.GONE);
                        inputLay.setVisibility(View.GONE);
                        qiyeYongjinLay.setVisibility(View.VISIBLE);
                        myYongjinLay.setVisibility(View.GONE);
                        myTurnLay.setVisibility(View.GONE);
                        shuom.setVisibility(View.GONE);
                        myRenzLay.setVisibility(View.VISIBLE);
                        duty.setBackgroundResource(R.mipmap.qiye_jingjiren_icon);
                        // Company name and check text are taken from the cached userInfo set by
                        // initData, not from this response, so they reflect the last stored login
                        // data.
                        companyName.setText(userInfo.getData().getCompanyName());
                        myRenzText.setText(userInfo.getData().getCheckDes());
                    }
                    // An ordinary user gets the unverified badge, no certification row and the row
                    // that leads to agent registration.
                    if ("普通用户".equals(brokerMyBean.getData().getAuthLevel())) {
                        duty.setBackgroundResource(R.mipmap.weishiming_icon);
                        myRenzLay.setVisibility(View.GONE);
                        myTurnLay.setVisibility(View.VISIBLE);
                        qiyeLay.setVisibility(View.GONE);
                    }
                }
                // Reached whether or not the code was 10000.
                dialogShwo.dismiss();
            }
        });
    }

    /**
     * 我的顾问
     */
    private void initGuwen() {
        // Errors are ignored, so shifuzhuanshu keeps whatever value it had.
        NetWorks.wodeGuwen(1, 10, new Observer<WoGuwen>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WoGuwen answer) {

                if (10000 == answer.getCode()) {
                    // A null or empty list means no adviser is bound, giving "0"; any entry gives
                    // "1".
                    if (answer.getList() == null || answer.getList().size() == 0) {
                        shifuzhuanshu = "0";
                    } else {
                        shifuzhuanshu = "1";
                    }

                }
            }
        });
    }

    /**
     * Profile parsed from the cache by initData and replaced on each call; the code below checks
     * it for null before use.
     */
    UserInfo userInfo;

    private void initData() {
        // This fresh instance is overwritten at once by the parse result on the next line.
        userInfo = new UserInfo();
        // Reads the JSON stored under "loginBean", defaulting to ""; the company-binding chain
        // rewrites the same key before calling this method again.
        String str = (String) LoginSPUtil.get(getActivity(), "loginBean", "");
        userInfo = LoginSPUtil.parseObject(str, UserInfo.class);
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                // The whole profile block is shown only when both the parsed object and its data
                // are present; otherwise it is hidden.
                showMyLay.setVisibility(View.VISIBLE);
                headStr = userInfo.getData().getAvatar();
                shenf = userInfo.getData().getAuthLevel();

                circleImageView.setImageURI(userInfo.getData().getAvatar());
                if ("经纪人".equals(userInfo.getData().getAuthLevel())) {
                    qiyeLay.setVisibility(View.VISIBLE);
                    myRenzLay.setVisibility(View.VISIBLE);
                    myTurnLay.setVisibility(View.GONE);
                    shuom.setVisibility(View.GONE);
                    woQiyeLay.setVisibility(View.GONE);
                    myGuewnLay.setVisibility(View.VISIBLE);
                    myYongjinLay.setVisibility(View.VISIBLE);
                    qiyeYongjinLay.setVisibility(View.GONE);
                    duty.setBackgroundResource(R.mipmap.jingjiren_icon);
                    // Same three certification states as in MyData, here compared as ints: 2
                    // passed, 0 in review, 1 failed.
                    if (2 ==userInfo.getData().getCheckType()) {
                        myRenzText.setTextColor(getResources().getColor(R.color.success_color));
                        myRenzText.setText("审核通过");
                    }
                    if (0 == userInfo.getData().getCheckType()) {
                        myRenzText.setTextColor(getResources().getColor(R.color.bule_one));
                        myRenzText.setText("审核中...");
                    }
                    if (1== userInfo.getData().getCheckType()) {
                        myRenzText .setText("审核失败");
                        myRenzText.setTextColor(getResources().getColor(R.color.red_cancle));
                    }
                }
                if ("企业经纪人".equals(userInfo.getData().getAuthLevel())) {
                    myGuewnLay.setVisibility(View.GONE);
                    woQiyeLay.setVisibility(View.VISIBLE);
                    qiyeLay.setVisibility(View.GONE);
                    inputLay.setVisibility(View.GONE);
                    qiyeYongjinLay.setVisibility(View.VISIBLE);
                    myYongjinLay.setVisibility(View.GONE);
                    myTurnLay.setVisibility(View.GONE);
                    shuom.setVisibility(View.GONE);
                    myRenzLay.setVisibility(View.VISIBLE);
                    duty.setBackgroundResource(R.mipmap.qiye_jingjiren_icon);
                    companyName.setText(userInfo.getData().getCompanyName());
                    myRenzText.setText(userInfo.getData().getCheckDes());
                }
                if ("普通用户".equals(userInfo.getData().getAuthLevel())) {
                    duty.setBackgroundResource(R.mipmap.weishiming_icon);
                    myRenzLay.setVisibility(View.GONE);
                    myTurnLay.setVisibility(View.VISIBLE);
                    qiyeLay.setVisibility(View.GONE);
                }

                // Name is set for every auth level, after the level-specific rows.
                name.setText(userInfo.getData().getName());
            } else {
                showMyLay.setVisibility(View.GONE);
            }
        } else {
            showMyLay.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, so any callback touching them afterwards would fail;
        // unsubscribing myCall stops the counter response from reaching them.
        unbinder.unbind();
        // Matches the register call in onCreateView so events stop reaching this view.
        EventBus.getDefault().unregister(this);
        if (myCall != null) {
            myCall.unsubscribe();
        }
    }

    @OnClick({R.id.my_yongjin_lay, R.id.circleImageView, R.id.my_guewn_lay, R.id.drawableSwitch_choose,
            R.id.my_renz_lay, R.id.setting, R.id.my_collect_lay, R.id.my_notice_lay, R.id.tijiao, R.id.my_Turn_lay
            ,R.id.wo_qiye_lay, R.id.qiye_yongjin_lay, 2131231481})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.my_collect_lay: //我的收藏
                Intent intent = new Intent();
                intent.setClass(getActivity(), CollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:   //设置
                Intent settingIntent = new Intent();
                settingIntent.setClass(getActivity(), PersonSetting.class);
                startActivity(settingIntent);

                break;
            case R.id.circleImageView:  //头像
                Intent editIntent = new Intent();
                editIntent.setClass(getActivity(), EditManMsg.class);
                startActivity(editIntent);
                break;
            case R.id.drawableSwitch_choose: //企业经纪人
                // A "经纪人" with a bound adviser ("1") is refused the company-code row with a toast;
                // other levels skip this check.
                if("经纪人".equals(userInfo.getData().getAuthLevel())){
                    if("1".equals(shifuzhuanshu)){
                        ToastUtil.show(getActivity(),"请先解绑，才能成为企业经纪人");
                        return;
                    }
                }
                if(view == drawableSwitch){
                    // Toggle, e.g. isChanged false: the open image is set, the input row appears,
                    // and the flag becomes true; the next click reverses all three.
                    if (isChanged) {
                        drawableSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.close_img));
                        inputLay.setVisibility(View.GONE);
                    } else {
                        drawableSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.open_img));
                        inputLay.setVisibility(View.VISIBLE);
                    }
                    isChanged = !isChanged;
                }  

                break;
            case R.id.qiye_yongjin_lay://企业佣金
                Intent companyCommissionIntent = new Intent();
                 // Routes by the cached auth level: an enterprise agent goes to QiYeYongJingAct,
                 // every other level to MyCommissionActvity.
                 if("企业经纪人".equals(userInfo.getData().getAuthLevel())){
                      companyCommissionIntent.setClass(getActivity(), QiYeYongJingAct.class);
                      startActivity(companyCommissionIntent);
                 }else{

                     companyCommissionIntent.setClass(getActivity(), MyCommissionActvity.class);
                     startActivity(companyCommissionIntent);
                 }
                break;
            case R.id.wo_qiye_lay://我的企业
                Intent companyIntent = new Intent();
                companyIntent.setClass(getActivity(), MyCompanyAct.class);
                startActivity(companyIntent);
                break;
            case R.id.my_renz_lay:  //我的认证
                Intent certificationIntent = new Intent();
                certificationIntent.setClass(getActivity(), MyCertification.class);
                startActivity(certificationIntent);
                break;
            case R.id.my_guewn_lay: // 我的买家客户 --我的顾问
                // Uses shenf, the cached level; an ordinary user sees the notice and is sent to
                // registration with extra "a" = "4" and request code 33, which onActivityResult
                // listens for.
                if ("普通用户".equals(shenf)) {
                    shuom.setVisibility(View.VISIBLE);
                    shuom.setText("-友情提醒:只有通过实名认证才能查看我的顾问-");
                    Intent registerIntent = new Intent();
                    registerIntent.setClass(getActivity(), AgentReigstActivity.class);
                    registerIntent.putExtra("a", "4");
                    startActivityForResult(registerIntent, 33);
                } else {
                    Intent buyersIntent = new Intent();
                    buyersIntent.setClass(getActivity(), MyBuyersActivity.class);
                    startActivity(buyersIntent);
                }

                break;
            case R.id.my_yongjin_lay:  //我的佣金

                Intent commissionIntent = new Intent();
                // Same gate as the adviser row: ordinary users go to registration with request
                // code 33, others to MyCommissionActvity.
                if ("普通用户".equals(shenf)) {
                    shuom.setVisibility(View.VISIBLE);
                    shuom.setText("-友情提醒:只有通过实名认证才能提取佣金-");
                    commissionIntent.putExtra("a", "4");
                    commissionIntent.setClass(getActivity(), AgentReigstActivity.class);
                    startActivityForResult(commissionIntent, 33);
                } else {
                    commissionIntent.setClass(getActivity(), MyCommissionActvity.class);
                    startActivity(commissionIntent);
                }
                break;
            case R.id.my_notice_lay: //我的通知
                // Without a parsed profile and its data there is no level to choose the notice
                // screen from, so the click is ignored.
                if(userInfo == null){
                    return;
                }
                if(userInfo.getData() == null){
                    return;
                }
                if ("普通用户".equals(userInfo.getData().getAuthLevel())) {
                    Intent noticeIntent = new Intent();
                    noticeIntent.setClass(getActivity(), PutongNotice.class);
                    startActivity(noticeIntent);
                }else{
                    Intent noticeIntent = new Intent();
                    noticeIntent.setClass(getActivity(), NoticeActivity.class);
                    startActivity(noticeIntent);
                }


                break;
            case R.id.tijiao:{
                // The input row is open while the flag is true, so an empty code is refused there.
                if(isChanged){
                    if(TextUtils.isEmpty(inputBianm.getText().toString())){
                        ToastUtil.show(getActivity(),"请输入公司编码");
                        return;
                    }
                }

                // Starts a chain: bind the company code, then on success fetch the profile, store
                // it, fetch and store related lists, and redraw from the cache; with the switch
                // closed the text is sent as typed.
                NetWorks.postBindCompany(inputBianm.getText().toString(), new Observer<BingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are reported through NetWorkToast; the server toast
                        // below is not shown then.
                        new NetWorkToast().setNetWorkErr(getActivity(), e);
                    }

                    @Override
                    public void onNext(BingBean bingBean) {
                        if(10000 == bingBean.getCode()){

                            NetWorks.getUserInfoMsg(new Observer<UserInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(UserInfo userInfo) {
                                    if(10000 == userInfo.getCode()){
                                        // The fresh profile is serialized back to JSON and
                                        // overwrites "loginBean", so initData below reads the new
                                        // auth level and company.
                                        String str = JSON.toJSONString(userInfo);
                                        LoginSPUtil.put(getActivity(), "loginBean", str);

                                        // Runs in parallel with the rest of the chain; its result
                                        // is stored under "zhuangShuBuliding" whenever it arrives,
                                        // which initData does not read.
                                        NetWorks.zhuangshuList(new Observer<ZhuangShuBuliding>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onNext(ZhuangShuBuliding buliding) {
                                                // Stored only when the list is non-null; the code
                                                // field is not checked here, unlike the partner
                                                // request below.
                                                if(buliding.getList() != null){
                                                    String str =JSON.toJSONString(buliding);
                                                    LoginSPUtil.put(getActivity(),"zhuangShuBuliding",str);
                                                }
                                            }
                                        });

                                        // Only an enterprise agent in the fresh profile fetches
                                        // the partner list, keyed by its company id and stored
                                        // under "hezuoqiyeBean" when code is 10000 and the list is
                                        // non-null.
                                        if("企业经纪人".equals(userInfo.getData().getAuthLevel())){
                                            NetWorks.hezuoqiyeloup(userInfo.getData().getCompanyId(),
                                                    new Observer<HeZuoQiYeLoupBean>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onNext(HeZuoQiYeLoupBean heZuoQiYeLoupBean) {
                                                            if(10000 == heZuoQiYeLoupBean.getCode()){
                                                                if(heZuoQiYeLoupBean.getList() != null){
                                                                    String strs = JSON.toJSONString(heZuoQiYeLoupBean);
                                                                    LoginSPUtil.put(getActivity(),"hezuoqiyeBean",strs);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                        // Redraws from the rewritten cache and re-checks the
                                        // adviser; MyData is not called, so counters and the input
                                        // row keep their state.
                                        initData();
                                        initGuwen();
                                    }
                                }
                            });

                        }
                        // The server message is toasted on every bind response, success or not,
                        // before the nested requests finish.
                        ToastUtil.show(getActivity(),bingBean.getMsg());
                    }
                });
            }

                break;
            case R.id.my_Turn_lay://我想去转经纪人
                Intent registerIntent = new Intent();
                registerIntent.setClass(getActivity(), AgentReigstActivity.class);
                // Unlike the adviser and commission rows, this starts registration without the "a"
                // extra, still with request code 33.
                startActivityForResult(registerIntent, 33);
                break;
        }
    }

    /**
     * Main-thread delivery because each handler touches views; "home" redraws from the cache and
     * re-checks the adviser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusOut eventBusOut) {
        if ("home".equals(eventBusOut.getOk())) {
            initData();
            initGuwen();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusNotice eventBusNotice) {
        // "my" redraws from the cache, while "cst" only re-requests the counters.
        if ("my".equals(eventBusNotice.getOk())) {
            initData();
            initGuwen();
        }
        if ("cst".equals(eventBusNotice.getOk())) {
            MyData();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EditPersonEvent editPersonEvent) {
        // "editFresh" runs all three loads, so a profile edit refreshes cache-based rows and
        // counters.
        if("editFresh".equals(editPersonEvent.getOk())){
            initData();
            initGuwen();
            MyData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(ShenHeEvent shenHeEvent) {
        // "shenhe" re-requests the counters, which also redraws the certification status from the
        // response.
        if("shenhe".equals(shenHeEvent.getOk())){
            MyData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads only when both the request code and the result code are 33, matching the
        // registration launches above.
        if (resultCode == 33 && requestCode == 33) {
            initData();
            initGuwen();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is cleared right after the request starts rather than when it finishes; the
        // dialog shown by MyData marks the load instead.
        MyData();
        swipeMy.setRefreshing(false);
    }
}
