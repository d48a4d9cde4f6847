// Stand-in for the permission library's Permission: groups of Android permissions asked together.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** Placing calls and reading the phone state. */
        public static final String[] PHONE = {
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE};

        /** Sending, reading and receiving text messages. */
        public static final String[] SMS = {
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS};
    }
}
