/*
 * Shows a paged list of commission entries in a RecyclerView, fetching 10 rows per request behind
 * a loading dialog. onCreateView binds the views, and initView builds the adapter with load-more
 * enabled and asks for page 1. Each load-more callback raises page and calls addData again. In
 * onNext, page 1 replaces the adapter data, while later pages are appended until page passes the
 * server's page count. onError steps page back. The latest subscriber is kept in call so that
 * onDestroyView can cancel it when it unbinds the views.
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
import calsalio.jingjiren.com.adapter.AllCountMisssionAdater;
import calsalio.jingjiren.com.bean.AllMyCommissionBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class AllCountFragment extends Fragment {

    @BindView(R.id.all_commission_list)
    RecyclerView allCommissionList;
    Unbinder unbinder;
    private List<AllMyCommissionBean.ListBean> dataList = new ArrayList<>();
    AllCountMisssionAdater adapter;
    MerchantBankDialog dialog;
    private View rootView;
    /**
     * Page size for every request, and also the size given to openLoadMore.
     */
    private int limit = 10;
    /**
     * One-based page counter shared by the load-more listener, addData and both callbacks, which
     * pick their branch from it.
     */
    private int page = 1;
    NetWorkToast netWorkToast = new NetWorkToast();
    /** The request in flight; unsubscribed in onDestroyView so no reply reaches a detached fragment. */
    private Subscriber<AllMyCommissionBean> call;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.all_count_fragment,container,false);

        // Binding has to come before initView, which sets the adapter on allCommissionList.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        adapter = new AllCountMisssionAdater(R.layout.wait_commssion_frist_list_item, dataList);
        adapter.openLoadMore(limit,true);
        dialog=MerchantBankDialog .createDialog(getActivity());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request, so addData and onNext both see the page
                // being asked for.
                page++;
                addData();
            }
        });
        allCommissionList.setAdapter(adapter);
        allCommissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        addData();
       }

    private void addData() {
        dialog.show();
        // Each call overwrites call, so onDestroyView cancels only the newest request.
        NetWorks.AllcommissionContent(page, limit, call = new Subscriber<AllMyCommissionBean>() {
            @Override
            public void onCompleted() { }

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
            public void onNext(AllMyCommissionBean allMyCommissionBean) {
                // The first page replaces the adapter's data. An empty first page only shows a
                // toast and leaves the adapter as it was.
                if (page == 1) {
                    dialog.show();



                    if (allMyCommissionBean.getList().size()==0){
                        Toast.makeText(getActivity(),"无数据",Toast.LENGTH_SHORT).show();
                    }else{

                         adapter.setNewData(allMyCommissionBean.getList());

                    }

                    dialog.dismiss();
                } else {

                    // Example: with getPages() returning 3, a request for page 4 ends load-more
                    // with false and adds nothing to the adapter.
                    if (page > allMyCommissionBean.getPages()) {
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(getActivity(), "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(allMyCommissionBean.getList(), true);
                     }
                }
                // Runs for every reply, including the first page and a page past the end, so
                // dataList collects each list the server returns.
                dataList.addAll(allMyCommissionBean.getList());
                dialog.dismiss();

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released before the pending request is cancelled; both happen on every view
        // teardown.
        unbinder.unbind();
        if (call != null) {
            call.unsubscribe();
        }
    }

}
