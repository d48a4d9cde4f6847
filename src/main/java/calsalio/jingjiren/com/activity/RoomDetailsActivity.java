/*
 * Shows one property's details: it reads the property id and name from the launching intent, then
 * fills the screen from separate network requests for collected state, banner images, house
 * information and main house types. `personData` reads the stored login and sets `shenfStr`, the
 * user's auth level. The house-information callback then uses `shenfStr` to choose both the
 * commission text and the label of the contact button. `onClick` later reads that label to decide
 * which screen to open. The like button sends collect and uncollect requests; when no user is
 * stored it opens the login screen, and a result of 11 reloads the user data.
 */
package calsalio.jingjiren.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.AroundAdater;
import calsalio.jingjiren.com.adapter.ZhuLiHorizontalGridViewAdapter;
import calsalio.jingjiren.com.bean.BannerBean;
import calsalio.jingjiren.com.bean.GetCollectBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HouseInfoBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.bean.ZhuliHuXingBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.AllShare;
import calsalio.jingjiren.com.tool.GlideImageLoader;
import calsalio.jingjiren.com.tool.HasApp;
import calsalio.jingjiren.com.tool.HorizontalListView;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * describe:房间详情页面
 */

public class RoomDetailsActivity extends AppCompatActivity implements OnLikeListener, View.OnClickListener, OnBannerListener {


