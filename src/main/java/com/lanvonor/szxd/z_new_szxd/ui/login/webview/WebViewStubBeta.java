/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.webview;

public final class WebViewStubBeta {}
