/*
 * Shows a themed title above a GDT unified banner ad inside a LinearLayout. updateData sets the
 * title from the first ad record. Then, if the permission checks pass and the user is not a VIP,
 * it reads this application's placement id from the record's target and loads a banner. getBanner
 * reuses the existing banner while that id stays the same and swaps it when the id changes. The
 * view is also the banner's listener, and both detaching and closing the ad destroy the banner.
 */
package com.lormevio.accounting.adgdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.c.b.b_2;
import com.lormevio.accounting.AppConstants;
import com.lormevio.accounting.R;
import com.lormevio.accounting.jz.JZApp;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.youyu.yyad.AdShower;
import com.youyu.yyad.addata.AdCommonData;
import com.youyu.yyad.adview.AdThemeTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdGdtView extends LinearLayout implements UnifiedBannerADListener, AdShower<AdCommonData> {
    public static final String TAG = "AdGdtView";
    private Context context;

    private AdThemeTitle themeTitle;
    private FrameLayout adLayout;

    /**
     * Current banner; null until the first load and again after detach or close.
     */
    UnifiedBannerView banner;
    String posId;
    /**
     * Placement id the current banner was created with, which getBanner compares to decide on
     * reuse.
     */
    String bannerPosId;

    public AdGdtView(Context context) {
        super(context);
        initView(context);
    }

    public AdGdtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdGdtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so the layout, title and ad container exist before
     * updateData is called.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ad_third_view, this, true);
        themeTitle = this.findViewById(R.id.theme_title);
        adLayout = this.findViewById(R.id.ad_layout);
    }

    @Override
    public void updateData(List<AdCommonData> data, String title, String name) {
        // Only the first record is used; an empty list throws here.
        AdCommonData adCommonData = data.get(0);
        themeTitle.updateTitle(adCommonData, title);

        // The title is still updated when the checks below stop the ad from loading.
        if (!checkPermissions()) {
            return;
        }

        if (JZApp.getCurrentUser().isVipUser()) {
            return;
        }

        setPosId(adCommonData);
        getBanner().loadAD();
    }

    /**
     * Below API 23 this returns true at once; otherwise it returns false if any of the four a(...)
     * checks on the hosting Activity returns false. The context must be an Activity.
     */
    private boolean checkPermissions() {
        if(Build.VERSION.SDK_INT < 23) {
            return true;
        }
        b_2 permissions = new b_2((Activity) getContext());
        boolean needPermission = false;
        if(!permissions.a("android.permission.READ_PHONE_STATE")) {
            needPermission = true;
        }
        if( !permissions.a("android.permission.ACCESS_FINE_LOCATION")) {
            needPermission = true;
        }
        if( !permissions.a("android.permission.WRITE_EXTERNAL_STORAGE")) {
            needPermission = true;
        }
        if( !permissions.a("android.permission.READ_EXTERNAL_STORAGE")) {
            needPermission = true;
        }

        if(!needPermission) {
            return true;
        }
        return false;
    }

    private void setPosId(AdCommonData adCommonData) {
        String target = adCommonData.getTarget();

        // The target is a comma list of key_value pairs: "com.zdb.jz_123, com.other_456" yields
        // posId "123". Entries without an underscore are skipped, parts after a second underscore
        // are dropped, and a missing key leaves posId null.
        String[] infos = target.split(",");
        Map<String, String> map = new HashMap<>(infos.length);
        for (String info: infos) {
            String[] keyValue = info.split("_");
            // key value
            if (keyValue.length > 1) {
                map.put(keyValue[0].trim(), keyValue[1].trim());
            }
        }

        posId = map.get(AppConstants.APPLICATION_ID);
    }

    private String getPosId() {
        return posId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the banner when the view leaves the window, so a later load builds a new one.
        if (banner != null) {
            adLayout.removeView(banner);
            banner.destroy();
            banner = null;
        }
    }

    /**
     * 如果不存在 {@link #banner}，或者 posId 已改变，移除已有 banner，创建新的 banner 加载广告
     * 如果存在 {@link #banner}，且 posId 未改变，返回已有 banner，重新加载广告
     */
    private UnifiedBannerView getBanner() {
        String posId = getPosId();
        // TextUtils.equals treats two nulls as equal, so a null id keeps the existing banner.
        if (banner != null && TextUtils.equals(posId, bannerPosId)) {
            return banner;
        }
        if (banner != null) {
            adLayout.removeView(banner);
            banner.destroy();
        }
        // The banner uses the per-application id from AdIds and reports to this view's listener
        // methods.
        banner = new UnifiedBannerView((Activity) getContext(), AdIds.getAppId(), posId, this);
        bannerPosId = posId;
        adLayout.addView(banner, getUnifiedBannerLayoutParams());
        return banner;
    }

    /**
     * Width is the full display width and height is width / 6.4, e.g. 1080px gives 168.75, rounded
     * to 169px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point point = new Point();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getSize(point);
        return new FrameLayout.LayoutParams(point.x,
                Math.round(point.x / 6.4f));
    }

    /*================================gdt广告监听者=================================*/
    @Override
    public void onNoAD(AdError adError) {
        // No-fill and load errors are shown to the user as a long toast with the SDK's code and
        // message.
        String log = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Toast.makeText(getContext(), log, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        // Clears the ad area and drops the closed banner, so the next load adds a new one.
        adLayout.removeAllViews();
        banner.destroy();
        banner = null;
        requestLayout();
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }
    /*================================gdt广告监听者=================================*/
}
