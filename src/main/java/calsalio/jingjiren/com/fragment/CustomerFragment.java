/*
 * Shows the agent's customers grouped and sorted by the pinyin initial of each name. The list
 * arrives in one request of up to 2000 rows, behind a loading dialog. It is fetched again on swipe
 * refresh or on a "cst" EventBus notice. Each successful reply builds SortModel rows, regroups
 * them with filledData, sorts them, and installs a new adapter whose click handler opens either
 * RecommendedCustomers or CustomernDeailAct, depending on MainActivity.chooseEd. initView shows or
 * hides cLay from the saved login data and runs again on a "home" event. onDestroyView undoes the
 * binding, the EventBus registration and the pending request.
 */
package calsalio.jingjiren.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

import calsalio.jingjiren.com.MainActivity;
import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.activity.CustomernDeailAct;
import calsalio.jingjiren.com.activity.RecommendedCustomers;
import calsalio.jingjiren.com.activity.SearchCustomerAct;
import calsalio.jingjiren.com.bean.CustomerBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.customertool.PinyinComparator;
import calsalio.jingjiren.com.customertool.PinyinUtils;
import calsalio.jingjiren.com.customertool.SortAdapter;
import calsalio.jingjiren.com.customertool.SortModel;
import calsalio.jingjiren.com.event.EventBusNotice;
import calsalio.jingjiren.com.event.EventBusOut;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.LoginSPUtil;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

