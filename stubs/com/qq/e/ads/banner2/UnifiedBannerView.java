/*
 * Stand-in for the GDT ad SDK's banner view. No ad network is reachable here, so every load
 * ends in onNoAD.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    public static final int NO_AD_NETWORK = 5004;

    private final String appId;
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(NO_AD_NETWORK, "no ad network is reachable"));
    }

    public void destroy() {
        destroyed = true;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
