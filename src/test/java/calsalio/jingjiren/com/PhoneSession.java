package calsalio.jingjiren.com;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's phone (not run by mvn test): the app from MainActivity, driven by typed
 * lines. Commands: tap ID|TEXT, type ID TEXT, back, scroll ID, pull ID, allow (a permission
 * request), photo (the gallery answers the app's request for a picture), push TEXT (the push
 * service delivers a message), open NAME (an activity by class name), screen, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneSession {
    @Test
    public void run() throws Exception {
        Phone phone = Phone.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int shot = 0;
        int printed = 0;
        while (true) {
            String toast = phone.toast();
            if (toast != null) {
                System.out.println("[toast] " + toast);
            }
            while (printed < phone.outside.size()) {
                System.out.println("[intent to another app] " + phone.outside.get(printed++).toInsecureString());
            }
            if (phone.front() == null) {
                System.out.println("the app has closed");
                return;
            }
            System.out.print(phone.screen());
            File png = new File("target/phone/screen-" + (shot++) + ".png");
            phone.png(png);
            System.out.println("(picture: " + png + ")\n> tap ID|TEXT, type ID TEXT, back, scroll ID, pull ID, allow, photo, push TEXT, open NAME, screen, quit");
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                return;
            }
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        phone.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        // the text exactly as typed after "type ID ", blanks included
                        String typed = line.stripLeading();
                        String prefix = "type " + words[1] + " ";
                        phone.type(words[1], typed.startsWith(prefix) ? typed.substring(prefix.length()) : "");
                        break;
                    case "scroll":
                        phone.scroll(words[1]);
                        break;
                    case "pull":
                        phone.pull(words[1]);
                        break;
                    case "allow":
                        phone.allow();
                        break;
                    case "open":
                        phone.open(words[1]);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "photo":
                        phone.pickPhoto();
                        break;
                    case "push":
                        JPushInterface.deliverMessage(phone.front(), line.trim().substring(4).trim(), "");
                        phone.settle();
                        break;
                    default:
                        phone.settle();
                }
            } catch (Throwable e) {
                System.out.println("[" + e + "]");
            }
        }
    }
}
