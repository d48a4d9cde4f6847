/*
 * Checks the mortgage calculator against formulas recomputed in the test, using the rates
 * backendRate fetches over HTTP from the same backend the app calls, and checks page-by-page
 * loading of two lists built on MyRecyclerView. pick opens a wheel dialog, sets its NumberPicker
 * and confirms it; assertShown parses a shown figure as a double and compares it within 0.005. The
 * second list test builds its screen in code with MySwipeRefreshLayout, MyRecyclerView,
 * MyRecyclerViewUtils and the small Rows adapter, wiring refresh and load-more to
 * NetWorks.getGirls.
 */
package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdalia.MyRecyclerview.MyBaseAdapter;
import com.obdalia.MyRecyclerview.MyRecyclerView;
import com.obdalia.MyRecyclerview.MySwipeRefreshLayout;

import java.io.InputStreamReader;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calsalio.jingjiren.com.activity.CollectActivity;
import calsalio.jingjiren.com.activity.MortgageCalculationAct;
import calsalio.jingjiren.com.activity.textuitl.MyRecyclerViewUtils;
import calsalio.jingjiren.com.bean.GirlsBean;
import calsalio.jingjiren.com.bean.RateBean;
import calsalio.jingjiren.com.network.NetWorks;
import rx.Observer;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /** A commercial loan by equal installments, then a combined one by equal principal. */
    @Test
    public void calculatorComputesTwoLoansAtTheBackendsRates() throws Exception {
        // Amounts are typed in 万, so 85.5 becomes p = 855000; the monthly rate is the yearly
        // percent over 1200, e.g. 4.9 gives about 0.004083.
        Phone phone = calculator();
        RateBean.DataBean rate = backendRate();

        pick(phone, "loan_type_lay", 0); // 商业贷款
        // The rate field is prefilled with the fetched rate as Java prints a double, e.g. 4.9
        // shows as "4.9".
        assertEquals("" + rate.getBusinessRate(), text(phone, "ll_edit"));
        phone.type("loan_value", "85.5");
        pick(phone, "loan_date_lay", 3); // 20 年
        phone.tap("sure_btn");
        double p = 855000, r = rate.getBusinessRate() / 1200;
        int n = 240;
        // Equal installments: m = p r (1+r)^n / ((1+r)^n - 1), with n = 240 months for wheel index
        // 3; interest is m n - p and the total is m n.
        double m = p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
        assertShown(phone, "monthly_payment_value", m);
        assertShown(phone, "pay_interest_value", m * n - p);
        assertShown(phone, "pay_count_value", m * n);
        phone.type("ll_edit", "5").tap("sure_btn"); // a rate typed by hand
        r = 5.0 / 1200;
        assertShown(phone, "monthly_payment_value", p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1));

        pick(phone, "loan_type_lay", 2); // 组合贷款
        phone.type("shangye_loan_value", "60");
        phone.type("gongjijin_loan_value", "40");
        pick(phone, "loan_date_lay", 5); // 30 年
        // denger_benjin selects equal principal, checked here on both parts of the combined loan.
        phone.tap("denger_benjin");
        phone.tap("sure_btn");
        double b = 600000, g = 400000, rb = rate.getBusinessRate() / 1200, rg = rate.getAccumulationRate() / 1200;
        n = 360;
        // Equal principal pays b/n of principal a month, e.g. 600000/360 = 1666.67, plus interest
        // on what remains; the first month pays b/n + b rb, each month is b/n rb less, and the
        // interest sums to b rb (n+1)/2.
        double interest = b * rb * (n + 1) / 2 + g * rg * (n + 1) / 2;
        assertShown(phone, "monthly_payment_value", b / n + b * rb + g / n + g * rg);
        assertShown(phone, "month_minece_value", b / n * rb + g / n * rg);
        assertShown(phone, "pay_interest_value", interest);
        assertShown(phone, "pay_count_value", b + g + interest);
    }

    /** An empty amount, and an empty or zero rate, are refused, for a single and a combined loan. */
    @Test
    public void calculatorRefusesAnEmptyAmountOrRate() throws Exception {
        Phone phone = calculator();
        pick(phone, "loan_type_lay", 1); // 公积金贷款
        // Index 0 of the term wheel is enough here, since the amount is checked before the term
        // matters.
        pick(phone, "loan_date_lay", 0);
        phone.tap("sure_btn");
        assertEquals("请输入金额", phone.toast());
        assertEquals("", text(phone, "monthly_payment_value"));
        // A rate of 0.0 is refused with the same message as an empty one, and no result is shown.
        phone.type("loan_value", "50").type("ll_edit", "0.0").tap("sure_btn"); // as a failed rate fetch leaves it
        assertEquals("请输入利率", phone.toast());
        assertEquals("", text(phone, "monthly_payment_value"));

        pick(phone, "loan_type_lay", 2);
        // Only the accumulation amount is typed, so the commercial amount is the one missing.
        phone.type("gongjijin_loan_value", "40");
        phone.tap("sure_btn");
        assertEquals("请输入商业贷款金额", phone.toast());
        assertEquals("", text(phone, "monthly_payment_value"));
        // For a combined loan both an empty and a zero commercial rate are refused.
        phone.type("shangye_loan_value", "60").type("shanye_edit", "").tap("sure_btn");
        assertEquals("请输入利率", phone.toast());
        assertEquals("", text(phone, "monthly_payment_value"));
        phone.type("shanye_edit", "0.0").tap("sure_btn");
        assertEquals("请输入利率", phone.toast());
        assertEquals("", text(phone, "monthly_payment_value"));
    }

    /** CollectActivity as registration opens it; star and thumb are set liked, heart is not. */
    @Test
    public void registrationOpensTheLikeButtons() {
        Phone phone = Phone.start();
        // choose_two on the registration screen opens CollectActivity; screen() is the failure
        // message.
        phone.tap("rd_me").tap("right_text").tap("choose_two");
        assertTrue(phone.screen(), phone.front() instanceof CollectActivity);
        phone.tap("star_button").tap("heart_button");
        // Both were tapped, yet only the star ends selected.
        assertTrue(phone.find("star_button").isSelected());
        assertFalse(phone.find("heart_button").isSelected());
    }

    /** RecycleViewActivity asks for the next page at its end, and stops after page 3. */
    @Test
    public void girlsListLoadsTheNextPageAtItsEnd() throws Exception {
        // Opens the list by activity name; it shows pages of 10 rows.
        Phone phone = Phone.start().open("RecycleViewActivity");
        RecyclerView list = (RecyclerView) phone.find("rv_list");
        assertEquals(10, list.getAdapter().getItemCount());
        phone.scroll("rv_list");
        assertEquals(20, list.getAdapter().getItemCount());
        phone.scroll("rv_list");
        assertTrue(phone.texts(), phone.texts().contains("图片20"));
        // The third page holds only 5 rows, 25 in all, and shows row 图片20.
        assertEquals(25, list.getAdapter().getItemCount());
        phone.scroll("rv_list");
        // A scroll past the short last page asks for nothing more: a toast shows and the count
        // stays at 25.
        assertEquals("到底了，亲", phone.toast());
        assertEquals(25, list.getAdapter().getItemCount());
    }

    /** The README's use of MyRecyclerViewUtils loads page 2 at the end, then ends on a short page. */
    @Test
    public void listHelpersLoadTheNextPageAndEndOnAShortOne() {
        // A bare Activity hosts a swipe layout and list built in code, as the list helpers would
        // be used in an app.
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        Activity activity = phone.front();
        MySwipeRefreshLayout swipe = new MySwipeRefreshLayout(activity);
        MyRecyclerView list = new MyRecyclerView(activity);
        swipe.addView(list);
        activity.setContentView(swipe);
        final Rows adapter = new Rows();
        final MyRecyclerViewUtils utils = new MyRecyclerViewUtils(activity, swipe, list, adapter);
        // setRecyclerView runs before the adapter is set on the list.
        utils.setRecyclerView();
        list.setAdapter(adapter);
        final int[] page = {1};
        final Observer<GirlsBean> onPage = new Observer<GirlsBean>() {
            @Override public void onCompleted() { }
            // A failed fetch tells the helper that 0 rows arrived, with true as its second
            // argument.
            @Override public void onError(Throwable e) { utils.notifyDataSetChanged(0, true); }
            @Override public void onNext(GirlsBean bean) {
                for (GirlsBean.ResultsEntity e : bean.getResults()) {
                    adapter.rows.add(e.getDesc());
                }
                // Tells the helper how many rows this page added; pages of 10, 10 and 5 end on the
                // 5, being fewer than the limit, so no fourth page is asked for.
                utils.notifyDataSetChanged(bean.getResults().size(), false);
            }
        };
        list.setLoadingListener(new MyRecyclerView.LoadingListener() {
            // A refresh starts again at page 1 and clears the rows first, so reloaded rows are not
            // added twice; load-more raises the page before asking.
            @Override public void onRefresh() { page[0] = 1; adapter.rows.clear(); NetWorks.getGirls("福利", utils.getLimit(), page[0], onPage); }
            @Override public void onLoadMore() { NetWorks.getGirls("福利", utils.getLimit(), ++page[0], onPage); }
        });
        // setRefreshing(true) is expected to start onRefresh here, as the first page arrives
        // without a pull.
        swipe.setRefreshing(true);
        phone.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the spinner goes after 500 ms
        assertEquals(10, adapter.rows.size());
        assertFalse(swipe.isRefreshing());
        phone.scroll(list);
        assertEquals(20, adapter.rows.size());
        phone.scroll(list);
        assertEquals(25, adapter.rows.size());
        phone.scroll(list);
        // page stays at 3, so the scroll after the short page made no request.
        assertEquals(3, page[0]);
        assertTrue(phone.texts(), phone.texts().contains("没有更多了"));

        // Asks for refreshing to start after 300 ms.
        swipe.setRefreshing(true, 300);
        swipe.setRefreshing(false); // newer than the delayed change, so it stands
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(swipe.isRefreshing());
        assertEquals(3, page[0]);
    }

    /**
     * Shows one TextView per string in rows, each 120 px high.
     */
    private static class Rows extends MyBaseAdapter {
        final List<String> rows = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
            TextView row = new TextView(parent.getContext());
            row.setHeight(120);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(rows.get(position));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * Opens the calculator from the jisuanqi entry of the start screen and fails with the screen's
     * contents if it does not open.
     */
    private static Phone calculator() {
        Phone phone = Phone.start();
        phone.tap("jisuanqi");
        assertTrue(phone.screen(), phone.front() instanceof MortgageCalculationAct);
        return phone;
    }

    /** The rates as the backend serves them to anyone who asks. */
    private static RateBean.DataBean backendRate() throws Exception {
        // The jingjiren.baseUrl property must end with a slash, since the path is appended as it
        // stands.
        URL url = new URL(System.getProperty("jingjiren.baseUrl") + "app/system/rate");
        // try-with-resources closes the stream even when Gson fails to parse.
        try (InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8")) {
            return new Gson().fromJson(in, RateBean.class).getData();
        }
    }

    /** Opens a wheel and confirms the option at index. */
    private static void pick(Phone phone, String row, int index) {
        phone.tap(row);
        ((NumberPicker) phone.find("wheel_picker")).setValue(index);
        phone.tap("wheel_sure");
    }

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    private static void assertShown(Phone phone, String id, double expected) {
        // The 0.005 tolerance lets a figure shown to two decimals pass; an empty field throws
        // NumberFormatException instead of failing the assertion.
        assertEquals(id, expected, Double.parseDouble(text(phone, id)), 0.005);
    }
}
