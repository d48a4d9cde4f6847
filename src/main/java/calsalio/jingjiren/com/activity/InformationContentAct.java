/*
 * Loads the given url in a WebView with JavaScript on, keeps link taps inside it, and closes from
 * the back bar.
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

/**
 * Shows one news article's web page. InformationActivity passes the article's url as the "id"
 * extra.
 */
public class InformationContentAct extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.Information_web)
    WebView InformationWeb;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    String urlStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_content);
        ButterKnife.bind(this);
        titleText.setText("资讯详情");
        // Read once and passed to loadUrl unchecked.
        urlStr = getIntent().getStringExtra("id");

        // WebView has JavaScript off by default, so pages that need scripts would not run without
        // this.
        InformationWeb.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        InformationWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells the WebView this code handled the navigation, which the
                // loadUrl call above does.
                return true;
            }
        });
        InformationWeb.loadUrl(urlStr);
    }

    /**
     * Finishes the activity even after in-page navigation, since the WebView's history is not
     * consulted.
     */
    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
