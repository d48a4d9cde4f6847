/*
 * A screen for choosing the registration type. onCreate binds the views, sets the title and starts
 * one high-accuracy location fix with address lookup. When the fix succeeds, the city is shown in
 * a toast. onViewClicked either closes the screen or opens CollectActivity, BusinessRegistActivity
 * or AgentReigstActivity. onDestroy releases the location client that initLoac created.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.tool.ToastUtil;

public class RegistActivity extends AppCompatActivity implements AMapLocationListener{

  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.back_lay)
  RelativeLayout backLay;
  @BindView(R.id.title_text)
  TextView titleText;
  @BindView(R.id.right_text)
  TextView rightText;
  @BindView(R.id.regist_qiye_text)
  TextView registQiyeText;
  @BindView(R.id.regist_jingjir_text)
  TextView registJingjirText;
  @BindView(R.id.choose_one)
  ImageView chooseOne;
  @BindView(R.id.choose_two)
  ImageView chooseTwo;
  private AMapLocationClient locationClient = null;
  private AMapLocationClientOption locationOption = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.regist_choose);
    // Binding has to come after setContentView, because the views must exist, and before initLoac,
    // which writes titleText.
    ButterKnife.bind(this);
    initLoac();
  }
  private void initLoac(){
    titleText.setText("选择注册类型");
    locationClient = new AMapLocationClient(getApplicationContext());
    locationOption = new AMapLocationClientOption();
    locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    locationClient.setLocationListener(this);
    // The flags are set on locationOption before it is handed to the client and before
    // startLocation begins.
    initOption();
    locationClient.setLocationOption(locationOption);
    locationClient.startLocation();
  }
  private void initOption(){
    locationOption.setNeedAddress(true);
    // With once-location set, the client delivers a single fix and then stops, so
    // onLocationChanged is expected only once per start.
    locationOption.setOnceLocation(true);
  }
  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
      // An error code of 0 means the fix succeeded. Any other code is ignored with no message.
      if (aMapLocation.getErrorCode()==0){
          ToastUtil.show(this,aMapLocation.getCity());
      }
  }
  @OnClick({R.id.back_lay, R.id.regist_qiye_text, R.id.regist_jingjir_text,R.id.choose_one,R.id.choose_two})
  public void onViewClicked(View view) {
    // choose_one is wired to this method but has no case here, so clicking it does nothing.
    switch (view.getId()) {
        case R.id.back_lay:
            finish();
        break;
        case R.id.choose_two:
            Intent intent = new Intent();
            intent.setClass(this,CollectActivity.class);
            startActivity(intent);
        break;
      case R.id.regist_qiye_text:
          Intent businessIntent = new Intent();
          businessIntent.setClass(this,BusinessRegistActivity.class);
          startActivity(businessIntent);
        break;

        case R.id.regist_jingjir_text:
            Intent agentIntent = new Intent();
            agentIntent.setClass(this,AgentReigstActivity.class);
            // The "a" extra from the intent that started this screen is passed on as is, and it is
            // null if that intent lacked it.
            agentIntent.putExtra("a", getIntent().getStringExtra("a"));
            startActivity(agentIntent);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The listener is detached before the client is destroyed, and the field is then nulled.
    locationClient.unRegisterLocationListener(this);
    locationClient.onDestroy();
    locationClient = null;
  }
}
