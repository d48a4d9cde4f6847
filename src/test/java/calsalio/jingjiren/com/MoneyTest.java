/*
 * Robolectric tests that drive the app through Phone as a user would, each starting a fresh Phone
 * so no screen state carries over. Most tests log in through LoginSteps, which registers the
 * number as a broker on the backend before typing the code the backend sent. Tests that change
 * data (collections, company binding) each use their own unused number, so their saved state
 * cannot reach another test, while the read-only tests share the seeded broker. Each action is
 * checked by the toast it raised, the activity now in front, or the texts on screen.
 */
package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import calsalio.jingjiren.backend.BackendServer;
import calsalio.jingjiren.com.activity.CollectionActivity;
import calsalio.jingjiren.com.activity.MyCompanyAct;
import calsalio.jingjiren.com.activity.PutongNotice;
import calsalio.jingjiren.com.activity.QiYeYongJingAct;
import calsalio.jingjiren.com.activity.RoomDetailsActivity;

/**
 * Collections, commissions, company and notices, reached from the me tab as the app
 * does, against the backend stand-in. 15800000001 is the backend's seeded broker with history
 * (clients 李明 settled, 王芳 pending, 赵强 invalid; three notices); QY8888 its seeded company.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    @Test
    public void aCollectedPropertyIsListedOpensItsDetailsAndCanBeDeleted() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800011001");
        phone.tap("rd_analysis").tap("湘湖壹号").tap("star_button");
        // Phone.toast() returns null unless a new toast came since the last call, so this also
        // proves the star tap itself raised it.
        assertEquals("收藏成功", phone.toast());
        // Back closes the property details, returning to the main screen, where the me tab leads
        // to the collections.
        phone.back().tap("rd_me").tap("my_collect_lay");
        assertTrue(phone.front() instanceof CollectionActivity);
        assertTrue(phone.texts(), phone.texts().contains("湘湖壹号"));

        phone.tap("湘湖壹号");
        assertTrue(phone.front() instanceof RoomDetailsActivity);
        assertTrue(phone.texts().contains("湘湖壹号"));
        // The delete button is found by its text, taking the first visible match in view-tree
        // order.
        phone.back().tap("删除");
        assertEquals("取消收藏成功", phone.toast());
        assertFalse(phone.texts().contains("湘湖壹号"));
        // Reopening the list makes the app load it again, so the entry must be gone from the
        // backend too, not just from the old list.
        phone.back().tap("my_collect_lay");
        assertFalse(phone.texts().contains("湘湖壹号"));
    }

    @Test
    public void clearingTheCollectionsEmptiesTheList() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800011002");
        // Each back closes a property's details so the analysis list is in front again for the
        // next tap.
        phone.tap("rd_analysis").tap("湘湖壹号").tap("star_button").back();
        phone.tap("西溪云庐").tap("star_button").back();
        phone.tap("rd_me").tap("my_collect_lay");
        assertTrue(phone.texts().contains("西溪云庐") && phone.texts().contains("湘湖壹号"));
        phone.tap("清空");
        assertFalse(phone.texts().contains("西溪云庐"));
        phone.back().tap("my_collect_lay");
        assertFalse(phone.texts(), phone.texts().contains("西溪云庐") || phone.texts().contains("湘湖壹号"));
    }

    @Test
    public void pendingAndSettledCommissionsAreListedWithTheTotal() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "15800000001");
        phone.tap("my_yongjin_lay");
        // The total is 42000.00: only 李明's settled commission, not 王芳's pending 4000.00 or
        // anything for 赵强.
        assertEquals("42000.00", text(phone, "all_in_value"));
        String pending = phone.texts();
        assertTrue(pending, pending.contains("王芳") && pending.contains("+￥4000.00"));
        assertFalse(pending.contains("李明") || pending.contains("赵强"));

        phone.tap("payed_raido");
        String settled = phone.texts();
        assertTrue(settled, settled.contains("李明") && settled.contains("已结佣") && settled.contains("+￥42000.00"));
        assertFalse(settled.contains("王芳") || settled.contains("赵强"));
    }

    @Test
    public void aBrokerBindsACompanySeesItsCommissionsCallsThePrincipalAndUnbinds() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800011003");
        phone.tap("drawableSwitch_choose").type("input_bianm", "QY8888").tap("tijiao");
        assertEquals("绑定成功", phone.toast());

        // a company broker's commission row opens the company's commissions, of every broker in it
        phone.tap("qiye_yongjin_lay");
        assertTrue(phone.front() instanceof QiYeYongJingAct);
        assertTrue(phone.texts(), phone.texts().contains("孙丽") && phone.texts().contains("钱企业·企业经纪人"));

        phone.back().tap("wo_qiye_lay");
        assertTrue(phone.front() instanceof MyCompanyAct);
        assertTrue(phone.texts().contains("杭州安家房产经纪有限公司"));
        phone.tap("phone");
        // Without the call permission the first tap only asks for it, and the request is the
        // newest intent sent outside the app.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", phone.outside.get(phone.outside.size() - 1).getAction());
        // Granting replays the permission result to MyCompanyAct, so the second tap can place the
        // call.
        phone.allow().tap("phone");
        Intent call = phone.outside.get(phone.outside.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        phone.tap("解绑");
        assertEquals("解绑成功", phone.toast());
        assertFalse(phone.texts().contains("杭州安家房产经纪有限公司"));
        phone.back();
        // Once unbound, the me tab shows the broker's own commission row and no company one.
        assertTrue(phone.screen(), phone.texts().contains("我的佣金") && !phone.texts().contains("企业佣金"));
    }

    @Test
    public void anUnknownCompanyCodeIsRefusedAndTheBrokerStaysAlone() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800011004");
        phone.tap("drawableSwitch_choose").type("input_bianm", "QY0000").tap("tijiao");
        assertEquals("企业编码不存在", phone.toast());
        // The company row appears only after a successful binding.
        assertFalse(phone.texts().contains("我的企业"));
    }

    @Test
    public void noticesAreListedByCategoryAndTheSystemOnes() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "15800000001");
        phone.tap("my_notice_lay");
        String all = phone.texts();
        assertTrue(all, all.contains("推荐成功") && all.contains("无效推荐") && all.contains("成交通知"));

        // The category picker opens over the list, and its entry is tapped by text.
        phone.tap("choose_down_lay").tap("成交通知");
        String deals = phone.texts();
        assertTrue(deals, deals.contains("您推荐的客户李明已成交，佣金已结算。"));
        assertFalse(deals.contains("推荐成功") || deals.contains("无效推荐"));

        phone.tap("choose_system_notice_lay");
        assertTrue(phone.texts().contains("系统升级通知"));
        assertFalse(phone.texts().contains("您推荐的客户李明已成交，佣金已结算。"));
    }

    @Test
    public void aPlainUserSeesTheSystemNotices() {
        Phone phone = Phone.start();
        String number = "13800011005";
        // Logged in by hand instead of through LoginSteps, which would add the number as a broker;
        // unknown to the backend, it stays a plain user, so the notices open PutongNotice.
        phone.tap("rd_me").type("login_phone", number).tap("get_msg_code");
        phone.type("login_code", BackendServer.lastCode(number)).tap("login_btn");
        phone.tap("my_notice_lay");
        assertTrue(phone.front() instanceof PutongNotice);
        assertTrue(phone.texts(), phone.texts().contains("系统升级通知") && phone.texts().contains("佣金结算规则调整"));
    }

    /**
     * Throws AssertionError when no view has this id or text, and ClassCastException when the view
     * found is not a TextView.
     */
    private static String text(Phone phone, String id) {
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }
}
