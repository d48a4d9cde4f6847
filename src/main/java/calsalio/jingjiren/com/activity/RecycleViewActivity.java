/*
 * Shows a paged list of GirlsBean results in a RecyclerView with pull-to-refresh and load-more.
 * addData asks NetWorks.getGirls for page currentPage, with limit items of type "福利". In onNext,
 * page 1 replaces the list and pages 2 and 3 are appended. A reply for any later page turns
 * load-more off. currentPage advances only when a reply is accepted. onRefresh starts again from
 * page 1, and row or avatar clicks only toast the position.
 */
package calsalio.jingjiren.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.CollectionAdapter;
import calsalio.jingjiren.com.bean.GirlsBean;
import calsalio.jingjiren.com.network.NetWorks;

public class RecycleViewActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener {
  /**
   * This is the list handed to the adapter when it is created, and onRefresh empties it.
   */
  private List<GirlsBean.ResultsEntity> dataList = new ArrayList<>();
  private CollectionAdapter adapter;
  RecyclerView recyclerView;
  private SwipeRefreshLayout swipeLayout;
  /**
   * The 1-based page the next addData call will request.
   */
  private int currentPage = 1;
  /**
   * Used both as the request size and as the adapter's load-more page size.
   */
  private int limit = 10;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.recycle_lay);
    recyclerView = (RecyclerView) findViewById(R.id.rv_list);
    swipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipeLayout);
    swipeLayout.setOnRefreshListener(this);
    adapter = new CollectionAdapter(R.layout.tweet, dataList);
    // This enables load-more with a page size of limit. The adapter then calls
    // onLoadMoreRequested, which fetches page currentPage.
    adapter.openLoadMore(limit, true);
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
          addData("福利");
      }
    });
    adapter.isFirstOnly(false);
    adapter.openLoadAnimation(4);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // First load. currentPage is 1 here, so its reply goes through setNewData.
    addData("福利");
    listClickEvent();
  }
  private void listClickEvent(){
    adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {
          // i is the adapter position of the clicked row.
          Toast.makeText(RecycleViewActivity.this,"选择了"+ i,Toast.LENGTH_SHORT).show();
      }
    });
    adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Child clicks from every registered child view arrive here, and only the avatar id
            // gets a toast.
            if (view.getId()==R.id.tweetAvatar){
                Toast.makeText(RecycleViewActivity.this,"选择了图片"+ i,Toast.LENGTH_SHORT).show();
            }
      }
    });
  }
  private void addData(String type){
        // The page asked for; a reply to a page that a refresh has since replaced is dropped.
        final int page = currentPage;
        NetWorks.getGirls(type,limit,currentPage, new Observer<GirlsBean>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Timeouts and connection failures have their own message. currentPage is left
            // unchanged, so the next request asks for the same page again.
            if(e instanceof SocketTimeoutException){
                Toast.makeText(RecycleViewActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
            }
            if(e instanceof ConnectException){
                Toast.makeText(RecycleViewActivity.this, "网络连接异常", Toast.LENGTH_SHORT).show();
            }
            if(!(e instanceof SocketTimeoutException) && !(e instanceof ConnectException)){
                Toast.makeText(RecycleViewActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
            if (currentPage > 1) {
                // The load-more round ends; paging stops rather than asking again at once.
                adapter.notifyDataChangedAfterLoadMore(false);
            }
        }

        @Override
        public void onNext(GirlsBean girlsBean) {
           if (page != currentPage) {
               return;
           }
           if (currentPage==1){
               // An empty first page keeps whatever the adapter already shows and only toasts.
               // currentPage still moves to 2.
               if (girlsBean.getResults().size()==0){
                   Toast.makeText(RecycleViewActivity.this,"无数据",Toast.LENGTH_SHORT).show();
               }else {
                   adapter.setNewData(girlsBean.getResults());
               }

            }else {
               // Example: the replies for pages 2 and 3 are appended, leaving currentPage at 4.
               // The page-4 reply then hits this branch, its results are dropped, and load-more is
               // switched off.
               if (currentPage>3){
                   adapter.notifyDataChangedAfterLoadMore(false);
                   Toast.makeText(RecycleViewActivity.this,"到底了，亲",Toast.LENGTH_SHORT).show();
               }else {
                   adapter.notifyDataChangedAfterLoadMore(girlsBean.getResults(),true);
               }
           }
            // This runs for every reply that passes the page check, including an empty page 1 and
            // the dropped page-4 reply.
            currentPage++;
        }
    });
  }
  @Override
  public void onRefresh() {
          // Resetting to 1 before the request makes a still-pending reply for a later page fail
          // the page check in onNext.
          currentPage=1;
          dataList.clear();
          addData("福利");
          // The spinner is stopped as soon as the request is sent, not when its reply arrives.
          swipeLayout.setRefreshing(false);
  }
}
