/*
 * Feeds a ViewPager with banner images that loop endlessly when there is more than one, and opens
 * each banner's target on click. setBanners fills the list and reports its size to the
 * BannerListener. instantiateItem then inflates an ImageView per page, starts loadBannerImage and
 * wires the click to openBanner. When an image arrives, adjustImageHeight scales both the page and
 * the shared ViewPager to the picture's aspect ratio. Load errors go back to the listener through
 * onLoadFailed.
 */
package com.lormevio.accounting.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevio.accounting.AppConstants;
import com.lormevio.accounting.R;
import com.lormevio.accounting.jz.EndSummaryActivity;
import com.lormevio.accounting.jz.JZApp;
import com.lormevio.accounting.jz.LoginsActivity;
import com.lormevio.accounting.jz.MainActivity;
import com.lormevio.accounting.jz.WebActivity;
import com.lormevio.accounting.net.data.BannerData.LoopBanner;
import com.lormevio.accounting.utils.AppUtils;
import com.lormevio.accounting.utils.Logger;
import com.lormevio.accounting.utils.StatisticsUtils;
import com.lormevio.accounting.utils.UrlConfig;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.a.ab;
import b.a.ad;
import b.a.ae;
import b.a.f.g_2;

public class BannerPagerAdapter extends PagerAdapter {

    private Logger logger = new Logger();

    /**
     * Own copy of the banners: setBanners replaces its contents, never the list object, so it is
     * never null.
     */
    private List<LoopBanner> banners = new ArrayList<>();

    private Activity activity;

    private final BannerListener listener;

    /**
     * Pager whose height adjustImageHeight rewrites to match the loaded image.
     */
    private ViewPager viewPager;

    public BannerPagerAdapter(Activity activity, BannerListener listener, ViewPager viewPager) {
        this.activity = activity;
        this.listener = listener;
        this.viewPager = viewPager;
    }

    /**
     * With two or more banners the count is Integer.MAX_VALUE so the user can keep swiping, and
     * instantiateItem folds each position back with a modulo. With zero or one banner the real
     * size is returned, so an empty list shows no pages.
     */
    @Override
    public int getCount() {
        // 多于一张时无限循环
        return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
    }

