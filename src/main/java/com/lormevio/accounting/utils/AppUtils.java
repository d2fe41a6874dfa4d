package com.lormevio.accounting.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormevio.accounting.AppConstants;

import java.util.Map;

public class AppUtils {

    /**
     * jz://APPLICATION_ID/ActivitySimpleName?params, matched by that activity's intent filter.
     */
    public static Uri buildActivityUri(Class<? extends Activity> activityClass, Map<String, String> params) {
        Uri.Builder builder = new Uri.Builder().scheme("jz").authority(AppConstants.APPLICATION_ID)
                .path(activityClass.getSimpleName());
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    /**
     * Opens the uri inside this app.
     */
    public static Intent getUriIntent(Activity activity, Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri).setPackage(activity.getPackageName());
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A relative image path gets the base URL; a full URL is used as is.
     */
    public static String formatImageUrl(String url) {
        return url.startsWith("http") ? url : UrlConfig.getBaseUrl() + url;
    }
}
