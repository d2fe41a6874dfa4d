/*
 * Build type, channel and version as public static fields that any code may reassign.
 */
package com.lormevio.accounting;

public class AppBuildInfo {
   public static String buildType="release";
   public static String channel="zdb";
   public static int versionCode=184;
   public static String versionName="4.6.0";
}
