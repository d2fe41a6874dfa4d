/*
 * Starts MainActivity and checks its layout. The banner pager has a BannerPagerAdapter but stays
 * hidden while no banners are set, and the ad view is shown.
 */
package com.lormevio.accounting.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lormevio.accounting.R;
import com.lormevio.accounting.adapter.BannerPagerAdapter;
import com.lormevio.accounting.adgdt.AdGdtView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: MainActivity through onCreate and onResume. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsBannerPagerAndAdView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewPager pager = activity.findViewById(R.id.banner_pager);
        assertTrue(pager.getAdapter() instanceof BannerPagerAdapter);
        // No banners are given here, so the pager stays gone.
        assertEquals(View.GONE, pager.getVisibility());
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdGdtView);
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        assertTrue(activity.findViewById(R.id.ad_view).isShown());
    }
}
