/*
 * Holds a BOBWebViewActivity as a RouteRequest.Callback for a Router, and declares no callback
 * methods of its own.
 */
package app.mirelia.webview;

import app.pay.sdk.core.route.RouteRequest;
import app.pay.sdk.core.route.Router;

import com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity;

public class WebViewActivityHolder implements RouteRequest.Callback<Router> {

  public final BOBWebViewActivity activity;

  public WebViewActivityHolder(BOBWebViewActivity activity) {
    this.activity = activity;
  }


}
