/*
 * Returns ad app, banner, splash and reward ids for the build's application id. Each method is a
 * standalone switch over the same seven ids, and AdManagerProvider reads getAppId when it
 * configures the SDK. The app and banner lookups fall back to the "com.jz.youyu" values, while the
 * splash and reward lookups fall back to an empty string.
 */
package com.lormevio.accounting.c;

import com.lormevio.accounting.AppConstants;

/**
 * Ad app and slot ids keyed by application id. None of the four methods has a case for
 * "com.zdb.jz", so each one returns its final fallback.
 */
public class PlacementConfig {


    /**
     * Its cases differ from ChannelConfig.getAppId: "com.lanren.jz" has no case here and gets
     * AD_APP_ID_0, while "com.zhangben.jz" gets AD_APP_ID_2.
     */
    public static String getAppId() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                return "AD_APP_ID_0";
            case "com.ttjz":
                return "AD_APP_ID_1";
            case "com.zhangben.jz":
                return "AD_APP_ID_2";
            case "com.zgben.jz":
                return "AD_APP_ID_3";
            case "com.jizgj":
                return "AD_APP_ID_4";
            case "com.jyjzb":
                return "AD_APP_ID_5";
            case "com.koudai":
                return "AD_APP_ID_6";
        }
        // Also reached by "com.lormevio.accounting" and "com.lanren.jz", so those builds use the
        // "com.jz.youyu" ad app.
        return "AD_APP_ID_0";

    }

    /**
     * Suffixes line up with getAppId case by case, e.g. "com.koudai" yields AD_APP_ID_6 and
     * BANNER_SLOT_ID_6.
     */
    public static String getBannerSlotId() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                return "BANNER_SLOT_ID_0";
            case "com.ttjz":
                return "BANNER_SLOT_ID_1";
            case "com.zhangben.jz":
                return "BANNER_SLOT_ID_2";
            case "com.zgben.jz":
                return "BANNER_SLOT_ID_3";
            case "com.jizgj":
                return "BANNER_SLOT_ID_4";
            case "com.jyjzb":
                return "BANNER_SLOT_ID_5";
            case "com.koudai":
                return "BANNER_SLOT_ID_6";
        }
        return "BANNER_SLOT_ID_0";
    }


    /**
     * Same seven cases and suffixes as the banner lookup, e.g. "com.jizgj" yields
     * SPLASH_SLOT_ID_4.
     */
    public static String getSplashSlotId() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                return "SPLASH_SLOT_ID_0";
            case "com.ttjz":
                return "SPLASH_SLOT_ID_1";
            case "com.zhangben.jz":
                return "SPLASH_SLOT_ID_2";
            case "com.zgben.jz":
                return "SPLASH_SLOT_ID_3";
            case "com.jizgj":
                return "SPLASH_SLOT_ID_4";
            case "com.jyjzb":
                return "SPLASH_SLOT_ID_5";
            case "com.koudai":
                return "SPLASH_SLOT_ID_6";
        }
        // Unlike the app and banner ids, an unmatched id here does not inherit the "com.jz.youyu"
        // value.
        return "";

    }

    /**
     * Same seven cases and suffixes as the other lookups, e.g. "com.ttjz" yields REWARD_SLOT_ID_1.
     */
    public static String getRewardSlotId() {

        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                return "REWARD_SLOT_ID_0";
            case "com.ttjz":
                return "REWARD_SLOT_ID_1";
            case "com.zhangben.jz":
                return "REWARD_SLOT_ID_2";
            case "com.zgben.jz":
                return "REWARD_SLOT_ID_3";
            case "com.jizgj":
                return "REWARD_SLOT_ID_4";
            case "com.jyjzb":
                return "REWARD_SLOT_ID_5";
            case "com.koudai":
                return "REWARD_SLOT_ID_6";
        }
        // As with splash, an unmatched id gets an empty reward slot rather than REWARD_SLOT_ID_0,
        // so a "com.lanren.jz" build receives an empty string.
        return "";


    }
}
