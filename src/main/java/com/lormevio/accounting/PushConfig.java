package com.lormevio.accounting;

/**
 * 推送的三方信息配置
 */

public final class PushConfig {

    /**
     * 三方推送，对应的外部权限
     */
    public static final class PushPermissions {
        /**
         * 个推需要的权限配置
         */
        public static final String GETUI_PERMISSION = "getui.permission.GetuiService." + AppConstants.APPLICATION_ID;
        /**
         * 小米需要的权限配置
         */
        public static final String MIPUSH_PERMISSION = AppConstants.APPLICATION_ID + ".permission.MIPUSH_RECEIVE";

    }


}