    /**
     * Copies the given banners, treating null as empty, and reports the new size to the listener
     * before notifyDataSetChanged asks the pager to rebuild its pages.
     */
    public void setBanners(List<LoopBanner> banners) {
        this.banners.clear();
        if (banners != null) {
            this.banners.addAll(banners);
        }
        listener.onPageChanged(this.banners.size());
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final ImageView holder = (ImageView) LayoutInflater.from(activity).inflate(R.layout.list_banner_item, container, false);
        // Maps the virtual position to a real index: with 3 banners, position 7 gives 7 % 3 = 1.
        // getCount returns 0 for an empty list, so this line is not reached with zero banners.
        int realPosition = position % banners.size();

        final LoopBanner loopBanner = banners.get(realPosition);

        loadBannerImage(holder, loopBanner);

        // The ImageView itself is returned as the page key, which isViewFromObject and destroyItem
        // rely on.
        container.addView(holder);

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.onEvent(JZApp.getAppContext(), "mine_banner_value", "点击广告", "url", loopBanner.getUrl());
                openBanner(loopBanner);
            }
        });
        return holder;
    }

    private void openBanner(LoopBanner loopBanner) {
        // This branch runs before the try block and casts the activity to MainActivity for
        // unregistered users, so the adapter must be hosted by a MainActivity in that case.
        if ("https://bill.example/app/bill/index.html".equals(loopBanner.getUrl())) {
            if (JZApp.getCurrentUser().isUserRegistered()) {
                activity.startActivity(EndSummaryActivity.getStartIntent(
                        activity, "https://bill.example/app/bill/index.html", "2017年账单"
                ));
            } else {
                ((MainActivity) activity).showLoginTip("亲爱的用户，请登录后再查看2017年账单吧！");
            }
            return;
        }

        try {
            Uri webUri;

            if (loopBanner.isNativePage()) {
                webUri = Uri.parse(
                        loopBanner.getUrl().startsWith("jz") ?
                                loopBanner.getUrl() :
                                "jz://" + AppConstants.APPLICATION_ID + loopBanner.getUrl());

                if (!TextUtils.equals(webUri.getHost(), AppConstants.APPLICATION_ID)) {
                    logger.d("open native uri invalidate host->%s  try force start activity", webUri.toString());
                    webUri = webUri.buildUpon().authority(AppConstants.APPLICATION_ID).build();
                }
            } else {
                String url;

                // Relative paths are prefixed with UrlConfig.getBaseUrl(); full http or https URLs
                // are kept as they are.
                if (!loopBanner.getUrl().startsWith("http")) {
                    url = UrlConfig.getBaseUrl() + loopBanner.getUrl();
                } else {
                    url = loopBanner.getUrl();
                }

                Map<String, String> params = new HashMap<>(2);
                params.put("WEBPAGE_URL", url);
                params.put("WEBPAGE_TITLE", loopBanner.getTitle());
                // Any URL containing "anniversary" adds the WEBPAGE_DRAW flag to the WebActivity
                // parameters.
                if (url.contains("anniversary")) {
                    params.put("WEBPAGE_DRAW", "true");
                }

                webUri = AppUtils.buildActivityUri(WebActivity.class, params);
            }

            // The built URI is handed to LoginsActivity so the target can be opened after login.
            if (loopBanner.isNeedLogin() && !JZApp.getCurrentUser().isUserRegistered()) {
                activity.startActivity(LoginsActivity.getStartIntent(activity, webUri));
            } else {
                activity.startActivity(AppUtils.getUriIntent(activity, webUri));
            }
        } catch (Exception e) {
            logger.d("open native uri failed!->LoopBanner=" + loopBanner, e);
        }
    }

    /***************** 加载数据 *******************/

    @SuppressLint("CheckResult")
    private void loadBannerImage(final ImageView holder, final LoopBanner loopBanner) {

        // The callbacks hold the view only weakly, so a page that has been dropped can be
        // collected before its image arrives.
        final WeakReference<ImageView> reference = new WeakReference<>(holder);
        ab.a(new ae<Bitmap>() {
            @Override
            public void subscribe(ad<Bitmap> emitter) throws Exception {
                try {
                    // The image is resized to the full screen width by a 91dp height with
                    // centerInside, keeping its aspect ratio inside that box; Picasso's get()
                    // loads it synchronously.
                    int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    int bannerHeight = AppUtils.dip2px(activity, 91f);
                    emitter.a(
                            Picasso.with(activity)
                                    .load(AppUtils.formatImageUrl(loopBanner.getImageUrl()))
                                    .resize(screenWidth, bannerHeight)
                                    .centerInside()
                                    .get()
                    );
                    emitter.u_();
                } catch (IOException e) {
                    // An IOException from the load is passed to emitter.a instead of the bitmap.
                    emitter.a(e);
                }
            }
        }).a(JZApp.getSchedulerTransformer()).b(new g_2() {
            @Override
            public void accept(Object o) throws Exception {
                Bitmap bitmap = (Bitmap) o;
                ImageView iv = reference.get();
                // getParent() is null once destroyItem has removed the page, so images for pages
                // already swiped away are dropped.
                if (iv != null && iv.getParent() != null) {
                    iv.setImageBitmap(bitmap);
                    adjustImageHeight(iv);
                }
            }
        }, new g_2() {
            @Override
            public void accept(Object o) throws Exception {
                // Any error reported for the load reaches the listener only as onLoadFailed,
                // without the cause.
                listener.onLoadFailed();
            }
        });
    }

    /**
     * Sets the view's height to its width times the drawable's height-to-width ratio, then gives
     * the ViewPager the same height. For a 750x182 image in a 1080px-wide view, 182 / 750 * 1080 =
     * 262.08, so both become 262px.
     */
    public void adjustImageHeight(final ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return;
        }
        // Held in an array so the posted Runnable can write it. The pager keeps its height unless a
        // new one is computed.
        final int[] dstHeight = {viewPager.getLayoutParams().height};
        // A zero width means the view is not laid out yet, so the computation is posted to run
        // after layout.
        if (view.getWidth() > 0) {
            int height = (int) ((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()
                    * view.getWidth());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The height is written only when it changes and is positive, which saves a layout
            // request and ignores zero or negative results.
            if (params.height != height && height > 0) {
                params.height = height;
                view.setLayoutParams(params);
                dstHeight[0] = height;
            }
        } else {
            // 宽度尚未测量，等布局完成后再计算
            view.post(new Runnable() {
                @Override
                public void run() {
                    Drawable drawable = view.getDrawable();
                    if (drawable == null) {
                        return;
                    }
                    int height = (int) ((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()
                            * view.getWidth());
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // The posted pass sets the pager height itself, because the code after this
                    // block has already run with the old height by then.
                    if (params.height != height && height > 0) {
                        params.height = height;
                        dstHeight[0] = height;
                        view.setLayoutParams(params);
                        ViewGroup.LayoutParams viewPagerLayoutParams = viewPager.getLayoutParams();
                        viewPagerLayoutParams.height = dstHeight[0];
                        viewPager.setLayoutParams(viewPagerLayoutParams);
                    }
                }
            });
        }

        // 更新viewPager高度
        ViewGroup.LayoutParams viewPagerLayoutParams = viewPager.getLayoutParams();
        // In the posted case this still holds the pager's previous height, so the pager only
        // changes again when the runnable runs.
        viewPagerLayoutParams.height = dstHeight[0];
        viewPager.setLayoutParams(viewPagerLayoutParams);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's ImageView; an image arriving later for it is skipped by the
        // getParent() check in loadBannerImage.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Callbacks to the hosting screen: onLoadFailed for each failed image load, and onPageChanged
     * with the banner count each time setBanners runs.
     */
    public interface BannerListener {

        void onLoadFailed();

        void onPageChanged(int visiblePages);
    }

}
