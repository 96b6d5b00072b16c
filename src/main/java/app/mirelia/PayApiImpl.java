/*
 * Launches a payment in an external app identified by a hard-coded package name, and turns the
 * deep link that comes back into a PayResponse for the caller's PayEventHandler. pay checks that
 * app's version code. It then either builds a custom-scheme URI carrying the encoded data and a
 * digest prefix or, when the app is missing, pulls a page URL out of the given script text and
 * opens it in BOBWebViewActivity. handleIntent also stores the handler in
 * JsBridge.bobEventHandler, where the web page flow reports its result, so it must be called
 * before that flow ends.
 */
package app.mirelia;

import app.pay.sdk.core.util.SdkUtils;
import app.mirelia.webview.JsBridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.bankofbeijing.byjk.bankofbeijingpay.activity.BOBWebViewActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

import api.PayEventHandler;
import api.PayResultCode;
import api.PaymentConfig;
import api.PaymentContext;
import common.Encoder;
import common.LogUtil;
import model.PayResponse;
import model.PayResult;

public class PayApiImpl implements PaymentContext {

	public Context context;
	public String scheme;

	/**
	 * verifyServer goes into the static PaymentConfig.verifySsl, so the last instance constructed
	 * decides it for all instances.
	 */
	public PayApiImpl(Context context, String scheme, boolean verifyServer) {
		this.context = context;
		this.scheme = scheme;
		PaymentConfig.verifySsl = verifyServer;
	}

	public String getApiVersion() {
		return SdkUtils.getVersion(context);
	}

	public String getScheme() {
		return scheme;
	}

	@Override
	public boolean handleIntent(Intent intent, PayEventHandler bOBEventHandler) {
		// This is assigned before the null checks, so even a rejected call replaces the handler
		// that JsBridge reports to, possibly with null.
		JsBridge.bobEventHandler = bOBEventHandler;
		if (intent == null) {
			return false;
		}
		if (bOBEventHandler == null) {
			return false;
		}

		String schemeUrl = intent.getDataString();
		if (!TextUtils.isEmpty(schemeUrl)) {

			LogUtil.debug("a", "MireLiaAPIImpl-handleIntent-URL= " + schemeUrl);
			LogUtil.debug("a", "scheme=" + scheme);

			if (schemeUrl.startsWith(scheme + ":")) {
				LogUtil.debug("a", "是从手机银行跳转过来的，需要处理");
				Hashtable<String, String> hashtableUrl = SdkUtils.parseUrlParams(schemeUrl);

				String respCode = hashtableUrl.get("MireLiaRespCode");
				String respMsg = hashtableUrl.get("MireLiaRespMsg");

				// If either parameter is present, the other defaults to an empty string. If both
				// are absent, the return is reported as code 11.
				if (!TextUtils.isEmpty(respCode) || !TextUtils.isEmpty(respMsg)) {
					respCode = TextUtils.isEmpty(respCode) ? "" : respCode;
					respMsg = TextUtils.isEmpty(respMsg) ? "" : respMsg;
					bOBEventHandler.onResponse(new PayResponse(respCode, respMsg));
				} else {
					bOBEventHandler.onResponse(new PayResponse("11", "取消支付"));
				}
				return true;
			} else {
				LogUtil.debug("a", "不是从手机银行跳转过来的，不用处理");
			}
		}
		return false;
	}


	public boolean isMireLiaInstalled() {
		boolean installed = false;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.bankofbeijing.mobilebanking", 0);
			if (packageInfo != null) {
				int versionCode = packageInfo.versionCode;
				// Versions below 621 count as not installed, the same test that pay applies.
				if (versionCode < 621) {
					installed = false;
				} else {
					installed = true;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	@Override
	public PayResult pay(String mobileschemepage, String mobileData) {
		LogUtil.debug("a", "pay方法当前线程：" + Thread.currentThread());
		if (!TextUtils.isEmpty(mobileschemepage) && !TextUtils.isEmpty(mobileData)) {
			boolean installed = false;
			try {
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.bankofbeijing.mobilebanking", 0);
				if (packageInfo != null) {
					if (packageInfo.versionCode >= 621) {
						installed = true;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				installed = false;
			}
			// 未安装
			if (!installed) {
				// For input like X.href='abc';</script>, startIndex skips the seven characters of
				// .href=' and the extracted URL is abc. SUCCESS here means only that the web view
				// was started.
				if (mobileschemepage.contains(".href='") && mobileschemepage.contains("';</script>")) {
					int startIndex = mobileschemepage.indexOf(".href='") + 7;
					int endIndex = mobileschemepage.indexOf("';</script>");
					Intent loadIntent = new Intent(context, BOBWebViewActivity.class);
					loadIntent.putExtra("url", mobileschemepage.substring(startIndex, endIndex));
					context.startActivity(loadIntent);
					return new PayResult(PayResultCode.SUCCESS);
				}
				return new PayResult(PayResultCode.LAUNCH_FAILED);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK is needed because context need not be an Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			StringBuilder sb = new StringBuilder();
			sb.append("bankofbjpay://95526.mobi?");
			sb.append("actiontype=mirelia&");
			sb.append(String.format("bobsdk_version=%s&", SdkUtils.getVersion(context)));
			sb.append(String.format("bobsdk_scheme=%s&", scheme));
			LogUtil.info("原始报文：" + mobileschemepage);
			// mobileschemepage  mobileData 必要的两个参数
			String mobile = Encoder.encode(mobileschemepage, "mobileschemepage");
			String md5 = null;
			if (!TextUtils.isEmpty(mobile)) {
				byte[] secretBytes = null;
				try {
					// 生成一个MD5加密计算摘要
					MessageDigest md = MessageDigest.getInstance("MD5");
					// 计算摘要
					md.update(mobile.getBytes());
					secretBytes = md.digest();
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (secretBytes != null) {
					// Each byte becomes two uppercase hex digits, padded with a leading 0: byte
					// 0x0A gives "a", then "0A". The 16-byte digest therefore yields 32
					// characters.
					StringBuffer buf = new StringBuffer(secretBytes.length);
					for (int i = 0; i < secretBytes.length; i++) {
						String data = Integer.toHexString(secretBytes[i] & 0xFF);
						if (data.length() < 2) {
							buf.append(0);
						}
						buf.append(data.toUpperCase());
					}
					md5 = buf.toString();
				}
			}
			String mobileData_urlEncode = Encoder.encode(mobileData, "mobileschemepage");

			// A 32-character digest always passes the length test. md5 stays null when the encoded
			// page is empty or hashing failed, which ends in INVALID_DATA.
			if (!TextUtils.isEmpty(mobileData) && !TextUtils.isEmpty(md5) && md5.length() > 10) {
				// data is the first ten digest characters followed directly by the encoded page
				// text.
				sb.append("extras=").append(mobileData_urlEncode).
						append("&").append("data=").append(md5.substring(0, 10)).append(mobile);
				LogUtil.verbose("支付时的完整参数：" + sb);
				Uri uri = Uri.parse(sb.toString());
				intent.setData(uri);
				// startActivity throws when no app handles the URI, and that becomes
				// LAUNCH_FAILED.
				try {
					context.startActivity(intent);
					return new PayResult(PayResultCode.SUCCESS);
				} catch (Exception e) {
					return new PayResult(PayResultCode.LAUNCH_FAILED);
				}
			}
			return new PayResult(PayResultCode.INVALID_DATA);
		}
		return new PayResult(PayResultCode.EMPTY_ARGUMENT);
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

}
