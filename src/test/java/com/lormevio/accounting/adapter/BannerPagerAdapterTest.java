/*
 * Robolectric tests of the banner pager adapter that MainActivity sets up. Each test serves a
 * generated 750 by 150 PNG from a local HTTP server, so image loads really run. The tests then
 * check the pager's count, visibility and height, or click a page and check the intent it started.
 * A click is confirmed by its statistics log line. The WebActivity or EndSummaryActivity it opens
 * is built from that intent, so its title and loaded URL can be checked. Tests that need a
 * signed-in user set one on JZApp.
 */
package com.lormevio.accounting.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lormevio.accounting.R;
import com.lormevio.accounting.jz.EndSummaryActivity;
import com.lormevio.accounting.jz.JZApp;
import com.lormevio.accounting.jz.LoginsActivity;
import com.lormevio.accounting.jz.MainActivity;
import com.lormevio.accounting.jz.WebActivity;
import com.lormevio.accounting.net.data.BannerData.LoopBanner;
import com.lormevio.accounting.net.data.User;
import com.lormevio.accounting.utils.StatisticsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BannerPagerAdapterTest {

    /**
     * The bill page URL. Clicking it opens EndSummaryActivity for a registered user and only shows
     * a login toast to a guest.
     */
    private static final String BILL_URL = "https://bill.example/app/bill/index.html";

    private HttpServer server;
    private String imageUrl;
    private MainActivity activity;
    private ViewPager pager;
    private BannerPagerAdapter adapter;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The 750:150 ratio gives the expected pager height: the page width times 150/750.
        ImageIO.write(new BufferedImage(750, 150, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which is read back below to build imageUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/banner.png", exchange -> {
            // The declared length matches the bytes written, so the client receives the whole
            // image.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        imageUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/banner.png";
        startMainActivity();
    }

    @After
    public void tearDown() {
        // stop(0) does not wait for open exchanges, so each test's server is gone before the next
        // test starts.
        server.stop(0);
    }

    private void startMainActivity() {
        // setup() runs the activity through create, start, resume and visible, so the pager is
        // attached and can be laid out.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.banner_pager);
        adapter = (BannerPagerAdapter) pager.getAdapter();
    }

    private LoopBanner banner(String url, boolean nativePage, boolean needLogin) {
        // Each banner shares the title "标题" and the served image, so only url and the two flags
        // change between cases.
        return new LoopBanner(url, "标题", imageUrl, nativePage, needLogin);
    }

    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times at 20 ms each, about 10 seconds. Each round idles the main looper,
        // so results posted from background image loads get run. The assertion after the loop
        // fails if the condition never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Shows the banner alone in a new MainActivity, clicks it and returns what it started. */
    private Intent click(LoopBanner banner) {
        // A new activity for each click keeps banners and started intents from an earlier click
        // out of the result.
        startMainActivity();
        adapter.setBanners(Collections.singletonList(banner));
        // Idling lets the pager create its page view before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(0).performClick();
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(StatisticsUtils.TAG);
        // Each click must log an event that starts with "mine_banner_value 点击广告 url=" followed by
        // the banner's url. Only the newest entry under the tag is checked.
        assertTrue(events.get(events.size() - 1).msg.startsWith("mine_banner_value 点击广告 url=" + banner.getUrl()));
        // null when the click started nothing, as for a guest on the bill banner.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String loadedUrl(Activity page) {
        // WebActivity's content view is a bare WebView, so it is the first child of the content
        // frame. Its shadow records the last URL loaded.
        ViewGroup content = page.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void bannersLoopShowTheirImagesAndSizeThePager() throws Exception {
        adapter.setBanners(Arrays.asList(banner("/a", false, false), banner("/b", false, false),
                banner("/c", false, false)));
        // More than one banner gives Integer.MAX_VALUE pages, so the pager can keep paging through
        // the banners. A single banner gives a count of 1, as the next test shows.
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        ImageView page = (ImageView) pager.getChildAt(0);
        // Every page's image load resizes the pager, so all of them finish first.
        idleUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        // Worked example: a page 1000 px wide expects 1000 * 150 / 750 = 200 px. The delta of 1
        // allows for rounding.
        assertEquals(page.getWidth() * 150f / 750f, pager.getLayoutParams().height, 1f);

        // Loading again into a page of the same height, or into a page not measured yet, keeps the
        // pager's height until the new height is known.
        int pagerHeight = pager.getLayoutParams().height;
        adapter.adjustImageHeight(page);
        assertEquals(pagerHeight, pager.getLayoutParams().height);
        ImageView unmeasured = new ImageView(activity);
        unmeasured.setImageDrawable(page.getDrawable());
        adapter.adjustImageHeight(unmeasured);
        assertEquals(pagerHeight, pager.getLayoutParams().height);
        // The view now gets a width of half the page width. The earlier adjustImageHeight call is
        // expected to take effect once the view is laid out. The pager should then reach half its
        // height, for example 200 px down to 100 px.
        unmeasured.layout(0, 0, page.getWidth() / 2, 1);
        ((ViewGroup) pager.getParent()).addView(unmeasured, page.getWidth() / 2, 1);
        idleUntil(() -> Math.abs(pager.getLayoutParams().height - pagerHeight / 2f) <= 1f);
    }

    @Test
    public void countFollowsTheBanners() {
        adapter.setBanners(Collections.singletonList(banner("/a", false, false)));
        // A single banner is not looped: the count is the list size.
        assertEquals(1, adapter.getCount());
        assertEquals(View.VISIBLE, pager.getVisibility());

        // A null list is accepted. It gives zero pages and hides the pager.
        adapter.setBanners(null);
        assertEquals(0, adapter.getCount());
        assertEquals(View.GONE, pager.getVisibility());

        // An empty list also gives zero pages.
        adapter.setBanners(Collections.<LoopBanner>emptyList());
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void failedImageHidesThePager() throws Exception {
        // No context is registered for /missing.png, so the server answers 404. The failed load
        // must hide the pager.
        adapter.setBanners(Collections.singletonList(
                new LoopBanner("/a", "标题", imageUrl.replace("banner", "missing"), false, false)));
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> pager.getVisibility() == View.GONE);
    }

    @Test
    public void billBannerNeedsARegisteredUser() {
        // A guest starts nothing and gets the login toast.
        assertNull(click(banner(BILL_URL, false, false)));
        assertEquals("亲爱的用户，请登录后再查看2017年账单吧！", ShadowToast.getTextOfLatestToast());

        // A registered user who is not a VIP is enough for the bill page.
        JZApp.setCurrentUser(new User(true, false));
        Intent intent = click(banner(BILL_URL, false, false));
        assertEquals(EndSummaryActivity.class.getName(), intent.getComponent().getClassName());
        EndSummaryActivity page = Robolectric.buildActivity(EndSummaryActivity.class, intent).setup().get();
        // The page title is "2017年账单" rather than the banner's title "标题".
        assertEquals("2017年账单", page.getTitle());
        // The full bill URL is loaded unchanged, with no base URL in front.
        assertEquals(BILL_URL, loadedUrl(page));
    }

    @Test
    public void nativeBannerOpensItsUriInThisApp() {
        Intent intent = click(banner("/x?y=1", true, false));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("jz://com.zdb.jz/x?y=1"), intent.getData());
        assertEquals(activity.getPackageName(), intent.getPackage());

        assertEquals(Uri.parse("jz://com.zdb.jz/x?y=1"), click(banner("jz://other.app/x?y=1", true, false)).getData());
    }

    @Test
    public void webBannerOpensWebActivity() {
        Intent intent = click(banner("/a.html", false, false));
        Uri uri = intent.getData();
        assertEquals("/WebActivity", uri.getPath());
        assertEquals("https://jz.example/a.html", uri.getQueryParameter("WEBPAGE_URL"));
        // This page gets no WEBPAGE_DRAW parameter.
        assertNull(uri.getQueryParameter("WEBPAGE_DRAW"));
        // The uri resolves to an activity through the manifest's intent filters.
        assertFalse(activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("标题", page.getTitle());
        assertEquals("https://jz.example/a.html", loadedUrl(page));

        // A full URL on the server is kept as is, and this one also gets WEBPAGE_DRAW=true.
        uri = click(banner("https://jz.example/anniversary/index.html", false, false)).getData();
        assertEquals("https://jz.example/anniversary/index.html", uri.getQueryParameter("WEBPAGE_URL"));
        assertEquals("true", uri.getQueryParameter("WEBPAGE_DRAW"));
    }

    @Test
    public void needLoginBannerGoesThroughLoginForGuests() {
        // For a guest, a banner that needs login goes to LoginsActivity. The target uri travels as
        // the TARGET_URI extra.
        Intent intent = click(banner("/x", true, true));
        assertEquals(LoginsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Uri.parse("jz://com.zdb.jz/x"), intent.getParcelableExtra(LoginsActivity.TARGET_URI));

        // Once the user is registered, the same banner opens its uri directly.
        JZApp.setCurrentUser(new User(true, false));
        intent = click(banner("/x", true, true));
        assertNotNull(intent.getData());
        assertEquals(Uri.parse("jz://com.zdb.jz/x"), intent.getData());
    }
}
