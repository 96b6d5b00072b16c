/*
 * Builds two string constants from ApiConfig, and only BASE_URL passes through
 * withoutTrailingSlash.
 */
package com.lanvonor.szxd.app;

import app.network.ApiConfig;

/**
 * Hosts of the older Volley screens. Callers append paths that start with "/", so neither value
 * ends with a slash. Both are read once, when the class loads.
 */
public class ServerUrl {
    public static final String BASE_URL = withoutTrailingSlash(ApiConfig.INSTANCE.getOldApiUrl());
    public static final String BASE_SEARCH_FILE_URL = ApiConfig.INSTANCE.getFileHost();

    /**
     * Drops at most one final slash, so "a/b/" becomes "a/b" and "a/b//" becomes "a/b/"; a null
     * url would throw.
     */
    private static String withoutTrailingSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
