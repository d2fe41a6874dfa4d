/*
 * Maps the build's application id to an ad appId, a placement id and a token through three
 * separate switches. No state is shared and call order does not matter. An id missing from a
 * switch gets that switch's trailing default, which equals the "com.jz.youyu" entry. Several
 * listed ids return an empty string instead.
 */
package com.lormevio.accounting.b;

import com.lormevio.accounting.AppConstants;

/**
 * 投放appId配置类
 */
public class ChannelConfig {

    /**
     * Selects this build's ad appId. The switch key is this build's APPLICATION_ID, so only the
     * case equal to it can run.
     */
    public static String getAppId() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.zdb.jz":
                // A listed id with an empty result stays distinct from an unlisted one, which
                // falls through to APP_ID_0.
                return "";
            case "com.jz.youyu":
                return "APP_ID_0";
            case "com.lormevio.accounting":
                return "";
            case "com.ttjz":
                return "APP_ID_1";
            case "com.jyjzb":
                return "APP_ID_2";
            case "com.koudai":
                return "APP_ID_3";
            case "com.jizgj":
                return "APP_ID_4";
            case "com.lanren.jz":
                return "APP_ID_5";
            case "com.zgben.jz":
                return "APP_ID_6";
            case "com.aijizhang":
                return "";
            case "com.lormevio.accounting.ss":
                return "";
            case "com.suishengjz":
                return "";
            case "com.jzcaiwu":
                return "";
            case "com.jz.jiating":
                return "";
            case "com.jz.rj":
                return "";
        }
        // Reached only by ids with no case, such as "com.zhangben.jz", which therefore shares the
        // "com.jz.youyu" appId.
        return "APP_ID_0";
    }

    /**
     * Covers a different set of ids than getAppId: "com.zhangben.jz" has its own PLACEMENT_ID_2
     * but no appId case. No id maps to an empty string, so unlisted builds such as "com.zdb.jz"
     * get PLACEMENT_ID_0.
     */
    public static String getPlacementId() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.jz.youyu":
                return "PLACEMENT_ID_0";
            case "com.ttjz":
                return "PLACEMENT_ID_1";
            case "com.jyjzb":
                // Suffixes here do not follow the getAppId numbering, e.g. "com.jyjzb" gets
                // PLACEMENT_ID_6 while its appId is APP_ID_2.
                return "PLACEMENT_ID_6";
            case "com.zhangben.jz":
                return "PLACEMENT_ID_2";
            case "com.lanren.jz":
                return "PLACEMENT_ID_3";
            case "com.zgben.jz":
                return "PLACEMENT_ID_4";
            case "com.jizgj":
                return "PLACEMENT_ID_5";
            case "com.koudai":
                return "PLACEMENT_ID_7";
        }
        return "PLACEMENT_ID_0";
    }

    /**
     * Uses the same fifteen ids as getAppId, and each non-empty token has the same suffix as that
     * id's appId, e.g. "com.koudai" pairs APP_ID_3 with APP_TOKEN_3.
     */
    public static String getAppToken() {
        switch (AppConstants.APPLICATION_ID) {
            case "com.zdb.jz":
                return "";
            case "com.jz.youyu":
                return "APP_TOKEN_0";
            case "com.lormevio.accounting":
                return "";
            case "com.ttjz":
                return "APP_TOKEN_1";
            case "com.jyjzb":
                return "APP_TOKEN_2";
            case "com.lanren.jz":
                return "APP_TOKEN_5";
            case "com.zgben.jz":
                return "APP_TOKEN_6";
            case "com.aijizhang":
                return "";
            case "com.lormevio.accounting.ss":
                return "";
            case "com.suishengjz":
                return "";
            case "com.jzcaiwu":
                return "";
            case "com.jizgj":
                return "APP_TOKEN_4";
            case "com.jz.jiating":
                return "";
            case "com.koudai":
                return "APP_TOKEN_3";
            case "com.jz.rj":
                return "";
        }
        // Ids absent here, such as "com.zhangben.jz", get the "com.jz.youyu" token, matching the
        // appId fallback.
        return "APP_TOKEN_0";
    }
}
