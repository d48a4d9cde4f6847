/*
 * Shows a web page in a titled screen. The title and URL come from the launching Intent's
 * bannerTitle and bannerUrl extras, and links followed inside the page keep loading in the same
 * WebView. ButterKnife fills the annotated fields, and tapping back_lay closes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.jingjiren.com.R;

public class HouseBannerShowAct extends AppCompatActivity{

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.Information_web)
    WebView InformationWeb;
    private String bannerUrlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, since binding looks up every annotated view in the
        // window and fails if one is absent.
        setContentView(R.layout.house_banner_show);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // A missing or empty bannerTitle falls back to the fixed default title.
        if(TextUtils.isEmpty(intent.getStringExtra("bannerTitle"))){
            titleText.setText("房源banner详情");
        }else{
            titleText.setText(intent.getStringExtra("bannerTitle"));
        }
        bannerUrlStr=intent.getStringExtra("bannerUrl");
        // JavaScript is turned on so pages that rely on scripts can run.
        InformationWeb.getSettings().setJavaScriptEnabled(true);
        InformationWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,String url){
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        InformationWeb.loadUrl(bannerUrlStr);
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked(){
        finish();
    }
}
