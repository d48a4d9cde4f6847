/*
 * Drives the app under Robolectric through the Phone helper: each test starts at MainActivity with
 * Phone.start, taps and types into views by id name or shown text, and checks the toast, the
 * activity in front and the text of views. Logging in goes either through LoginSteps.login or by
 * hand, reading the code BackendServer issued for a number with lastCode after get_msg_code is
 * tapped. BackendServer.addBroker seeds a broker before its login. A login is judged stored when
 * the "loginBean" preference, read by loginBean, holds the phone number, and judged absent when it
 * is empty or lacks it. Each test uses a phone number no other test here uses.
 */
package calsalio.jingjiren.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import calsalio.jingjiren.backend.BackendServer;
import calsalio.jingjiren.com.activity.AboutActivity;
import calsalio.jingjiren.com.activity.AgentReigstActivity;
import calsalio.jingjiren.com.activity.AgreementActivity;
import calsalio.jingjiren.com.activity.BusinessRegistActivity;
import calsalio.jingjiren.com.activity.EditManMsg;
import calsalio.jingjiren.com.activity.HouseBannerShowAct;
import calsalio.jingjiren.com.activity.LoginActivity;
import calsalio.jingjiren.com.activity.MyCertification;
import calsalio.jingjiren.com.activity.PersonSetting;
import calsalio.jingjiren.com.activity.RegistActivity;
import calsalio.jingjiren.com.tool.DrawableSwitch;
import calsalio.jingjiren.com.tool.LoginSPUtil;

