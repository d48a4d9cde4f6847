/*
 * Fetches the company commission list page by page into a RecyclerView, driven by the adapter's
 * load-more callback. page is the only paging state, and the response handler reads it when the
 * result arrives. Page 1 replaces the list, a page past the server's page count turns load-more
 * off, and other pages are appended. There is no pull-to-refresh here, so page only grows while
 * the screen is open.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import calsalio.jingjiren.com.adapter.QiyeYongJingAdater;
import calsalio.jingjiren.com.bean.QiYeYongJingListBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * Commissions of the company a "企业经纪人" belongs to, opened from the me tab. Each row is one
 * date group with its commission entries; pages are loaded on scrolling to the end.
 */
public class QiYeYongJingAct extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.qiye_yongjing_list)
    RecyclerView qiyeYongjingList;

    QiyeYongJingAdater adapter;
    private List<QiYeYongJingListBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1-based; raised before each load-more request.
     */
    private int page = 1;
    /**
     * Sent as the request's page size and also given to the adapter's load-more setup.
     */
    private int limit = 10;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiye_yongjing_act);
        ButterKnife.bind(this);
        titleText.setText("企业佣金");
        initView();
    }

    private void initView() {
        dialog = MerchantBankDialog.createDialog(this);
        adapter = new QiyeYongJingAdater(R.layout.wait_commssion_frist_list_item, dataList);
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the response handler sees the page that was asked
                // for.
                page = page + 1;
                addData();
            }
        });
        qiyeYongjingList.setAdapter(adapter);
        qiyeYongjingList.setLayoutManager(new LinearLayoutManager(this));
        // The dialog is shown only before the first load, but every response or error dismisses
        // it.
        dialog.show();
        addData();
    }

    private void addData() {
        NetWorks.qiyeYongjingList(page, limit, new Observer<QiYeYongJingListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(QiYeYongJingAct.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(QiYeYongJingListBean bean) {
                if (10000 == bean.getCode()) {
                    List<QiYeYongJingListBean.ListBean> list = bean.getList() == null
                            ? new ArrayList<QiYeYongJingListBean.ListBean>() : bean.getList();
                    if (page == 1) {
                        if (list.size() == 0) {
                            Toast.makeText(QiYeYongJingAct.this, "无数据", Toast.LENGTH_SHORT).show();
                        }
                        dataList = new ArrayList<>(list);
                        adapter.setNewData(dataList);
                    } else if (page > bean.getPages()) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(QiYeYongJingAct.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    }
                } else {
                    // Any code other than 10000 shows the server message and leaves the list as it
                    // is.
                    ToastUtil.show(QiYeYongJingAct.this, bean.getMsg());
                }
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
