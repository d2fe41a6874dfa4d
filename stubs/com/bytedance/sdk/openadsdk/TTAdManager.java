/*
 * Stand-in for the TT ad SDK's manager: it keeps the settings it is given. No ad network is
 * reachable here.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {

    private String appId;
    private boolean useTextureView;
    private String name;
    private int titleBarTheme;
    private boolean allowShowNotifiFromSDK;
    private boolean allowLandingPageShowWhenScreenLock;
    private TTGlobalAppDownloadListener globalAppDownloadListener;
    private int[] directDownloadNetworkType;

    public TTAdManager setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public TTAdManager isUseTextureView(boolean useTextureView) {
        this.useTextureView = useTextureView;
        return this;
    }

    public TTAdManager setName(String name) {
        this.name = name;
        return this;
    }

    public TTAdManager setTitleBarTheme(int titleBarTheme) {
        this.titleBarTheme = titleBarTheme;
        return this;
    }

    public TTAdManager setAllowShowNotifiFromSDK(boolean allow) {
        this.allowShowNotifiFromSDK = allow;
        return this;
    }

    public TTAdManager setAllowLandingPageShowWhenScreenLock(boolean allow) {
        this.allowLandingPageShowWhenScreenLock = allow;
        return this;
    }

    public TTAdManager setGlobalAppDownloadListener(TTGlobalAppDownloadListener listener) {
        this.globalAppDownloadListener = listener;
        return this;
    }

    public TTAdManager setDirectDownloadNetworkType(int... types) {
        this.directDownloadNetworkType = types;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getUseTextureView() {
        return useTextureView;
    }

    public String getName() {
        return name;
    }

    public int getTitleBarTheme() {
        return titleBarTheme;
    }

    public boolean isAllowShowNotifiFromSDK() {
        return allowShowNotifiFromSDK;
    }

    public boolean isAllowLandingPageShowWhenScreenLock() {
        return allowLandingPageShowWhenScreenLock;
    }

    public TTGlobalAppDownloadListener getGlobalAppDownloadListener() {
        return globalAppDownloadListener;
    }

    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }
}
