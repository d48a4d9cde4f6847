/*
 * Exposes the package's custom message permission name as a string constant.
 */
package calsalio.jingjiren.com;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "calsalio.jingjiren.com.permission.JPUSH_MESSAGE";
    }
}
