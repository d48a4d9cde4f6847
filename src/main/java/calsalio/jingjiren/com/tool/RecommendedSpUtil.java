package calsalio.jingjiren.com.tool;

import android.content.Context;

/**
 * Store of the unfinished recommendation form of RecommendedCustomers: "TuijBean" kept as a JSON
 * string until the recommendation is sent or given up.
 */
public class RecommendedSpUtil {
    private static final String FILE_NAME = "recommended_sp";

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
        return LoginSPUtil.parseObject(text, clazz);
    }

    /**
     * Removes the draft (every key of this store).
     */
    public static void clear(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
