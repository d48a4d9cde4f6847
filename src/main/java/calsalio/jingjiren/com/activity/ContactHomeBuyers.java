/*
 * Shows a paged list of buyer counselors for the property id passed in the launching intent,
 * loading each page through NetWorks.myBuyerList. The page and limit fields are shared by the
 * load-more listener and addData. The listener advances page, and addData fetches that page.
 * onNext then replaces the rows for page 1, appends them for later pages, or ends paging once page
 * passes the server's page count. Tapping a row hands its nickname and counselor id back to the
 * caller and closes the screen. Tapping its phone child dials the number if the phone permission
 * group is held, and otherwise asks for phone and SMS permissions.
 */
package calsalio.jingjiren.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.ContactHomeBuyersAdapter;
import calsalio.jingjiren.com.bean.MyBuyerBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

public class ContactHomeBuyers extends AppCompatActivity {

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.contact_home_buyers_list)
    RecyclerView contactHomeBuyersList;
    @BindView(R.id.close_img)
    ImageView closeImg;
    /**
     * Every loaded item is appended here in load order. Both click handlers index this list by
     * adapter position, so it must stay in step with the rows shown.
     */
    private List<MyBuyerBean.ListBean> dataList = new ArrayList<>();//列表集合
    ContactHomeBuyersAdapter adapter;

    MerchantBankDialog dialog;

    NetWorkToast netWorkToast = new NetWorkToast();//错误提示

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_home_buyers);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * getStringExtra returns null when the launcher put no "proptyId" extra, and that value is
     * passed to the request as is.
     */
    private String proptyId = "";
    private void initView() {
        /* 获取proptyId*/
        proptyId = getIntent().getStringExtra("proptyId");
        dialog = MerchantBankDialog.createDialog(this) ;
        // 创建Adapter，暂无数据，传入一个空的ArrayList
        adapter = new ContactHomeBuyersAdapter(R.layout.contact_home_huyers_item, dataList);
        // limit is already 10 here even though it is declared further down, because field
        // initializers run when the activity is constructed, before onCreate.
        adapter.openLoadMore(limit, true); // 第一个参数：每一页多少个数据
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request; onError moves it back.
                page++;
                addData(limit);
            }
        });
        adapter.isFirstOnly(false);
        //为RecyclerView绑定适配器
        contactHomeBuyersList.setAdapter(adapter);
        contactHomeBuyersList.setLayoutManager(new LinearLayoutManager(this));
        // The first call requests page 1, since page starts at 1 and only the load-more listener
        // advances it.
        addData(limit);

        //点击条目时返回所选置业顾问
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position refers to adapter rows. It picks the right item only while dataList
                // holds the same items in the same order.
                intent.putExtra("result", dataList.get(position).getNickname());
                intent.putExtra("id", dataList.get(position).getCounselorId());
                // 23 is the result code the launching activity receives together with the "result"
                // and "id" extras.
                setResult(23, intent);
                finish();

            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the child view with id phone reacts, and other child clicks in the row are
                // ignored.
                if (view.getId() == R.id.phone) {
                    if (XXPermissions.isHasPermission(ContactHomeBuyers.this, Permission.Group.PHONE)) {
                        Intent intent = new Intent(Intent.ACTION_CALL);

                        // The number comes from the tapped row's item in dataList, with no check
                        // that it is non-empty.
                        Uri data = Uri.parse("tel:" + dataList.get(position).getPhone());

                        intent.setData(data);

                        startActivity(intent);
                    } else {
                        // When the permission is missing, the call is not retried after the
                        // request, so the user must tap the phone again.
                        huoqu();
                    }
                }
            }
        });
    }

    /** 申请权限*/
    private void huoqu() {
        //获取电话和发送短信权限
        XXPermissions.with(this)
                .permission(Permission.Group.PHONE, Permission.Group.SMS)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Runs once at least one permission is granted; the screen stays, so the
                        // user can tap the phone again.
                        if (!isAll) {
                            Toast.makeText(ContactHomeBuyers.this, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick is true for a permanent denial. The system settings page is then
                        // the only place the permission can still be granted.
                        if (quick) {
                            Toast.makeText(ContactHomeBuyers.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(ContactHomeBuyers.this);
                        } else {
                            Toast.makeText(ContactHomeBuyers.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /*上拉加载*/
    private int limit = 10;//每页条数
    /**
     * Pages are 1-based. page always holds the page most recently requested, and onError steps it
     * back for failed later pages.
     */
    private int page = 1;//当前页

    /* 初始化数据的方法 */
    private void addData(int size) {
        // 加载当前页数据
        NetWorks.myBuyerList(page, size, proptyId, new Observer<MyBuyerBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(ContactHomeBuyers.this, e);
                dialog.dismiss();
                // A failure on page 1 only shows the error and leaves the list as it was, with no
                // retry.
                if (page > 1) {
                    // A failed page is not skipped: the counter goes back and the load-more round
                    // ends. Paging stops here rather than asking again at once in a loop.
                    page--;
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
            }
            @Override
            public void onNext(MyBuyerBean myBuyerBean) {
                // 10000 is the only response code treated as success. Any other code shows the
                // server's message instead.
                if (10000 == (myBuyerBean.getCode())) {
                    if (page == 1) {
                        //第一页，获取初始化数据
                        dialog.show();
                        if (myBuyerBean.getList().size() == 0) {
                            Toast.makeText(ContactHomeBuyers.this, "无数据", Toast.LENGTH_SHORT).show();
                        } else {
                            adapter.setNewData(myBuyerBean.getList());
                        }
                        dialog.dismiss();
                    } else {
                        // Example: with getPages() returning 3, the fourth load-more sets page to
                        // 4, and 4 > 3 turns load-more off and shows the end-of-list toast. No
                        // further page is requested after that.
                        if (page > myBuyerBean.getPages()) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(ContactHomeBuyers.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                        } else {
                            // Passing true keeps load-more enabled, so scrolling to the end
                            // triggers the next page.
                            adapter.notifyDataChangedAfterLoadMore(myBuyerBean.getList(), true);
                        }

                    }
                    // 保存已加载的item
                    dataList.addAll(myBuyerBean.getList());
                } else {
                    ToastUtil.show(ContactHomeBuyers.this, myBuyerBean.getMsg());
                }
            }


        });

    }
    @OnClick(R.id.close_img)
    public void onViewClicked() {
        finish();
    }

}
