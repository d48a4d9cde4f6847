/*
 * Loads the system notices page by page into a RecyclerView adapter. currentPage is the one piece
 * of paging state, and the load-more callback, pull-to-refresh and the response handler all share
 * it. Each response is read against currentPage as it stands when the response arrives: page 1
 * replaces the list, a page beyond the server's page count stops load-more, and any other page is
 * appended. A progress dialog covers the first load and is dismissed by every response or error.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import calsalio.jingjiren.com.adapter.NoticeAdater;
import calsalio.jingjiren.com.bean.NoticeBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Notices of a plain user ("普通用户"), opened from the me tab. A plain user has no recommendations,
 * deals or reviews, so there are no category tabs: one list of the system notices ("XX", the type
 * NoticeActivity's system tab sends), paged from the server. Pull-to-refresh reloads page 1.
 */
public class PutongNotice extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.notice_list)
    RecyclerView noticeList;
    @BindView(R.id.swipeLayout_notice)
    SwipeRefreshLayout swipeLayoutNotice;

    private NoticeAdater adapter;
    private List<NoticeBean.ListBean> dataList = new ArrayList<>();
    /**
     * Notice type sent with every request; nothing here changes it.
     */
    private String type = "XX";
    /**
     * 1-based; raised before each load-more request and reset to 1 on refresh.
     */
    private int currentPage = 1;
    /**
     * Used both as the request's page size and as the adapter's load-more page size.
     */
    private int limit = 10;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putong_notice);
        ButterKnife.bind(this);
        titleText.setText("我的通知");
        initView();
    }

    private void initView() {
        dialog = MerchantBankDialog.createDialog(this);
        swipeLayoutNotice.setOnRefreshListener(this);
        adapter = new NoticeAdater(R.layout.notice_list_item, dataList);
        // Load-more is turned on with the same size the server pages by.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request because the response handler decides what
                // to do from currentPage.
                currentPage++;
                initData();
            }
        });
        noticeList.setAdapter(adapter);
        noticeList.setLayoutManager(new LinearLayoutManager(this));
        dialog.show();
        initData();
    }

    private void initData() {
        NetWorks.getNoticeList(type, currentPage, limit, new Observer<NoticeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(PutongNotice.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(NoticeBean noticeBean) {
                if (10000 == noticeBean.getCode()) {
                    List<NoticeBean.ListBean> list = noticeBean.getList() == null
                            ? new ArrayList<NoticeBean.ListBean>() : noticeBean.getList();
                    if (currentPage == 1) {
                        if (list.size() == 0) {
                            Toast.makeText(PutongNotice.this, "无数据", Toast.LENGTH_SHORT).show();
                        }
                        // The field is pointed at a fresh copy of the server list, and that copy
                        // is what the adapter is given.
                        dataList = new ArrayList<>(list);
                        adapter.setNewData(dataList);
                    } else if (currentPage > noticeBean.getPages()) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(PutongNotice.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    }
                } else {
                    ToastUtil.show(PutongNotice.this, noticeBean.getMsg());
                }
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        initData();
        // The spinner stops at once rather than when the response arrives; the request still runs
        // and replaces the list.
        swipeLayoutNotice.setRefreshing(false);
    }
}
