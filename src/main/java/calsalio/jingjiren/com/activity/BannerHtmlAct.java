/*
 * Displays the page a banner links to. The address comes from the launching intent's "bannerUrl"
 * extra and is loaded into a WebView with JavaScript enabled. Its client keeps every followed link
 * inside the view, and tapping the back area finishes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.jingjiren.com.R;

public class BannerHtmlAct extends AppCompatActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.Information_web)
    WebView InformationWeb;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    String bannerUrlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_content);
        ButterKnife.bind(this);
        titleText.setText("轮播详情");
        // The caller must put the page address under this key. The value is passed straight to
        // loadUrl with no emptiness check.
        bannerUrlStr = getIntent().getStringExtra("bannerUrl");

        InformationWeb.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the url here means link navigation is handled inside this
        // WebView.
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        InformationWeb.loadUrl(bannerUrlStr);
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