/**
 * Account: login, the me tab, profile, certification, logout and registration, from
 * MainActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Casts the view found by id to TextView, so an id naming a view of another kind fails with
     * ClassCastException rather than an assertion.
     */
    private static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Reads the stored login through LoginSPUtil with "" as the default, so a phone that never
     * logged in gives an empty string, which the refused-login test asserts.
     */
    private static String loginBean() {
        return (String) LoginSPUtil.get(RuntimeEnvironment.getApplication(), "loginBean", "");
    }

    /**
     * Taps the add view and then its pop_file entry, then has the Phone answer the picture request
     * with a photo; the form's later checks see that side as uploaded.
     */
    private static void pickPhoto(Phone phone, String addView) throws Exception {
        phone.tap(addView).tap("pop_file");
        phone.pickPhoto();
    }

    @Test
    public void loginWithTheIssuedCodeShowsTheUserOnTheMeTab() {
        Phone phone = Phone.start();
        // LoginSteps.login is expected to end on the me tab, which the checked rd_me button and
        // the shown name confirm.
        LoginSteps.login(phone, "13800009001", "王小明");
        assertTrue(((RadioButton) phone.find("rd_me")).isChecked());
        assertEquals("王小明", text(phone, "name"));
        assertTrue(loginBean().contains("13800009001"));
    }

    @Test
    public void pullingTheMeTabDownShowsTheBrokersCounts() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "15800000001");
        // A pull on swipe_my reloads the counts; broker 15800000001 is expected to carry 3, 1 and
        // 1 in the backend.
        phone.pull("swipe_my");
        assertEquals("3", text(phone, "tuij_kehu_vlaue"));
        assertEquals("1", text(phone, "chengjiao_kehu_vlaue"));
        assertEquals("1", text(phone, "taoshu_vlaue"));
    }

    @Test
    public void loginRefusesAnEmptyFieldAndAWrongCode() {
        Phone phone = Phone.start();
        // The number is registered first, so the only thing wrong in the last attempt is the code.
        BackendServer.addBroker("13800009002", "赵二");
        phone.tap("rd_me").tap("login_btn");
        assertEquals("请输入手机号", phone.toast());
        phone.type("login_phone", "13800009002").tap("login_btn");
        assertEquals("请输入验证码", phone.toast());
        phone.tap("get_msg_code");
        // Chooses a code that surely differs from the issued one: if the backend issued 000000 the
        // test types 111111, otherwise 000000.
        String wrong = BackendServer.lastCode("13800009002").equals("000000") ? "111111" : "000000";
        phone.type("login_code", wrong).tap("login_btn");
        assertEquals("验证码错误", phone.toast());
        assertTrue(phone.front() instanceof LoginActivity);
        // The refused login must leave nothing stored, not even a partial bean.
        assertEquals("", loginBean());
    }

    @Test
    public void aPhoneNobodyRegisteredIsAPlainUserOfferedToTurnAgent() {
        Phone phone = Phone.start();
        // The number was never added with addBroker, yet login succeeds and the me tab offers
        // my_Turn_lay while hiding the certification and company rows.
        phone.tap("rd_me").type("login_phone", "13800009008").tap("get_msg_code")
                .type("login_code", BackendServer.lastCode("13800009008")).tap("login_btn");
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals(View.VISIBLE, phone.find("my_Turn_lay").getVisibility());
        assertEquals(View.GONE, phone.front().findViewById(R.id.my_renz_lay).getVisibility());
        assertEquals(View.GONE, phone.front().findViewById(R.id.qiye_lay).getVisibility());
    }

    @Test
    public void aCompanyCodeOnTheMeTabTurnsTheRowsToTheCompanyOnes() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800009009", "吴九");
        // The company code is checked three times in order: empty, the unknown QY0000, then
        // QY8888, which the backend knows.
        phone.tap("drawableSwitch_choose").tap("tijiao");
        assertEquals("请输入公司编码", phone.toast());
        phone.type("input_bianm", "QY0000").tap("tijiao");
        assertEquals("企业编码不存在", phone.toast());
        phone.type("input_bianm", "QY8888").tap("tijiao");
        assertEquals("绑定成功", phone.toast());
        assertEquals("杭州安家房产经纪有限公司", text(phone, "company_name"));
        // After binding, the company rows show and my_guewn_lay is hidden.
        assertEquals(View.VISIBLE, phone.find("wo_qiye_lay").getVisibility());
        assertEquals(View.VISIBLE, phone.find("qiye_yongjin_lay").getVisibility());
        assertEquals(View.GONE, phone.front().findViewById(R.id.my_guewn_lay).getVisibility());
    }

    @Test
    public void profileEditShowsTheNewValuesOnTheMeTab() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800009003", "钱三");
        phone.tap("circleImageView");
        assertTrue(phone.front() instanceof EditManMsg);
        assertEquals("13800009003", text(phone, "edit_phone"));
        // An emptied name is refused before anything is sent.
        phone.type("mycard_name", "").tap("right_text");
        assertEquals("请输入姓名", phone.toast());
        phone.type("mycard_name", "钱小三").tap("woman").tap("right_text");
        assertEquals("修改成功", phone.toast());
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("钱小三", text(phone, "name"));
        // Opening the editor again shows woman still checked, so the sex was saved and loaded
        // back, not only kept on screen.
        phone.tap("circleImageView");
        assertTrue(((RadioButton) phone.find("woman")).isChecked());
    }

    @Test
    public void certificationIsSubmittedAndShowsUnderReview() throws Exception {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800009004", "孙四");
        phone.tap("my_renz_lay");
        assertTrue(phone.front() instanceof MyCertification);
        // Checks come in order: the front photo first, then the bank; with both photos picked the
        // next complaint is the missing bank name.
        phone.tap("sure_btn");
        assertEquals("请上传身份证正面照", phone.toast());
        pickPhoto(phone, "revise_card_front");
        pickPhoto(phone, "revise_card_back");
        phone.tap("sure_btn");
        assertEquals("请输入开户行", phone.toast());
        phone.type("bank_text_vuale", "工商银行").type("bank_number_vuale", "6222020200112233445").tap("sure_btn");
        assertEquals("提交成功，请等待审核", phone.toast());
        assertTrue(phone.front() instanceof MainActivity);
        assertEquals("审核中...", text(phone, "my_renz_text"));
        // Opening certification again shows the review status and the saved card number, both read
        // back from the backend.
        phone.tap("my_renz_lay");
        assertEquals("审核中...", text(phone, "stuta"));
        assertEquals("6222020200112233445", text(phone, "bank_number_vuale"));
    }

    @Test
    public void settingsOpenAboutThePrivacyPageAndTheAgreement() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800009010", "郑十");
        phone.tap("setting").tap("about_lay");
        assertTrue(phone.front() instanceof AboutActivity);
        assertTrue(text(phone, "bab").startsWith("版本号：V"));
        // back_lay returns to the settings screen each time, which is where rl_yinsi and
        // yonghu_xiey are tapped.
        phone.tap("back_lay").tap("rl_yinsi");
        assertTrue(phone.front() instanceof HouseBannerShowAct);
        assertEquals("隐私政策", text(phone, "title_text"));
        phone.tap("back_lay").tap("yonghu_xiey");
        assertTrue(phone.front() instanceof AgreementActivity);
        assertEquals("用户协议", text(phone, "title_text"));
        phone.tap("back_lay");
        assertTrue(phone.front() instanceof PersonSetting);
    }

    @Test
    public void logoutClearsTheLoginAndTheMeTabAsksForItAgain() {
        Phone phone = Phone.start();
        LoginSteps.login(phone, "13800009005", "李五");
        // out_btm only opens a confirm dialog; alert_confirm_certain is what logs out.
        phone.tap("setting").tap("out_btm").tap("alert_confirm_certain");
        assertEquals("退出成功", phone.toast());
        assertTrue(phone.front() instanceof MainActivity);
        // After logout the home tab rd_analysis is selected, and only a later tap on rd_me asks
        // for login again.
        assertTrue(((RadioButton) phone.find("rd_analysis")).isChecked());
        assertFalse(loginBean().contains("13800009005"));
        phone.tap("rd_me");
        assertTrue(phone.front() instanceof LoginActivity);
    }

    @Test
    public void agentRegistrationFromTheLoginScreenLogsInToTheMeTab() throws Exception {
        Phone phone = Phone.start();
        phone.tap("rd_me").tap("right_text");
        assertTrue(phone.front() instanceof RegistActivity);
        // The location service is not there under Robolectric: a failed fix shows nothing.
        assertNull(phone.toast());
        phone.tap("regist_jingjir_text");
        assertTrue(phone.front() instanceof AgentReigstActivity);
        // The first ID number puts X inside the 18 characters rather than at the end; it is
        // refused only after the agreement check passes.
        phone.type("real_name_vuale", "周六").type("idcar_vuale", "1101011990010112X4")
                .type("phone_vuale", "13800009006").tap("get_msg_code")
                .type("phone_code_vuale", BackendServer.lastCode("13800009006"))
                .type("bank_text_vuale", "建设银行").type("bank_number_vuale", "6217000010002000300");
        pickPhoto(phone, "front_add");
        pickPhoto(phone, "back_add");
        phone.tap("sure_btn");
        assertEquals("请同意协议", phone.toast());
        phone.tap("i_read").tap("sure_btn");
        assertEquals("身份证号格式错误", phone.toast());
        // A well-formed 18-digit number lets the form through; phone.screen() below is the message
        // shown if another screen is in front.
        phone.type("idcar_vuale", "110101199001011234").tap("sure_btn");
        assertTrue(phone.screen(), phone.front() instanceof MainActivity);
        assertTrue(((RadioButton) phone.find("rd_me")).isChecked());
        assertEquals("周六", text(phone, "name"));
        assertEquals("审核中...", text(phone, "my_renz_text"));
    }

    /** The switch of the registration form, made in code: its default colours and size show. */
    @Test
    public void aSwitchWithNoAttributesIsDrawnAtItsDefaultSize() {
        // Built with a context only, so every size and colour comes from the class defaults.
        DrawableSwitch toggle = new DrawableSwitch(RuntimeEnvironment.getApplication());
        // AT_MOST 1000 leaves room for the switch to take the size it wants.
        int wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        toggle.measure(wrap, wrap);
        // r is 10 dp in pixels; the switch is expected to be 5r wide and 2r high, e.g. at density
        // 1.0 that is 50 by 20 px.
        float r = 10 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        assertEquals((int) (5 * r), toggle.getMeasuredWidth());
        assertEquals((int) (2 * r), toggle.getMeasuredHeight());
    }

    @Test
    public void companyRegistrationAsksForTheAgreementAndThePhone() {
        Phone phone = Phone.start();
        // Opens registration, backs out to MainActivity, then leaves the me tab and comes back to
        // reach right_text again.
        phone.tap("rd_me").tap("right_text").tap("back_lay");
        assertTrue(phone.front() instanceof MainActivity);
        phone.tap("rd_analysis").tap("rd_me").tap("right_text").tap("regist_qiye_text");
        assertTrue(phone.front() instanceof BusinessRegistActivity);
        phone.tap("sure_btn");
        assertEquals("请同意协议", phone.toast());
        phone.tap("i_read").tap("sure_btn");
        assertEquals("请输入本人手机号", phone.toast());
        // The code is typed by hand as 123456, not taken from lastCode; the form still returns to
        // MainActivity.
        phone.type("man_phone_vuale", "13800009007").type("phone_code_vuale", "123456").tap("sure_btn");
        assertTrue(phone.front() instanceof MainActivity);
    }
}
