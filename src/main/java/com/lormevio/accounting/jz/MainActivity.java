/*
 * Main screen that hosts the banner pager. onCreate gives a BannerPagerAdapter this activity
 * twice, as context and as listener, together with the pager itself. The adapter's callbacks then
 * show or hide the pager: a failed load hides it, and a page count shows it only when the count is
 * above zero.
 */
package com.lormevio.accounting.jz;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import com.lormevio.accounting.R;
import com.lormevio.accounting.adapter.BannerPagerAdapter;

public class MainActivity extends Activity implements BannerPagerAdapter.BannerListener {

    private ViewPager bannerPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bannerPager = findViewById(R.id.banner_pager);
        bannerPager.setAdapter(new BannerPagerAdapter(this, this, bannerPager));
    }

    @Override
    public void onLoadFailed() {
        bannerPager.setVisibility(View.GONE);
    }

    @Override
    public void onPageChanged(int visiblePages) {
        // For example, onPageChanged(0) after the banners are cleared hides the pager, and
        // onPageChanged(3) shows it.
        bannerPager.setVisibility(visiblePages > 0 ? View.VISIBLE : View.GONE);
    }

    public void showLoginTip(String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_LONG).show();
    }
}
