package calsalio.jingjiren.com.jupush;

/**
 * Helpers for handling push messages.
 */
public class ExampleUtil {

    /**
     * True for null, "" and strings of only blanks, so an empty extras field is not shown.
     */
    public static boolean isEmpty(String s) {
        if (null == s)
            return true;
        if (s.length() == 0)
            return true;
        if (s.trim().length() == 0)
            return true;
        return false;
    }
}
