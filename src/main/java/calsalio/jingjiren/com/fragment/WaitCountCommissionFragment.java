/*
 * Shows a paged list of WaitCommissionBean.ListBean entries in a RecyclerView. onCreateView
 * inflates the layout, binds myCommissionList and calls initView. initView builds a
 * WaitCountAdater with load-more switched on and at once requests the first page; each later
 * load-more trigger advances page and requests again through addData. addData shows a
 * MerchantBankDialog and subscribes to NetWorks.waitcommissionContent with page and limit, and the
 * subscriber fills the adapter, moves page back on failure and hides the dialog. onDestroyView
 * unbinds the views and unsubscribes the last request.
 */
package calsalio.jingjiren.com.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.WaitCountAdater;
import calsalio.jingjiren.com.bean.WaitCommissionBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class WaitCountCommissionFragment extends Fragment {

    @BindView(R.id.my_commission_list)
    RecyclerView myCommissionList;
    private View rootView;
    Unbinder unbinder;
    WaitCountAdater adapter;
    private List<WaitCommissionBean.ListBean> dataList = new ArrayList<>();
    /**
     * Page size, sent with every request and also handed to openLoadMore.
     */
    private int limit = 10;

    NetWorkToast netWorkToast = new NetWorkToast();
    /** The request in flight; unsubscribed in onDestroyView so no reply reaches a detached fragment. */
    private Subscriber<WaitCommissionBean> call;
    MerchantBankDialog dialog;
    /**
     * One-based number of the page being requested. Page 1 replaces the list, and any higher page
     * appends to it.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.wait_count_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        adapter = new WaitCountAdater(R.layout.wait_commssion_frist_list_item, dataList);
        adapter.openLoadMore(limit, true);
        // The dialog must exist before the first addData call, because addData shows it at once.
        dialog = MerchantBankDialog.createDialog(getActivity());
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; a failed request takes it back, a
                // past-the-end one leaves it incremented.
                page = page + 1;
                addData();
            }
        });
        myCommissionList.setAdapter(adapter);
        myCommissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        addData();
    }

    private void addData() {
        dialog.show();
        // call is reassigned on every request, so onDestroyView can unsubscribe only the most
        // recent one.
        NetWorks.waitcommissionContent(page, limit, call = new Subscriber<WaitCommissionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(getActivity(), e);
                dialog.dismiss();
                if (page > 1) {
                    // A failed page is not skipped: the counter goes back and the load-more round
                    // ends. Paging stops here rather than asking again at once in a loop.
                    page--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }

            @Override
            public void onNext(WaitCommissionBean waitCommissionBean) {
                // The first page replaces the adapter's data. An empty first page only shows a
                // toast and leaves the list as it was.
                if (page == 1) {
                    dialog.show();
                    if (waitCommissionBean.getList().size() == 0) {
                        Toast.makeText(getActivity(), "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.setNewData(waitCommissionBean.getList());
                    }

                    dialog.dismiss();
                } else {
                    // For example, with getPages() returning 3, requests for pages 2 and 3 append
                    // rows and keep load-more on, while a request for page 4 ends load-more and
                    // adds nothing.
                    if (page > waitCommissionBean.getPages()) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(waitCommissionBean.getList(), true);
                    }
                }

                // dataList is extended on every reply, including the first page and past-the-end
                // ones.
                dataList.addAll(waitCommissionBean.getList());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (call != null) {
            call.unsubscribe();
        }
    }
}