    /**
     * All view fields are filled by `ButterKnife.bind` in `onCreate` and are null before that
     * call.
     */
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.buliding_name)
    TextView bulidingName;
    @BindView(R.id.start_time_txt)
    TextView start_time_txt;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;

    @BindView(R.id.more_txt)
    TextView more_txt;
    @BindView(R.id.around_list)
    ListView aroundList;
    @BindView(R.id.star_button)
    LikeButton starButton;
    @BindView(R.id.hulihuxszie)
    TextView hulihuxszie;
    @BindView(R.id.house_type_more)
    RelativeLayout house_type_more;
    @BindView(R.id.buliding_address_txt)
    TextView buliding_address_txt;

    @BindView(R.id.pingjin_jia)
    TextView pingjin_jia;

    @BindView(R.id.show_txt)
    TextView show_txt;
    @BindView(R.id.contact_home_buyers)
    TextView contact_home_buyers;
    @BindView(R.id.commission_txt)
    TextView commissionTxt;
    @BindView(R.id.commission)
    TextView commission;

    /*
    * 适配器
    * */
    ZhuLiHorizontalGridViewAdapter adapter;
    AroundAdater aroundAdater;

    /**
     * Read from the intent extra "id" and passed to every request and every follow-up screen. The
     * commission matching in `setHouseMsg` also parses it as an int.
     */
    private String proptyId;
    /**
     * Replaced by the main-house-type response. The item click handler indexes into it with the
     * clicked position, so it must stay in the same order as the adapter's data.
     */
    List<ZhuliHuXingBean.ListBean> list = new ArrayList<>();//主力户型集合


    /**
     * 第三方分享
     */
    AllShare allShare;
    /**
     * Null until house information arrives; the share button passes whatever value it holds at
     * that moment.
     */
    private String shareStr;
    /**
     * Holds "1" after a collect tap and "0" after an uncollect tap. The collect callback reads
     * this field rather than its own parameter, so it reflects the latest tap.
     */
    private String likeStr = "";
    /**
     * Kept so that a banner click position can be mapped back to its jump URL.
     */
    private List<BannerBean.ListBean> bannerList = new ArrayList<>();
    private String typeStr = "property";
    /**
     * Both cached lists are rebuilt from `LoginSPUtil` on each house-information response; they
     * are not loaded anywhere else.
     */
    HeZuoQiYeLoupBean heZuoQiYeLoupBean;//合作楼盘集合
    ZhuangShuBuliding zhuangShuBuliding;
    /**
     * The stored auth level, or empty when no usable login exists. It is written by `personData`
     * and read in the house-information callback.
     */
    private String shenfStr = "";
    NetWorkToast netWorkToast = new NetWorkToast();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // `ButterKnife.bind` must come before the listeners are set, since they use the bound
        // views. `personData` runs before `setHouseMsg`, so `shenfStr` is filled before the house
        // callback compares it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roomdetails_activity);
        ButterKnife.bind(this);
        /*显示右上角分享按钮*/
        rightText.setVisibility(View.VISIBLE);
        rightText.setBackgroundResource(R.mipmap.share_icon);
        house_type_more.setOnClickListener(this);
        rightText.setOnClickListener(this);
        starButton.setOnLikeListener(this);
        more_txt.setOnClickListener(this);
        backLay.setOnClickListener(this);
        contact_home_buyers.setOnClickListener(this);
        commissionTxt.setOnClickListener(this);

        //获取传递的参数
        Intent intent = getIntent();
        proptyId = intent.getStringExtra("id");
        idStr = proptyId;
        // The passed name is only a placeholder title; a successful house response overwrites it
        // with the server name.
        nameStr = intent.getStringExtra("bulidName");
        titleText.setText(nameStr);
        //是否收藏
        collected();

        personData();
        getBannerData();//获取banner图
        setHouseMsg();
        initHorizontalScrollView();//初始化横盘
    }


    /*
    * 是否收藏网络操作
    * */
    private void collected() {

        // Only a true result changes the star; a false result or an error leaves it in its unliked
        // default.
        NetWorks.ifCollect(proptyId, new Observer<GetCollectBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GetCollectBean getCollectBean) {
                if (getCollectBean.isData()) {
                    starButton.setLiked(true);
                }
            }
        });
    }


    private void personData() {
        userInfo = new UserInfo();
        // Both a missing user and a user with null data count as logged out here and in `liked`.
        // In that case no visibility is changed.
        String loginStr = (String) LoginSPUtil.get(this, "loginBean", "");
        userInfo = LoginSPUtil.parseObject(loginStr, UserInfo.class);

        if (userInfo != null) {
            if (userInfo.getData() != null) {
                shenfStr = userInfo.getData().getAuthLevel();
                // Ordinary users cannot see the commission entry; every other auth level can. The
                // star is visible either way.
                if ("普通用户".equals(userInfo.getData().getAuthLevel())) {
                    commissionTxt.setVisibility(View.INVISIBLE);
                    starButton.setVisibility(View.VISIBLE);
                } else {
                    commissionTxt.setVisibility(View.VISIBLE);
                    starButton.setVisibility(View.VISIBLE);
                }
                if ("经纪人".equals(shenfStr)) {
                    contact_home_buyers.setText("推荐客户");
                }
            }
        }


    }

    /*
    * 获取房间详细信息
    * */
    private void setHouseMsg() {
        // Fills the text fields and then decides the commission text from `shenfStr`. The empty
        // and ordinary-user cases clear the commission and ask the user to contact an adviser.
        NetWorks.getHouseSingeMsg(proptyId, new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(RoomDetailsActivity.this, e.toString());

            }

            @Override
            public void onNext(HouseInfoBean houseInfoBean) {
                // Only a code of 10000 is used. Any other code leaves every field unchanged and
                // shows no message.
                if (10000 == houseInfoBean.getCode()) {
                    titleText.setText(houseInfoBean.getData().getName());
                    shareStr = houseInfoBean.getData().getShareUrl();
                    bulidingName.setText(houseInfoBean.getData().getName());
                    buliding_address_txt.setText("楼盘地址:" + houseInfoBean.getData().getArea());
                    start_time_txt.setText("开盘时间:" + houseInfoBean.getData().getStartTime());
                    // For example, an average of 12000 displays as "平均价格:12000元/㎡".
                    pingjin_jia.setText("平均价格:" + houseInfoBean.getData().getPriceAverage() + "元/㎡");
                    show_txt.setText("亮点展示:" + houseInfoBean.getData().getLightSpot());


                    //判断是否佣金是显示点数还是显示钱数，true是显示点数
                    //判断权限，显示提点数还是提钱数

                    //这时候判断用户身份
                    if (TextUtils.isEmpty(shenfStr)) {
                        contact_home_buyers.setText("联系置业顾问");
                        commission.setText("");
                    }
                    //判断具体是提点数还是提钱数
                    if ("普通用户".equals(shenfStr)) {
                        contact_home_buyers.setText("联系置业顾问");
                        commission.setText("");
                    }
                    if ("经纪人".equals(shenfStr)) {
                        contact_home_buyers.setText("推荐客户");

                        // For agents, an empty or missing cached list means the Zy commission
                        // fields apply. A non-empty list means only its listed property ids use
                        // the Zs fields, and any other property keeps its previous commission
                        // text.
                        zhuangShuBuliding = new ZhuangShuBuliding();
                        String zhuangShu = (String) LoginSPUtil.get(RoomDetailsActivity.this, "zhuangShuBuliding", "");
                        zhuangShuBuliding = LoginSPUtil.parseObject(zhuangShu, ZhuangShuBuliding.class);
                        if (zhuangShuBuliding != null) {
                            if (zhuangShuBuliding.getList() == null || zhuangShuBuliding.getList().size() == 0) {

                                // Show types are compared as the strings "true" and "false". Any
                                // other value, or null, sets no commission text.
                                if ("true".equals(houseInfoBean.getData().getZyShowType())) {  //这时候是点数
                                    commission.setText("佣金:" + houseInfoBean.getData().getZyCommissionCount() + "/点");
                                }

                                if ("false".equals(houseInfoBean.getData().getZyShowType())) { //这时候是钱数
                                    // For example, a minimum of 3000 and a maximum of 5000 give
                                    // "佣金:3000-5000/元".
                                    commission.setText("佣金:" + houseInfoBean.getData().getZyMinCommissionPrice() + "-" + houseInfoBean.getData().getZyMaxCommissionPrice() + "/元");
                                }

                            } else {
                                // This loop has no break, so if the id appears more than once the
                                // same text is written again.
                                for (int i = 0; i < zhuangShuBuliding.getList().size(); i++) {
                                    if (Integer.parseInt(proptyId) == zhuangShuBuliding.getList().get(i)) {


                                        if ("true".equals(houseInfoBean.getData().getZsShowType())) {
                                            commission.setText(houseInfoBean.getData().getZsCommissionCount() + "/点");
                                        }

                                        if ("false".equals(houseInfoBean.getData().getZsShowType())) { //这时候是钱数
                                            commission.setText("佣金:" + houseInfoBean.getData().getZsMinCommissionPrice() + "-" + houseInfoBean.getData().getZsMaxCommissionPrice() + "/元");
                                        }
                                    }
                                }
                            }
                        }

                    }
                    if ("企业经纪人".equals(shenfStr)) {

                        // Trace with cached ids [5, 12] and `proptyId` "12": at i=0, 5≠12, so the
                        // label becomes "联系置业顾问"; at i=1 the ids match, so the Qy commission is
                        // set, the label becomes "推荐客户", and the loop stops. An empty list leaves
                        // the label untouched.
                        heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                        String hezuo = (String) LoginSPUtil.get(RoomDetailsActivity.this, "hezuoqiyeBean", "");
                        heZuoQiYeLoupBean = LoginSPUtil.parseObject(hezuo, HeZuoQiYeLoupBean.class);

                        if (heZuoQiYeLoupBean != null) {
                            if (heZuoQiYeLoupBean.getList() != null) {
                                for (int i = 0; i < heZuoQiYeLoupBean.getList().size(); i++) {
                                    if (Integer.parseInt(proptyId) == heZuoQiYeLoupBean.getList().get(i)) {
                                        if ("true".equals(houseInfoBean.getData().getQyShowType())) {
                                            commission.setText("佣金:" + houseInfoBean.getData().getQyCommissionCount() + "/点");
                                        }

                                        if ("false".equals(houseInfoBean.getData().getQyShowType())) { //这时候是钱数
                                            commission.setText("佣金:" + houseInfoBean.getData().getQyMinCommissionPrice() + "-" + houseInfoBean.getData().getQyMaxCommissionPrice() + "元");
                                        }
                                        contact_home_buyers.setText("推荐客户");

                                        // The first matching id ends the search; the around
                                        // list below is still shown.
                                        break;
                                    } else {
                                        contact_home_buyers.setText("联系置业顾问");
                                    }
                                }
                            }
                        }
                    }
                    //显示附近套日程信息
                    if (houseInfoBean.getData().getAroundSuitList() != null) {
                        initAroundData(houseInfoBean.getData().getAroundSuitList());
                    }
                }
            }
        });
    }

    /*
    * 附近套日程的数据
    * */
    private void initAroundData(List<HouseInfoBean.DataBean.AroundSuitListBean> aroundSuitListBeen) {
        // A new adapter is created for each response instead of updating the old one.
        aroundAdater = new AroundAdater(this, aroundSuitListBeen);
        aroundList.setAdapter(aroundAdater);
    }

    /****
     * 获取楼盘bannner图
     ***/
    private void getBannerData() {


        // Loads banner images and keeps their jump URLs for click handling.
        NetWorks.getBulidingBanner(proptyId, new Observer<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(RoomDetailsActivity.this, e);
            }

            @Override
            @SuppressLint("NewApi")
            public void onNext(BannerBean result) {
                if (10000 == result.getCode()) {
                    //这时候banner图有数据
                    if (result.getList().size() != 0) {
                        // `urlList` is built in the same order as `bannerList`, so a banner
                        // position indexes both lists. If the list is empty, the banner is never
                        // started and `bannerList` stays empty.
                        bannerList = result.getList();
                        List<String> urlList = new ArrayList<>();
                        for (int i = 0; i < result.getList().size(); i++) {
                            urlList.add(result.getList().get(i).getImageUrl());
                        }
                        /**banner图加载**/
                        banner.setImages(urlList).setImageLoader(new GlideImageLoader()).start();
                        banner.setOnBannerListener(RoomDetailsActivity.this);
                        //指示器样式配置
                        banner.updateBannerStyle(2);
                        //设置不能自动轮播
                        banner.isAutoPlay(false);
                    }
                } else {
                    // A non-10000 code shows the server message; errors go through `netWorkToast`
                    // instead.
                    ToastUtil.show(RoomDetailsActivity.this, result.getMsg());
                }

            }
        });


    }


    /*
    * 初始化横盘
    * */
    private void initHorizontalScrollView() {

        // Requests the main house types of this property. The result fills both the count label
        // and the horizontal list.
        NetWorks.getZhuliHux("1", "6", "", "true", "", "", proptyId, new Observer<ZhuliHuXingBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(RoomDetailsActivity.this, e.toString());
            }

            @Override
            public void onNext(ZhuliHuXingBean zhuliHuXingBean) {
                // Both a 10000 code and a non-empty list are required. Otherwise the count label
                // and the list keep their current state.
                if (10000 == zhuliHuXingBean.getCode() && zhuliHuXingBean.getList().size() != 0) {
                    int houseTypeCount = zhuliHuXingBean.getList().size();
                    hulihuxszie.setText("主力户型" + "(" + houseTypeCount + ")");
                    //更新数据
                    list = zhuliHuXingBean.getList();
                    adapter = new ZhuLiHorizontalGridViewAdapter(RoomDetailsActivity.this, zhuliHuXingBean.getList());
                    horizontalList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The click listener is attached right away. Clicks can only happen once the adapter has
        // items, and by then `list` has been filled.
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //跳转到主力户型
                Intent intent = new Intent();
                intent.setClass(RoomDetailsActivity.this, HouseTypeMgsActivity.class);
                // An empty "fanghaoId" is passed along with the house type id and area of the
                // clicked item.
                intent.putExtra("fanghaoId", "");
                intent.putExtra("id", list.get(position).getHouseTypeId());//这里是户型ID
                intent.putExtra("mianji", list.get(position).getAcreage());
                startActivity(intent);
                // The adapter marks the clicked item as selected and redraws, so the highlight is
                // there when the user comes back.
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Set by `personData`, and read by `liked` and `updateCollect` to decide whether a user is
     * logged in.
     */
    UserInfo userInfo;

    /**
     * 点击收藏
     **/
    @Override
    public void liked(LikeButton likeButton) {

        // When logged in, it sends a collect request. Otherwise the star is reset to unliked and
        // the login screen is opened with request code 11.
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                likeStr = "1"; //点击之后收藏
                updateCollect(likeStr);
            } else {
                // Not logged in: nothing is collected, so the star goes back.
                likeButton.setLiked(false);
                Intent intent = new Intent();
                intent.setClass(RoomDetailsActivity.this, LoginActivity.class);
                intent.putExtra("tag", "RoomDetailsActivity");
                startActivityForResult(intent, 11);
            }
        } else {
            likeButton.setLiked(false);
            Intent intent = new Intent();
            intent.setClass(RoomDetailsActivity.this, LoginActivity.class);
            intent.putExtra("tag", "RoomDetailsActivity");
            startActivityForResult(intent, 11);
        }

    }

    /*
    * 收藏或取消收藏网络操作
    * */
    private void updateCollect(String likeStr) {
        // Sends the collect or uncollect request for this property. Without a logged-in user it
        // opens the login screen instead.
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                NetWorks.inputCollect(proptyId, likeStr, new Observer<PostCollectBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure puts the star back as it was before the tap.
                        starButton.setLiked("0".equals(likeStr));
                    }

                    @Override
                    public void onNext(PostCollectBean result) {
                        if (10000 == result.getCode()) {
                            // On code 10000 the star is set from the latest tap, "1" liked and "0"
                            // unliked. Other codes leave the star as the tap left it.
                            if ("1".equals(RoomDetailsActivity.this.likeStr)) {
                                starButton.setLiked(true);
                            }
                            if ("0".equals(RoomDetailsActivity.this.likeStr)) {
                                starButton.setLiked(false);
                            }
                        }
                        // The server message is shown whether the code signals success or not.
                        ToastUtil.show(RoomDetailsActivity.this, result.getMsg());
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.setClass(RoomDetailsActivity.this, LoginActivity.class);
                intent.putExtra("tag", "RoomDetailsActivity");
                startActivityForResult(intent, 11);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(RoomDetailsActivity.this, LoginActivity.class);
            intent.putExtra("tag", "RoomDetailsActivity");
            startActivityForResult(intent, 11);
        }
    }

    /**
     * 点击取消收藏
     **/
    @Override
    public void unLiked(LikeButton likeButton) {
        // Unlike `liked`, this sets no login check of its own; `updateCollect` handles the
        // logged-out case.
        likeStr = "0";
        updateCollect(likeStr);
    }

    /*
    * 点击
    * */
    @Override
    public void onClick(View v) {
        // Handles taps on share, back, more house types, more around info, the contact button and
        // the commission entry.
        switch (v.getId()) {
            case R.id.right_text:
                // A missing Weibo app only shows a warning; the share dialog still opens after it.
                if (!HasApp.isWbInstall(this)) {
                    ToastUtil.show(RoomDetailsActivity.this, "新浪微博分享，请先安装新浪微博App");
                }
                // The share uses the server share URL and the displayed building name as both text
                // arguments.
                allShare = new AllShare(RoomDetailsActivity.this, shareStr, "", bulidingName.getText().toString(), bulidingName.getText().toString());
                allShare.shwoShare();
                break;

            case R.id.back_lay:
                finish();
                break;
            //更多类别
            case R.id.house_type_more:
                Intent classifyIntent = new Intent();
                classifyIntent.setClass(RoomDetailsActivity.this, ClassifyActivity.class);
                classifyIntent.putExtra("proptyId", proptyId);
                startActivity(classifyIntent);
                break;
            case R.id.more_txt:
                //更多周边的跳转
                Intent intent = new Intent();
                intent.setClass(RoomDetailsActivity.this, BulidingMsgActivity.class);
                intent.putExtra("proptyId", proptyId);
                startActivity(intent);
                break;

            case R.id.contact_home_buyers:


                //推荐客户跳转的界面带参数楼盘ID
                if ("推荐客户".equals(contact_home_buyers.getText().toString())) {
                    //跳转到推荐客户
                    Intent recommendIntent = new Intent();
                    recommendIntent.setClass(RoomDetailsActivity.this, RecommendedCustomers.class);
                    recommendIntent.putExtra("proptyId", proptyId);
                    recommendIntent.putExtra("phone", "");
                    recommendIntent.putExtra("name", "");
                    startActivity(recommendIntent);
                }
                //联系置业顾问
                if ("联系置业顾问".equals(contact_home_buyers.getText().toString())) {
                    //跳转到联系置业顾问
                    Intent contactIntent = new Intent();
                    contactIntent.setClass(RoomDetailsActivity.this, ContactHomeBuyers.class);
                    contactIntent.putExtra("proptyId", proptyId);
                    startActivity(contactIntent);
                }

                break;

            // Passes the property id under the extra "id", not "proptyId" as the other screens
            // receive it.
            case R.id.commission_txt:  //传的是楼盘的id

                Intent commissionIntent = new Intent();
                commissionIntent.setClass(RoomDetailsActivity.this, CommissionSituaction.class);
                commissionIntent.putExtra("id", proptyId);
                startActivity(commissionIntent);


                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a login result with both codes equal to 11 reloads the user. `personData` updates
        // `userInfo`, the commission visibility and the agent label, but it does not refetch house
        // data.
        if (resultCode == 11 && requestCode == 11) {


            personData();
        }

    }


    /*
   * banner图的点击监听
   * */
    @Override
    public void OnBannerClick(int position) {

        // The position indexes `bannerList`, which `getBannerData` filled in display order.
        Intent intent = new Intent();
        intent.setClass(RoomDetailsActivity.this, HouseBannerShowAct.class);
        intent.putExtra("bannerUrl", bannerList.get(position).getJumpUrl());
        startActivity(intent);

    }

    /**
     * Set in `onCreate` from the intent extras. As public static fields they keep the last opened
     * property's id and name for any class that reads them.
     */
    public static String idStr = "";
    public static String nameStr = "";

}
