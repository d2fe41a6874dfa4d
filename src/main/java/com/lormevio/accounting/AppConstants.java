/*
 * Build-wide constants for the package id, channel, build type, version numbers and feature flags.
 */
package com.lormevio.accounting;

public final class AppConstants {
  //applicationId
public static final String APPLICATION_ID = "com.zdb.jz";  //CHANNEL
public static final String CHANNEL = "zdb";
  //BUILD_TYPE
public static final String BUILD_TYPE = "release";
  /**
   * Boolean objects are not compile-time constants, so callers read these at run time instead of
   * having them inlined.
   */
  public static final Boolean FLAG_G = true;
public static final Boolean FLAG_H = false;
//CONFIG_VALUE_I
public static final String CONFIG_VALUE_I = "未配置";
  public static final Boolean FLAG_J = false;
public static final Boolean FLAG_K = false;
public static final Boolean FLAG_L = false;
public static final String CONFIG_VALUE_M = "未配置";
  public static final String CONFIG_VALUE_N = "未配置";
  public static final String CONFIG_VALUE_O = "未配置";
/**
 * Parsed from a string, so unlike DEBUG this is not a compile-time constant.
 */
public static final boolean FLAG_P = Boolean.parseBoolean("false");
//DEBUG
public static final boolean DEBUG = false;
  //VERSION_NAME
public static final String VERSION_NAME = "4.6.0";
  //VERSION_CODE
public static final int VERSION_CODE = 184;
  public static final String SDK_VERSION="2.5.0";
}
