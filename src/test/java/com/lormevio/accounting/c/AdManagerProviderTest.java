/*
 * Checks that app start configures the single TT ad manager, and that a later request from an
 * activity reuses that manager and its listener. It also pins the ad ids and slot ids that this
 * build produces.
 */
package com.lormevio.accounting.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.lormevio.accounting.adgdt.AdIds;
import com.lormevio.accounting.b.ChannelConfig;
import com.lormevio.accounting.jz.JZApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerProviderTest {

    @Test
    public void appStartConfiguresTheManagerOnce() {
        // The stub factory keeps one manager for the process. JZApp.onCreate has already asked
        // AdManagerProvider for it, so these are the values the provider set.
        TTAdManager manager = TTAdManagerFactory.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("AD_APP_ID_0", manager.getAppId());
        assertEquals("zdb", manager.getName());
        assertEquals(1, manager.getTitleBarTheme());
        assertTrue(manager.getUseTextureView());
        assertTrue(manager.isAllowShowNotifiFromSDK());
        assertTrue(manager.isAllowLandingPageShowWhenScreenLock());
        // The download network types are kept in the order given, 4 then 3.
        assertArrayEquals(new int[] {4, 3}, manager.getDirectDownloadNetworkType());
        AppDownloadListener listener = (AppDownloadListener) manager.getGlobalAppDownloadListener();
        // The listener holds the application, not an activity.
        assertTrue(listener.context instanceof JZApp);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A later call with an activity returns the same manager and keeps the listener set at app
        // start.
        assertSame(manager, AdManagerProvider.getAdManager(activity));
        assertSame(listener, manager.getGlobalAppDownloadListener());
    }

    @Test
    public void thisBuildsAdIds() {
        assertEquals("YOUR_GDT_APP_ID_14", AdIds.getAppId());
        assertEquals("YOUR_GDT_PLACEMENT_ID_14", AdIds.getPlacementId());
        // Three of these ids are empty strings in this build: ChannelConfig's app id and app
        // token, and PlacementConfig's splash slot id. PlacementConfig's reward slot id is empty
        // as well.
        assertEquals("", ChannelConfig.getAppId());
        assertEquals("PLACEMENT_ID_0", ChannelConfig.getPlacementId());
        assertEquals("", ChannelConfig.getAppToken());
        assertEquals("AD_APP_ID_0", PlacementConfig.getAppId());
        assertEquals("BANNER_SLOT_ID_0", PlacementConfig.getBannerSlotId());
        assertEquals("", PlacementConfig.getSplashSlotId());
        assertEquals("", PlacementConfig.getRewardSlotId());
    }
}
