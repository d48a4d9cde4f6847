/*
 * Shows one house type's details, fetched with the "id" extra. onCreate binds the views and calls
 * initData. On a reply whose code is 10000, initData fills the text views, the header image and
 * two image sources. The picture list feeds the bottom horizontal strip (through setData) and
 * bottomList, and the URL list feeds bannerStrList and the Banner. Tapping a strip item or a
 * banner page calls choosePic with the matching string list, which opens a full-screen popup over
 * a dimmed window. The title text opens a share sheet built from shareStr and the room summary
 * shown in eareNum.
 */
package calsalio.jingjiren.com.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.HouseTypeMsgAdapter;
import calsalio.jingjiren.com.adapter.TypeBannerAdater;
import calsalio.jingjiren.com.bean.HouseTypeMsgBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.AllShare;
import calsalio.jingjiren.com.tool.GlideImageLoader;
import calsalio.jingjiren.com.tool.HasApp;
import calsalio.jingjiren.com.tool.HorizontalListView;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;
import calsalio.jingjiren.com.tool.ToastUtil;

/**
 * The activity is its own Banner click listener, so OnBannerClick receives the page index of the
 * banner configured in initData.
 */
public class HouseTypeMgsActivity extends AppCompatActivity implements OnBannerListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
    @BindView(R.id.house_type_banner)
    SimpleDraweeView houseTypeBanner;
    @BindView(R.id.eare_num)
    TextView eareNum;
    @BindView(R.id.type_distribution)
    TextView typeDistribution;
    @BindView(R.id.type_distribution_value)
    TextView typeDistributionValue;
    @BindView(R.id.property_type)
    TextView propertyType;
    @BindView(R.id.property_type_value)
    TextView propertyTypeValue;
    @BindView(R.id.floor_area)
    TextView floorArea;
    @BindView(R.id.floor_area_value)
    TextView floorAreaValue;
    @BindView(R.id.direction_value)
    TextView directionValue;
    @BindView(R.id.direction)
    TextView direction;
    @BindView(R.id.month_pay_value)
    TextView monthPayValue;
    @BindView(R.id.month_pay)
    TextView monthPay;
    @BindView(R.id.title_lay_t)
    RelativeLayout titleLayT;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontal_list;
    @BindView(R.id.buy_btn)
    TextView buyBtn;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.bottom_lay)
    FrameLayout bottomLay;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.content_pp_show)
    RelativeLayout contentPpShow;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Loading dialog shown when initData starts; onNext and onError both dismiss it, while
     * onCompleted does nothing.
     */
    MerchantBankDialog dialog;

    NetWorkToast netWorkToast = new NetWorkToast();

    AllShare allShare;
    private String houseUnitIdStr = "";
    private String shareStr = "";
    private String nameStr = "";
    String id, mianjiStr;
    private ProgressDialog progressDialog;
    String imgUrl;

    private String bedRoom, livingRoom, bathRoom;
    private View contentView;
    /**
     * Holds the URL-list strings in reply order, and the Banner shows them in that order. Banner
     * page i is therefore item i here, which lets OnBannerClick pass this list and index straight
     * to choosePic.
     */
    private List<String> bannerStrList = new ArrayList<>();
    private List<HouseTypeMsgBean.DataBean.UrlListBean> bannerList = new ArrayList<>();
    /**
     * Holds each picture-list item's picture string in the same order the strip adapter shows
     * them, so strip position i indexes this list directly.
     */
    private List<String> bottomList = new ArrayList<>();
    PopupWindow popupWindow;
    private String roomStr;
    private String comeFormStr;
    private String seatStr;
    HorizontalListView popupList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_type_mgs_activity);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("请稍候");
        dialog = MerchantBankDialog.createDialog(this);
        Intent intent = getIntent();
        // Key passed to getHouseMsg; getStringExtra yields null when the intent lacks the extra.
        id = intent.getStringExtra("id");
        mianjiStr = intent.getStringExtra("mianji");
        houseUnitIdStr = intent.getStringExtra("fanghaoId");
        initData(id);
    }


    private void initData(String houseId) {
        // Shown before the request goes out, so a slow reply keeps the loading state visible until
        // onNext or onError runs.
        dialog.show();
        NetWorks.getHouseMsg(houseId, new Observer<HouseTypeMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                netWorkToast.setNetWorkErr(HouseTypeMgsActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HouseTypeMsgBean houseTypeMsgBean) {

                // Only a code of 10000 updates the views. Any other code falls through to the
                // dismiss below and leaves the layout's own texts in place.
                if (10000 == houseTypeMsgBean.getCode()) {
                    shareStr = houseTypeMsgBean.getData().getShareUrl();
                    imgUrl = houseTypeMsgBean.getData().getHousePicture();
                    houseTypeBanner.setImageURI(houseTypeMsgBean.getData().getHousePicture());
                    // Joins the three counts with their unit characters; for example, counts 3, 2
                    // and 1 give "3室2厅1卫". The share sheet later reads this text back from
                    // eareNum.
                    eareNum.setText(houseTypeMsgBean.getData().getHouseBedroom() + "室"
                            + houseTypeMsgBean.getData().getHouseLivingroom() + "厅"
                            + houseTypeMsgBean.getData().getHouseBathroom() + "卫"
                    );
                    bedRoom = houseTypeMsgBean.getData().getHouseBedroom();
                    livingRoom = houseTypeMsgBean.getData().getHouseLivingroom();
                    bathRoom = houseTypeMsgBean.getData().getHouseBathroom();

                    typeDistributionValue.setText(houseTypeMsgBean.getData().getHouseDistributed());
                    propertyTypeValue.setText(houseTypeMsgBean.getData().getPropertyType());
                    floorAreaValue.setText(houseTypeMsgBean.getData().getAcreage());
                    directionValue.setText(houseTypeMsgBean.getData().getDirection());
                    monthPayValue.setText(houseTypeMsgBean.getData().getPaymentMonthly());

                    // setData receives the bean list itself, while the loop collects each item's
                    // picture string into bottomList in the same order, keeping strip positions
                    // and bottomList indexes aligned.
                    if (houseTypeMsgBean.getData().getPictureList().size() != 0) {
                        setData(houseTypeMsgBean.getData().getPictureList());
                        for (int i = 0; i < houseTypeMsgBean.getData().getPictureList().size(); i++) {
                            bottomList.add(houseTypeMsgBean.getData().getPictureList().get(i).getPicture());
                        }
                    }
                    // The empty branch leaves the Banner unconfigured when the URL list is null or
                    // empty.
                    if (houseTypeMsgBean.getData().getUrlList() == null || houseTypeMsgBean.getData().getUrlList().size() == 0) {
                    } else {
                        bannerList = houseTypeMsgBean.getData().getUrlList();
                        for (int i = 0; i < bannerList.size(); i++) {
                            bannerStrList.add(bannerList.get(i).getUrl());
                        }
                        // The images and the loader are set before start(); the click listener,
                        // the style and the auto-play flag are applied to the already started
                        // banner.
                        banner.setImages(bannerStrList).setImageLoader(new GlideImageLoader()).start();
                        banner.setOnBannerListener(HouseTypeMgsActivity.this);
                        banner.updateBannerStyle(2);
                        // Pages change only by swiping, not on a timer.
                        banner.isAutoPlay(false);
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Gives the strip an adapter over the picture beans. A tap hands its position to choosePic
     * together with bottomList, which holds the same items in the same order.
     */
    private void setData(List<HouseTypeMsgBean.DataBean.PictureListBean> urlList) {
        HouseTypeMsgAdapter adapter = new HouseTypeMsgAdapter(HouseTypeMgsActivity.this, urlList);
        horizontal_list.setAdapter(adapter);
        horizontal_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choosePic(position, bottomList);
            }
        });
    }


    /**
     * Each call inflates a fresh content view and PopupWindow and overwrites the popupWindow,
     * contentView and popupList fields. The list passed in (bottomList or bannerStrList) backs the
     * popup's adapter, and position is the item to scroll to.
     */
    private void choosePic(final int position, List<String> list) {
        contentView = LayoutInflater.from(HouseTypeMgsActivity.this).inflate(R.layout.type_banner_list, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupList = (HorizontalListView) contentView.findViewById(R.id.horizontal_list);
        TypeBannerAdater adater = new TypeBannerAdater(HouseTypeMgsActivity.this, list);
        popupList.setAdapter(adater);
        adater.notifyDataSetChanged();

        // Gives the popup a background drawable, which PopupWindow needs for outside touches and
        // the back key to close it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置背景半透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Halves the activity window's alpha to dim it behind the popup; the dismiss listener
        // below resets it to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //设置可以获取焦点
        popupWindow.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets the back key and a tap outside both close
        // the popup.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(contentPpShow, Gravity.CENTER, 0, 0);
        popupWindow.update();
        // Restores full window alpha whichever way the popup closes, undoing the dimming set
        // above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // The selection runs 250 ms later on the main thread, after showAtLocation has returned.
        // For example, tapping the third strip item passes position 2, so the popup list scrolls
        // to its third image.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                popupList.setSelection(position);
            }
        }, 250);
    }


    @OnClick({R.id.add_btn, R.id.buy_btn, R.id.back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.buy_btn:
                break;
            case R.id.add_btn:
                break;
            case R.id.title_text:
                // When HasApp.isWbInstall returns false, only a toast is shown; the share sheet
                // below is still built and opened in both cases.
                if (!HasApp.isWbInstall(HouseTypeMgsActivity.this)) {
                    ToastUtil.show(HouseTypeMgsActivity.this, "新浪微博分享，请先安装新浪微博App");
                }

                // Before any successful reply, shareStr keeps its initial value and eareNum still
                // shows its layout text, and those are what the share sheet receives.
                allShare = new AllShare(HouseTypeMgsActivity.this, shareStr, "", nameStr, eareNum.getText().toString());
                allShare.shwoShare();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the popup over bannerStrList at the clicked page index.
        choosePic(position, bannerStrList);
    }
}
