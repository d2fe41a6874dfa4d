/*
 * Stand-in for an obfuscated runtime permission checker: hands on to the framework's check.
 */
package com.c.b;

import android.app.Activity;
import android.content.pm.PackageManager;

public class b_2 {

    private final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** True when the permission is granted. */
    public boolean a(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
