/*
 * Robolectric tests of the ad view inside MainActivity, fed ad data the way the ad library does.
 * The view always shows the given theme title. No banner is built when the permissions are missing
 * or when the user is a VIP. The banner stub never reaches a network, so each load ends in onNoAD,
 * which the view reports in a toast. The other tests follow when a banner is kept, replaced or
 * destroyed, on a position id change, on close and on detaching the view.
 */
package com.lormevio.accounting.adgdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevio.accounting.R;
import com.lormevio.accounting.jz.JZApp;
import com.lormevio.accounting.jz.MainActivity;
import com.lormevio.accounting.net.data.User;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.youyu.yyad.addata.AdCommonData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdGdtViewTest {

    private MainActivity activity;
    private AdGdtView adView;
    private FrameLayout adLayout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adView = activity.findViewById(R.id.ad_view);
        adLayout = adView.findViewById(R.id.ad_layout);
    }

    /**
     * Grants the phone-state, location and storage permissions. Each test that expects a banner
     * calls this first.
     */
    private void grantPermissions() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Hands the view its ad data as the ad library does, and returns the banner shown. */
    private UnifiedBannerView update(String target) {
        // The target holds comma-separated entries. The com.zdb.jz_ entry supplies the position id
        // after its underscore, so "com.zdb.jz_123, x_9" gives "123".
        adView.updateData(Collections.singletonList(new AdCommonData(target)), "精选推荐", "gdt");
        TextView title = adView.findViewById(R.id.theme_title);
        assertEquals("精选推荐", title.getText().toString());
        // null when the view added no banner.
        return (UnifiedBannerView) adLayout.getChildAt(0);
    }

    @Test
    public void missingPermissionOrVipShowsOnlyTheTitle() {
        // A guest without the permissions gets only the title.
        assertNull(update("com.zdb.jz_123, x_9"));

        grantPermissions();
        JZApp.setCurrentUser(new User(true, true));
        // A VIP with every permission also gets only the title.
        assertNull(update("com.zdb.jz_123, x_9"));
    }

    @Test
    public void guestGetsABannerForTheTargetsPosId() {
        grantPermissions();
        UnifiedBannerView banner = update("com.zdb.jz_123, x_9");

        assertEquals("YOUR_GDT_APP_ID_14", banner.getAppId());
        assertEquals("123", banner.getPosId());
        // These are pixels. At Robolectric's default density of 1, pixels equal dp.
        assertEquals(320, banner.getLayoutParams().width);
        assertEquals(50, banner.getLayoutParams().height);
        // The stub's loadAD reports error code 5004 through onNoAD, and the view shows the code
        // and message in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("onNoAD, error code: \\d+, error msg: .+"));
    }

    @Test
    public void bannerIsReplacedWhenPosIdChangesOrAfterClose() {
        grantPermissions();
        UnifiedBannerView first = update("com.zdb.jz_123");
        // The same position id keeps the existing banner.
        assertSame(first, update("com.zdb.jz_123"));

        // A new position id destroys the old banner and leaves exactly one child.
        UnifiedBannerView second = update("com.zdb.jz_456");
        assertTrue(first.isDestroyed());
        assertEquals(1, adLayout.getChildCount());
        assertEquals("456", second.getPosId());

        // Closing the ad removes the banner from the layout.
        adView.onADClosed();
        assertEquals(0, adLayout.getChildCount());
        // After a close, the next update builds a new banner.
        UnifiedBannerView third = update("com.zdb.jz_456");
        assertNotSame(second, third);
        assertFalse(third.isDestroyed());

        ViewGroup parent = (ViewGroup) adView.getParent();
        // Detaching the view from its parent destroys the current banner.
        parent.removeView(adView);
        assertTrue(third.isDestroyed());

        parent.addView(adView);
        // Once the view is attached again, an update builds a live banner, and only one child is
        // present.
        UnifiedBannerView fourth = update("com.zdb.jz_456");
        assertFalse(fourth.isDestroyed());
        assertEquals(1, adLayout.getChildCount());

        // A target with no com.zdb.jz_ entry still gives a banner, but its position id is null,
        // and the previous banner is destroyed.
        assertNull(update("x_9").getPosId());
        assertTrue(fourth.isDestroyed());
    }
}
