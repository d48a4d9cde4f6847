/*
 * Builds the home screen: a banner carousel, a vertically scrolling headline ticker, and a paged
 * list of buildings for the chosen city. onCreateView binds the views, restores the saved city and
 * starts three independent network requests, whose Observer callbacks fill the ticker, the banner
 * and the list. The list request reads the user's stored identity level (shenfStr) and, for the
 * two broker levels, a stored list of property ids. Together these decide the commission text and
 * button flag each ShowBean row gets. Choosing a city, pulling to refresh, or a "home"
 * EventBusList event all reset currentPage to 1 and reload the list.
 */
package calsalio.jingjiren.com.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.CubeOutTransformer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.BannerHtmlAct;
import calsalio.jingjiren.com.activity.ChooseCityActivity;
import calsalio.jingjiren.com.activity.InformationActivity;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;
import calsalio.jingjiren.com.activity.SearchBulidingActivity;
import calsalio.jingjiren.com.adapter.HorizontalGridViewAdapter;
import calsalio.jingjiren.com.bean.BannerBean;
import calsalio.jingjiren.com.bean.BulidingBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HomeListBean;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusList;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.GlideImageLoader;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.MyListView;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Acts as both the banner's click listener and the swipe layout's refresh listener, so slide taps
 * and pull-to-refresh both arrive in this fragment.
 */
public class HomeFragment extends Fragment implements OnBannerListener, SwipeRefreshLayout.OnRefreshListener {

