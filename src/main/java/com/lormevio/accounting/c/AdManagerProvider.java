/*
 * Returns the TTAdManager from TTAdManagerFactory and applies the app-level SDK settings to it
 * only on the first call. Double-checked locking on a volatile flag makes sure that concurrent
 * first calls configure it a single time.
 */
package com.lormevio.accounting.c;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;

public class AdManagerProvider {

    private static volatile boolean initialized = false;

    public static TTAdManager getAdManager(Context context) {

        TTAdManager ttAdManager = TTAdManagerFactory.getInstance(context);
        if (!initialized) {
            synchronized (AdManagerProvider.class) {
                if (!initialized) {
                    configure(ttAdManager, context);
                    // The flag is set after configure returns, so if configure throws it stays
                    // false and the next call retries.
                    initialized = true;
                }
            }
        }
        return ttAdManager;
    }

    private static void configure(TTAdManager ttAdManager, Context context) {
        // The appId comes from PlacementConfig, not ChannelConfig, so a "com.zdb.jz" build gets
        // AD_APP_ID_0.
        ttAdManager.setAppId(PlacementConfig.getAppId())
                .isUseTextureView(true)
                .setName("zdb")
                .setTitleBarTheme(1)
                .setAllowShowNotifiFromSDK(true)
                .setAllowLandingPageShowWhenScreenLock(true)
                .setGlobalAppDownloadListener(new AppDownloadListener(context))
                .setDirectDownloadNetworkType(4, 3);
    }

}
