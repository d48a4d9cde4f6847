/*
 * Shows a paged, filterable list of properties fetched through NetWorks.getBulidingF, and builds
 * each display row according to the role of the stored login user. The four filter tabs open
 * popups that write filter fields; search then clears listData, resets currentPage to 1 and calls
 * setData, while onRefresh and a "buliding" EventBus event reset every filter first. setData
 * refreshes the role through userData and sends the request with the current filters and page. Its
 * onNext either appends rows through addPageRows or ends a load-more round. addPageRows records
 * fetched ids in propertyIdList and matches them against id lists stored in LoginSPUtil to choose
 * each row's commission text and button mode.
 */
package calsalio.jingjiren.com.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.ContactHomeBuyers;
import calsalio.jingjiren.com.activity.RecommendedCustomers;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;
import calsalio.jingjiren.com.adapter.ChooseEareAdapter;
import calsalio.jingjiren.com.adapter.ChoosePriceAdater;
import calsalio.jingjiren.com.adapter.HouseAdapter;
import calsalio.jingjiren.com.bean.BulidingBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HouseEareBean;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.event.EventBusList;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.tool.XRadioGroup;

/**
 * Acts as the click listener for the four filter tabs and as the swipe layout's refresh listener;
 * initView registers this instance for both.
 */
