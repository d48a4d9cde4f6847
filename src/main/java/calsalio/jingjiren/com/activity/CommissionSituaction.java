/*
 * Shows the commission details for the id passed as the "id" extra. onCreate binds the views, sets
 * the title and requests the details. A reply with code 10000 and non-null data fills the
 * settlement company, bonus explanation, settlement terms and settlement statement. The back area
 * finishes the activity.
 */
package calsalio.jingjiren.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.CommissionContentBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.NetWorkToast;

public class CommissionSituaction extends AppCompatActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.logo_img)
    SimpleDraweeView logoImg;
    @BindView(R.id.balance_company)
    TextView balanceCompany;
    @BindView(R.id.bonus_note_img)
    ImageView bonusNoteImg;
    @BindView(R.id.bonus_note_txt)
    TextView bonusNoteTxt;
    @BindView(R.id.bonus_note_value)
    TextView bonusNoteValue;
    @BindView(R.id.terms_of_settlement_img)
    ImageView termsOfSettlementImg;
    @BindView(R.id.terms_of_settlement_txt)
    TextView termsOfSettlementTxt;
    @BindView(R.id.terms_of_settlement_value)
    TextView termsOfSettlementValue;
    @BindView(R.id.Statement_of_settlement_img)
    ImageView StatementOfSettlementImg;
    @BindView(R.id.Statement_of_settlement_txt)
    TextView StatementOfSettlementTxt;
    @BindView(R.id.Statement_of_settlement_value)
    TextView StatementOfSettlementValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commission_situaction);
        ButterKnife.bind(this);
        titleText.setText("佣金详情");
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent; the value is passed to the request
        // unchanged.
        String id = intent.getStringExtra("id");
        NetWorks.commissionContent(id, new Observer<CommissionContentBean>() {
            @Override
            public void onCompleted() {

            }

            // On a failed request the fields keep their layout defaults and a message is shown.
            @Override
            public void onError(Throwable e) {
                new NetWorkToast().setNetWorkErr(CommissionSituaction.this, e);

            }

            @Override
            public void onNext(CommissionContentBean bean) {
                // Any other code, or a null data object, leaves every field with its layout text
                // and shows no message.
                if (10000 == bean.getCode()) {
                    if (bean.getData() != null) {
                        // The company name is shown after a fixed label; the other three values
                        // are set as received.
                        balanceCompany.setText("结算公司:  " + bean.getData().getClearingCompany());
                        bonusNoteValue.setText(bean.getData().getAwardExplain());
                        termsOfSettlementValue.setText(bean.getData().getClearingCondition());
                        StatementOfSettlementValue.setText(bean.getData().getClearingExplain());
                    }
                }
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        // Finishing returns to the screen that started this one.
        this.finish();
    }
}
