/*
 * Reports whether the app with the hard-coded package name is installed, by scanning the installed
 * packages.
 */
package calsalio.jingjiren.com.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.Locale;

public class HasApp {
    public static boolean isWbInstall(Context context) {
        PackageManager packageMgr = context.getApplicationContext().getPackageManager();
        // Returns false when no PackageManager is available.
        if (packageMgr == null) {
            return false;
        }

        List<PackageInfo> list = packageMgr.getInstalledPackages(0);
        for (PackageInfo packageInfo : list) {
            // Lower-casing with Locale.ENGLISH keeps the match independent of the device language,
            // such as Turkish casing rules for I.
            if ("com.sina.weibo".equals(packageInfo.packageName.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }

        return false;
    }


}
