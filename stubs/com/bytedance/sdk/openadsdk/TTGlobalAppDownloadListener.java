/*
 * Stand-in for the TT ad SDK's global app download listener type.
 */
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
}
