/*
 * Shows the details of one property. onCreate reads the property id from the intent, creates a
 * loading dialog and calls setData, which shows the dialog and requests the house info through
 * NetWorks. When the response carries the success code, each detail value goes into its TextView,
 * some with a unit suffix. A blank or "null" value hides its whole row instead. The dialog is
 * dismissed when the request fails or after the response is handled, and tapping the back area
 * finishes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.HouseInfoBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class BulidingMsgActivity extends AppCompatActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.building_name_vlaue)
    TextView buildingNameVlaue;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.base_smg_title)
    TextView baseSmgTitle;
    @BindView(R.id.average_price)
    TextView averagePrice;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.get_house_time)
    TextView getHouseTime;
    @BindView(R.id.building_address)
    TextView buildingAddress;
    @BindView(R.id.sales_department_phone)
    TextView salesDepartmentPhone;
    @BindView(R.id.building_type)
    TextView buildingType;
    @BindView(R.id.years_of_property_rights)
    TextView yearsOfPropertyRights;
    @BindView(R.id.redecorated_tyep)
    TextView redecoratedTyep;
    @BindView(R.id.developer)
    TextView developer;
    @BindView(R.id.floor_area)
    TextView floorArea;
    @BindView(R.id.building_area)
    TextView buildingArea;
    @BindView(R.id.plot_ratio)
    TextView plotRatio;
    @BindView(R.id.building_midu)
    TextView buildingMidu;
    @BindView(R.id.green_ratio)
    TextView greenRatio;
    @BindView(R.id.all_people)
    TextView allPeople;
    @BindView(R.id.property_vlaue)
    TextView propertyVlaue;
    @BindView(R.id.property_company)
    TextView propertyCompany;
    @BindView(R.id.park_num)
    TextView parkNum;
    @BindView(R.id.park_bi)
    TextView parkBi;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.lay4)
    LinearLayout lay4;
    @BindView(R.id.lay5)
    LinearLayout lay5;
    @BindView(R.id.lay6)
    LinearLayout lay6;
    @BindView(R.id.lay7)
    LinearLayout lay7;
    @BindView(R.id.lay8)
    LinearLayout lay8;
    @BindView(R.id.lay9)
    LinearLayout lay9;
    @BindView(R.id.lay10)
    LinearLayout lay10;
    @BindView(R.id.lay11)
    LinearLayout lay11;
    @BindView(R.id.lay12)
    LinearLayout lay12;
    @BindView(R.id.lay13)
    LinearLayout lay13;
    @BindView(R.id.lay14)
    LinearLayout lay14;
    @BindView(R.id.lay15)
    LinearLayout lay15;
    @BindView(R.id.lay16)
    LinearLayout lay16;
    @BindView(R.id.lay18)
    LinearLayout lay18;
    @BindView(R.id.lay19)
    LinearLayout lay19;
    @BindView(R.id.lay20)
    LinearLayout lay20;
    @BindView(R.id.lay_wyf)
    LinearLayout lay_wyf;
    @BindView(R.id.lay_wyxx)
    LinearLayout lay_wyxx;
    /**
     * Property id sent with the request. It starts empty, but onCreate replaces it with the intent
     * extra, which is null if the caller did not supply one.
     */
    private String id = "";

    /**
     * Loading dialog created in onCreate. setData uses it immediately, so it must exist before
     * setData runs.
     */
    MerchantBankDialog dialog;
    /**
     * Used only in onError to report a failed request.
     */
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bulidingmsg_activity);
        ButterKnife.bind(this);
        titleText.setText("楼盘信息");

        // The launching intent must carry the id under the key "proptyId", spelled exactly as
        // written here.
        id = getIntent().getStringExtra("proptyId");
        dialog = MerchantBankDialog.createDialog(this);

        // Called last so that the id and the dialog set above are ready when the request starts.
        setData();
    }

    /**
     * Fetches the property details. Each call shows the dialog again and issues a new request.
     */
    private void setData() {

        // Shown before the request starts. The matching dismiss happens in onError or at the end
        // of onNext, not in onCompleted, which is left empty.
        dialog.show();
        NetWorks.getHouseInfo(id, new Observer<HouseInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves every row with its layout defaults. It only reports the
                // error and then closes the dialog.
                netWorkToast.setNetWorkErr(BulidingMsgActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HouseInfoBean bean) {
                // Fill each row, hiding rows whose value is empty or "null"
                if (10000 == bean.getCode()) {
                    // Every row follows the same rule: a value that is null, empty or the literal
                    // text "null" hides the row's LinearLayout. For example, a name of "null" sets
                    // lay1 to GONE, while any other non-empty name is shown unchanged.
                    if (!TextUtils.isEmpty(bean.getData().getName()) && !"null".equals(bean.getData().getName())) {
                        buildingNameVlaue.setText(bean.getData().getName());
                    } else {
                        lay1.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getPriceAverage()) && !"null".equals(bean.getData().getPriceAverage())) {
                        // Average price gets a per-square-metre price suffix, so a value of
                        // "25000" is displayed as "25000元/㎡".
                        averagePrice.setText(bean.getData().getPriceAverage() + "元/㎡");
                    } else {
                        lay2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getStartTime()) && !"null".equals(bean.getData().getStartTime())) {
                        startTime.setText(bean.getData().getStartTime());
                    } else {
                        lay3.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getCompletionTime()) && !"null".equals(bean.getData().getCompletionTime())) {
                        getHouseTime.setText(bean.getData().getCompletionTime());
                    } else {
                        lay4.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getArea()) && !"null".equals(bean.getData().getArea())) {
                        buildingAddress.setText(bean.getData().getArea());
                    } else {
                        lay5.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getSellPhone()) && !"null".equals(bean.getData().getSellPhone())) {
                        salesDepartmentPhone.setText(bean.getData().getSellPhone());
                    } else {
                        lay6.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getBuildingType()) && !"null".equals(bean.getData().getBuildingType())) {
                        buildingType.setText(bean.getData().getBuildingType());
                    } else {
                        lay7.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getPropertyYear()) && !"null".equals(bean.getData().getPropertyYear())) {
                        yearsOfPropertyRights.setText(bean.getData().getPropertyYear());
                    } else {
                        lay8.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getDecoration()) && !"null".equals(bean.getData().getDecoration())) {
                        redecoratedTyep.setText(bean.getData().getDecoration());
                    } else {
                        lay9.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getDeveloper()) && !"null".equals(bean.getData().getDeveloper())) {
                        developer.setText(bean.getData().getDeveloper());
                    } else {
                        lay10.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAreaConstruction()) && !"null".equals(bean.getData().getAreaConstruction())) {
                        floorArea.setText(bean.getData().getAreaConstruction());
                    } else {
                        lay11.setVisibility(View.GONE);
                    }

                    // The condition here is inverted, but the effect matches the other rows: a
                    // blank or "null" plot ratio hides lay14, and any other value is shown.
                    if (TextUtils.isEmpty(bean.getData().getVolumePercent()) || "null".equals(bean.getData().getVolumePercent())) {
                        lay14.setVisibility(View.GONE);
                    } else {
                        plotRatio.setText(bean.getData().getVolumePercent());
                    }
                    // The rows are not numbered in the order of the fields here. Building density
                    // hides lay13, and the building area just below hides lay12.
                    if (!TextUtils.isEmpty(bean.getData().getBuildingDensity()) && !"null".equals(bean.getData().getBuildingDensity())) {
                        // Density is shown as a percentage by appending "%", so "30" becomes
                        // "30%".
                        buildingMidu.setText(bean.getData().getBuildingDensity() + "%");
                    } else {
                        lay13.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAreaFloor()) && !"null".equals(bean.getData().getAreaFloor())) {
                        buildingArea.setText(bean.getData().getAreaFloor() + "㎡");
                    } else {
                        lay12.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getGreenPercent()) && !"null".equals(bean.getData().getGreenPercent())) {
                        greenRatio.setText(bean.getData().getGreenPercent() + "%");
                    } else {
                        lay15.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getHouseCount()) && !"null".equals(bean.getData().getHouseCount())) {
                        // Household count gets the unit 户, so "500" is shown as "500户".
                        allPeople.setText(bean.getData().getHouseCount() + "户");
                    } else {
                        lay16.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getPropertyPrice()) && !"null".equals(bean.getData().getPropertyPrice())) {
                        // The property fee row uses the named layout lay_wyf rather than a
                        // numbered one, and its value gets the same per-square-metre suffix as the
                        // average price.
                        propertyVlaue.setText(bean.getData().getPropertyPrice() + "元/㎡");
                    } else {
                        lay_wyf.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getPropertyCompany()) && !"null".equals(bean.getData().getPropertyCompany())) {
                        propertyCompany.setText(bean.getData().getPropertyCompany());
                    } else {
                        lay18.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getParkCount()) && !"null".equals(bean.getData().getParkCount())) {
                        // Parking count gets the unit 个. The parking ratio below is shown without
                        // any suffix.
                        parkNum.setText(bean.getData().getParkCount() + "个");
                    } else {
                        lay19.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getParkRate()) && !"null".equals(bean.getData().getParkRate())) {
                        parkBi.setText(bean.getData().getParkRate());
                    } else {
                        lay20.setVisibility(View.GONE);
                    }
                }

                // Runs for every response whatever its code, so the dialog is closed once a reply
                // arrives.
                dialog.dismiss();
            }
        });

    }


    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
