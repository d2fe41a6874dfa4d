package com.lormevio.accounting.c;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;

/**
 * The app's download listener for ad SDK downloads.
 */
public class AppDownloadListener implements TTGlobalAppDownloadListener {

    final Context context;

    public AppDownloadListener(Context context) {
        this.context = context;
    }
}
