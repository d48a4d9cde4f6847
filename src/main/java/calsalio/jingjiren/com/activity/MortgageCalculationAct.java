/*
 * Calculates monthly payment, total repayment and total interest for a commercial,
 * housing-provident-fund or combined mortgage. On start the activity fetches both annual rates
 * over the network and keeps them in fields. Bottom wheel pickers fill in the loan type and term.
 * Picking a type copies the fetched rates into editable rate boxes and switches between the
 * single-loan and split-loan input rows. The confirm button reads the inputs, chooses
 * equal-instalment or equal-principal maths from the radio selection, and writes formatted results
 * into the result views.
 */
package calsalio.jingjiren.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Observer;

import calsalio.jingjiren.com.R;
import calsalio.jingjiren.com.bean.ChooseLixBean;
import calsalio.jingjiren.com.bean.LoanTypeBean;
import calsalio.jingjiren.com.bean.RateBean;
import calsalio.jingjiren.com.network.NetWorks;
import calsalio.jingjiren.com.tool.ToastUtil;
import calsalio.jingjiren.com.tool.WheelUtil;

public class MortgageCalculationAct extends AppCompatActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.loan_type)
    TextView loanType;
    @BindView(R.id.loan_type_lay)
    RelativeLayout loanTypeLay;
    @BindView(R.id.loan_value)
    EditText loanValue;
    @BindView(R.id.loan_monery_lay)
    RelativeLayout loanMoneryLay;
    @BindView(R.id.loan_date)
    TextView loanDate;
    @BindView(R.id.loan_date_lay)
    RelativeLayout loanDateLay;
    @BindView(R.id.loan_intr)
    TextView loanIntr;
    @BindView(R.id.loan_intrest_lay)
    RelativeLayout loanIntrestLay;
    @BindView(R.id.mortgage_radio_group)
    RadioGroup mortgageRadioGroup;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.monthly_payment_txt)
    TextView monthlyPaymentTxt;
    @BindView(R.id.monthly_payment_value)
    TextView monthlyPaymentValue;
    @BindView(R.id.month_minece_txt)
    TextView monthMineceTxt;
    @BindView(R.id.month_minece_value)
    TextView monthMineceValue;
    @BindView(R.id.pay_interest_txt)
    TextView payInterestTxt;
    @BindView(R.id.pay_interest_value)
    TextView payInterestValue;
    @BindView(R.id.pay_count_txt)
    TextView payCountTxt;
    @BindView(R.id.pay_count_value)
    TextView payCountValue;
    @BindView(R.id.middle_line2)
    TextView middleLine2;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.middle_line)
    TextView middleLine;
    @BindView(R.id.rate_instruction)
    TextView rate_instruction;
    @BindView(R.id.ll_edit)
    EditText ll_edit;

    /** 商业贷款*/
    @BindView(R.id.shangye_loan_intr)
    TextView shangyeLoanIntr;
    @BindView(R.id.shangye_loan_value)
    EditText shangyeLoanValue;
    @BindView(R.id.shangye_loan_monery_lay)
    RelativeLayout shangyeLoanMoneryLay;
    @BindView(R.id.gongjijin_loan_intr)
    TextView gongjijinLoanIntr;
    @BindView(R.id.gongjijin_loan_value)
    EditText gongjijinLoanValue;
    @BindView(R.id.gongjijin_loan_monery_lay)
    RelativeLayout gongjijinLoanMoneryLay;
    @BindView(R.id.shangye_intrest_lay)
    RelativeLayout shangyeIntrestLay;
    @BindView(R.id.gongjijin_intrest_lay)
    RelativeLayout gongjijinIntrestLay;
    /**
     * Rebuilt on every picker tap, holding either the term years or the type names, so it only
     * reflects the most recently opened picker.
     */
    private ArrayList<LoanTypeBean> LoanTypeList;
    /**
     * Position in this array is the type code stored in options1Value: 0 commercial, 1 provident
     * fund, 2 combined.
     */
    private String[] loanTypeNames={"商业贷款","公积金贷款","组合贷款"};
    /**
     * Terms in years; the confirm handler multiplies the chosen text by 12, so "20" becomes 240
     * monthly periods.
     */
    private String[] loanYearNames={"5","10","15","20","25","30"};
    /**
     * Annual percentage rates from the network; both stay 0.0 until the response arrives, so a
     * type picked earlier fills the rate box with "0.0" and confirm then rejects it as a zero
     * rate.
     */
    private double shangyeLix=0.0;
    private double gongjijinLix=0.0;
    private ArrayList<ChooseLixBean> chooseLixBeans;
    private double lilValue=0.0;//贷款利息
    double totalInterest;
    private double monthLilv=0.0;
    /**
     * 0 selects equal-instalment results and 1 equal-principal results; it starts at 0, matching
     * the default equal-instalment calculation.
     */
    private int dengerType=0;
    double PayAllCount;
    double monthPay;
    /**
     * Starts at 0, so before any type is picked the confirm handler takes the single-loan path; it
     * becomes 2 only after "combined" is picked in the type wheel.
     */
    int options1Value=0;
    int LilvOption=0;
    /**
     * Always prints two decimals, with no digit before the point for values under 1, so 0.5 shows
     * as ".50".
     */
    DecimalFormat df=new DecimalFormat("#.00");
    @BindView(R.id.shanye_edit)
    EditText shanye_edit;
    @BindView(R.id.gognji_edit)
    EditText gognji_edit;
    double shangYeBeishu=1.0;
    double gongJiJinBeishu=1;
    int beishuType=0;//1对应的公积金利息   2对应的商业利息
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mortgage_calculation);
        // Binding must happen before any field is touched, because the following calls use the
        // injected views.
        ButterKnife.bind(this);
        titleText.setText("房贷计算");
        // The rate request runs asynchronously, so the screen is usable before the rates are
        // known.
        setLixiData();
        radioChooseData();
    }

    /**
     * Keeps dengerType in step with the repayment-method radio buttons; the calculation runs only
     * when confirm is pressed, not on each switch.
     */
    private void radioChooseData() {
        mortgageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Equal instalments have no monthly decrease, so the stale decrease from an
                // earlier equal-principal result is cleared here.
                if (checkedId==R.id.denger_benxi){
                    monthMineceValue.setText("");
                    dengerType=0;

                }else if (checkedId==R.id.denger_benjin){
                    dengerType=1;
                }
            }
        });
    }

    /**
     * Requests both current annual rates and the rate tip text; a failed request only shows a
     * toast and leaves both rates at their previous values.
     */
    private void setLixiData() {
        NetWorks.getRateValue(new Observer<RateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(MortgageCalculationAct.this,"连接超时");
            }

            @Override
            public void onNext(RateBean rateBean) {
                // Only a response code of 10000 with non-null data updates the tip and the two
                // rates; other responses are silently ignored.
                if(10000==rateBean.getCode()){
                    if(rateBean.getData()!=null){
                        rate_instruction.setText(rateBean.getData().getTip());
                        shangyeLix=rateBean.getData().getBusinessRate();
                        gongjijinLix = rateBean.getData().getAccumulationRate();
                    }
                }
            }
        });
    }

    /**
     * One handler for every tappable row and the confirm button, dispatched by view id.
     */
    @OnClick({R.id.back_lay, R.id.loan_date_lay, R.id.loan_type_lay, R.id.loan_intrest_lay, R.id.sure_btn,R.id.gongjijin_intrest_lay,R.id.shangye_intrest_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                MortgageCalculationAct.this.finish();
                break;
            case R.id.gongjijin_intrest_lay:
                beishuType=1;
                break;
            case R.id.shangye_intrest_lay:
                //点击商业利息
                beishuType=2;
                break;
            case R.id.loan_date_lay:
                LoanTypeList=new ArrayList<>();
                for(int i=0;i<loanYearNames.length;i++){
                    LoanTypeList.add(new LoanTypeBean(i,loanYearNames[i]));
                }
                getTypeYear(loanDate,LoanTypeList);
                // Sets the term to the first entry, "5", right after opening the wheel, so the
                // field is non-empty even if the user never confirms a choice there.
                loanDate.setText(LoanTypeList.get(0).getName());
                break;
            case R.id.loan_type_lay:
                LoanTypeList=new ArrayList<>();
                for(int i=0;i<loanTypeNames.length;i++){
                    LoanTypeList.add(new LoanTypeBean(i,loanTypeNames[i]));
                }
               // The type wheel's callback sets options1Value, fills the rate boxes and switches
               // layouts, so confirm depends on this pick having been made.
               getTypeData(loanType,LoanTypeList);
                break;
            case R.id.sure_btn:
                // The combined path validates and computes its own inputs, then leaves the switch
                // with break so the single-loan code below is not reached.
                if(2==options1Value){
                    if(TextUtils.isEmpty(loanType.getText().toString())){
                        ToastUtil.show(this,"请输选贷款类型");
                        return;
                    }
                    if(TextUtils.isEmpty(shangyeLoanValue.getText().toString())){
                        ToastUtil.show(this,"请输入商业贷款金额");
                        return;
                    }
                    if(TextUtils.isEmpty(gongjijinLoanValue.getText().toString())){
                        ToastUtil.show(this,"请输入公积金贷款金额");
                        return;
                    }
                    if(TextUtils.isEmpty(loanDate.getText().toString())){
                        ToastUtil.show(this,"请输选择年限");
                        return;
                    }
                    //等额本息=贷款金额*月息*((1+月息)^n次方/((1+月息)^n次方-1))
                    double  shangye;
                    double  gongjijin;
                    // Amounts are in ten-thousands: "50" becomes 500000 and "50.5" 505000.
                    shangye=Double.parseDouble(shangyeLoanValue.getText().toString())*10000;
                    gongjijin=Double.parseDouble(gongjijinLoanValue.getText().toString())*10000;
                    //期数
                    double months;
                    // The term text comes from the wheel, so it is always one of the whole year
                    // values, giving 60 to 360 periods.
                    months=Double.parseDouble(loanDate.getText().toString())*12;
                    double shangyeMonthPay;
                    double gongjijinMonthPay;

                    // Both rates must be present and non-zero; a zero monthly rate would make the
                    // instalment formula divide by zero.
                    if(TextUtils.isEmpty(shanye_edit.getText().toString())
                            ||TextUtils.isEmpty(gognji_edit.getText().toString())
                            ||Double.parseDouble(shanye_edit.getText().toString())==0
                            ||Double.parseDouble(gognji_edit.getText().toString())==0){
                        ToastUtil.show(this,"请输入利率");
                        return;
                    }
                    //月息=年息/12/100
                    double shangyeMonthRate=Double.parseDouble(shanye_edit.getText().toString())/12/100;
                    double gongjijinMonthRate=Double.parseDouble(gognji_edit.getText().toString())/12/100;


                    // Each part is amortised on its own with its own rate, and the two instalments
                    // are summed, since the two loans carry different rates.
                    if(dengerType==0){
                        //商业贷款计算
                        shangyeMonthPay=shangyeMonthRate*shangye*Math.pow(1+shangyeMonthRate,months)/(Math.pow(1+shangyeMonthRate,months)-1);
                        //公积金贷款
                        gongjijinMonthPay=gongjijinMonthRate*gongjijin*Math.pow(1+gongjijinMonthRate,months)/(Math.pow(1+gongjijinMonthRate,months)-1);

                        monthlyPaymentValue.setText(""+df.format(shangyeMonthPay+gongjijinMonthPay));
                        //商业贷款还款总数
                        double totalShangye=shangyeMonthPay*months;
                        //公积金总还款数
                        double totalGongjijin=gongjijinMonthPay*months;
                        //月还款总数
                        double totalMonth=totalShangye+totalGongjijin;
                        payCountValue.setText(""+df.format(totalMonth));//还款总数
                        payInterestValue.setText(""+df.format(totalMonth-(shangye+gongjijin)));//还款总利息
                    }
                    //等额本金=贷款金额/期数+（本金-累计已还金额）*月利率
                    if(1==dengerType){
                        //每月应还本金
                        double benShang=shangye/months;
                        double benGong=gongjijin/months;
                        // The first month has the largest payment: the full principal of each part
                        // bears interest, plus one month's share of principal for each.
                        monthlyPaymentValue.setText(""+df.format(shangye*shangyeMonthRate+benShang+(gongjijin*gongjijinMonthRate+benGong)));//第一个月还款
                        double qishu=months+1;
                        //支付总金额=商业本息+公积金本息
                        double total=shangye*qishu*shangyeMonthRate/2+shangye+(qishu*gongjijin*gongjijinMonthRate/2+gongjijin);
                        payCountValue.setText(""+df.format(total));//支付总金额
                        payInterestValue.setText(""+df.format(total-(shangye+gongjijin)));//所有的利息之和
                        //每月递减金额=每月本金*月利率
                        monthMineceValue.setText(""+df.format(benShang*shangyeMonthRate+benGong*gongjijinMonthRate));
                    }
                    // Exits the switch so the combined path never falls into the single-loan
                    // validation below.
                    break;
                }

                // Checks run in order amount, term, type, so only the first missing input is
                // reported.
                if(TextUtils.isEmpty(loanValue.getText().toString())) {
                    ToastUtil.show(MortgageCalculationAct.this, "请输入金额");
                    return;
                }
                if(TextUtils.isEmpty(loanDate.getText().toString())) {
                    ToastUtil.show(MortgageCalculationAct.this, "请输选择年限");
                    return;
                }
                if(TextUtils.isEmpty(loanType.getText().toString())) {
                    ToastUtil.show(MortgageCalculationAct.this, "请输选贷款类型");
                    return;
                }
                //贷款金额
                double danMoney=Double.parseDouble(loanValue.getText().toString())*10000;
                //期数
                double months=Double.parseDouble(loanDate.getText().toString())*12;
                // A zero rate is rejected here for the same reason as in the combined path: the
                // instalment formula would divide by zero.
                if(TextUtils.isEmpty(ll_edit.getText().toString())
                        ||Double.parseDouble(ll_edit.getText().toString())==0) {
                    ToastUtil.show(MortgageCalculationAct.this, "请输入利率");
                    return;
                }
                // The rate field may have been changed by hand after the type was chosen.
                lilValue=Double.parseDouble(ll_edit.getText().toString());
                //月息=年息/12/100
                monthLilv=lilValue/12/100;
                if(dengerType==0){
                    //等额本息=贷款金额*月息*((1+月息)^n次方/((1+月息)^n次方-1))
                    monthPay = danMoney * monthLilv * Math.pow(1 + monthLilv, months) / (Math.pow(1 + monthLilv, months) - 1);
                    monthlyPaymentValue.setText("" + df.format(monthPay));
                    // Total repaid is the fixed instalment times the number of periods, about
                    // 1,570,666 in that example, leaving about 570,666 of interest.
                    PayAllCount = monthPay * months;
                    payCountValue.setText("" + df.format(PayAllCount));//所以还款金额总和
                    totalInterest = PayAllCount - danMoney;
                    payInterestValue.setText("" + df.format(totalInterest));//还款的所有利息
                }
                //等额本金=贷款金额/期数+（本金-累计已还金额）*月利率
                if(1==dengerType){
                    // Example: 1,000,000 over 240 periods gives 4166.67 of principal each month.
                    double benJin=danMoney/months;
                    // Unlike the combined branch, monthPay, PayAllCount and totalInterest are fields
                    // and keep the last single-loan result.
                    monthPay =benJin+danMoney*monthLilv;
                    monthlyPaymentValue.setText("" + df.format(monthPay));//第一个月还款

                    double interest;
                    double monthsPlusOne= months+1;
                    // Interest over the life is the average outstanding balance times the rate
                    // times the periods: 1,000,000 × 241 × 0.0040833 / 2 ≈ 492,041.67.
                    interest=danMoney*monthsPlusOne*monthLilv/2;
                    PayAllCount = interest+danMoney;
                    payCountValue.setText("" + df.format(PayAllCount));//支付款项总额

                    totalInterest = PayAllCount - danMoney;
                    payInterestValue.setText("" + df.format(totalInterest));//所有的利息之和
                    double yueDiLilv;//月递减的利息
                    // Each month the balance falls by one principal share, so the interest drops
                    // by that share times the monthly rate: 4166.67 × 0.0040833 ≈ 17.01.
                    yueDiLilv=benJin*monthLilv;
                    monthMineceValue.setText("" + df.format(yueDiLilv));
                }
                break;
            default:
                break;
        }
    }



    /**
     * Opens a bottom wheel over the given list and writes the picked entry's name into the given
     * text view.
     */
    private void getTypeYear(TextView loanDate, ArrayList<LoanTypeBean> loanTypeList) {
        WheelUtil.alertBottomWheelOption(this, loanTypeList, new WheelUtil.OnWheelViewClick() {
            @Override
            public void onClick(View view, int options1) {
                // options1 is the wheel position, used as an index into the same list shown in the
                // wheel.
                loanDate.setText(loanTypeList.get(options1).getName());
            }
        });
    }

    /**
     * Handles the loan-type choice: records the type code, fills the matching rate box, and shows
     * the rows for either one amount and rate or two amounts and rates.
     */
    private void getTypeData(TextView txt,ArrayList<LoanTypeBean> loanTypeSList) {
        WheelUtil.alertBottomWheelOption(this, loanTypeSList, new WheelUtil.OnWheelViewClick() {
            @Override
            public void onClick(View view, int options1) {
                // For a single loan the fetched rate is written into the shared rate box and read
                // straight back into lilValue; confirm reads the box again before calculating.
                if(options1==0){
                    //商业
                    options1Value=options1;
                    ll_edit.setText(""+shangyeLix);
                    lilValue=Double.parseDouble(ll_edit.getText().toString());
                }else if (options1==1){
                    options1Value=options1;
                    //公积金
                    ll_edit.setText(""+gongjijinLix);
                    lilValue=Double.parseDouble(ll_edit.getText().toString());

                }else if(options1==2){
                    options1Value=options1;
                }
                // Setting the name is what satisfies confirm's non-empty loan-type check.
                txt.setText(loanTypeSList.get(options1).getName());
                // Combined loans copy both fetched rates into their own boxes and hide the single
                // amount and rate rows; the other two types do the reverse, so only one set of
                // inputs is visible at a time.
                if(options1==2){
                    gognji_edit.setText(""+gongjijinLix);
                    shanye_edit.setText(""+shangyeLix);
                    loanMoneryLay.setVisibility(View.GONE);
                    loanIntrestLay.setVisibility(View.GONE);
                    shangyeLoanMoneryLay.setVisibility(View.VISIBLE);
                    gongjijinLoanMoneryLay.setVisibility(View.VISIBLE);
                    shangyeIntrestLay.setVisibility(View.VISIBLE);
                    gongjijinIntrestLay.setVisibility(View.VISIBLE);

                }else{
                    loanMoneryLay.setVisibility(View.VISIBLE);
                    loanIntrestLay.setVisibility(View.VISIBLE);
                    shangyeLoanMoneryLay.setVisibility(View.GONE);
                    gongjijinLoanMoneryLay.setVisibility(View.GONE);
                    shangyeIntrestLay.setVisibility(View.GONE);
                    gongjijinIntrestLay.setVisibility(View.GONE);
                }
            }
        });
    }




}
