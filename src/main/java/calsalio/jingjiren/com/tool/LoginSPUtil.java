package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Store of the logged-in broker: "loginBean" (UserInfo), "zhuangShuBuliding" and "hezuoqiyeBean"
 * (the property lists that decide which commission is shown), each kept as a JSON string.
 */
public class LoginSPUtil {
    private static final String FILE_NAME = "login_sp";

    private static SharedPreferencesHelper getSp(Context context) {
        return new SharedPreferencesHelper(context, FILE_NAME);
    }

    /** Stores the value with the type it has (see SharedPreferencesHelper.put). */
    public static void put(Context context, String key, Object object) {
        getSp(context).put(key, object);
    }

    /** Reads the value of the same type as defaultObject, or defaultObject when the key is absent. */
    public static Object get(Context context, String key, Object defaultObject) {
        return getSp(context).getSharedPreference(key, defaultObject);
    }

    /**
     * Turns a stored JSON string back into a bean; null for a null or empty string.
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return JSON.parseObject(text, clazz);
    }
}
