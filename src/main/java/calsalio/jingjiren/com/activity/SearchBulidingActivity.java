/*
 * Searches buildings by typed text within a chosen city, lists the results with commission figures
 * that depend on the logged-in user's role, and keeps a capped, stored history of search words.
 * onCreate binds the views, then initView restores the saved city and the history chips and wires
 * the listeners, and userData reads the role into shenfStr. Every non-empty text change sends one
 * request through initData and records the text through processAction. The reply rebuilds
 * listData, which backs both the adapter and the item clicks. The city label is both the request
 * filter and a preference under "cityStr", and the result from ChooseCityActivity updates it.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.BulidingBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.ShowBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.fragment.HomeListAdater;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.SharedPreferencesHelper;
import calsalio.jingjiren.com.network.StorageListSPUtils;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.widget.FlowLayout;

public class SearchBulidingActivity extends AppCompatActivity {
    @BindView(R.id.building_search_edit)
    EditText buildingSearchEdit;
    @BindView(R.id.search_minddle)
    TextView searchMinddle;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.search_labe_img)
    TextView searchLabeImg;

    @BindView(R.id.recyclerView)
    ListView recyclerView;
    @BindView(R.id.nodata_text)
    TextView nodataText;
    @BindView(R.id.no_data_lay)
    RelativeLayout noDataLay;
    @BindView(R.id.local_city)
    TextView localCity;
    /**
     * Besides logging, this name is the storage name given to StorageListSPUtils, so the history
     * lives under this class's simple name; renaming the class would leave the old history behind.
     */
    private static final String TAG = SearchBulidingActivity.class.getSimpleName();

    @BindView(R.id.search_history_layout)
    LinearLayout mSearchListLayout;
    @BindView(R.id.search_history_fl)
    FlowLayout searchHistoryFl;
    @BindView(R.id.search_delete_history)
    ImageView searchDeleteHistory;
    @BindView(R.id.search_end_img)
    TextView searchEndImg;
    /**
     * Key under which the history list is loaded, saved and removed inside that storage.
     */
    private static final String TAG_SEARCH_HISTORY = "tagSearchHistory";
    /**
     * Upper bound on stored history entries. When a new word arrives with 10 already stored, the
     * oldest one at index 0 is dropped first.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT = 10;
    /**
     * History ordered oldest first, newest last; processAction's prefix check and cap both rely on
     * that order.
     */
    private List<String> mSearchHistoryLists;
    private StorageListSPUtils mStorageListSPUtils;
    @BindView(R.id.search_history_tv)
    TextView searchHistoryTv;

    MerchantBankDialog dialog;
    HomeListAdater homeListAdater;
    /**
     * Page number sent with each request; the loading dialog is shown only when it is 1.
     */
    int currentPage = 1;
    /**
     * Page size sent to the building query.
     */
    int limit = 10;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * City sent with the request; empty when the label reads "全国" or "全部", so those two labels
     * mean no city filter.
     */
    String cityFilter = "";
    /**
     * Rows shown by the adapter; onItemClick indexes this same list, so it must stay in step with
     * what the adapter displays.
     */
    List<ShowBean> listData = new ArrayList<>();
    /**
     * Role text taken from the login data; stays empty when no user data is stored, which selects
     * the same row layout as "普通用户".
     */
    private String shenfStr = "";
    UserInfo userInfo;
    private ZhuangShuBuliding zhuangShuBuliding;
    /**
     * Property ids that appear both in a reply and in the stored per-role building list; a row's
     * commission source is chosen by membership here.
     */
    List<Integer> resultList = new ArrayList<>();
    /**
     * Property ids collected from reply items, used to build resultList.
     */
    List<Integer> propertyIdList = new ArrayList<>();
    private HeZuoQiYeLoupBean heZuoQiYeLoupBean;
    SharedPreferencesHelper sharedPreferencesHelper;
    private ShowBean showBean = new ShowBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_buliding_act);
        ButterKnife.bind(this);
        initView();
        userData();
    }

    /**
     * Reads the stored login JSON under "loginBean" and keeps only its auth level. It runs after
     * initView in onCreate, but shenfStr is read only inside a network reply, so it is set before
     * any rows are built.
     */
    private void userData() {
        userInfo = new UserInfo();
        String info = (String) LoginSPUtil.get(this, "loginBean", "");
        userInfo = LoginSPUtil.parseObject(info, UserInfo.class);

        // A missing or unparsable login leaves shenfStr as "" rather than null, so the equals
        // checks in onNext never see null.
        if (userInfo != null && userInfo.getData() != null) {
            shenfStr = userInfo.getData().getAuthLevel();
        }
    }

    /**
     * Restores the saved city, prepares the dialog and history storage, and attaches the text,
     * history-chip and list-item listeners. The history chips are built once here from the stored
     * list.
     */
    private void initView() {
        // Same preference file ("anhua") that onActivityResult writes the chosen city into, so a
        // chosen city is shown again on the next launch.
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        String savedCity = sharedPreferencesHelper.getSharedPreference("cityStr", "").toString().trim();
        if(!TextUtils.isEmpty(savedCity)){
            localCity.setText(savedCity);
        }
        dialog = MerchantBankDialog.createDialog(this);
        mSearchHistoryLists = new ArrayList<>();
        mStorageListSPUtils = new StorageListSPUtils(this, TAG);
        buildingSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on each edit, including text set by a history chip, so one typed word can fire
            // one request per keystroke. Emptied text does nothing here: no request is sent, and
            // the previous results stay on screen.
            @Override
            public void afterTextChanged(Editable editable) {
                // Only empty text is skipped; whitespace-only text still sends a request, while
                // processAction then rejects it with a toast because it trims first.
                if (!TextUtils.isEmpty(editable.toString())) {
                    searchEndImg.setVisibility(View.VISIBLE);
                    initData(editable.toString());
                    // The request is sent before the history is updated; both use the same text,
                    // and processAction reads it back from the field.
                    processAction();

                }
            }
        });

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Replaces the empty list made above with the stored one, which is ordered oldest first.
        mSearchHistoryLists = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
        if (mSearchHistoryLists.size() != 0) {
            mSearchListLayout.setVisibility(View.VISIBLE);
            // Walks from the last index down, so the newest search becomes the first chip. For
            // stored [a, b, c] the chips read c, b, a.
            for (int i = mSearchHistoryLists.size() - 1; i >= 0; i--) {
                TextView historyView = (TextView) mInflater.inflate(R.layout.search_history_tv,
                        searchHistoryFl, false);
                String history = mSearchHistoryLists.get(i);
                historyView.setText(history);
                historyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting the text triggers afterTextChanged, so tapping a chip both
                        // searches and moves that word to the newest history slot.
                        buildingSearchEdit.setText(history);


                        // Places the cursor after the restored word so further typing appends to
                        // it.
                        buildingSearchEdit.setSelection(history.length());
                    }
                });
                searchHistoryFl.addView(historyView);
            }
        }

        // Opens the detail screen for the tapped row, sending its property id as a string under
        // "id" and its name under "bulidName".
        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SearchBulidingActivity.this, RoomDetailsActivity.class);
                // position indexes listData directly; this holds because the adapter is built over
                // listData itself.
                intent.putExtra("id", listData.get(position).getPropertyId() + "");
                intent.putExtra("bulidName", listData.get(position).getName());
                startActivity(intent);
            }
        });


    }

    /**
     * Sends one building query for the given text and the current city, then fills listData in
     * onNext according to the user's role. The query passes the text and city, with every other
     * filter argument left empty.
     */
    private void initData(String editable) {
        if (currentPage == 1) {
            dialog.show();
        }
        // The label is read at request time, so a city chosen later only takes effect on the next
        // text change.
        if (!"全国".equals(localCity.getText().toString())
                && !"全部".equals(localCity.getText().toString())) {
            cityFilter = localCity.getText().toString();
        } else {
            cityFilter = "";
        }
        NetWorks.getBulidingF(currentPage, limit, editable, "", "", "", "", "", cityFilter, "", "", new Observer<BulidingBean>() {
            @Override
            public void onCompleted() {

            }

            // Network failures show the shared error toast and close the dialog; the list and
            // no-data views keep their previous state.
            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(SearchBulidingActivity.this, e);
                dialog.dismiss();
            }

            // Each reply rebuilds listData from scratch (cleared on a non-empty result) and
            // installs a new adapter. The branch is chosen by shenfStr: empty or "普通用户", "经纪人", or
            // "企业经纪人". A role matching none of these leaves listData empty, yet the list is still
            // made visible. A stale reply returns before the dialog dismissal at the end, so the
            // dialog stays until a reply for the current text arrives or a request fails.
            @Override
            public void onNext(BulidingBean bulidingBean) {
                if (!editable.equals(buildingSearchEdit.getText().toString())) {
                    // A reply to an earlier text is dropped: the list keeps to the current text.
                    return;
                }
                // 10000 is the only code treated as success; any other code shows the no-data
                // layout and an error toast.
                if (10000 == bulidingBean.getCode()) {
                    // An empty success result takes the else branch, which hides the list and
                    // names the current text in the no-data message.
                    if (bulidingBean.getList().size() != 0) {
                        // Cleared only when there are results, so the previous rows remain in
                        // listData when a query comes back empty.
                        listData.clear();
                        for (int i = 0; i < bulidingBean.getList().size(); i++) {
                            propertyIdList.add(bulidingBean.getList().get(i).getPropertyId());
                        }

                        // Users with no role get plain rows: no commission text and showButton
                        // "1".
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
                                showBean.setShowButton("1");
                                listData.add(showBean);
                            }
                        }
                        // Same row layout as the no-role case, with commission fields empty and
                        // showButton "1".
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

                        // For this role the stored list under "zhuangShuBuliding" splits the
                        // results into two groups. Properties in that list take the Zs commission
                        // fields, and all others take the Zy fields. Every row gets showButton
                        // "0".
                        if ("经纪人".equals(shenfStr)) {
                            zhuangShuBuliding = new ZhuangShuBuliding();
                            // Parsed on every reply from the stored JSON; if parsing yields null,
                            // the branch adds nothing and listData stays empty for this reply.
                            String zhuangShu = (String) LoginSPUtil.get(SearchBulidingActivity.this, "zhuangShuBuliding", "");
                            zhuangShuBuliding = LoginSPUtil.parseObject(zhuangShu, ZhuangShuBuliding.class);
                            if (zhuangShuBuliding != null) {
                                // With no stored ids every row falls through to the Zy commission
                                // fields in the else branch below.
                                if (zhuangShuBuliding.getList() != null && zhuangShuBuliding.getList().size() != 0) {
                                    // Keeps only stored ids that the reply also contains. Example:
                                    // reply ids [5, 7] and stored [7, 9] add 7, so property 7 uses
                                    // Zs fields and 5 uses Zy fields.
                                    for (int propertyId : zhuangShuBuliding.getList()) {
                                        if (propertyIdList.contains(propertyId)) {
                                            resultList.add(propertyId);
                                        }
                                    }
                                    // Each reply item is checked against every entry of
                                    // resultList; a single match marks it as a listed building.
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        boolean containBuliding = false;
                                        for (int j = 0; j < resultList.size(); j++) {
                                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                                containBuliding = true;
                                            }
                                        }
                                        if (containBuliding == true) {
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
                                            // Show type "true" means a single count shown with the
                                            // suffix "/点" and an empty minimum. "false" means a
                                            // min and max amount, with "/元" appended to the max.
                                            // Any other value leaves both commission fields unset.
                                            if ("true".equals(bulidingBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice("");
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZsCommissionCount() + "/点");
                                            }
                                            if ("false".equals(bulidingBean.getList().get(i).getZsShowType())) {
                                                showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getZsMinCommissionPrice());
                                                showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZsMaxCommissionPrice() + "/元");
                                            }

                                        } else {
                                            // Buildings not in the stored list use the Zy
                                            // commission fields, formatted the same way as above.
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
                                            // Same true/false formatting rule as the Zs case,
                                            // applied to the Zy fields.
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
                                } else {
                                    // No stored list: every row uses the Zy commission fields with
                                    // showButton "0".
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

                                        showBean.setShowButton("0");
                                        if ("true".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice("");
                                            showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyCommissionCount() + "/点");
                                        }
                                        if ("false".equals(bulidingBean.getList().get(i).getZyShowType())) {
                                            showBean.setZyMinCommissionPrice(bulidingBean.getList().get(i).getZyMinCommissionPrice());
                                            showBean.setZyMaxCommissionPrice(bulidingBean.getList().get(i).getZyMaxCommissionPrice() + "/元");
                                        }
                                        listData.add(showBean);
                                    }
                                }
                            }
                        }
                        // For this role the stored list under "hezuoqiyeBean" decides the rows.
                        // Listed properties get Qy commission text and showButton "0". Unlisted
                        // ones get no commission and showButton "1". A null parse adds no rows.
                        if ("企业经纪人".equals(shenfStr)) {
                            heZuoQiYeLoupBean = new HeZuoQiYeLoupBean();
                            String hezuoJson = (String) LoginSPUtil.get(SearchBulidingActivity.this, "hezuoqiyeBean", "");
                            heZuoQiYeLoupBean = LoginSPUtil.parseObject(hezuoJson, HeZuoQiYeLoupBean.class);
                            if (heZuoQiYeLoupBean != null) {
                                if (heZuoQiYeLoupBean.getList() != null && heZuoQiYeLoupBean.getList().size() != 0) {
                                    // Same intersection as the previous role, but against this
                                    // role's stored ids, appending to the same resultList.
                                    for (int propertyId : heZuoQiYeLoupBean.getList()) {
                                        if (propertyIdList.contains(propertyId)) {
                                            resultList.add(propertyId);
                                        }
                                    }
                                    for (int i = 0; i < bulidingBean.getList().size(); i++) {
                                        ShowBean showBean = new ShowBean();
                                        boolean containBuliding = false;
                                        for (int j = 0; j < resultList.size(); j++) {
                                            if (bulidingBean.getList().get(i).getPropertyId() == resultList.get(j)) {
                                                containBuliding = true;
                                            }
                                        }
                                        // Listed buildings use the Qy fields with the shared rule:
                                        // "true" gives count plus "/点", "false" gives min and max
                                        // plus "/元".
                                        if (containBuliding == true) {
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
                                            // Unlisted buildings are shown like a plain user's
                                            // rows: showButton "1" and empty commissions.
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
                                    // No stored ids: every row is plain, with showButton "1" and
                                    // empty commissions.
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

                                        showBean.setShowButton("1");
                                        showBean.setZyMinCommissionPrice("");
                                        showBean.setZyMaxCommissionPrice("");
                                        listData.add(showBean);
                                    }
                                }

                            }
                        }
                        // A new adapter is set on each reply rather than updating the old one, so
                        // the list shows listData exactly as just rebuilt.
                        recyclerView.setVisibility(View.VISIBLE);
                        homeListAdater = new HomeListAdater(SearchBulidingActivity.this, listData);
                        zhuangShuBuliding = new ZhuangShuBuliding();
                        recyclerView.setAdapter(homeListAdater);
                        homeListAdater.notifyDataSetChanged();
                        noDataLay.setVisibility(View.GONE);
                    } else {
                        // Only the no-result path hides the list; the error-code path below leaves
                        // the list visibility unchanged.
                        recyclerView.setVisibility(View.GONE);
                        noDataLay.setVisibility(View.VISIBLE);
                        // Uses the field's text at reply time, which the stale-reply check has
                        // already made equal to the requested text.
                        nodataText.setText("没有查到与" + buildingSearchEdit.getText().toString() + "相关的结果");
                        ToastUtil.show(SearchBulidingActivity.this, "暂无楼盘");
                    }
                } else {
                    // Shows the no-data layout with whatever message it last held, next to the
                    // error toast.
                    noDataLay.setVisibility(View.VISIBLE);
                    ToastUtil.show(SearchBulidingActivity.this, "数据出错");
                }
                // Reached on every path except the stale-reply return.
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the current trimmed text as the newest history entry, keeping at most 10 entries, no
     * duplicates, and one entry per word typed letter by letter. It rewrites the stored list but
     * not the chips on screen.
     */
    private void processAction() {
        String keywords = buildingSearchEdit.getText().toString().trim();
        // Trimmed text is checked here, so whitespace-only input is not saved.
        if (TextUtils.isEmpty(keywords)) {
            Toast.makeText(SearchBulidingActivity.this, getResources().getString(R.string.app_search_input_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        // 2. 获取存储空间的数据
        List<String> temp = mStorageListSPUtils.loadDataList(TAG_SEARCH_HISTORY);
        // Refreshes the in-memory list from storage; an empty store keeps the in-memory list as it
        // is. Example of the prefix rule below: stored [a, b] while typing "bc" drops "b" and
        // appends "bc", giving [a, bc].
        if (temp.size() != 0) {
            mSearchHistoryLists.clear();
            mSearchHistoryLists.addAll(temp);
        }

        // A word typed letter by letter stays one entry: the newest entry goes while it is the
        // beginning of the current text.
        if (!mSearchHistoryLists.isEmpty()
                && keywords.startsWith(mSearchHistoryLists.get(mSearchHistoryLists.size() - 1))) {
            mSearchHistoryLists.remove(mSearchHistoryLists.size() - 1);
        }
        // 3. 添加数据，如果存在同名，则删除原有的
        if (!mSearchHistoryLists.contains(keywords)) {
            // 判断是否超过最大值

            if (mSearchHistoryLists.size() >= DEFAULT_SEARCH_HISTORY_COUNT) {
                // 删除第一行数据
                mSearchHistoryLists.remove(0);
                // Appending at size() is the same as a plain add: the new word becomes the newest
                // entry after the oldest is dropped.
                mSearchHistoryLists.add(mSearchHistoryLists.size(), keywords);
            } else {
                // Below the cap the word is simply appended as the newest entry.
                mSearchHistoryLists.add(keywords);
            }
        } else { // 存在，需要删除
            // contains() was true, so a match is always found and index never stays -1 at the
            // removal.
            int index = -1;
            // The loop keeps the last matching index; the list holds no duplicates through this
            // method, so this is the single copy.
            for (int i = 0; i < mSearchHistoryLists.size(); i++) {
                if (keywords.equals(mSearchHistoryLists.get(i))) {
                    index = i;
                }

            }
            // Removing and re-appending moves an existing word to the newest slot. Stored [a, b,
            // c] with "a" becomes [b, c, a].
            mSearchHistoryLists.remove(index);
            // Length is unchanged by the move, so the cap is not checked on this path.
            mSearchHistoryLists.add(mSearchHistoryLists.size(), keywords);
        }
        // 4. 更新数据
        mStorageListSPUtils.saveDataList(TAG_SEARCH_HISTORY, mSearchHistoryLists);

    }


    /**
     * Handles the clicks bound by ButterKnife. Ids without a case here do nothing when tapped.
     */
    @OnClick({R.id.search_minddle, R.id.search_end_img, R.id.search_labe_img, R.id.search_delete_history, R.id.local_city, R.id.cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens the city picker with tag "search" and request code 2; onActivityResult expects
            // both request and result code 2.
            case R.id.local_city:
                Intent chose = new Intent();
                chose.putExtra("tag", "search");
                chose.setClass(SearchBulidingActivity.this, ChooseCityActivity.class);
                startActivityForResult(chose, 2);
                break;
            // Clears the stored history, the in-memory list and the chips, then hides the whole
            // history section.
            case R.id.search_delete_history:
                mStorageListSPUtils.removeDateList(TAG_SEARCH_HISTORY);
                mSearchHistoryLists.clear();
                searchHistoryFl.removeAllViews();
                mSearchListLayout.setVisibility(View.GONE);

                break;
            case R.id.cancle:
                finish();
                break;
            // Emptying the field sends no request, because afterTextChanged ignores empty text, so
            // the last results stay listed.
            case R.id.search_end_img:
                buildingSearchEdit.setText("");
                break;
        }
    }

    /**
     * Accepts a city only when both request and result code are 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new city is saved and shown but no search is re-run; it applies to the next text
        // change.
        if (resultCode == 2 && requestCode == 2) {

            String city = data.getExtras().getString("result");
            // Writes to the same "cityStr" preference that initView reads, so the choice survives
            // restarts.
            sharedPreferencesHelper.put("cityStr",city);
                localCity.setText(city);
        }
    }


}