    List<String> urlList = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.local_city)
    TextView localCity;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.text)
    VerticalTextview text;
    @BindView(R.id.yongjin_img)
    ImageView yongjinImg;
    @BindView(R.id.home_list)
    MyListView homeList;
    @BindView(R.id.all_txt)
    TextView allTxt;
    @BindView(R.id.infor_lay)
    RelativeLayout infor_lay;
    @BindView(R.id.home_list_swp)
    SwipeRefreshLayout homeListSwp;
    /**
     * Created in onCreateView under the "anhua" preference name; the chosen city is kept under
     * "cityStr", read back on every view creation and written after a city is picked.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Rows behind the building list. homeList replaces it with a fresh list whenever it runs with
     * currentPage 1, and each successful response appends rows to it.
     */
    List<ShowBean> listData;
    /**
     * 更多楼盘
     */
    @BindView(R.id.more_budling_lay)
    RelativeLayout moreBudlingLay;
    /**
     * 更多消息
     */
    @BindView(R.id.more_msg_lay)
    RelativeLayout moreMsgLay;
    @BindView(R.id.middle_line)
    TextView middleLine;
    @BindView(R.id.more_txt)
    TextView moreTxt;
    /**
     * Rebuilt around listData on every successful list response rather than reused.
     */
    HomeListAdater homeListAdater;
    Unbinder unbinder;
    HorizontalGridViewAdapter adapter;
    /**
     * Shown when a first-page list load starts, and dismissed on error or at the end of onNext.
     */
    MerchantBankDialog dialog;
    private View rootView;
    private String typeStr = "home";
    /**
     * Kept from the last successful banner response so OnBannerClick can map a slide position to
     * its jump data; empty until that response arrives.
     */
    private List<BannerBean.ListBean> bannerList = new ArrayList<>();
    /**
     * Page number passed to getBulidingF; every reload path in this class sets it to 1 before
     * calling homeList.
     */
    private int currentPage = 1;
    /**
     * Page size for getBulidingF, so one response holds at most four buildings.
     */
    private int limit = 4;
    List<Integer> resultList;//经纪人和协会同传入楼盘ID的交集
    List<Integer> propertyIdList;//传入所有的楼盘Id
    NetWorkToast netWorkToast = new NetWorkToast();
    String diz = "";//定位城市
    UserInfo userInfo;
    /**
     * Filled by userData from the stored login's authLevel; empty when no login is stored or it
     * has no data part.
     */
    private String shenfStr = "";//存放用户身份
    /**
     * Parsed on each broker list response from the stored "zhuangShuBuliding" preference string.
     */
    private ZhuangShuBuliding zhuangShuBuliding;
    /**
     * Parsed on each enterprise broker list response from the stored "hezuoqiyeBean" preference
     * string.
     */
    private HeZuoQiYeLoupBean heZuoQiYeLoupBean;
    /**
     * Ticker headlines; cleared before each non-empty news response is copied in, so repeated
     * refreshes do not stack titles.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "anhua");
        // The saved value is trimmed; when it is empty the layout's own label stays, and homeList
        // later uses that label as the city filter.
        String savedCity = sharedPreferencesHelper.getSharedPreference("cityStr", "").toString().trim();
        if (!TextUtils.isEmpty(savedCity)) {
            localCity.setText(savedCity);
        }
        banner.setOnBannerListener(this);
        // Created once per view; homeList shows it only for first-page loads.
        dialog = MerchantBankDialog.createDialog(getActivity());
        homeListSwp.setOnRefreshListener(this);
        // Registered here and unregistered in onDestroyView, so reload events arrive only while the
        // view exists.
        EventBus.getDefault().register(this);
        // The three requests run independently, so the ticker, banner and list can fill in any
        // order.
        getInformation();
        getBannerData();
        // homeList calls userData again itself, so this call only fills shenfStr before the list
        // request starts.
        userData();
        homeList();

        // Position i indexes listData directly; the property id is passed on as a string by
        // joining it to "".
        homeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RoomDetailsActivity.class);
                intent.putExtra("id", "" + listData.get(i).getPropertyId());
                intent.putExtra("bulidName", listData.get(i).getName());
                startActivity(intent);

            }
        });
        // Every ticker item opens the same InformationActivity, whatever its position.
        text.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), InformationActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * 获取资讯消息
     */
    private void getInformation() {
        // Asks for page "1" with size "3" of news items; errors are only printed, so a failure
        // leaves the ticker as it was.
        NetWorks.getHomeList("1", "3", new Observer<HomeListBean>() {
            @Override
            public void onCompleted() {
                System.out.println("onCompleted");
            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onNext(HomeListBean homeListBean) {
                // An empty response keeps the earlier titles and the running scroll untouched.
                if (!(homeListBean.getList().size() == 0)) {
                    titleList.clear();
                    for (int i = 0; i < homeListBean.getList().size(); i++) {
                        titleList.add(homeListBean.getList().get(i).getTitle());
                    }
                    // Titles are set before the style and timing calls, and startAutoScroll comes
                    // last, after the list and settings are in place.
                    text.setTextList(titleList);
                    //设置文字大小,和偏移量等
                    text.setText(18, 5, getResources().getColor(R.color.text_gray));
                    //设置停留时长间隔
                    text.setTextStillTime(2000);
                    //设置进入和退出的时间间隔
                    text.setAnimTime(300);
                    text.startAutoScroll();
                }
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void userData() {
        userInfo = new UserInfo();
        // The stored "loginBean" string is parsed into UserInfo; the default "" is read when
        // nothing has been saved.
        String loginStr = (String) LoginSPUtil.get(getActivity(), "loginBean", "");
        userInfo = LoginSPUtil.parseObject(loginStr, UserInfo.class);
        // A null parse result and a user with no data part both leave shenfStr empty, which
        // homeList handles exactly like "普通用户".
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                shenfStr = userInfo.getData().getAuthLevel();
            } else {
                shenfStr = "";
            }
        } else {
            shenfStr = "";
        }
    }

    /**
     * 房列翻页列表
     */
    private void homeList() {
        // Re-reads the login on every load, so a change of identity between loads changes how the
        // rows are built.
        userData();
        // A first-page load opens the progress dialog and starts fresh row, id and intersection
        // lists; later pages would append to the existing ones.
        if (currentPage == 1) {
            dialog.show();
            listData = new ArrayList<>();
            resultList = new ArrayList<>();
            propertyIdList = new ArrayList<>();
        }
        // A label of "全国" or "全部" sends an empty city filter; any other label is sent as-is.
        if ("全国".equals(localCity.getText().toString()) || "全部".equals(localCity.getText().toString())) {
            diz = "";
        } else {
            diz = localCity.getText().toString();
        }
        // Only the page, size and city vary here; all the other arguments are fixed for the home
        // list.
        NetWorks.getBulidingF(currentPage, limit, "", "", "", "", "", "", diz, "true", "", new Observer<BulidingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are handed to NetWorkToast with the throwable, and the dialog is closed
                // so it does not stay on screen.
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
            }

            @Override
            public void onNext(BulidingBean bulidingBean) {
                ShowBean showBean = null;
                // Rows are built only for code 10000 with a non-null list; any other response just
                // reaches the dismiss at the end and leaves the list as it was.
                if (10000 == bulidingBean.getCode()) {
                    if (bulidingBean.getList() != null) {
                        for (int i = 0; i < bulidingBean.getList().size(); i++) {
                            // Collects every id in this response; the broker branches intersect
                            // the stored ids with this list.
                            propertyIdList.add(bulidingBean.getList().get(i).getPropertyId());
                        }
                        // The level checks are separate ifs, but shenfStr can equal only one
                        // value, so at most one branch runs; a level matching none of them adds no
                        // rows.
                        if (TextUtils.isEmpty(shenfStr)) {
                            for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                showBean = new ShowBean();
                                showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                showBean.setArea(bulidingBean.getList().get(i).getArea());
                                showBean.setName(bulidingBean.getList().get(i).getName());
                                showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                // Plain rows carry no commission text and showButton "1"; the
                                // "普通用户" branch below builds identical rows.
                                showBean.setZyMinCommissionPrice("");
                                showBean.setZyMaxCommissionPrice("");
                                showBean.setShowButton("1");
                                listData.add(showBean);
                            }
                        }
                        if ("普通用户".equals(shenfStr)) {
                            for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                showBean = new ShowBean();
                                showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                showBean.setArea(bulidingBean.getList().get(i).getArea());
                                showBean.setName(bulidingBean.getList().get(i).getName());
                                showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                showBean.setZyMinCommissionPrice("");
                                showBean.setZyMaxCommissionPrice("");
                                showBean.setShowButton("1");
                                listData.add(showBean);
                            }

                        }

                        // Broker rows all get showButton "0" and commission text taken from the Zy
                        // or Zs fields.
                        if ("经纪人".equals(shenfStr)) {
                            zhuangShuBuliding = new ZhuangShuBuliding();
                            String zyStr = (String) LoginSPUtil.get(getActivity(), "zhuangShuBuliding", "");
                            zhuangShuBuliding = LoginSPUtil.parseObject(zyStr, ZhuangShuBuliding.class);
                            // If the stored id list cannot be parsed to an object, this branch
                            // adds no rows for this response.
                            if (zhuangShuBuliding != null) {
                                // With no stored ids, every row uses the Zy commission fields.
                                if (zhuangShuBuliding.getList() == null || zhuangShuBuliding.getList().size() == 0) {
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        showBean = new ShowBean();
                                        showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                        showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                        showBean.setArea(bulidingBean.getList().get(i).getArea());
                                        showBean.setName(bulidingBean.getList().get(i).getName());
                                        showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                        showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                        showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                        showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                        showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                        showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                        showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                        // ShowType "true" puts the count plus "/点" in the max
                                        // field and leaves min empty (count 3 gives "3/点");
                                        // "false" copies min and appends "/元" to max; any other
                                        // value leaves both fields unset.
                                        if ("true".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice("");
                                            showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyCommissionCount() + "/点");
                                        }
                                        if ("false".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getZyMinCommissionPrice());
                                            showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyMaxCommissionPrice() + "/元");
                                        }
                                        showBean.setShowButton("0");
                                        listData.add(showBean);
                                    }
                                } else {
                                    // Keeps the stored ids that appear in this response; for
                                    // example, stored [5, 7, 9] with response ids [7, 8] gives
                                    // resultList [7].
                                    for (int propertyId : zhuangShuBuliding.getList()) {
                                        if (propertyIdList.contains(propertyId)) {
                                            resultList.add(propertyId);
                                        }
                                    }
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        showBean = new ShowBean();
                                        // tuijian becomes 1 when this building's id is in resultList.
                                        int tuijian = 0;
                                        // Linear scan of resultList for the current building's id.
                                        for (int j = 0; j < resultList.size(); j++) {
                                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                                tuijian = 1;
                                            }
                                        }
                                        // Matched buildings show the Zs commission fields;
                                        // unmatched ones fall back to the Zy fields. Both use the
                                        // same "/点" and "/元" formatting rule.
                                        if (tuijian == 1) {
                                            showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(bulidingBean.getList().get(i).getArea());
                                            showBean.setName(bulidingBean.getList().get(i).getName());
                                            showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            if ("true".equals(bulidingBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZsCommissionCount() + "/点");
                                            }
                                            if ("false".equals(bulidingBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getZsMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZsMaxCommissionPrice() + "/元");
                                            }
                                        } else {
                                            showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(bulidingBean.getList().get(i).getArea());
                                            showBean.setName(bulidingBean.getList().get(i).getName());
                                            showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            if ("true".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyCommissionCount() + "/点");
                                            }
                                            if ("false".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                                showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getZyMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyMaxCommissionPrice() + "/元");
                                            }
                                        }
                                        listData.add(showBean);
                                    }
                                }
                            }
                        }

                        // Same shape as the broker branch, but matched rows use the Qy commission
                        // fields with showButton "0", while unmatched rows get blank commission
                        // text and showButton "1".
                        if ("企业经纪人".equals(shenfStr)) {
                            heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                            String qyStr = (String) LoginSPUtil.get(getActivity(), "hezuoqiyeBean", "");
                            heZuoQiYeLoupBean = LoginSPUtil.parseObject(qyStr, HeZuoQiYeLoupBean.class);
                            if (heZuoQiYeLoupBean != null) {
                                // With no stored ids, every row is a plain row with showButton
                                // "1".
                                if (heZuoQiYeLoupBean.getList() == null || heZuoQiYeLoupBean.getList().size() == 0) {
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        showBean = new ShowBean();
                                        showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                        showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                        showBean.setArea(bulidingBean.getList().get(i).getArea());
                                        showBean.setName(bulidingBean.getList().get(i).getName());
                                        showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                        showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                        showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                        showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                        showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                        showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                        showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                        showBean.setZyMinCommissionPrice("");
                                        showBean.setZyMaxCommissionPrice("");
                                        showBean.setShowButton("1");
                                        listData.add(showBean);
                                    }
                                } else {
                                    // Same intersection as the broker branch, this time against
                                    // the enterprise id list.
                                    for (int propertyId : heZuoQiYeLoupBean.getList()) {
                                        if (propertyIdList.contains(propertyId)) {
                                            resultList.add(propertyId);
                                        }
                                    }
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        showBean = new ShowBean();
                                        int tuijian = 0;
                                        for (int j = 0; j < resultList.size(); j++) {
                                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                                tuijian = 1;
                                            }
                                        }
                                        if (tuijian == 1) {
                                            showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(bulidingBean.getList().get(i).getArea());
                                            showBean.setName(bulidingBean.getList().get(i).getName());
                                            showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            // Same formatting rule as the other branches: "true"
                                            // gives count plus "/点", "false" gives the min value
                                            // plus the max value with "/元".
                                            if ("true".equals(bulidingBean.getList().get(i).getQyShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getQyCommissionCount() + "/点");
                                            }
                                            if ("false".equals(bulidingBean.getList().get(i).getQyShowType())) {
                                                showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getQyMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getQyMaxCommissionPrice() + "/元");
                                            }
                                        } else {
                                            showBean.setAcreageMax(bulidingBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(bulidingBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(bulidingBean.getList().get(i).getArea());
                                            showBean.setName(bulidingBean.getList().get(i).getName());
                                            showBean.setPriceAverage(bulidingBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(bulidingBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(bulidingBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(bulidingBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(bulidingBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(bulidingBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(bulidingBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("1");
                                            showBean.setZyMinCommissionPrice("");
                                            showBean.setZyMaxCommissionPrice("");
                                        }
                                        listData.add(showBean);

                                    }
                                }
                            }

                        }
                        // A new adapter over the whole listData is attached on each response, so
                        // the list always shows every accumulated row.
                        homeListAdater = new HomeListAdater(getActivity(), listData);
                        zhuangShuBuliding = new ZhuangShuBuliding();
                        homeList.setAdapter(homeListAdater);
                        homeListAdater.notifyDataSetChanged();
                    }
                }
                // Runs on every onNext, including non-10000 codes, so the dialog closes whatever
                // the response code.
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("NewApi")
    private void getBannerData() {
        // Fetches the banner slides; success fills bannerList and the carousel, and a non-10000
        // code shows the server's message.
        NetWorks.getHomeBeanner(new Observer<BannerBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only timeout and connection failures produce a toast; any other error is silent
                // and leaves the banner empty.
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    ToastUtil.show(getActivity(), "获取banner连接超时");
                }
                if (e instanceof ConnectException) {
                    ToastUtil.show(getActivity(), "banner服务器连接异常");
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onNext(BannerBean bannerBean) {
                if (10000 == bannerBean.getCode()) {
                    // An empty slide list leaves the previous bannerList and carousel in place.
                    if (!(bannerBean.getList().size() == 0)) {
                        // Replaced together with the image list so OnBannerClick positions line up
                        // with the image order handed to setImages.
                        bannerList = bannerBean.getList();
                        List<String> bannerImageList = new ArrayList<>();
                        for (int i = 0; i < bannerBean.getList().size(); i++) {
                            bannerImageList.add(bannerBean.getList().get(i).getImageUrl());
                        }
                        banner.setBannerAnimation(CubeOutTransformer.class);
                        // Images and loader are configured before start(), which begins the
                        // carousel.
                        banner.setImages(bannerImageList).setImageLoader(new GlideImageLoader()).start();
                    }
                } else {
                    ToastUtil.show(getActivity(), bannerBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before unbind, because ButterKnife's unbind clears the bound view fields, text
        // among them.
        text.stopAutoScroll();
        unbinder.unbind();
        // Matches the register call in onCreateView, so no reload event reaches a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ids bound here but not matched by a case fall to the default branch and do nothing.
     */
    @OnClick({R.id.more_msg_lay, R.id.search_text, R.id.more_budling_lay, R.id.local_city, R.id.yongjin_img, R.id.all_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.local_city:
                Intent intent = new Intent();
                intent.putExtra("tag", "home");
                intent.setClass(getActivity(), ChooseCityActivity.class);
                // Request code 1 is the one onActivityResult checks; the "home" tag is passed to
                // the city picker.
                startActivityForResult(intent, 1);
                break;
            case R.id.search_text:
                Intent searchIntent = new Intent();
                searchIntent.setClass(getActivity(), SearchBulidingActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.yongjin_img:
                Intent informationIntent = new Intent();
                informationIntent.setClass(getActivity(), InformationActivity.class);
                startActivity(informationIntent);
                break;
            //点击跳转楼盘页面
            case R.id.more_budling_lay:
                ((MainActivity) (getActivity())).setCurrentItem();//跳转到楼盘页面
                break;
            default:
                break;
        }
    }

    /**
     * Position indexes bannerList, which holds the same order as the shown images.
     */
    @Override
    public void OnBannerClick(int position) {
        // Slides whose type is false only show a toast; otherwise jumpType "true" opens the web
        // page at jumpUrl, and any other jumpType opens the property details for the slide's
        // propertyId.
        if (true == bannerList.get(position).isType()) {
            if ("true".equals(bannerList.get(position).getJumpType())) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), BannerHtmlAct.class);
                intent.putExtra("bannerUrl", bannerList.get(position).getJumpUrl());
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RoomDetailsActivity.class);
                intent.putExtra("id", "" + bannerList.get(position).getPropertyId());
                startActivity(intent);
            }
        } else {
            ToastUtil.show(getActivity(), "无跳转内容");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 together with requestCode 1 is handled; in that case data must carry a
        // "result" extra holding the picked city.
        if (resultCode == 1) {
            if (requestCode == 1) {// 根据返回码处理回传的数据
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");// 获取回传的数据
                localCity.setText(result);
                // Saved under "cityStr" so the next onCreateView restores the same city.
                sharedPreferencesHelper.put("cityStr", result);
                // A new city always restarts from page 1, which also resets the row lists inside
                // homeList.
                currentPage = 1;
                homeList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the ticker and the list, but not the banner.
        getInformation();
        currentPage = 1;
        // Empties the current row list before homeList swaps in a new one.
        listData.clear();
        homeList();
        // The spinner is hidden as soon as the requests start, not when they finish; the progress
        // dialog opened by homeList shows the list load.
        homeListSwp.setRefreshing(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusList eventBusList) {
        // Only events whose getOk() is "home" reload the list from page 1; the banner and ticker
        // are left as they are.
        if ("home".equals(eventBusList.getOk())) {
            currentPage = 1;
            listData.clear();
            homeList();
        }
    }
}
