/*
 * Maps the build's application id to GDT ad ids, with one switch per kind of id, each holding the
 * same fifteen package cases. An application id that is not listed keeps the first default value,
 * which is also what the com.jz.youyu case sets. AdGdtView passes getAppId() to the banner it
 * creates.
 */
package com.lormevio.accounting.adgdt;

import com.lormevio.accounting.AppConstants;

public class AdIds {
    /**
     * Returns the app id for AppConstants.APPLICATION_ID; with the current value "com.zdb.jz" the
     * last case applies and YOUR_GDT_APP_ID_14 is returned.
     */
    public static String getAppId() {
        // Default kept for any application id that has no case below.
        String appId = "YOUR_GDT_APP_ID_0";
        // A switch on a String compares with equals, so package names must match exactly,
        // including case.
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                appId = "YOUR_GDT_APP_ID_0";
                break;
            case "com.ttjz":
                appId = "YOUR_GDT_APP_ID_1";
                break;
            case "com.jyjzb":
                appId = "YOUR_GDT_APP_ID_2";
                break;
            case "com.koudai":
                appId = "";
                break;
            case "com.jizgj":
                appId = "YOUR_GDT_APP_ID_4";
                break;
            case "com.lanren.jz":
                appId = "YOUR_GDT_APP_ID_5";
                break;
            case "com.zgben.jz":
                appId = "YOUR_GDT_APP_ID_6";
                break;
            case "com.suishengjz":
                appId = "YOUR_GDT_APP_ID_7";
                break;
            case "com.lormevio.accounting":
                appId = "YOUR_GDT_APP_ID_8";
                break;
            case "com.jzcaiwu":
                appId = "YOUR_GDT_APP_ID_9";
                break;
            case "com.aijizhang":
                appId = "YOUR_GDT_APP_ID_10";
                break;
            case "com.lormevio.accounting.ss":
                appId = "YOUR_GDT_APP_ID_11";
                break;
            case "com.jz.rj":
                appId = "YOUR_GDT_APP_ID_12";
                break;
            case "com.jz.jiating":
                appId = "YOUR_GDT_APP_ID_13";
                break;
            case "com.zdb.jz":
                appId = "YOUR_GDT_APP_ID_14";
                break;
        }
        return appId;
    }

    /**
     * Same mapping as getAppId but for placement ids; for "com.zdb.jz" it returns
     * YOUR_GDT_PLACEMENT_ID_14. Adding a package needs a case in both switches to keep its two ids
     * paired.
     */
    public static String getPlacementId() {
        // Fallback placement id for packages not listed below.
        String placementId = "YOUR_GDT_PLACEMENT_ID_0";
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                placementId = "YOUR_GDT_PLACEMENT_ID_0";
                break;
            case "com.ttjz":
                placementId = "YOUR_GDT_PLACEMENT_ID_1";
                break;
            case "com.jyjzb":
                placementId = "YOUR_GDT_PLACEMENT_ID_2";
                break;
            case "com.koudai":
                placementId = "";
                break;
            case "com.jizgj":
                placementId = "YOUR_GDT_PLACEMENT_ID_4";
                break;
            case "com.lanren.jz":
                placementId = "YOUR_GDT_PLACEMENT_ID_5";
                break;
            case "com.zgben.jz":
                placementId = "YOUR_GDT_PLACEMENT_ID_6";
                break;
            case "com.suishengjz":
                placementId = "YOUR_GDT_PLACEMENT_ID_7";
                break;
            case "com.lormevio.accounting":
                placementId = "YOUR_GDT_PLACEMENT_ID_8";
                break;
            case "com.jzcaiwu":
                placementId = "YOUR_GDT_PLACEMENT_ID_9";
                break;
            case "com.aijizhang":
                placementId = "YOUR_GDT_PLACEMENT_ID_10";
                break;
            case "com.lormevio.accounting.ss":
                placementId = "YOUR_GDT_PLACEMENT_ID_11";
                break;
            case "com.jz.rj":
                placementId = "YOUR_GDT_PLACEMENT_ID_12";
                break;
            case "com.jz.jiating":
                placementId = "YOUR_GDT_PLACEMENT_ID_13";
                break;
            // Case taken by the current build, whose APPLICATION_ID is "com.zdb.jz".
            case "com.zdb.jz":
                placementId = "YOUR_GDT_PLACEMENT_ID_14";
                break;
        }
        return placementId;
    }
}
