/*
 * Shows a grid of city names loaded from the network and returns the chosen name to the calling
 * activity. The caller's tag extra decides the result code: 1 for home and 2 for search. A loading
 * dialog covers the request. The list that fills the grid is also kept in cityData, so the
 * position of a tap maps back to its name.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.adapter.CityAdater;
import calsalio.jingjiren.com.bean.CityListBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.MerchantBankDialog;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class ChooseCityActivity extends AppCompatActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.no_city_text)
    TextView noCityText;
    @BindView(R.id.on_city)
    TextView onCity;
    @BindView(R.id.city_grid)
    GridView cityGrid;
    CityAdater adater;

    /**
     * Read once in onCreate. Any value other than home or search means no result is set before the
     * activity finishes.
     */
    private String tagStr;
    MerchantBankDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_city);

        ButterKnife.bind(this);
        titleText.setText("选择地区");
        titleText.setTextColor(getResources().getColor(R.color.text_gray_value));
        tagStr = getIntent().getStringExtra("tag");
        dialog = MerchantBankDialog.createDialog(this);
        initData();
        cityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent  = new Intent();
                // Position i indexes cityData, which holds the same list given to the adapter, so
                // the tapped cell and the returned name match.
                intent.putExtra("result", cityData.get(i));
                if("home".equals(tagStr)){
                    setResult(1,intent);
                }

                if("search".equals(tagStr)){
                    setResult(2,intent);
                }

                finish();
            }
        });
    }

    /**
     * Empty until the request succeeds.
     */
    private List<String> cityData = new ArrayList<>();
    NetWorkToast netWorkToast = new NetWorkToast();
    private void initData() {
        // The dialog is shown before the request and dismissed in both onError and onNext, so
        // either outcome closes it.
        dialog.show();
        NetWorks.getCityList(new Observer<CityListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
                netWorkToast.setNetWorkErr(ChooseCityActivity.this,e);
            }

            @Override
            public void onNext(CityListBean cityListBean) {
                // A null list leaves cityData and the grid as they were, but the dialog is still
                // dismissed.
                if(cityListBean.getList() != null){
                    cityData = cityListBean.getList();
                    adater = new CityAdater(ChooseCityActivity.this,cityListBean.getList());
                    cityGrid.setAdapter(adater);
                }

                dialog.dismiss();
            }
        });
    }


    /**
     * Both ids are bound to this one method, which receives the clicked view so the switch can
     * tell them apart.
     */
    @OnClick({R.id.back_lay, R.id.on_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.on_city:
                Intent intent  = new Intent();
               // Returns a fixed label instead of a grid entry, using the same tag-to-code mapping
               // as a grid tap.
               intent.putExtra("result", "全国");
                if("home".equals(tagStr)){
                    setResult(1,intent);
                }

                if("search".equals(tagStr)){
                    setResult(2,intent);
                }
                finish();
                finish();
                break;
        }
    }
}