public class HouseResourceFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.other_select_eare)
    TextView otherSelectEare;
    @BindView(R.id.other_select_price)
    TextView otherSelectPrice;
    @BindView(R.id.other_select_building)
    TextView otherSelectBuilding;
    @BindView(R.id.other_select_more)
    TextView otherSelectMore;
    @BindView(R.id.other_select_rap)
    LinearLayout otherSelectRap;
    @BindView(R.id.house_list)
    RecyclerView houseList;
    @BindView(R.id.house_swipe)
    SwipeRefreshLayout houseSwipe;
    private String choose_type = "";
    private View rootView;
    Unbinder unbinder;
    private ListView choose_eare_listview, choose_price_listview;
    private PopupWindow areaPopupWindow;
    private HeZuoQiYeLoupBean heZuoQiYeLoupBean;
    private int selectedPosition;
    /**
     * Set to "1" when the price tab is clicked and to "0" for the other three tabs. Being public
     * and static, it is one value shared by every instance and can be read from outside this
     * class.
     */
    public static String allStr = "0";
    private List<String> rootList;
    private List<List<String>> subItemList;
    HouseAdapter adapter;
    /**
     * Acreage bounds chosen in the "more" popup and sent with each request. An empty string sends
     * no bound, and onRefresh and handleEvent reset both bounds to empty.
     */
    private String minEare = "";
    private String maxEare = "";
    /**
     * 1-based page number. A value of 1 sends setData down its first-page path, which shows the
     * dialog and recreates propertyIdList.
     */
    private int currentPage = 1;
    /**
     * Page size, used both to open load-more and as the limit in every request.
     */
    private int limit = 10;
    /**
     * Labels handed to ChoosePriceAdater. Index i pairs minPrice[i] with maxPrice[i] across seven
     * entries, matching list positions 0 to 6. The bounds actually sent come from the position
     * checks in initPriceData, not from these arrays.
     */
    private String[] minPrice = new String[]{"不限", "", "50", "80", "100", "150", ""};
    private String[] maxPrice = new String[]{"", "50万以下", "80万", "100万", "150", "200", "200万以上"};
    /**
     * Room-count filter. It is null until a room option, onRefresh or handleEvent sets it, and ""
     * means no room limit.
     */
    String room;
    /**
     * Price bounds, set either from a list pick or from the typed fields in the price popup.
     */
    private String maxPriceStr = "";
    private String minPriceStr = "";
    NetWorkToast netWorkToast = new NetWorkToast();
    MerchantBankDialog dialog;
    /**
     * City read from SharedPreferences key "cityStr" in initView and onRefresh. setData maps it to
     * diz.
     */
    private String locationCity = "";
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Role string refreshed by userData before every request. addPageRows picks its branch by
     * comparing against it.
     */
    private String shenfStr = "";
    //经纪人专属楼盘
    ZhuangShuBuliding zhuangShuBuliding;

    UserInfo userInfo;
    /**
     * Area name picked in the area popup and sent as a filter; "" means no area limit.
     */
    private String area = "";
    /**
     * City actually sent by setData, which sets it on every call. initEareData reuses it, so the
     * area list follows the city of the last listing request.
     */
    private String diz = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.house_resource_frg, container, false);
        // Views must be bound before initView runs, because initView attaches listeners and the
        // adapter to the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Opens the preferences file "anhua", which holds "cityStr".
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity(), "anhua");
        initView();

        return rootView;
    }

    /**
     * The single list given to the adapter. addPageRows only appends to it, and search, onRefresh
     * and handleEvent clear it before page 1. Click handlers index into it by adapter position, so
     * its order must match what is shown.
     */
    List<ShowBean> listData = new ArrayList<>();

    private void initView() {

        // Registration happens on every view creation and is undone in onDestroyView, so each
        // created view registers once.
        EventBus.getDefault().register(this);
        locationCity = sharedPreferencesHelper.getSharedPreference("cityStr", "").toString().trim();
        rightText.setBackgroundResource(R.mipmap.share_icon);
        // One dialog is created per view and shared by all requests; setData shows it only for
        // page 1.
        dialog = MerchantBankDialog.createDialog(getActivity());
        houseSwipe.setOnRefreshListener(this);
        adapter = new HouseAdapter(R.layout.house_list_item, listData);
        // Load-more is opened with the same page size that each request uses.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter advances before the request so setData asks for the next page.
                // onError, or a non-success code in onNext, moves it back.
                currentPage++;
                setData(limit);
            }
        });
        adapter.isFirstOnly(false);
        houseList.setAdapter(adapter);
        houseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // First load: currentPage is still 1 here, so the dialog appears.
        setData(limit);

        otherSelectEare.setOnClickListener(this);
        otherSelectPrice.setOnClickListener(this);
        otherSelectBuilding.setOnClickListener(this);
        otherSelectMore.setOnClickListener(this);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RoomDetailsActivity.class);
                // The property id is sent as a String by concatenating it with "". The row name
                // goes along with it.
                intent.putExtra("id",listData.get(i).getPropertyId() + "");
                intent.putExtra("bulidName",listData.get(i).getName());
                startActivity(intent);
            }

        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view tuij is handled; other child clicks do nothing.
                if (view.getId() == R.id.tuij) {


                    Intent intent = new Intent();
                    //如果显示电话，电话号不需要传
                    if ("1".equals(listData.get(position).getShowButton())) {
                        intent.putExtra("proptyId", listData.get(position).getPropertyId() + "");
                        intent.setClass(getActivity(), ContactHomeBuyers.class);
                    } else {
                        //如果显示推荐按钮电话号需要传
                        intent.setClass(getActivity(), RecommendedCustomers.class);
                        intent.putExtra("proptyId", listData.get(position).getPropertyId() + "");
                        intent.putExtra("phone", "");
                        intent.putExtra("name", "");
                    }

                    startActivity(intent);

                }
            }
        });

    }

    /**
     * Leaves shenfStr empty when there is no stored login bean or it has no data. addPageRows treats
     * empty like an ordinary user.
     */
    private void userData() {
        userInfo = new UserInfo();
        // Reads the JSON stored under "loginBean", with "" as the default when nothing is stored.
        // Because setData calls this before each page, a changed login role takes effect on the
        // next page fetched.
        userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "loginBean", ""), UserInfo.class);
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
     * Sends one page request using the current filter fields and currentPage. The parameter
     * shadows the limit field, and every caller passes that field.
     */
    private void setData(int limit) {
        //身份判断
        userData();
        // The blocking dialog is shown for first-page loads only. onNext and onError dismiss it
        // for every page.
        if (currentPage == 1) {
            dialog.show();
        }
        // "全国" or "全部" becomes an empty city, so the request is not limited by city. Any other
        // stored value, including "", is sent as it is.
        if ("全国".equals(locationCity) || "全部".equals(locationCity)) {
            diz = "";
        } else {
            diz = locationCity;
        }
        // Arguments in order: page, page size, "", min price, max price, min acreage, max acreage,
        // room, city, "", area.
        NetWorks.getBulidingF(currentPage, limit, "", minPriceStr, maxPriceStr, minEare, maxEare, room, diz, "", area, new Observer<BulidingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
                if (currentPage > 1) {
                    // A failed page is not skipped: the counter goes back and the load-more round
                    // ends. Paging stops until a refresh rather than asking again at once.
                    currentPage--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }

            @Override
            public void onNext(BulidingBean bulidingBean) {
                // 10000 is the only code treated as success. Any other code leaves listData
                // untouched and ends a load-more round as onError does, but the adapter is still
                // notified and the dialog is still dismissed below.
                if (10000 == bulidingBean.getCode()) {
                    // Callers clear listData before asking for page 1 (search, onRefresh,
                    // handleEvent). This branch only recreates propertyIdList, so addPageRows appends
                    // the first page to an empty list.
                    if (currentPage == 1) {
                        propertyIdList = new ArrayList<>();
                        // An empty first page shows a toast and adds nothing. listData was already
                        // cleared by the caller, so the list shows no rows after the notify below.
                        if (bulidingBean.getList().size() == 0) {
                            Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            addPageRows(bulidingBean);
                            // setNewData receives the same listData instance that addPageRows
                            // filled.
                            adapter.setNewData(listData);
                        }


                    } else {
                        // getPages is the total number of pages. For example, with 3 pages, a
                        // load-more that moves currentPage to 4 fails 4 <= 3. It appends nothing,
                        // closes load-more and shows the end toast, leaving currentPage at 4.
                        if (currentPage <= bulidingBean.getPages()) {
                            addPageRows(bulidingBean);
                            // Passing true keeps load-more open after the new rows are added.
                            adapter.notifyDataChangedAfterLoadMore(listData, true);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (currentPage > 1) {
                    currentPage--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }

                // Runs after every outcome of onNext, including non-success codes and the
                // end-of-list case.
                adapter.notifyDataSetChanged();
                dialog.dismiss();

            }


        });
    }

    /**
     * Turns each fetched item into a ShowBean and appends it to listData, choosing the branch by
     * shenfStr. Only one branch can match because the compared strings all differ. A role that
     * matches none of them adds ids to propertyIdList but appends no rows.
     */
    private void addPageRows(BulidingBean bulidingBean) {

        // Records every id on this page. propertyIdList is recreated only on page 1, so across
        // load-more it holds the ids of every page fetched for the current listing. It must be
        // non-null here, which onNext ensures by creating it on page 1 before any call.
        for (int i = 0; i < bulidingBean.getList().size(); i++) {
            propertyIdList.add(bulidingBean.getList().get(i).getPropertyId());
        }

        //未获取到信息
        if (TextUtils.isEmpty(shenfStr)) {
            for (int i = 0; i < bulidingBean.getList().size(); i++) {
                ShowBean showBean = new ShowBean();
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
                // "1" sends a tuij tap to ContactHomeBuyers.
                showBean.setShowButton("1");
                listData.add(showBean);
            }
        }

        if ("普通用户".equals(shenfStr)) {
            for (int i = 0; i < bulidingBean.getList().size(); i++) {
                ShowBean showBean = new ShowBean();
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
        // Reads the id list stored under "zhuangShuBuliding". If parsing yields null, this branch
        // appends no rows for the page.
        if ("经纪人".equals(shenfStr)) {
            zhuangShuBuliding = new ZhuangShuBuliding();
            zhuangShuBuliding = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "zhuangShuBuliding", ""), ZhuangShuBuliding.class);
            if (zhuangShuBuliding != null) {
                // A null or empty stored list means no row is matched. Every row then takes the Zy
                // commission fields with showButton "0".
                if (zhuangShuBuliding.getList() == null || zhuangShuBuliding.getList().size() == 0) {
                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                        ShowBean showBean = new ShowBean();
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
                        // A type of "true" shows a count with "/点" in the max field and leaves min
                        // blank. For example, a count of 2 gives "2/点". A type of "false" shows
                        // min, plus max with "/元". Any other value leaves both commission fields
                        // unset.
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
                    ShowBean showBean;
                    // Keeps the stored ids that have appeared on any page fetched so far.
                    // resultList is a field that this loop appends to on every page, and repeated
                    // entries only repeat the match below without changing its result.
                    for (Integer propertyId : zhuangShuBuliding.getList()) {
                        if (propertyIdList.contains(propertyId)) {
                            resultList.add(propertyId);
                        }
                    }
                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                        showBean = new ShowBean();
                        int tuijian = 0;
                        for (int j = 0; j < resultList.size(); j++) {
                            // tuijian becomes 1 when the row's id equals any entry of resultList.
                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                tuijian = 1;
                            }
                        }
                        // Matched rows take the Zs commission fields and unmatched rows take the
                        // Zy fields. Both kinds use showButton "0", so every row in this branch
                        // opens RecommendedCustomers.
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

        //合作企业专属楼盘
        if ("企业经纪人".equals(shenfStr)) {
            // Reads the id list stored under "hezuoqiyeBean"; a null parse result appends no rows
            // for this page.
            heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
            heZuoQiYeLoupBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(getActivity(), "hezuoqiyeBean", ""), HeZuoQiYeLoupBean.class);
            if (heZuoQiYeLoupBean != null) {
                // Only a non-empty stored list leads to matching. Otherwise the else branch below
                // gives every row blank commission and showButton "1".
                if (heZuoQiYeLoupBean.getList() != null && heZuoQiYeLoupBean.getList().size() != 0) {
                    for (Integer propertyId : heZuoQiYeLoupBean.getList()) {
                        if (propertyIdList.contains(propertyId)) {
                            resultList.add(propertyId);
                        }
                    }
                    ShowBean showBean;
                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                        showBean = new ShowBean();
                        int tuijian = 0;
                        for (int j = 0; j < resultList.size(); j++) {
                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                tuijian = 1;
                            }
                        }

                        // Matched rows take the Qy commission fields with "/点" or "/元" by the same
                        // "true"/"false" rule, and showButton "0".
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

                } else {
                    // The stored list is empty or null, so every row is treated like an unmatched
                    // row.
                    for (int i = 0; i < bulidingBean.getList().size(); i++) {

                        ShowBean showBean = new ShowBean();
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
            }
        }
    }

    /**
     * Builds and shows a new acreage popup under the tab row each time the tab is clicked. Picking
     * an option only sets minEare and maxEare and toasts the range, for example "70--90"; the
     * search runs when sure_more is tapped. An id outside the listed cases leaves the previous
     * bounds.
     */
    private void initMoreData() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.choose_more_pop, null);
        moreWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreWindow.setFocusable(true);
        moreWindow.setOutsideTouchable(true);
        moreWindow.setFocusable(true);
        moreWindow.showAsDropDown(otherSelectRap);

        XRadioGroup radioAcreage = (XRadioGroup) inflate.findViewById(R.id.radio_price);
        radioAcreage.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.wushi_low:
                        minEare = "0";
                        maxEare = "50";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.wushi_jia:
                        minEare = "50";
                        maxEare = "70";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.qishi_jia:
                        minEare = "70";
                        maxEare = "90";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.jiushi_jia:
                        minEare = "90";
                        maxEare = "110";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.yibaiyi_jia:
                        minEare = "110";
                        maxEare = "130";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.yibaisanshi_jia:
                        minEare = "130";
                        maxEare = "150";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.yibaiwushi_jia:
                        minEare = "150";
                        maxEare = "200";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.liangbai_jia:
                        minEare = "200";
                        maxEare = "300";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                    case R.id.sanbai_jia:
                        minEare = "300";
                        maxEare = "500";
                        ToastUtil.show(getActivity(), minEare + "--" + maxEare);
                        break;
                }
            }
        });
        TextView sureMore = (TextView) inflate.findViewById(R.id.sure_more);
        TextView replayBtn = (TextView) inflate.findViewById(R.id.replay_btn);
        sureMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the tab to its unselected look before searching.
                otherSelectMore.setTextColor(getResources().getColor(R.color.text_gray_value));
                Drawable drawable_center = getResources().getDrawable(R.mipmap.down_icon);
                drawable_center.setBounds(0, 0, drawable_center.getMinimumWidth(), drawable_center.getMinimumHeight());
                otherSelectMore.setCompoundDrawables(null, null, drawable_center, null);
                // Filters are fields, so choices made in other popups stay in effect for this
                // search.
                search();
                moreWindow.dismiss();
            }
        });

    }

    /**
     * The list must be cleared before page 1 is requested, because addPageRows only ever appends.
     */
    private void search() {

        listData.clear();
        // Resetting to 1 sends the request through the first-page path, which recreates
        // propertyIdList and uses setNewData.
        currentPage = 1;
        setData(limit);

    }

    PopupWindow moreWindow;

    /**
     * Builds and shows a new room-count popup. Picking sets room at once, where buxian gives ""
     * and the others give "1" to "5"; the search runs only when sure_building is tapped.
     */
    private void initBuildingData() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.choose_building_pop, null);
        buildingWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buildingWindow.setFocusable(true);
        buildingWindow.setOutsideTouchable(true);
        buildingWindow.setFocusable(true);
        buildingWindow.showAsDropDown(otherSelectRap);
        XRadioGroup radioRoom = (XRadioGroup) inflate.findViewById(R.id.radio_room);
        radioRoom.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.buxian:
                        room = "";
                        ToastUtil.show(getActivity(), room);
                        break;
                    case R.id.one_room:
                        room = "1";
                        ToastUtil.show(getActivity(), room);
                        break;
                    case R.id.two_room:
                        room = "2";
                        ToastUtil.show(getActivity(), room);
                        break;
                    case R.id.three_room:
                        room = "3";
                        ToastUtil.show(getActivity(), room);
                        break;
                    case R.id.four_room:
                        room = "4";
                        ToastUtil.show(getActivity(), room);
                        break;
                    case R.id.five_room:
                        room = "5";
                        ToastUtil.show(getActivity(), room);
                        break;
                }

            }
        });
        TextView sureBuilding = (TextView) inflate.findViewById(R.id.sure_building);

        sureBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request is asynchronous, so dismissing the popup and restyling the tab after
                // search does not delay or affect it.
                search();
                buildingWindow.dismiss();
                otherSelectBuilding.setTextColor(getResources().getColor(R.color.text_gray_value));
                Drawable drawable_center = getResources().getDrawable(R.mipmap.down_icon);
                drawable_center.setBounds(0, 0, drawable_center.getMinimumWidth(), drawable_center.getMinimumHeight());
                otherSelectBuilding.setCompoundDrawables(null, null, drawable_center, null);
            }
        });


    }

    PopupWindow buildingWindow;
    PopupWindow priceWindow;

    /**
     * Builds and shows a new price popup with two ways to apply a price. A list pick sets the
     * bounds, searches and dismisses at once, but leaves the tab highlighted. The sure button
     * instead takes the two typed fields and restores the tab's look.
     */
    private void initPriceData() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_pirce_widiow, null);
        choose_price_listview = (ListView) inflate.findViewById(R.id.choose_price_listview);

        priceWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        priceWindow.setFocusable(true);
        priceWindow.setOutsideTouchable(true);
        priceWindow.setFocusable(true);
        priceWindow.showAsDropDown(otherSelectRap);
        EditText low_price = (EditText) inflate.findViewById(R.id.low_price);
        EditText hight_price = (EditText) inflate.findViewById(R.id.hight_price);

        ChoosePriceAdater priceAdater = new ChoosePriceAdater(getActivity(), minPrice, maxPrice);
        choose_price_listview.setAdapter(priceAdater);
        choose_price_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps to bounds. For example, position 2 sends 50 to 80, position 6
                // sends 200 to 1000, and position 0 sends "0" for both bounds rather than leaving
                // them empty.
                if (0 == position) {
                    minPriceStr = "0";
                    maxPriceStr = "0";
                } else if (1 == position) {
                    minPriceStr = "0";
                    maxPriceStr = "50";
                } else if (2 == position) {
                    minPriceStr = "50";
                    maxPriceStr = "80";
                } else if (3 == position) {
                    minPriceStr = "80";
                    maxPriceStr = "100";
                } else if (4 == position) {
                    minPriceStr = "100";
                    maxPriceStr = "150";
                } else if (5 == position) {
                    minPriceStr = "150";
                    maxPriceStr = "200";
                } else if (6 == position) {
                    minPriceStr = "200";
                    maxPriceStr = "1000";
                }
                search();

                priceWindow.dismiss();
            }
        });
        TextView sureBtn = (TextView) inflate.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceWindow.dismiss();
                otherSelectPrice.setTextColor(getResources().getColor(R.color.text_gray_value));
                Drawable drawable_center = getResources().getDrawable(R.mipmap.down_icon);
                drawable_center.setBounds(0, 0, drawable_center.getMinimumWidth(), drawable_center.getMinimumHeight());
                otherSelectPrice.setCompoundDrawables(null, null, drawable_center, null);
                // The typed text is used as it is and replaces any earlier list pick. Empty fields
                // send "" bounds.
                minPriceStr = low_price.getText().toString();
                maxPriceStr = hight_price.getText().toString();
                search();
            }
        });

    }

    /**
     * Requests the area names for the current diz and builds the popup only when the code is 10000
     * and the list is non-empty. onError does nothing, so a failed or empty response leaves no
     * popup and no message.
     */
    private void initEareData() {

        NetWorks.geteare(diz, new Observer<HouseEareBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HouseEareBean houseEareBean) {
                if (10000 == houseEareBean.getCode() && houseEareBean.getList().size() != 0) {
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_eare_widiow, null);
                    choose_eare_listview = (ListView) inflate.findViewById(R.id.choose_eare_listview);


                    areaPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    areaPopupWindow.setFocusable(true);
                    areaPopupWindow.setOutsideTouchable(true);
                    areaPopupWindow.setFocusable(true);
                    areaPopupWindow.showAsDropDown(otherSelectRap);

                    ChooseEareAdapter eareAdapter = new ChooseEareAdapter(getActivity(), houseEareBean.getList());
                    choose_eare_listview.setAdapter(eareAdapter);
                    choose_eare_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The picked name becomes both the tab label and the area filter
                            // before the search runs.
                            otherSelectEare.setText(houseEareBean.getList().get(position));
                            areaPopupWindow.dismiss();
                            otherSelectEare.setTextColor(getResources().getColor(R.color.text_gray_value));
                            Drawable drawable_center = getResources().getDrawable(R.mipmap.down_icon);
                            drawable_center.setBounds(0, 0, drawable_center.getMinimumWidth(), drawable_center.getMinimumHeight());
                            otherSelectEare.setCompoundDrawables(null, null, drawable_center, null);
                            area = houseEareBean.getList().get(position);


                            search();
                        }
                    });

                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onCreateView. Unregistering pairs with the
        // register in initView, so a recreated view can register again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null until the first successful page-1 response, which replaces it with an empty list before
     * addPageRows fills it.
     */
    List<Integer> propertyIdList;

    /**
     * Ids from the stored exclusive lists that have appeared among fetched properties; addPageRows
     * checks rows against it.
     */
    List<Integer> resultList = new ArrayList<>();

    /**
     * Each tab sets allStr, highlights itself through setChoose and opens its popup. The area
     * popup appears only after its network response arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.other_select_eare:
                allStr = "0";
                choose_type = "区域";
                setChoose(otherSelectEare);
                initEareData();
                break;
            case R.id.other_select_price:
                allStr = "1";
                choose_type = "总价";
                setChoose(otherSelectPrice);
                initPriceData();
                break;
            case R.id.other_select_building:
                allStr = "0";
                choose_type = "户型";
                initBuildingData();
                setChoose(otherSelectBuilding);
                break;

            case R.id.other_select_more:
                allStr = "0";
                choose_type = "更多";
                initMoreData();
                setChoose(otherSelectMore);
                break;
            default:
                break;
        }
    }

    /**
     * Resets all four tabs to gray with the down icon, then marks the given tab blue with the up
     * icon. Bounds are set on each drawable because setCompoundDrawables uses the bounds already
     * set on it.
     */
    private void setChoose(TextView textView) {
        otherSelectEare.setTextColor(getResources().getColor(R.color.text_gray_value));
        Drawable drawable_center = getResources().getDrawable(R.mipmap.down_icon);
        drawable_center.setBounds(0, 0, drawable_center.getMinimumWidth(), drawable_center.getMinimumHeight());
        otherSelectEare.setCompoundDrawables(null, null, drawable_center, null);

        otherSelectPrice.setTextColor(getResources().getColor(R.color.text_gray_value));
        Drawable drawable_price = getResources().getDrawable(R.mipmap.down_icon);
        drawable_price.setBounds(0, 0, drawable_price.getMinimumWidth(), drawable_price.getMinimumHeight());
        otherSelectPrice.setCompoundDrawables(null, null, drawable_price, null);

        otherSelectBuilding.setTextColor(getResources().getColor(R.color.text_gray_value));
        Drawable drawable_building = getResources().getDrawable(R.mipmap.down_icon);
        drawable_building.setBounds(0, 0, drawable_building.getMinimumWidth(), drawable_building.getMinimumHeight());
        otherSelectBuilding.setCompoundDrawables(null, null, drawable_building, null);


        otherSelectMore.setTextColor(getResources().getColor(R.color.text_gray_value));
        Drawable drawable_more = getResources().getDrawable(R.mipmap.down_icon);
        drawable_more.setBounds(0, 0, drawable_more.getMinimumWidth(), drawable_more.getMinimumHeight());
        otherSelectMore.setCompoundDrawables(null, null, drawable_more, null);


        textView.setTextColor(getResources().getColor(R.color.bule_text));
        Drawable ar_text = getResources().getDrawable(R.mipmap.up_icon);
        ar_text.setBounds(0, 0, ar_text.getMinimumWidth(), drawable_center.getMinimumHeight());
        textView.setCompoundDrawables(null, null, ar_text, null);
    }

    @Override
    public void onRefresh() {
        // Re-reads the stored city, so a value changed since the last load is used. It also clears
        // every filter and restores the tab labels before loading page 1.
        locationCity = sharedPreferencesHelper.getSharedPreference("cityStr", "").toString().trim();
        minPriceStr = "";
        maxPriceStr = "";
        minEare = "";
        maxEare = "";
        room = "";
        area = "";
        otherSelectEare.setText("区域");
        otherSelectPrice.setText("价格");
        otherSelectBuilding.setText("户型");
        // The "more" tab's default label is "面积".
        otherSelectMore.setText("面积");
        currentPage = 1;
        listData.clear();
        setData(limit);
        // The spinner is stopped right after the request starts, without waiting for the response;
        // the page-1 dialog covers the wait.
        houseSwipe.setRefreshing(false);
    }

    /**
     * Runs on the main thread. Only an event whose getOk is "buliding" acts, resetting filters and
     * reloading page 1 like onRefresh. It keeps the current locationCity and leaves the swipe
     * spinner untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusList eventBusList) {
        if ("buliding".equals(eventBusList.getOk())) {
            minPriceStr = "";
            maxPriceStr = "";
            minEare = "";
            maxEare = "";
            room = "";
            area = "";
            otherSelectEare.setText("区域");
            otherSelectPrice.setText("价格");
            otherSelectBuilding.setText("户型");
            otherSelectMore.setText("面积");
            currentPage = 1;
            listData.clear();
            setData(limit);
        }

    }
}
