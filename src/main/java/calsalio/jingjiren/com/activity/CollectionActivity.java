/*
 * Shows the user's saved property list and lets them clear it. On creation the screen reads the
 * stored login record to get the user's auth level, then requests the saved list from the network.
 * Each returned entry becomes a display row whose commission text and button flag depend on that
 * level and, for the two broker levels, on a separately stored list of property ids. The rows go
 * into listData, which both the adapter and the item-click handler read, so tapping a row opens
 * the detail screen for that row's property. The "清空" text sends a delete request, and a loading
 * dialog is shown before each request and dismissed in onNext or onError.
 */
package calsalio.jingjiren.com.activity;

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
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.CollectionAdater;
import calsalio.jingjiren.com.bean.CollectDeleteBean;
import calsalio.jingjiren.com.bean.CollectionBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * The view fields below are filled by ButterKnife.bind in onCreate, so none of them can be used
 * before that call.
 */
public class CollectionActivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;//返回键
    @BindView(R.id.back_lay)
    RelativeLayout backLay;//返回键
    @BindView(R.id.right_text)
    TextView rightText;//右侧
    @BindView(R.id.title_text)
    TextView titleText;//标题
    @BindView(R.id.collection_list)
    ListView collectionList;

    private CollectionAdater adapter;
    /**
     * Auth level taken from the stored login record. It stays "" when there is no record or no
     * data, and "" selects the first row-building branch in initData; a value other than the four
     * strings tested there produces no rows.
     */
    private String shenfStr = "";
    /**
     * Rows in the order the server returned them. They are appended in onNext and read by position
     * in the click listener, so an index into this list must match the row the adapter shows at
     * that position.
     */
    List<ShowBean> listData = new ArrayList<>();//需要的数据源
    /**
     * Created in onCreate before initData calls show on it; each request dismisses it again in
     * both onNext and onError.
     */
    MerchantBankDialog dialog;
    /**
     * Used only to report request failures from onError of the two requests.
     */
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Parsed in the "企业经纪人" branch from the stored "hezuoqiyeBean" string; its id list is matched
     * against the saved property ids.
     */
    HeZuoQiYeLoupBean heZuoQiYeLoupBean;
    /**
     * Ids that are in both the stored list of the running branch and propertyIdList; a row whose
     * id is in here takes the alternate commission fields.
     */
    List<Integer> resultList =new ArrayList<>();
    /**
     * Every propertyId from the response, in response order, collected before any branch runs so
     * the stored lists can be matched with contains, which compares Integer values with equals.
     */
    List<Integer> propertyIdList = new ArrayList<>();
    private ShowBean showBean = new ShowBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection_activity);
        ButterKnife.bind(this);
        titleText.setText("收藏列表");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("清空");
        dialog = MerchantBankDialog.createDialog(CollectionActivity.this);
        rightText.setTextColor(getResources().getColor(R.color.home_title_color));
        userData();
        initData();
    }

    /**
     * Parsed in the "经纪人" branch from the stored "zhuangShuBuliding" string; a null parse result
     * is replaced by a new object before its list is read.
     */
    private ZhuangShuBuliding zhuangShuBuliding;//装修筛选

    /**
     * Reads the login record stored under "loginBean", keeps its auth level if there is one, and
     * installs the row click listener; it makes no network call.
     */
    private void userData() {
        userInfo = new UserInfo();
        // "" is passed as the default when nothing is stored under the key; the parse result may
        // be null, and the check below then leaves shenfStr at "".
        userInfo = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), UserInfo.class);
        if (userInfo != null && userInfo.getData() != null) {
            shenfStr = userInfo.getData().getAuthLevel();
        }
        // The listener reads listData at tap time, so it sees rows that initData's response adds
        // after this method returns.
        collectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The id is passed as a string built by concatenation, for example propertyId 57
                // becomes "57"; the name goes under the key spelled "bulidName", and a receiver
                // has to read that exact key.
                intent.putExtra("id", "" + listData.get(position).getPropertyId());
                intent.putExtra("bulidName", listData.get(position).getName());
                intent.setClass(CollectionActivity.this, RoomDetailsActivity.class);
                CollectionActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Parsed login record; only userData reads it.
     */
    UserInfo userInfo;

    /**
     * Shows the dialog and requests the saved list. All row building happens in onNext, and the
     * adapter is only created there, so adapter stays null until a response with code 10000 and a
     * non-null list arrives.
     */
    private void initData() {
        dialog.show();
        NetWorks.collectList(new Observer<CollectionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure no rows or adapter are set, so the list keeps whatever it showed
                // before.
                netWorkToast.setNetWorkErr(CollectionActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(CollectionBean collectionBean) {
                // Rows are built only when the code equals 10000 and the list is non-null;
                // otherwise only the dismiss below runs.
                if (10000 == collectionBean.getCode()) {
                    if (collectionBean.getList() != null) {
                        for (int i = 0; i < collectionBean.getList().size(); i++) {
                            propertyIdList.add(collectionBean.getList().get(i).getPropertyId());
                        }
                        // The branches compare shenfStr with exact, distinct strings, so at most
                        // one of the four runs for a response. For "" and "普通用户" the rows are the
                        // same: plain fields copied, both commission texts set to "", button flag
                        // "1".
                        if (TextUtils.isEmpty(shenfStr)) {//未登录用户
                            for (int i = 0; i < collectionBean.getList().size(); i++) {
                                ShowBean showBean = new ShowBean();
                                showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                showBean.setArea(collectionBean.getList().get(i).getArea());
                                showBean.setName(collectionBean.getList().get(i).getName());
                                showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                showBean.setZyMinCommissionPrice("");
                                showBean.setZyMaxCommissionPrice("");
                                showBean.setShowButton("1");
                                listData.add(showBean);
                            }
                        }
                        // Same mapping as the branch above, kept separate only by the string it
                        // matches.
                        if ("普通用户".equals(shenfStr)) {
                            for (int i = 0; i < collectionBean.getList().size(); i++) {
                                ShowBean showBean = new ShowBean();
                                showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                showBean.setArea(collectionBean.getList().get(i).getArea());
                                showBean.setName(collectionBean.getList().get(i).getName());
                                showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                showBean.setZyMinCommissionPrice("");
                                showBean.setZyMaxCommissionPrice("");
                                showBean.setShowButton("1");
                                listData.add(showBean);
                            }
                        }
                        //经纪人
                        if ("经纪人".equals(shenfStr)) {
                            // For "经纪人" every row gets button flag "0", and the stored id list
                            // decides which set of commission fields each row's text comes from.
                            zhuangShuBuliding = new ZhuangShuBuliding();
                            String zhuangshuStr = (String) LoginSPUtil.get(CollectionActivity.this, "zhuangShuBuliding", "");
                            zhuangShuBuliding = LoginSPUtil.parseObject(zhuangshuStr, ZhuangShuBuliding.class);
                            if (zhuangShuBuliding == null) {
                                // Nothing saved yet counts as an empty list of listed properties.
                                zhuangShuBuliding = new ZhuangShuBuliding();
                            }
                            if (zhuangShuBuliding != null) {
                                // With no stored ids, every row takes its commission text from the
                                // Zy fields.
                                if (zhuangShuBuliding.getList() == null || zhuangShuBuliding.getList().size() == 0) {
                                    for (int i = 0; i < collectionBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                        showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                        showBean.setArea(collectionBean.getList().get(i).getArea());
                                        showBean.setName(collectionBean.getList().get(i).getName());
                                        showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                        showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                        showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                        showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                        showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                        showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                        showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                        // Text rule: ZyShowType "true" makes the max text the
                                        // count plus "/点" and the min text ""; "false" copies
                                        // ZyMinCommissionPrice and makes the max text
                                        // ZyMaxCommissionPrice plus "/元". A count of 3 gives
                                        // "3/点", a max price of 5000 gives "5000/元". Any other
                                        // value, null included, calls neither setter, because
                                        // equals on the literal returns false.
                                        if ("true".equals(collectionBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice("");
                                            showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZyCommissionCount() + "/点");
                                        }
                                        if ("false".equals(collectionBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice(collectionBean.getList().get(i).getZyMinCommissionPrice());
                                            showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZyMaxCommissionPrice() + "/元");
                                        }
                                        showBean.setShowButton("0");
                                        listData.add(showBean);
                                    }
                                } else {//列表装修的楼盘
                                    // Builds the intersection. Stored ids [7, 12] and
                                    // propertyIdList [5, 7, 9] leave resultList as [7]; an id
                                    // stored twice is added twice, which does not change the
                                    // membership test below.
                                    for (int j =0;j<zhuangShuBuliding.getList().size();j++){
                                        int zhuangshu = zhuangShuBuliding.getList().get(j);
                                        if(propertyIdList.contains(zhuangshu)){
                                            resultList.add(zhuangshu);
                                        }
                                    }
                                    // Each row scans all of resultList; isZhuangshu becomes true
                                    // on any match and is never reset within the row.
                                    for (int i = 0; i < collectionBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        boolean isZhuangshu = false;
                                        for (int y = 0; y< resultList.size(); y++) {
                                            if (collectionBean.getList().get(i).getPropertyId()==(resultList.get(y))) {
                                                isZhuangshu = true;
                                            }
                                        }
                                        // In the example above, row 7 takes its text from the Zs
                                        // fields and rows 5 and 9 from the Zy fields, with the
                                        // same "true"/"false" rule in both cases.
                                        if (isZhuangshu) {//代表这个楼盘装修
                                            showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(collectionBean.getList().get(i).getArea());
                                            showBean.setName(collectionBean.getList().get(i).getName());
                                            showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            // Same text rule as the Zy case, read from ZsShowType,
                                            // ZsCommissionCount and the Zs min and max prices.
                                            if ("true".equals(collectionBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZsCommissionCount() + "/点");
                                            }
                                            if ("false".equals(collectionBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice(collectionBean.getList().get(i).getZsMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZsMaxCommissionPrice() + "/元");
                                            }
                                        } else {
                                            // A row that is not in resultList gets the same
                                            // Zy-based text as in the no-stored-ids case.
                                            showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(collectionBean.getList().get(i).getArea());
                                            showBean.setName(collectionBean.getList().get(i).getName());
                                            showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            if ("true".equals(collectionBean.getList().get(i).getZyShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZyCommissionCount() + "/点");
                                            }
                                            if ("false".equals(collectionBean.getList().get(i).getZyShowType())) {
                                                showBean.setZyMinCommissionPrice(collectionBean.getList().get(i).getZyMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getZyMaxCommissionPrice() + "/元");
                                            }
                                        }
                                        listData.add(showBean);
                                    }

                                }
                            }
                        }

                        //合作企业
                        if ("企业经纪人".equals(shenfStr)) {
                            // For "企业经纪人" the stored "hezuoqiyeBean" ids play the same role, but
                            // only matching rows get commission text: those use the Qy fields and
                            // flag "0", while every other row gets "" texts and flag "1".
                            heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                            String hezuoqiye = (String) LoginSPUtil.get(CollectionActivity.this, "hezuoqiyeBean", "");
                            heZuoQiYeLoupBean = LoginSPUtil.parseObject(hezuoqiye, HeZuoQiYeLoupBean.class);
                            if (heZuoQiYeLoupBean == null) {
                                // Nothing saved yet counts as an empty list of partner properties.
                                heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                            }
                            if (heZuoQiYeLoupBean != null) {
                                // With no stored ids, every row looks like a row from the first
                                // two branches: flag "1" and empty texts.
                                if (heZuoQiYeLoupBean.getList() == null || heZuoQiYeLoupBean.getList().size() == 0) {
                                    for (int i = 0; i < collectionBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                        showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                        showBean.setArea(collectionBean.getList().get(i).getArea());
                                        showBean.setName(collectionBean.getList().get(i).getName());
                                        showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                        showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                        showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                        showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                        showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                        showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                        showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                        showBean.setShowButton("1");
                                        showBean.setZyMinCommissionPrice("");
                                        showBean.setZyMaxCommissionPrice("");
                                        listData.add(showBean);
                                    }
                                } else {//列表装修的楼盘
                                    // Same intersection as in the broker branch. resultList is
                                    // shared with that branch, but only one of the two runs for a
                                    // given shenfStr.
                                    for (int j =0;j<heZuoQiYeLoupBean.getList().size();j++){
                                        int zhuangshu = heZuoQiYeLoupBean.getList().get(j);
                                        if(propertyIdList.contains(zhuangshu)){
                                            resultList.add(zhuangshu);
                                        }
                                    }
                                    for (int i = 0; i < collectionBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        boolean isZhuangshu = false;
                                        for (int y = 0; y< resultList.size(); y++) {
                                            if (collectionBean.getList().get(i).getPropertyId()==(resultList.get(y))) {
                                                isZhuangshu = true;
                                            }
                                        }
                                        // For example, with stored ids [7] and QyShowType "true",
                                        // row 7 shows a QyCommissionCount of 2 as "2/点".
                                        if (isZhuangshu) {//代表这个楼盘装修
                                            showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(collectionBean.getList().get(i).getArea());
                                            showBean.setName(collectionBean.getList().get(i).getName());
                                            showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("0");
                                            if ("true".equals(collectionBean.getList().get(i).getQyShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getQyCommissionCount() + "/点");
                                            }
                                            if ("false".equals(collectionBean.getList().get(i).getQyShowType())) {
                                                showBean.setZyMinCommissionPrice(collectionBean.getList().get(i).getQyMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(collectionBean.getList().get(i).getQyMaxCommissionPrice() + "/元");
                                            }
                                        } else {
                                            // A row that does not match gets no commission text
                                            // and flag "1", unlike the broker branch where such
                                            // rows still show Zy text.
                                            showBean.setAcreageMax(collectionBean.getList().get(i).getAcreageMax());
                                            showBean.setAcreageMin(collectionBean.getList().get(i).getAcreageMin());
                                            showBean.setArea(collectionBean.getList().get(i).getArea());
                                            showBean.setName(collectionBean.getList().get(i).getName());
                                            showBean.setPriceAverage(collectionBean.getList().get(i).getPriceAverage());
                                            showBean.setPropertyId(collectionBean.getList().get(i).getPropertyId());
                                            showBean.setPriceMax(collectionBean.getList().get(i).getPriceMax());
                                            showBean.setPriceMin(collectionBean.getList().get(i).getPriceMin());
                                            showBean.setRoomMax(collectionBean.getList().get(i).getRoomMax());
                                            showBean.setRoomMin(collectionBean.getList().get(i).getRoomMin());
                                            showBean.setPropertyUrl(collectionBean.getList().get(i).getPropertyUrl());
                                            showBean.setShowButton("1");
                                            showBean.setZyMinCommissionPrice("");
                                            showBean.setZyMaxCommissionPrice("");
                                        }
                                        listData.add(showBean);
                                    }
                                }
                            }
                        }

                        // Created even when no branch matched shenfStr, in which case it is given
                        // an empty listData.
                        adapter = new CollectionAdater(CollectionActivity.this, R.layout.collection_item, listData);
                        collectionList.setAdapter(adapter);
                    }
                }
                // Runs for any response code, including when the list was null, so the dialog
                // never stays open after onNext.
                dialog.dismiss();
            }
        });
    }

    /**
     * The back area finishes the screen; the right title text clears the whole saved list.
     */
    @OnClick({R.id.back_lay, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.right_text://清空
                dialog.show();
                // The first argument is null; the response code alone decides what changes on
                // screen.
                NetWorks.collectDel(null, new Observer<CollectDeleteBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(CollectionActivity.this, e);
                        // On failure the list stays visible and unchanged.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(CollectDeleteBean collectDeleteBean) {
                        // On code 10000 the ListView is hidden, not emptied: listData keeps its
                        // rows.
                        if (10000 == collectDeleteBean.getCode()) {
                            collectionList.setVisibility(View.GONE);
                            // the list may never have loaded
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The server's message is shown for every code, so a rejected clear is
                        // reported through the same toast as a successful one.
                        ToastUtil.show(CollectionActivity.this, collectDeleteBean.getMsg());
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
