package com.lormevio.accounting.jz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the login screen: signing in is a service that is not part of this code. It is
 * given the page to open after login.
 */
public class LoginsActivity extends Activity {

    public static final String TARGET_URI = "TARGET_URI";

    public static Intent getStartIntent(Context context, Uri target) {
        return new Intent(context, LoginsActivity.class).putExtra(TARGET_URI, target);
    }
}
