/*
 * Shows a paged list of notices filtered by a category code and lets the user switch category. Two
 * tabs choose the source: the category tab reloads the category last picked from a popup of six
 * names, each mapped by index to a code, and the system tab requests the fixed code "XX". Every
 * load goes through initData, which reads the shared fields noticeType and currentPage, so callers
 * set those first. Page 1 replaces the list; higher pages come from the adapter's load-more
 * callback and are appended until the server's page count is passed.
 */
package calsalio.jingjiren.com.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.GridCodePopWindowAdapter;
import calsalio.jingjiren.com.adapter.NoticeAdater;
import calsalio.jingjiren.com.bean.NoticeBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

public class NoticeActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.notice_choose_title)
    TextView noticeChooseTitle;
    @BindView(R.id.down_icon_bg)
    ImageView downIconBg;
    @BindView(R.id.choose_down_lay)
    RelativeLayout chooseDownLay;
    @BindView(R.id.choose_line_two)
    TextView chooseLineTwo;
    @BindView(R.id.choose_anc_lay)
    RelativeLayout chooseAncLay;
    @BindView(R.id.notice_choose_msg)
    TextView noticeChooseMsg;
    @BindView(R.id.choose_line_one)
    TextView chooseLineOne;
    @BindView(R.id.choose_system_notice_lay)
    RelativeLayout chooseSystemNoticeLay;
    @BindView(R.id.notice_list)
    RecyclerView noticeList;
    @BindView(R.id.swipeLayout_notice)
    SwipeRefreshLayout swipeLayoutNotice;
    /**
     * Built in initView over dataList, with load-more turned on at a page size of limit.
     */
    private NoticeAdater adapter;

    /**
     * The list inside mPopupWindow that shows noticeTypeNames; its clicks pick the category.
     */
    private ListView lvPopWindowList;
    private PopupWindow mPopupWindow;
    /**
     * Parallel to noticeTypeCodes: the popup shows name i and sends code i, so both arrays must
     * keep the same length and order. Picking position 2, for example, shows the third name and
     * sends "CJ".
     */
    private String[] noticeTypeNames = {"通知", "推荐通知", "成交通知", "无效推荐","审核通知", "解绑通知"};
    private String[] noticeTypeCodes = {"TZ", "TJ", "CJ", "WX", "SH","JB"};
    /**
     * noticeType is the type sent with each request. chooseStr remembers the last
     * popup pick, so leaving the system tab restores that category instead of "XX".
     */
    private String noticeType = "TZ";
    private String chooseStr="TZ";
    /**
     * Shown only for page-1 requests and dismissed by either reply path, so it covers fresh loads
     * but not load-more pages.
     */
    MerchantBankDialog dialog;
    /**
     * Handed to the adapter at construction; the tab handlers clear it and every successful reply
     * appends its items to it.
     */
    private  List<NoticeBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1 marks a fresh load, which shows the dialog and replaces the list; any higher value marks a
     * load-more page that is appended.
     */
    private int currentPage = 1;
    /**
     * Sent as the page size of every request and also given to the adapter as its load-more page
     * size, so the two always agree.
     */
    private int limit = 10;
    NetWorkToast netWorkToast=new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_activity);
        ButterKnife.bind(this);
        // initView already sends the first request, for type "TZ" and page 1; the popup is only
        // needed once the category tab is tapped.
        initView();
        initPopupWindow();

    }

    private void initView() {
        dialog = MerchantBankDialog.createDialog(this);
        swipeLayoutNotice.setOnRefreshListener(this);
        adapter = new NoticeAdater(R.layout.notice_list_item, dataList);
        // Enables the adapter's load-more with a page size of limit; when the user scrolls to the
        // end, the listener below fires.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request so that initData asks for the next page;
                // onError moves it back if that page fails.
                currentPage++;
                initData();
            }
        });

        // With false, the item animation plays each time a row comes into view, not just the first
        // time.
        adapter.isFirstOnly(false);
        noticeList.setAdapter(adapter);
        noticeList.setLayoutManager(new LinearLayoutManager(this));


        initData();
    }

    private void initData() {

        // The request uses whatever type, page and limit are set at the moment of the call, so
        // callers must set them before calling. A reply for a type no longer chosen is dropped.
        final String type = noticeType;
        // Only a fresh load blocks the screen with the dialog; load-more pages show the adapter's
        // own footer instead.
        if (currentPage == 1) {
            dialog.show();
        }
        NetWorks.getNoticeList(noticeType,currentPage, limit,new Observer<NoticeBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request shows a network message and closes the dialog. Nothing is
                // cleared; a failed later page rolls the counter back.
                netWorkToast.setNetWorkErr(NoticeActivity.this,e);
                dialog.dismiss();
                if (currentPage > 1) {
                    // A failed page is not skipped: the counter goes back and the load-more round
                    // ends. Paging stops here rather than asking again at once in a loop.
                    currentPage--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }

            @Override
            public void onNext(NoticeBean noticeBean) {
                if (!TextUtils.equals(type, noticeType)) {
                    return;
                }
                // Only a reply whose code is 10000 touches the list; any other code just shows the
                // message the server sent.
                if (10000 == noticeBean.getCode()) {
                    if (currentPage == 1) {
                        dataList.clear();
                        // An empty first page hides the whole swipe layout. It is shown again by a
                        // page-1 reply that has items or by a popup pick.
                        if (noticeBean.getList().size() == 0) {
                            Toast.makeText(NoticeActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            swipeLayoutNotice.setVisibility(View.GONE);
                        } else {
                            adapter.setNewData(noticeBean.getList());
                            swipeLayoutNotice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Example: with 3 pages, the fourth scroll to the end sets currentPage to
                        // 4; since 4 > 3, load-more ends with false and the end toast appears,
                        // while the counter stays at 4.
                        if (currentPage > noticeBean.getPages()) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(NoticeActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                        } else {
                            // Appends this page's rows and leaves load-more enabled for the next
                            // scroll.
                            adapter.notifyDataChangedAfterLoadMore(noticeBean.getList(), true);
                        }

                    }
                    dataList.addAll(noticeBean.getList());
                } else {
                    ToastUtil.show(NoticeActivity.this, noticeBean.getMsg());
                }
                // Reached for every reply of the current type, success or not, so the list redraws
                // and the dialog closes either way.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
    }


    /**
     * Builds the category popup once; a pick copies the chosen code into both noticeType and
     * chooseStr and reloads.
     */
    private void initPopupWindow() {
        // 引入窗口配置文件
        View view = LayoutInflater.from(this).inflate(R.layout.grid_code_pop_window_listview, null);
        lvPopWindowList = (ListView) view.findViewById(R.id.lv_pop_window);
        //设置分割线
        lvPopWindowList.setDivider(new ColorDrawable(Color.GRAY));
        lvPopWindowList.setDividerHeight(1);
        //设置无滚动条
        lvPopWindowList.setVerticalScrollBarEnabled(false);
        lvPopWindowList.setAdapter(new GridCodePopWindowAdapter(noticeTypeNames, this));
        lvPopWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the reload so it does not stay over the refreshed
                // list.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                noticeChooseTitle.setText(noticeTypeNames[position]);
                noticeType = noticeTypeCodes[position];
                chooseStr = noticeTypeCodes[position];
                // Switches the arrow icon back to the up state once a category is chosen.
                Drawable drawable = getResources().getDrawable(R.mipmap.up_icon);
                downIconBg.setBackgroundDrawable(drawable);
                swipeLayoutNotice.setVisibility(View.VISIBLE);
                initData();
            }
        });
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 需要设置一下此参数，点击外边可消失
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is needed for a tap outside to dismiss the popup on older Android
        // versions, together with outside-touchable and focusable.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置点击窗口外边窗口消失
        mPopupWindow.setFocusable(true);
    }


    @OnClick({R.id.back_lay, R.id.choose_down_lay, R.id.choose_anc_lay, R.id.choose_system_notice_lay,R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            // Reloads page 1 of the remembered category before the popup opens, then draws the
            // category tab as active; the popup is anchored under chooseLineTwo.
            case R.id.choose_down_lay:
                dataList.clear();
                noticeType = chooseStr;
                currentPage = 1;
                initData();
                showPopWindow(chooseLineTwo);
                Drawable drawable = getResources().getDrawable(R.mipmap.down_icon);
                downIconBg.setBackgroundDrawable(drawable);
                noticeChooseTitle.setTextColor(Color.parseColor("#35479b"));
                noticeChooseMsg.setTextColor(Color.parseColor("#163045"));
                chooseLineOne.setVisibility(View.INVISIBLE);
                chooseLineTwo.setVisibility(View.VISIBLE);
                break;
            // Same reload and tab styling as the category tab, but without opening the popup.
            case R.id.choose_anc_lay:
                dataList.clear();
                noticeChooseTitle.setTextColor(Color.parseColor("#35479b"));
                noticeChooseMsg.setTextColor(Color.parseColor("#163045"));
                chooseLineOne.setVisibility(View.INVISIBLE);
                chooseLineTwo.setVisibility(View.VISIBLE);
                noticeType = chooseStr;
                currentPage = 1;
                initData();
                break;
            case R.id.choose_system_notice_lay:
                dataList.clear();
                // The system tab sends the fixed code "XX" and leaves chooseStr as it is, so
                // tapping a category tab later restores the earlier pick.
                noticeType = "XX";
                currentPage = 1;
                noticeChooseTitle.setTextColor(Color.parseColor("#163045"));
                noticeChooseMsg.setTextColor(Color.parseColor("#35479b"));
                chooseLineOne.setVisibility(View.VISIBLE);
                chooseLineTwo.setVisibility(View.INVISIBLE);
                Drawable upDrawable = getResources().getDrawable(R.mipmap.up_icon);
                downIconBg.setBackgroundDrawable(upDrawable);
                initData();
                break;
        }

    }

    /**
     * Opens the popup under v, centred horizontally on it.
     */
    public void showPopWindow(View v) {
        View contentView = mPopupWindow.getContentView();
        //获取PopupWindow 宽宽高
        contentView.measure(0, 0);
        int popupWindowWidth = contentView.getMeasuredWidth();
        //使 PopupWindow 在 v 下方水平居中
        int offset = (v.getWidth() - popupWindowWidth) / 2;
        mPopupWindow.showAsDropDown(v, offset, 0);

    }

    @Override
    public void onRefresh() {
        swipeLayoutNotice.setRefreshing(false);
    }
}
