// Stand-in for the permission library's OnPermission: Android's answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /**
     * Some or all of the asked permissions are granted.
     *
     * @param granted the granted ones
     * @param isAll   true when every asked permission is granted
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * Some or all of the asked permissions are denied.
     *
     * @param denied the denied ones
     * @param quick  true when Android will no longer ask the user for one of them ("don't ask
     *               again"), so only the app's settings page can grant it
     */
    void noPermission(List<String> denied, boolean quick);
}
