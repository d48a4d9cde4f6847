/*
 * Shows the about screen: ButterKnife binds the views, the title is set, and the version label is
 * filled from the installed package's version name. Tapping the back area finishes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import calsalio.jingjiren.com.R;

public class AboutActivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_icon)
    ImageView titleIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bab)
    TextView bab;
    /**
     * Stays "" if the package lookup fails.
     */
    String versionName = "";
    int  versioncode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        ButterKnife.bind(this);
        titleText.setText("关于我们");
        initData();
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String initData() {
        // Looks up this app's own package info; any exception is swallowed, leaving the label
        // unchanged and returning the current versionName.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versioncode = info.versionCode;
            // The label is set before the empty check, so a null version name shows as
            // "版本号：Vnull".
            bab.setText("版本号：V"+versionName);
            // Returns "" for a null or empty name; onCreate ignores the return value.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
        }
        return versionName;
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
