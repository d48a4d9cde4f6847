/*
 * Shows a paged list from getHomeList in a RecyclerView with pull-to-refresh and load-more.
 * initView wires up the adapter and requests page 1. Each load-more raises currentPage and
 * requests the next page, and onRefresh resets to page 1. addData remembers the page it asked for
 * and drops any reply whose page no longer matches currentPage. dataList mirrors the shown rows,
 * and a row tap reads it to start InformationContentAct with that row's URL.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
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
import calsalio.jingjiren.com.adapter.InformationAdater;
import calsalio.jingjiren.com.bean.HomeListBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

public class InformationActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.zun_list)
    RecyclerView zunList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    private int currentPage = 1;//当前页的页面
    private int limit = 10; //每页显示多少条数据
    InformationAdater adapter;
    /**
     * Rows added after each accepted reply; its indexes match the adapter's row positions, which
     * the click handler depends on.
     */
    private List<HomeListBean.ListBean> dataList = new ArrayList<>();

    NetWorkToast netWorkToast = new NetWorkToast();
    MerchantBankDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_act);
        ButterKnife.bind(this);
        titleText.setText("资讯");
        initView();
    }


    private void initView() {
        dialog = MerchantBankDialog.createDialog(InformationActivity.this);
        swipeLayout.setOnRefreshListener(this);
        adapter = new InformationAdater(R.layout.home_recycle_item, dataList);
        // Gives the adapter limit as its page size and enables load-more, so reaching the end of
        // the list fires onLoadMoreRequested.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the page before the request so that addData captures the new number; for
                // example, after page 1 the next load-more asks for page 2.
                currentPage++;
                addData(limit);
            }
        });
        adapter.isFirstOnly(false);
        zunList.setAdapter(adapter);
        zunList.setLayoutManager(new LinearLayoutManager(this));
        // First load, for page 1, because currentPage starts at 1.
        addData(limit);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                // Reads the row at the tapped position and sends its URL under the "id" extra.
                intent.putExtra("id", dataList.get(i).getUrl());
                intent.setClass(InformationActivity.this, InformationContentAct.class);
                startActivity(intent);
            }
        });

    }

    private void addData(int limit) {
        // The page asked for; a reply to a page that a refresh has since replaced is dropped.
        final int page = currentPage;
        // Both values go out as decimal strings, and currentPage here still equals page.
        NetWorks.getHomeList(currentPage + "", limit + "", new Observer<HomeListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                netWorkToast.setNetWorkErr(InformationActivity.this, e);
                dialog.dismiss();

            }

            @Override
            public void onNext(HomeListBean homeListBean) {
                // Example: requests for pages 2 and 3 are in flight when a refresh sets
                // currentPage to 1. Both replies carry page 2 or 3, not 1, so both are ignored.
                if (page != currentPage) {
                    return;
                }

                if (10000 == homeListBean.getCode()) {
                    // Page 1 replaces the adapter data. An empty page only shows a toast.
                    if (currentPage == 1) {
                        dialog.show();
                        if (homeListBean.getList().size() == 0) {
                            Toast.makeText(InformationActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            adapter.setNewData(homeListBean.getList());
                        }
                        dialog.dismiss();
                    } else {
                        // Past the last page, load-more is closed and a toast is shown; for
                        // example, with getPages() of 3, the reply for page 4 ends it.
                        if (currentPage > homeListBean.getPages()) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(InformationActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                        } else {
                            // Otherwise the rows are appended and load-more stays open for the
                            // next page.
                            adapter.notifyDataChangedAfterLoadMore(homeListBean.getList(), true);
                        }
                    }
                    // Runs for every accepted reply with code 10000, whether it is page 1, a
                    // middle page or a past-the-end page.
                    dataList.addAll(homeListBean.getList());
                } else {
                    // Any other code shows the server's message and leaves the adapter as it was.
                    ToastUtil.show(InformationActivity.this, homeListBean.getMsg());
                }
            }
        });


    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Resetting currentPage first is what makes addData drop replies to pages requested
        // earlier.
        currentPage = 1;
        dataList.clear();
        // The adapter lets go of the old rows too, so no row is tapped that dataList lacks.
        adapter.setNewData(dataList);
        addData(limit);
        // The spinner is hidden at once rather than when the reply arrives.
        swipeLayout.setRefreshing(false);
    }
}
