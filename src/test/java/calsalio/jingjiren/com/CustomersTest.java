/*
 * Tests customers end to end under Robolectric: each test logs in with LoginSteps.login,
 * recommends customers through fill and recommend from the first hot property's 推荐客户 form on the
 * home tab, then checks the customers tab, search, a customer's details, the kept draft and the
 * broker's advisers. Views are reached by id name or shown text through Phone. Intents sent
 * outside the app gather in phone.outside, and last reads the newest one; phone.allow answers a
 * permission request with a grant.
 */
package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calsalio.jingjiren.com.activity.ContactHomeBuyers;
import calsalio.jingjiren.com.activity.CustomernDeailAct;
import calsalio.jingjiren.com.activity.MyBuyersActivity;
import calsalio.jingjiren.com.activity.RecommendedCustomers;
import calsalio.jingjiren.com.activity.SearchCustomerAct;

/**
 * The customers tab, recommending a customer and the broker's advisers, from MainActivity,
 * logged in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /** From the home tab: opens the form of the first hot property and fills it. */
    private static void fill(Phone phone, String name, String number) {
        // The form opens from the home tab, so fill works from any tab of MainActivity.
        phone.tap("rd_analysis");
        phone.tap("推荐客户");
        assertTrue(phone.screen(), phone.front() instanceof RecommendedCustomers);
        phone.type("name_txt_value", name);
        phone.type("phone_txt_value", number);
        phone.tap("man");
        phone.tap("choose_check_time");
        // choose_check_time opens a time picker and 确定 confirms its shown value.
        phone.tap("确定");
        // An adviser is picked only when the form left the field empty.
        if (((TextView) phone.find("guwen_txt_value")).getText().length() == 0) {
            phone.tap("guwen_xuanz");
            phone.tap("陈置业");
        }
    }

    private static void recommend(Phone phone, String name, String number) {
        fill(phone, name, number);
        // A successful recommendation is expected to return to MainActivity.
        phone.tap("recomm_btn");
        assertTrue(phone.screen(), phone.front() instanceof MainActivity);
    }

    private static Intent last(Phone phone) {
        // The newest intent sent outside the app; throws IndexOutOfBoundsException when none was
        // sent.
        return phone.outside.get(phone.outside.size() - 1);
    }

    @Test
    public void twoRecommendedCustomersShowGroupedByPinyinOnTheTab() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800010001");
        recommend(phone, "张三", "13900010001");
        recommend(phone, "李四", "13900010002");
        phone.tap("rd_finance");
        String texts = phone.texts();
        // Rows group under the first letter of the pinyin, so 李四 under L comes before 张三 under Z.
        assertTrue(texts, texts.contains("\nL\n李四\nZ\n张三\n"));
        // a row tapped while a pull reloads the list opens that row's customer
        Fragment tab = ((FragmentActivity) phone.front()).getSupportFragmentManager()
                .findFragmentByTag("mFinanceFragment");
        ((SwipeRefreshLayout.OnRefreshListener) tab).onRefresh();
        // The first child of the list is tapped while the reload started by onRefresh is under
        // way.
        phone.tap(((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getChildAt(0));
        assertEquals("李四", phone.front().getIntent().getStringExtra("name"));
    }

    @Test
    public void searchFindsTheCustomerShowsItsStepsAndKeepsTheHistory() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800010002");
        recommend(phone, "王五", "13900010003");
        phone.tap("rd_finance").tap("customer_search");
        // Typing 王 and then 王五 searches as the text changes; only the full name must leave one
        // row.
        phone.type("building_search_edit", "王");
        phone.type("building_search_edit", "王五");
        RecyclerView found = (RecyclerView) phone.find("recyclerView");
        assertEquals(phone.texts(), 1, found.getAdapter().getItemCount());

        phone.tap(found.getChildAt(0));
        assertTrue(phone.front() instanceof CustomernDeailAct);
        TextView step = (TextView) phone.find("tuij_text");
        // The current step is drawn in the opaque colour 0xFF3F7CF6.
        assertEquals(0xFF3F7CF6, step.getCurrentTextColor());
        phone.tap("phone_call");
        // Without the call permission the first tap asks for it instead of calling.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", last(phone).getAction());
        // once allowed, the details close (the app's own answer); opened again, the call goes out
        phone.allow();
        assertTrue(phone.front() instanceof CustomernDeailAct);
        phone.tap("phone_call");
        assertEquals(Intent.ACTION_CALL, last(phone).getAction());
        assertEquals("tel:13900010003", last(phone).getDataString());

        // back leaves the details, canle closes the search and customer_search opens it again, now
        // listing 王五 under the history.
        phone.back().tap("canle").tap("customer_search");
        String texts = phone.texts();
        assertTrue(texts, texts.contains("搜索历史") && texts.contains("\n王五\n"));
    }

    @Test
    public void anEmptyFormIsRefusedAndTheBackendsRefusalIsShown() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800010003");
        phone.tap("rd_analysis").tap("推荐客户");
        phone.tap("recomm_btn");
        assertEquals("请输入客户姓名", phone.toast());
        phone.type("name_txt_value", "赵六").tap("recomm_btn");
        assertEquals("请输入客户电话", phone.toast());
        phone.back();
        assertTrue(phone.front() instanceof MainActivity);

        // The same customer is recommended twice for the same property: the first succeeds, the
        // second gets the backend's refusal, shown on the page and as a toast.
        recommend(phone, "赵六", "13900010004");
        fill(phone, "赵六", "13900010004");
        phone.tap("recomm_btn");
        assertTrue(phone.texts(), phone.texts().contains("推荐失败"));
        assertEquals("该客户已推荐过此楼盘", phone.toast());
        // back leaves the refusal, and back_lay on the form asks whether to give up before
        // closing.
        phone.back().tap("back_lay");
        assertTrue(phone.texts(), phone.texts().contains("是否放弃本次推荐？"));
        phone.tap("give_up");
        assertTrue(phone.front() instanceof MainActivity);
    }

    @Test
    public void aCustomerChosenFromTheTabFillsTheKeptDraft() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800010005");
        recommend(phone, "孙七", "13900010005");
        phone.tap("rd_analysis").tap("推荐客户");
        // A draft is filled without name or phone: message, sex and time.
        phone.type("messg_text", "周末看房").tap("man").tap("choose_check_time").tap("确定");
        // phone opens ContactHomeBuyers from the adviser picker, which asks for a permission.
        phone.tap("guwen_xuanz").tap("phone");
        phone.allow(); // the advisers stay, to be called or chosen
        assertTrue(phone.front() instanceof ContactHomeBuyers);
        // choose_man takes 陈置业 back into the draft and returns to MainActivity.
        phone.tap("陈置业").tap("choose_man");
        assertTrue(phone.front() instanceof MainActivity);
        // Tapping the customer on the tab reopens the form with that customer's phone and the
        // draft's message.
        phone.tap("孙七");
        assertTrue(phone.front() instanceof RecommendedCustomers);
        assertEquals("13900010005", ((TextView) phone.find("phone_txt_value")).getText().toString());
        assertEquals("周末看房", ((TextView) phone.find("messg_text")).getText().toString());

        // the kept sex and hand-picked adviser go with the recommendation
        phone.type("name_txt_value", "周八").type("phone_txt_value", "13900010006").tap("recomm_btn");
        // The toast is the failure message if the form stays open.
        assertTrue(phone.toast(), phone.front() instanceof MainActivity);
        phone.tap("周八");
        assertTrue(phone.front() instanceof CustomernDeailAct);
        assertTrue(phone.texts(), phone.texts().contains("置业顾问:陈置业"));
    }

    @Test
    public void anAdviserIsBoundByCodeAndUnbound() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800010004");
        phone.tap("my_guewn_lay");
        assertTrue(phone.screen(), phone.front() instanceof MyBuyersActivity);
        // right_text opens the binding dialog; GW0000 is unknown to the backend and GW2001 binds
        // 周顾问.
        phone.tap("right_text").type("phone_code_txt", "GW0000").tap("sure");
        assertEquals("顾问代码不存在", phone.toast());
        phone.tap("right_text").type("phone_code_txt", "GW2001").tap("sure");
        assertEquals("绑定成功", phone.toast());
        assertTrue(phone.texts(), phone.texts().contains("周顾问"));
        // Unbinding removes the adviser from the list at once.
        phone.tap("delete_button");
        assertEquals("解绑成功", phone.toast());
        assertFalse(phone.texts(), phone.texts().contains("周顾问"));
    }
}
