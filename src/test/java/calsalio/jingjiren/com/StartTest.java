/*
 * Robolectric tests that drive the app through Phone, which starts it at MainActivity and acts on
 * views found by id name or by visible text, much as a user would. After each step a test checks
 * the activity in front, its intent extras, the texts on screen or the last toast. The expected
 * names, ticker line and commission range must match the data the backend answers with, so
 * changing that data means changing these strings. Each test starts its own Phone, except the
 * stored-list test, which uses StorageListSPUtils directly.
 */
package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import calsalio.jingjiren.com.activity.BannerHtmlAct;
import calsalio.jingjiren.com.activity.ChooseCityActivity;
import calsalio.jingjiren.com.activity.InformationActivity;
import calsalio.jingjiren.com.activity.InformationContentAct;
import calsalio.jingjiren.com.activity.LoginActivity;
import calsalio.jingjiren.com.activity.MortgageCalculationAct;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;
import calsalio.jingjiren.com.activity.SearchBulidingActivity;
import calsalio.jingjiren.com.network.StorageListSPUtils;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Home first; customer and me tabs ask for a login, the property tab does not; calculator; back. */
    @Test
    public void startsOnHomeAndGatesTheCustomerAndMeTabs() {
        Phone phone = Phone.start();
        assertTrue(phone.front() instanceof MainActivity);
        // Before any tap the home tab is showing, and its hot-properties heading is one of the
        // on-screen texts.
        assertTrue(phone.texts().contains("热门楼盘"));

        phone.tap("rd_finance");
        // The tag extra tells which tab sent the user to LoginActivity: "cst" for the customer tab
        // and "my" for the me tab.
        assertLogin(phone, "cst");
        // back_lay on the login screen goes back to MainActivity, so the next tab can be tried
        // from there.
        phone.tap("back_lay");
        phone.tap("rd_me");
        assertLogin(phone, "my");
        phone.tap("back_lay");
        phone.tap("rd_educationadmin");
        assertTrue(phone.front() instanceof MainActivity);
        phone.tap("rd_analysis").tap("rd_educationadmin"); // the home tab stays hidden under it
        // isShown is false when the view or any of its ancestors is hidden, so this checks that
        // the home list is really out of sight.
        assertFalse(phone.front().findViewById(R.id.home_list_swp).isShown());

        phone.tap("jisuanqi");
        assertTrue(phone.front() instanceof MortgageCalculationAct);
        phone.back();
        assertTrue(phone.front() instanceof MainActivity);
        phone.back(); // only the first press: a second one ends the JVM
        // The first back press only shows this toast and keeps MainActivity in front.
        assertEquals("再点击一下，退出应用", phone.toast());
        assertTrue(phone.front() instanceof MainActivity);
    }

    /** A logged-in broker passes the gate and sees the free broker's commission. */
    @Test
    public void loggedInBrokerPassesTheGateAndSeesCommission() {
        Phone phone = Phone.start();
        // Signed out, the property tab offers contact with an adviser but no button for
        // recommending a customer.
        assertTrue(phone.texts().contains("联系置业顾问"));
        assertFalse(phone.texts().contains("推荐客户"));
        // After logging in as the broker with this phone number, the customer tab below no longer
        // sends the user to LoginActivity.
        LoginSteps.login(phone, "13800007101");
        phone.tap("rd_finance");
        assertTrue(phone.front() instanceof MainActivity);
        phone.tap("rd_analysis");
        String texts = phone.texts();
        // All on-screen texts are passed as the failure message, so a miss shows what was on
        // screen instead.
        assertTrue(texts, texts.contains("佣金:3000-5000/元"));
        assertTrue(texts, texts.contains("推荐客户"));
    }

    /** Ticker, banners and hot properties from the backend; ticker -> articles -> article page. */
    @Test
    public void homeShowsTickerBannersAndHotProperties() {
        Phone phone = Phone.start();
        String texts = phone.texts();
        assertTrue(texts, texts.contains("杭州楼市年末成交回暖，新房认购量环比上涨"));
        assertTrue(texts, texts.contains("西溪云庐") && texts.contains("陆家嘴滨江壹号"));
        assertFalse(texts, texts.contains("未来科技城·翡翠湾")); // not hot
        // The ticker view holds one TextView per line, and the first line must use the text_gray
        // colour.
        TextView line = (TextView) ((ViewGroup) phone.find("text")).getChildAt(0);
        assertEquals(phone.front().getResources().getColor(R.color.text_gray), line.getCurrentTextColor());

        // Banner pages 0, 1 and 2 lead to a property, a web page and nowhere; each is checked and
        // followed by back.
        tapBanner(phone, 1);
        assertTrue(phone.front() instanceof BannerHtmlAct);
        assertTrue(phone.front().getIntent().getStringExtra("bannerUrl").endsWith("/page/activity.html"));
        phone.back();
        tapBanner(phone, 0);
        assertTrue(phone.front() instanceof RoomDetailsActivity);
        assertEquals("1", phone.front().getIntent().getStringExtra("id"));
        phone.back();
        tapBanner(phone, 2);
        // A banner with nothing to open shows a toast and leaves MainActivity in front.
        assertEquals("无跳转内容", phone.toast());
        assertTrue(phone.front() instanceof MainActivity);

        phone.tap("text");
        assertTrue(phone.front() instanceof InformationActivity);
        phone.tap("房贷利率再下调，首套房商贷利率降至4.9%");
        assertTrue(phone.front() instanceof InformationContentAct);
        // The id extra of an article page holds the article's page address, not a number.
        assertTrue(phone.front().getIntent().getStringExtra("id").contains("/page/"));
        // back_lay, not the system back, is what returns from the article to the list.
        phone.tap("back_lay");
        assertTrue(phone.front() instanceof InformationActivity);
    }

    /** The chosen city filters the list and is kept; 全国 lifts the filter. */
    @Test
    public void cityChoiceChangesTheList() {
        Phone phone = Phone.start();
        phone.tap("local_city");
        assertTrue(phone.front() instanceof ChooseCityActivity);
        phone.tap("南京");
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("南京", ((TextView) phone.find("local_city")).getText().toString());
        String texts = phone.texts();
        assertTrue(texts, texts.contains("河西紫金府"));
        // With 南京 chosen, a Hangzhou property drops out of the list.
        assertFalse(texts, texts.contains("西溪云庐"));

        phone.tap("search_text");
        // The city label still reads 南京 once the search screen is open.
        assertEquals("南京", ((TextView) phone.find("local_city")).getText().toString());
        phone.tap("cancle");

        phone.tap("local_city");
        // on_city picks 全国, which clears the city filter, so the Hangzhou property comes back.
        phone.tap("on_city");
        assertEquals("全国", ((TextView) phone.find("local_city")).getText().toString());
        assertTrue(phone.texts().contains("西溪云庐"));
    }

    /** A search lists the match and is kept in the history shown on the next visit. */
    @Test
    public void searchKeepsHistory() {
        Phone phone = Phone.start();
        phone.tap("search_text");
        assertTrue(phone.front() instanceof SearchBulidingActivity);
        phone.type("building_search_edit", "湘").type("building_search_edit", "湘湖"); // one entry
        assertTrue(phone.texts().contains("湘湖壹号"));
        phone.type("building_search_edit", "火星");
        // A search with no match shows both a toast and the nodata_text message, which names the
        // search term.
        assertEquals("暂无楼盘", phone.toast());
        assertEquals("没有查到与火星相关的结果", ((TextView) phone.find("nodata_text")).getText().toString());
        phone.tap("cancle");

        phone.tap("search_text");
        ViewGroup history = (ViewGroup) phone.find("search_history_fl");
        // The history has exactly two chips, the newest first: 火星 comes before 湘湖, and the shorter
        // 湘 typed on the way is not among them.
        assertEquals(2, history.getChildCount());
        assertEquals("火星", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("湘湖", ((TextView) history.getChildAt(1)).getText().toString());
        // Tapping a history chip runs that search again.
        phone.tap("湘湖");
        assertTrue(phone.texts().contains("湘湖壹号"));

        phone.type("building_search_edit", "  ");
        // showedToast matches any toast shown during the test, not only the last one.
        assertTrue(ShadowToast.showedToast(phone.front().getString(R.string.app_search_input_empty)));
    }

    /** Each stored list keeps to its own file and tag, as the two search histories need. */
    @Test
    public void storedListsKeepToTheirOwnFileAndTag() {
        StorageListSPUtils houses = new StorageListSPUtils(RuntimeEnvironment.getApplication(), "houses");
        StorageListSPUtils customers = new StorageListSPUtils(RuntimeEnvironment.getApplication(), "customers");
        // Saving under tag "b" must leave tag "a" of the same file as it was.
        houses.saveDataList("a", Arrays.asList("湘湖"));
        houses.saveDataList("b", Arrays.asList("火星"));
        assertEquals(Arrays.asList("湘湖"), houses.loadDataList("a"));
        // A second file, given another name, has nothing under the same tag.
        assertTrue(customers.loadDataList("a").isEmpty());
    }

    /** A push while MainActivity is in front shows as a toast; not while another screen is. */
    @Test
    public void pushShowsAsToastOnlyWhileMainIsInFront() {
        Phone phone = Phone.start();
        // The message goes to the application context; settle() then lets the queued work run
        // before the toast is read.
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "客户已到访", "{\"id\":\"7\"}");
        phone.settle();
        // The toast has one line for the message and one for the extras.
        assertEquals("message : 客户已到访\nextras : {\"id\":\"7\"}\n", phone.toast());
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "无附加", "");
        phone.settle();
        // With empty extras, the extras line is left out.
        assertEquals("message : 无附加\n", phone.toast());

        phone.tap("jisuanqi");
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "不在前台", "");
        phone.settle();
        // With the calculator in front, the same kind of push shows no toast.
        assertNull(phone.toast());
    }

    private static void assertLogin(Phone phone, String tag) {
        // The screen dump is the failure message, so a wrong screen shows what was there.
        assertTrue(phone.screen(), phone.front() instanceof LoginActivity);
        assertEquals(tag, phone.front().getIntent().getStringExtra("tag"));
    }

    /** Taps the picture of one banner page (the pager holds the pages next to the shown one). */
    private static void tapBanner(Phone phone, int page) {
        // The banner view's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) phone.find("banner")).getChildAt(0);
        // The page is changed without a smooth scroll. The pager keeps only pages near the current
        // one as children, and their child order does not follow page order.
        pager.setCurrentItem(page, false);
        try {
            // ViewPager.LayoutParams keeps each child's page index in a field that is not public,
            // so it is read by reflection to find the child showing the wanted page.
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (position.getInt(pager.getChildAt(i).getLayoutParams()) == page) {
                    phone.tap(pager.getChildAt(i));
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            // A failure to reach the field is turned into a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
        // None of the children the pager holds is the asked page.
        throw new AssertionError("no banner page " + page);
    }
}
