/*
 * Shows the user's commission screen: a total fetched from the network above two switchable
 * fragment tabs. onCreate binds views, installs the radio-group listener, starts the total request
 * and then adds the first tab's fragment. Tab switching goes through setIndexSelected, which hides
 * the current fragment and shows or adds the chosen one, with mIndex recording which one is
 * visible. Clicking the back area finishes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.AllYongjingBean;
import calsalio.jingjiren.com.fragment.AllCountFragment;
import calsalio.jingjiren.com.fragment.WaitCountCommissionFragment;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class MyCommissionActvity extends FragmentActivity {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.all_in_txt)
    TextView allInTxt;
    @BindView(R.id.all_in_value)
    TextView allInValue;

    @BindView(R.id.waiting_pay_raido)
    RadioButton waitingPayRaido;
    @BindView(R.id.payed_raido)
    RadioButton payedRaido;
    @BindView(R.id.commission_roup)
    RadioGroup commissionRoup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_commission_actvity);
        // Binding must come before any field is used; the title, listener and network callback all
        // touch bound views.
        ButterKnife.bind(this);
        titleText.setText("我的佣金");
        initView();
        initData();
        initFragment();


    }

    /**
     * Requests the total commission; the response only updates allInValue, and errors are shown
     * through NetWorkToast.
     */
    private void initData() {
        NetWorks.allcommissionValue(new Observer<AllYongjingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                new NetWorkToast().setNetWorkErr(MyCommissionActvity.this, e);

            }

            @Override
            public void onNext(AllYongjingBean allYongjingBean) {
                // Only a response code of 10000 updates the total; any other code leaves the text
                // as the layout set it.
                if (10000 == allYongjingBean.getCode()) {
                    // A null or empty amount is shown as "0.0" instead of a blank field.
                    if (allYongjingBean.getData()==null || TextUtils.isEmpty(allYongjingBean.getData())){
                        allInValue.setText("0.0");
                    }else {
                        allInValue.setText(allYongjingBean.getData());
                    }
                }
            }
        });
    }



    /**
     * Index 0 is the waiting-payment fragment and index 1 is the all-commission fragment; the
     * radio listener maps its two buttons onto these indexes.
     */
    Fragment[] mFragments;
    /**
     * Index of the fragment currently shown; it starts at 0 to match the fragment added in
     * initFragment.
     */
    private int mIndex = 0;

    private void initFragment() {
        WaitCountCommissionFragment waitingFragment = new WaitCountCommissionFragment();
        AllCountFragment allCountFragment = new AllCountFragment();
        mFragments = new Fragment[]{waitingFragment, allCountFragment};
        // Only the first fragment is added up front; the second is added the first time its tab is
        // chosen.
        getSupportFragmentManager().beginTransaction().add(R.id.content, waitingFragment).commit();
        // Because mIndex already equals 0, this call returns at once, and the fragment added just
        // above stays visible.
        setIndexSelected(0);

    }

    private void setIndexSelected(int index) {

        // Picking the tab already shown does nothing, so no empty transaction is committed.
        if (this.mIndex == index) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(mFragments[this.mIndex]);

        // A fragment added earlier is only shown again, which keeps its existing instance instead
        // of adding a second copy to the container.
        if (!mFragments[index].isAdded()) {
            ft.add(R.id.content, mFragments[index]).show(mFragments[index]);
        } else {
            ft.show(mFragments[index]);
        }

        ft.commit();

        // Updated after commit so the next switch hides the fragment that is now visible.
        this.mIndex = index;

    }

    private void initView() {
        // Any checked id other than the two radio buttons is ignored by the default branch.
        commissionRoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.payed_raido: {
                        setIndexSelected(1);
                        break;
                    }
                    case R.id.waiting_pay_raido: {
                        setIndexSelected(0);
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }

        });

    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }
}
