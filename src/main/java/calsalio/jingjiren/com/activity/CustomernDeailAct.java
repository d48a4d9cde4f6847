/*
 * Shows one customer's name and phone number from the launching intent, and a paged list from
 * NetWorks.customerDetailList for that customer's id. The screen also offers back, text-message
 * and call actions. Paging follows the same scheme as the buyer list: the load-more listener
 * increments page and calls initData, onError rolls the counter back, and onNext replaces, appends
 * or stops at the last page. Messaging needs the SMS permission group and calling needs the phone
 * group. When either is missing, huoqu requests both, and the user then taps the button again.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import calsalio.jingjiren.com.adapter.CustomerStutaAdater;
import calsalio.jingjiren.com.bean.CustomerDetailBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class CustomernDeailAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.sex_img)
    TextView sexImg;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone_call)
    TextView phoneCall;
    @BindView(R.id.more_budling_lay)
    RelativeLayout moreBudlingLay;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.beizhu)
    TextView beizhu;
    @BindView(R.id.customer_stuta_list)
    RecyclerView customerStutaList;

    /*id*/
    private String id = "";

    /**
     * The phone extra is shown in the level view and used as the target of both the text message
     * and the call.
     */
    private String phoneStr = "";

    private String nameStr = "";

    /**
     * page is 1-based and names the page being requested. size is the page size given both to
     * openLoadMore and to each request.
     */
    private int page = 1;
    private int size = 10;

    MerchantBankDialog dialog;

    CustomerStutaAdater adater;
    private List<CustomerDetailBean.ListBean> dataList = new ArrayList<>();//列表集合
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail);
        ButterKnife.bind(this);
        titleText.setText("客户详情");
        Intent intent = getIntent();
         // Each extra is null if the launcher did not supply it.
         id = intent.getStringExtra("id") ;
        phoneStr = intent.getStringExtra("phone") ;
         nameStr = intent.getStringExtra("name") ;
        String sex = intent.getStringExtra("sex") ;
        // Calling equals on the literal means a missing sex extra does not throw. Only "0" and "1"
        // set an icon, and any other value leaves the default background.
        if ( "0".equals(sex) )
        {
            sexImg.setBackgroundResource(R.mipmap.wo_icon);
        }
        if ("1".equals(sex))
        {
            sexImg.setBackgroundResource(R.mipmap.man_icon);

        }
        customerName.setText(nameStr);
        level.setText(phoneStr);


        dialog = MerchantBankDialog.createDialog(this) ;
        // 创建Adapter，暂无数据，传入一个空的ArrayList
        adater = new CustomerStutaAdater(R.layout.customer_detail_item, dataList);
        // size is passed as the page size, so it matches the size sent in initData.
        adater.openLoadMore(size, true); // 第一个参数：每一页多少个数据
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request; onError moves it back.
                page++;
                initData();
            }
        });
        adater.isFirstOnly(false);
        //为RecyclerView绑定适配器
        customerStutaList.setAdapter(adater);
        customerStutaList.setLayoutManager(new LinearLayoutManager(this));

        customerStutaList.setAdapter(adater);
        // Loads page 1, because page is still at its initial value of 1.
        initData();
    }
    NetWorkToast netWorkToast = new NetWorkToast();//错误提示
    private void initData() {
        // The dialog is shown for every request, load-more pages included. It is dismissed in
        // onNext after any response, or in onError.
        dialog.show();
        NetWorks.customerDetailList(page, size, id, new Observer<CustomerDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(CustomernDeailAct.this, e);
                dialog.dismiss();
                if (page > 1) {
                    // A failed page is not skipped: the counter goes back and the load-more round
                    // ends. Paging stops here rather than asking again at once in a loop.
                    page--;
                    adater.notifyDataChangedAfterLoadMore(false);
                }
            }

            @Override
            public void onNext(CustomerDetailBean bean) {
                if (10000 == (bean.getCode())) {

                    // With code 10000 and an empty first page, nothing changes. An empty later
                    // page is past the end and turns load-more off below.
                    if (bean.getList().size() != 0 || page > 1) {
                        if (page == 1) {
                            //第一页，获取初始化数据
                            dialog.show();
                            if (bean.getList().size() == 0) {
                                Toast.makeText(CustomernDeailAct.this, "无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                adater.setNewData(bean.getList());
                            }
                            dialog.dismiss();
                        } else {
                            // Example: if getPages() is 2, the load-more that moves page to 3
                            // lands here. Load-more is switched off and the end-of-list toast
                            // appears.
                            if (page > bean.getPages()) {
                                adater.notifyDataChangedAfterLoadMore(false);
                                Toast.makeText(CustomernDeailAct.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                            } else {
                                adater.notifyDataChangedAfterLoadMore(bean.getList(), true);
                            }

                        }
                        // 保存已加载的item
                        dataList.addAll(bean.getList());
                    }
                } else {
                    // A non-10000 code shows a fixed "no data" toast rather than the server's
                    // message, and it leaves page unchanged.
                    Toast.makeText(CustomernDeailAct.this, "暂无数据",Toast.LENGTH_SHORT).show();
                }
                // This dismissal runs for every response, so the dialog shown in initData is
                // closed even when the response code is not 10000.
                dialog.dismiss();
            }

        });
    }
    @SuppressLint("MissingPermission")
    @OnClick({R.id.back_lay, R.id.email, R.id.phone_call})
    public void onViewClicked(View view) {
        // One handler serves all three views bound by @OnClick and branches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.email:
                // This checks only the SMS group, which is separate from the phone group checked
                // for calls.
                if (XXPermissions.isHasPermission(this, Permission.Group.SMS)) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // smsto: with the stored phone string opens a messaging app addressed to that
                    // number, and sms_body starts the message empty.
                    intent.setData(Uri.parse("smsto:"+phoneStr));
                    intent.putExtra("sms_body", "");
                    startActivity(intent);
                } else {
                    huoqu();
                }
            break;

            case R.id.phone_call:
                // ACTION_CALL dials straight away and needs the call permission. The check goes
                // through XXPermissions, so lint cannot see it, hence the MissingPermission
                // suppression.
                if (XXPermissions.isHasPermission(this, Permission.Group.PHONE)) {
                    Intent intent = new Intent(Intent.ACTION_CALL);

                    Uri data = Uri.parse("tel:" + phoneStr);

                    intent.setData(data);

                    startActivity(intent);
                } else {
                    huoqu();
                }
                break;
                }

    }

    /**
     * Both groups are requested together whichever button was tapped, so one grant covers both
     * texting and calling.
     */
    private void huoqu() {
        //获取电话和发送短信权限
        XXPermissions.with(this)
                .permission(Permission.Group.PHONE, Permission.Group.SMS)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        // Once at least one permission is granted the screen stays, so the user can
                        // tap call or message again.
                        if (!isAll) {
                            Toast.makeText(CustomernDeailAct.this, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // quick marks a permanent denial. Only the app's settings page can grant
                        // it then, so the user is sent there.
                        if (quick) {
                            Toast.makeText(CustomernDeailAct.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(CustomernDeailAct.this);
                        } else {
                            Toast.makeText(CustomernDeailAct.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
