/*
 * Shows the house types of the property whose id arrives as the "proptyId" extra. initView wires
 * the status list, the result list and its load-more adapter; initData then fetches the counts,
 * fills the two status rows, builds one tab per room type and starts the first load. setData
 * requests page currentPage of limit rows for the current isSold, shiValue and property id.
 * Tapping a status row, switching tab or pulling to refresh each set currentPage back to 1 and
 * clear dataList before calling setData. Item clicks index into dataList, so it must stay in step
 * with the rows the adapter shows.
 */
package calsalio.jingjiren.com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.ClassifyAdater;
import calsalio.jingjiren.com.adapter.ClassifyFragmentAdater;
import calsalio.jingjiren.com.adapter.PagerSlidingTab;
import calsalio.jingjiren.com.bean.HouseKindListBean;
import calsalio.jingjiren.com.bean.HoustTypeNumBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

/**
 * Lists the house types of one property. The left list picks the sale status (isSold), the tab
 * strip picks the room-type filter (shiValue), and the RecyclerView pages the matching results.
 */
public class ClassifyActivity extends Activity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    ViewPager viewpager;
    ListView classifyListview;
    private ClassifyAdater adapter;
    private List<String> xiaosList = new ArrayList<>();
    ClassifyFragmentAdater classifyFragmentAdater;
    private RecyclerView classify_fragment_list;

    List<View> views = new ArrayList<View>();
    TextView textView;
    PagerSlidingTabStrip tab_strip;
    /**
     * Neither colour is read anywhere in this class; the tab strip gets its divider and indicator
     * colours directly in initPagerSlidingTab.
     */
    private int underlineColor = 0x1A000000; //default is translucent black
    private int dividerColor = 0x1A000000;
    /**
     * The last tapped status row, kept static so every instance shares it and it outlives the
     * activity.
     */
    public static int mPosition;

    NetWorkToast netWorkToast = new NetWorkToast();
    private SwipeRefreshLayout swipeLayout;
    MerchantBankDialog dialogShwo;

    /**
     * 1-based number of the next page to request; it rises by one after each response, whatever
     * that response holds.
     */
    private int currentPage = 1;
    /**
     * Rows per page, used both in the request and as the page size given to openLoadMore.
     */
    private int limit = 10;
    private List<HouseKindListBean.ListBean> dataList = new ArrayList<>();
    /**
     * Starts at "1", the value row 0 selects, so the first load shows that status.
     */
    private String isSold = "1";
    /**
     * Stays empty until the user changes tab, so the first load from initData is not filtered by
     * tab 0's room type.
     */
    private String shiValue = "";
    /**
     * Room types in tab order; onPageSelected reads a tab's filter value by its position here.
     */
    private List<HoustTypeNumBean.DataBean.BerRoomListBean> listDataS = new ArrayList<>();
    private String prpertyInfoId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classify_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        titleText.setText("户型");
        prpertyInfoId = intent.getStringExtra("proptyId");
        initView();
        initData();
    }


    /**
     * Fetches one page for the current filters; the response either replaces the adapter rows or
     * appends to them, depending on currentPage.
     */
    private void setData() {
        // The loading dialog covers a first page while it loads.
        if (currentPage == 1) {
            dialogShwo.show();
        }
        NetWorks.getHouseKindList(currentPage + "", limit + "", "", "", isSold, shiValue, prpertyInfoId, new Observer<HouseKindListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(ClassifyActivity.this, e);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(HouseKindListBean bean) {
                // Total page count reported for this query, used only to detect the end when
                // loading more.
                int pages = bean.getPages();
                if (currentPage == 1) {
                    if (bean.getList().size() == 0) {
                        Toast.makeText(ClassifyActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                        // The rows of the previous tab or status go too, as dataList did.
                        classifyFragmentAdater.setNewData(bean.getList());
                    } else {
                        classifyFragmentAdater.setNewData(bean.getList());
                    }
                } else {
                    // With pages = 3, pages 1 to 3 load and leave currentPage at 4; the next
                    // load-more request has 4 > 3, so load-more is closed and the end toast shows.
                    if (currentPage > pages) {
                        classifyFragmentAdater.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(ClassifyActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        classifyFragmentAdater.notifyDataChangedAfterLoadMore(bean.getList(), true);
                    }
                }
                // dataList grows with every response, including one past the end, so item
                // positions keep matching what has been appended.
                dataList.addAll(bean.getList());
                // Also rises after the end is reached, so each further request falls into the end
                // branch again.
                currentPage++;
                dialogShwo.dismiss();
            }
        });
    }

    /**
     * Fetches the sale-status counts and room types. Only code 10000 changes the screen; any other
     * code leaves the status list empty and no rows load.
     */
    private void initData() {
        NetWorks.getHouseTypeNum(prpertyInfoId, new Observer<HoustTypeNumBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(ClassifyActivity.this, e);
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(HoustTypeNumBean bean) {
                if (10000 == bean.getCode()) {
                    // Row order must match onItemClick: row 0 (待售) sets isSold "1", row 1 (在售)
                    // sets "0".
                    xiaosList.add("待售(" + bean.getData().getWaits() + ")");
                    xiaosList.add("在售(" + bean.getData().getOns() + ")");
                    adapter = new ClassifyAdater(ClassifyActivity.this, xiaosList);
                    classifyListview.setAdapter(adapter);
                    // With no room types, no tabs are built and no first page is requested; rows
                    // appear only after a status row is tapped.
                    if (bean.getData().getBerRoomList().size() != 0) {
                        initPagerSlidingTab(bean.getData().getBerRoomList());
                        // Assigned before setData, so a later tab change can look up its filter
                        // value.
                        listDataS = bean.getData().getBerRoomList();
                        setData();
                    }
                }

            }
        });
    }

    /**
     * Builds one centred TextView per room type and hands them with the list to the pager, so tab
     * i stands for list entry i. Selecting a page restyles the tabs and reloads from page 1 with
     * that room type's value. Each call appends to views rather than replacing it.
     */
    private void initPagerSlidingTab(List<HoustTypeNumBean.DataBean.BerRoomListBean> list) {

        for (int i = 0; i < list.size(); i++) {
            textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setText(list.get(i).getName());
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);

            views.add(textView);
        }
        PagerSlidingTab pagerSlidingTab = new PagerSlidingTab(views, list);
        viewpager.setAdapter(pagerSlidingTab);

        tab_strip = (PagerSlidingTabStrip) findViewById(R.id.id_tab_strip);
        tab_strip.setViewPager(viewpager);
        tab_strip.setDividerColor(0x00000000);
        // The underline is 1dp, turned into pixels with the screen's display metrics.
        tab_strip.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, getResources()
                        .getDisplayMetrics()));
        // A scroll offset of 0 lets the strip scroll the selected tab right up to the left edge.
        tab_strip.setScrollOffset(0);
        tab_strip.setShouldExpand(true);
        tab_strip.setIndicatorColor(getResources().getColor(R.color.search_history_selected_c_text));
        tab_strip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTextStyle(position);
                currentPage = 1;
                shiValue = listDataS.get(position).getValue();
                dataList.clear();
                setData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first page never fires onPageSelected, so the starting tab is coloured here.
        updateTextStyle(viewpager.getCurrentItem());
    }


    /**
     * Treats the strip's first child as the row of tab views and casts each to TextView: the
     * selected index gets the blue colour, every other tab the grey one. It reuses the shared
     * textView field as its loop variable.
     */
    private void updateTextStyle(int selectedIndex) {
        LinearLayout mLinearLayout = (LinearLayout) tab_strip.getChildAt(0);
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            textView = (TextView) mLinearLayout.getChildAt(i);
            if (selectedIndex == i) {
                textView.setTextColor(getResources().getColor(R.color.bule_text));
            } else {
                textView.setTextColor(getResources().getColor(R.color.gary));
            }
        }
    }

    private void initView() {
        classify_fragment_list = (RecyclerView) findViewById(R.id.classify_fragment_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        dialogShwo = MerchantBankDialog.createDialog(ClassifyActivity.this);
        viewpager = (ViewPager) findViewById(R.id.id_viewpager);
        classifyListview = (ListView) findViewById(R.id.classify_listview);
        classifyListview.setOnItemClickListener(this);
        swipeLayout.setOnRefreshListener(this);

        // The adapter starts from dataList. With load-more open, each scroll to the end calls
        // setData for the page in currentPage.
        classifyFragmentAdater = new ClassifyFragmentAdater(R.layout.classify_fragment_adater_item, dataList);
        classifyFragmentAdater.openLoadMore(limit, true);
        classifyFragmentAdater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                setData();
            }
        });
        classify_fragment_list.setAdapter(classifyFragmentAdater);
        classify_fragment_list.setLayoutManager(new LinearLayoutManager(this));
        classifyFragmentAdater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(ClassifyActivity.this, HouseTypeMgsActivity.class);
                // position indexes dataList, so dataList must be cleared whenever the adapter rows
                // are replaced, as each reset path here does.
                intent.putExtra("id", dataList.get(position).getHouseTypeId());
                // No room number is chosen from this screen, so an empty value is passed.
                intent.putExtra("fanghaoId", "");
                intent.putExtra("mianji", dataList.get(position).getAcreage());
                startActivity(intent);
            }
        });
    }

    /**
     * ListView的点击事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rows other than 0 and 1 keep the previous isSold but still reset paging and reload.
        mPosition = i;
        // Paging restarts, so the response replaces the adapter rows instead of being appended.
        currentPage = 1;
        dataList.clear();
        if (i == 0) {
            isSold = "1";
        }
        if (1 == i) {
            isSold = "0";
        }
        // Redraws the status rows after the selection changes.
        adapter.notifyDataSetChanged();
        setData();
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // 重置
        currentPage = 1;
        dataList.clear();
        setData();
        // The spinner is hidden at once; because currentPage is 1, setData's loading dialog shows
        // the progress instead.
        swipeLayout.setRefreshing(false);
    }

}
