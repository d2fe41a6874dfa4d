package com.lormevio.accounting.utils;

public class UrlConfig {

    /**
     * The server's base URL, without a trailing slash: relative paths begin with "/".
     */
    public static String getBaseUrl() {
        return "https://jz.example";
    }
}
