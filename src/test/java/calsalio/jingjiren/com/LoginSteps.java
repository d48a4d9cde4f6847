package calsalio.jingjiren.com;

import calsalio.jingjiren.backend.BackendServer;
import calsalio.jingjiren.com.activity.LoginActivity;

/**
 * Logs a broker in as a user would, for the tests of every issue: from MainActivity in front, the
 * me tab opens LoginActivity; the code is asked for, read back from the backend and typed.
 */
public class LoginSteps {

    /** Adds a broker named "经纪人" plus the last four digits of the number, and logs it in. */
    static void login(Phone phone, String phoneNumber) {
        login(phone, phoneNumber, "经纪人" + phoneNumber.substring(phoneNumber.length() - 4));
    }

    static void login(Phone phone, String phoneNumber, String name) {
        BackendServer.addBroker(phoneNumber, name);
        phone.tap("rd_me");
        if (!(phone.front() instanceof LoginActivity)) {
            throw new AssertionError("the me tab opened no LoginActivity:\n" + phone.screen());
        }
        phone.type("login_phone", phoneNumber);
        phone.tap("get_msg_code");
        phone.type("login_code", BackendServer.lastCode(phoneNumber));
        phone.tap("login_btn");
        if (!(phone.front() instanceof MainActivity)) {
            throw new AssertionError("login did not return to MainActivity (" + phone.toast() + "):\n"
                    + phone.screen());
        }
    }
}