public class CustomerFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search_labe_img)
    TextView searchLabeImg;
    @BindView(R.id.building_search_edit)
    TextView buildingSearchEdit;
    @BindView(R.id.customer_search)
    LinearLayout customerSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    LinearLayoutManager manager;
    MerchantBankDialog dialogShwo;
    private View rootView;
    UserInfo userInfo;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private List<SortModel> SourceDateList;
    /**
     * 根据拼音来排列列表数据的比较器
     */
    private PinyinComparator pinyinComparator;

    private SortAdapter adapter;
    /**
     * page is never changed in this class, so every load asks for page 1.
     */
    int page = 1;
    /**
     * A page this large pulls the whole list in one reply; there is no load-more here.
     */
    int size = 2000;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * sort and searchStr stay empty and are passed unchanged to every load.
     */
    private String sort = "";
    private String searchStr = "";
    /**
     * Set to 1 after a row tap in choose mode; the back-key handler in getFocus reads it.
     */
    private int rowClicked = 0;
    /** The list request in flight; unsubscribed in onDestroyView, when the views are unbound. */
    private Subscriber<CustomerBean> call;

    @BindView(R.id.c_lay)
    LinearLayout cLay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.customer_fragment, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its views exist.
        EventBus.getDefault().register(this);

        dialogShwo = MerchantBankDialog.createDialog(getActivity());

        pinyinComparator = new PinyinComparator();

        swipeLayout.setOnRefreshListener(this);
        initView();
        // The first load comes after binding and dialog creation, because initData uses both the
        // dialog and recyclerView.
        initData(page, size, sort, searchStr);
        return rootView;
    }

    private void initData(int page, int size, String sort, String search) {
        // Each load starts with a new list. The click listener reads the list its adapter was
        // built with, so a row tapped during a reload or after an empty one is still found.
        SourceDateList = new ArrayList<SortModel>();
        SourceDateList.clear();
        dialogShwo.show();
        NetWorks.customerList(page, size, sort, search, call = new Subscriber<CustomerBean>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(CustomerBean customerBean) {


                // Any other code shows the server's message as a toast and leaves the current list
                // on screen.
                if (10000 == customerBean.getCode()) {
                    if (customerBean.getList().size() != 0) {
                        for (int i = 0; i < customerBean.getList().size(); i++) {

                            SortModel sortModel = new SortModel();
                            sortModel.setId(customerBean.getList().get(i).getClientId());
                            sortModel.setName(customerBean.getList().get(i).getName());
                            sortModel.setPhone(customerBean.getList().get(i).getPhone());
                            sortModel.setStatus(customerBean.getList().get(i).getSex());
                            // filledData copies each row into a new object with letters taken from
                            // the name, so this letter does not carry over.
                            sortModel.setLetters("A");
                            SourceDateList.add(sortModel);
                        }


                        // Returns new SortModel copies carrying id, name, label, phone, status and
                        // the computed group letter.
                        SourceDateList = filledData(SourceDateList);

                        // 根据a-z进行排序源数据
                        Collections.sort(SourceDateList, pinyinComparator);
                        // The layout manager and adapter are replaced on every successful load
                        // rather than updated.
                        manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerView.setLayoutManager(manager);
                        // The click handler captures this exact list, so positions map to the rows
                        // this adapter shows even after a later load reassigns SourceDateList.
                        final List<SortModel> rows = SourceDateList;
                        adapter = new SortAdapter(getActivity(), rows);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent intent = new Intent();


                                // When chooseEd is 1, only the name and phone go to
                                // RecommendedCustomers, and rowClicked is set so the back key later
                                // reopens that screen.
                                if (1 == MainActivity.chooseEd) {
                                    rowClicked = 1;
                                    intent.setClass(getActivity(), RecommendedCustomers.class);
                                    intent.putExtra("phone", rows.get(position).getPhone());
                                    intent.putExtra("name", rows.get(position).getName());
                                    startActivity(intent);

                                } else {
                                    // Outside choose mode, the detail screen receives id, phone,
                                    // name and the status field, which holds the customer's sex.
                                    intent.setClass(getActivity(), CustomernDeailAct.class);
                                    intent.putExtra("id", rows.get(position).getId());
                                    intent.putExtra("phone", rows.get(position).getPhone());
                                    intent.putExtra("name", rows.get(position).getName());
                                    intent.putExtra("sex", rows.get(position).getStatus());
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // An empty reply keeps the previous adapter and rows on screen.
                        ToastUtil.show(getActivity(), "暂无客户");
                    }

                } else {
                    ToastUtil.show(getActivity(), customerBean.getMsg());
                }
                // Dismissed on every onNext branch; onError dismisses on its own path.
                dialogShwo.dismiss();

            }
        });
    }

    /**
     * 为列表填充数据，按姓名拼音首字母设置分组字母
     */
    private List<SortModel> filledData(List<SortModel> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getName());
            sortModel.setId(date.get(i).getId());
            sortModel.setLabel(date.get(i).getLabel());
            sortModel.setPhone(date.get(i).getPhone());
            sortModel.setStatus(date.get(i).getStatus());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * Reads the stored "loginBean" string and parses it into UserInfo. cLay is visible only when
     * both the parsed object and its data are non-null; otherwise, including when nothing is
     * stored, it is hidden.
     */
    private void initView() {
        userInfo = new UserInfo();
        String data = (String) LoginSPUtil.get(getActivity(), "loginBean", "");

        userInfo = LoginSPUtil.parseObject(data, UserInfo.class);

        if (userInfo != null) {

            if (userInfo.getData() != null) {
                cLay.setVisibility(View.VISIBLE);

            } else {
                cLay.setVisibility(View.GONE);

            }
        } else {
            cLay.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();

        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (call != null) {
            call.unsubscribe();
        }
    }

    @OnClick(R.id.customer_search)
    public void onViewClicked() {

        Intent intent = new Intent();
        intent.setClass(getActivity(), SearchCustomerAct.class);
        startActivity(intent);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusOut eventBasOut) {
        // Re-checks the login data so cLay follows a change made elsewhere in the app.
        if ("home".equals(eventBasOut.getOk())) {
            initView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusNotice eventBasNotice) {
        if ("cst".equals(eventBasNotice.getOk())) {
            // Reloads with the same fixed arguments, which replaces the list and its adapter.
            initData(page, size, sort, searchStr);
        }
    }

    @Override
    public void onRefresh() {
        initData(page, size, sort, searchStr);
        // The spinner is stopped as soon as the request starts; the loading dialog shows progress
        // from there.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the root view regains focus and the key listener is set again.
        getFocus();

    }

    /**
     * The root view must be focusable and focused to receive key events. Every back-key release is
     * consumed, and key-down events pass through. Only in choose mode, after a row has been
     * tapped, does back open RecommendedCustomers with empty phone and name and finish the host
     * activity. Otherwise back does nothing while this view holds focus.
     */
    private void getFocus() {
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (1 == MainActivity.chooseEd) {
                        if (1 == rowClicked) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), RecommendedCustomers.class);
                            intent.putExtra("phone", "");
                            intent.putExtra("name", "");
                            startActivity(intent);
                            getActivity().finish();

                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
