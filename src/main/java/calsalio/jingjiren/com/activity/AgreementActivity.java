/*
 * Shows the user agreement page: after binding views it sets the title, turns on JavaScript and
 * DOM storage for the WebView, and loads a fixed web address into it. Tapping the back area closes
 * the activity.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.jingjiren.com.R;

public class AgreementActivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.xiy_web)
    WebView xiyWeb;
    /**
     * Fixed page address. Because it is a non-empty literal, it always passes the emptiness check
     * in onCreate, so the page loads every time the screen opens.
     */
    private String webUrlId = "https://image.baidu.com/";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.greement);
        ButterKnife.bind(this);
        titleText.setText("用户协议");

        WebSettings settings = xiyWeb.getSettings();
        xiyWeb.getSettings().setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        if (!TextUtils.isEmpty(webUrlId)) {
            loadUrl(webUrlId);
        }

    }

    /**
     * The navigation client is installed before the first load starts, so links on the very first
     * page already stay inside this WebView.
     */
    private void loadUrl(String urlStr) {
        // Keep navigation inside this WebView instead of an external browser
        xiyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        xiyWeb.loadUrl(urlStr);
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
