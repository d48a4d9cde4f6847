package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calsalio.jingjiren.com.activity.BulidingMsgActivity;
import calsalio.jingjiren.com.activity.HouseBannerShowAct;
import calsalio.jingjiren.com.activity.HouseTypeMgsActivity;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;
import calsalio.jingjiren.com.adapter.TypeBannerAdater;
import calsalio.jingjiren.com.tool.HorizontalListView;

/**
 * Houses: the property list tab with its filters and paging, and a property's
 * details with collecting, from the start against the backend stand-in. The stand-in holds
 * 12 properties, so the list (pages of 10) has two pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HousesTest {

    @Test
    public void filtersCutTheListAndPagingAddsAPage() {
        Phone phone = houses();
        assertEquals(10, rows(phone));
        phone.scroll("house_list");
        assertEquals(12, rows(phone));
        phone.scroll("house_list");
        assertEquals(12, rows(phone));
        assertEquals("到底了，亲", phone.toast());

        area(phone, "工业园区");
        assertEquals("工业园区", text(phone, "other_select_eare"));
        assertEquals(2, rows(phone));
        phone.tap("other_select_price").type("low_price", "400").type("hight_price", "1000").tap("sure_btn");
        assertEquals(1, rows(phone));
        assertTrue(phone.texts(), phone.texts().contains("金鸡湖畔花园"));
    }

    @Test
    public void detailsShowTheBackendPropertyAndCollectTogglesIt() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800008801");
        phone.tap("rd_educationadmin").tap("西溪云庐");
        assertTrue(phone.front() instanceof RoomDetailsActivity);
        String texts = phone.texts();
        assertTrue(texts, texts.contains("楼盘地址:杭州市西湖区文二西路588号"));
        assertTrue(texts, texts.contains("平均价格:45000元/㎡"));
        assertTrue(texts, texts.contains("主力户型(2)"));
        assertTrue(texts, texts.contains("推荐客户"));
        assertFalse(phone.find("star_button").isSelected());

        phone.tap("star_button");
        assertTrue(reopened(phone).find("star_button").isSelected());
        phone.tap("star_button");
        assertFalse(reopened(phone).find("star_button").isSelected());
    }

    @Test
    public void collectingWithoutLoginOpensLogin() {
        Phone phone = houses();
        phone.tap("西溪云庐").tap("star_button");
        assertEquals("LoginActivity", phone.front().getClass().getSimpleName());
    }

    @Test
    public void roomAndAcreageFiltersApplyOnConfirmAndCombine() {
        Phone phone = houses();
        phone.tap("other_select_building").tap("五室");
        assertEquals(10, rows(phone));
        phone.tap("sure_building");
        assertEquals(1, rows(phone));
        assertTrue(phone.texts(), phone.texts().contains("陆家嘴滨江壹号"));

        // the acreage range is sent with the room count still set: 50㎡以下 meets no property
        phone.tap("other_select_more").tap("50㎡以下").tap("sure_more");
        assertEquals(0, rows(phone));
        assertEquals("无数据", phone.toast());
    }

    @Test
    public void priceListSendsItsRangeAndShowsTotalPrices() {
        Phone phone = houses();
        area(phone, "姑苏区");
        assertEquals(2, rows(phone));
        assertTrue(phone.texts(), phone.texts().contains("36000元/㎡"));

        // 200万以上 is 200 to 1000: 石湖山水苑 (180-300万) and 平江古韵 (260-480万) both reach it
        choose(phone, "other_select_price", "choose_price_listview", "200万以上");
        assertEquals(2, rows(phone));
        assertTrue(phone.texts(), phone.texts().contains("总价260-480/万"));
        phone.tap("other_select_price").tap("100-150");
        assertEquals(0, rows(phone));
        phone.tap("other_select_price").tap("不限");
        assertEquals(2, rows(phone));
    }

    @Test
    public void pullToRefreshClearsEveryFilter() {
        Phone phone = houses();
        area(phone, "姑苏区");
        phone.tap("other_select_building").tap("二室").tap("sure_building");
        assertEquals(1, rows(phone));

        phone.pull("house_swipe");
        assertEquals("区域", text(phone, "other_select_eare"));
        assertEquals(10, rows(phone));
    }

    @Test
    public void bannersAndLinksOfTheDetailsOpenTheirScreens() {
        Phone phone = houses();
        phone.tap("西溪云庐");
        phone.tap(firstPage(phone));
        assertTrue(phone.front() instanceof HouseBannerShowAct);
        phone.back().tap("more_txt");
        assertTrue(phone.front() instanceof BulidingMsgActivity);
        assertTrue(phone.texts(), phone.texts().contains("400-800-1001"));
        phone.back().tap("3室2厅2卫");
        assertTrue(phone.front() instanceof HouseTypeMgsActivity);
        phone.tap(firstPage(phone));
        assertTrue(((HorizontalListView) phone.find("horizontal_list")).getAdapter() instanceof TypeBannerAdater);
    }

    /** An empty status of a house-type tab leaves no row of the tab before it to tap. */
    @Test
    public void houseTypesOfAnEmptyTabShowNoRows() {
        Phone phone = houses();
        phone.tap("西溪云庐").tap("house_type_more");
        RecyclerView types = (RecyclerView) phone.find("classify_fragment_list");
        assertEquals(1, types.getAdapter().getItemCount()); // 待售: 4室2厅3卫
        phone.tap("在售(2)").tap("待售(1)"); // the row that showed 刚需 and 热销 shows 改善 alone
        assertNull(phone.find("classify_fragment_lay_requre2").getBackground());
        phone.tap("三室");
        assertEquals("无数据", phone.toast());
        assertEquals(0, types.getAdapter().getItemCount());
    }

    /** A company broker sees a partner property's company commission and its surroundings. */
    @Test
    public void aCompanyBrokerSeesThePartnerCommissionAndTheSurroundings() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "15800000002");
        phone.tap("rd_analysis").tap("西溪云庐");
        assertEquals("推荐客户", text(phone, "contact_home_buyers"));
        assertTrue(phone.texts(), phone.texts().contains("地铁2号线500米"));
    }

    private static Phone houses() {
        Phone phone = Phone.start();
        phone.tap("rd_educationadmin");
        return phone;
    }

    private static int rows(Phone phone) {
        return ((RecyclerView) phone.front().findViewById(R.id.house_list)).getAdapter().getItemCount();
    }

    /** Opens the area filter and taps one of the last districts (苏州's). */
    private static void area(Phone phone, String district) {
        choose(phone, "other_select_eare", "choose_eare_listview", district);
    }

    /** Opens a filter tab and taps a row of its list, scrolled down to the last rows when needed. */
    private static void choose(Phone phone, String tab, String listId, String row) {
        phone.tap(tab);
        if (!phone.texts().contains(row + "\n")) {
            phone.scroll(listId);
        }
        phone.tap(row);
    }

    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The first picture of the banner on the screen in front. */
    private static View firstPage(Phone phone) {
        ViewGroup banner = (ViewGroup) phone.find("banner");
        return ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
    }

    /** Leaves the details and opens them again, so they show what the backend now holds. */
    private static Phone reopened(Phone phone) {
        phone.back();
        phone.tap("西溪云庐");
        return phone;
    }
}
