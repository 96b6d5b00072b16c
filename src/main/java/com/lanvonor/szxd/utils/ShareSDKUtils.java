/*
 * Drives the app's share sheet. share checks its arguments and stores the share data in static
 * fields. showShareDialog then builds a bottom dialog whose options read those fields only when
 * clicked, so a second call to share before a click changes what the first dialog sends.
 * Third-party platform options go straight to OnekeyShare for ShareWeCanRun and ShareImage;
 * otherwise they first POST to /getShareUrl to obtain the link kept in shareTitleUrl. The other
 * options post a feed to the in-app circle, open the contact list or the QR code screen, or share
 * a WeChat mini program page whose path is built from the action and id.
 */
package com.lanvonor.szxd.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.aboveMessage.AddressListActivity;
import com.lanvonor.szxd.aboveMine.QRCodeActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.MyShareDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享工具类
 */
public class ShareSDKUtils {
    private static final String TAG = "ShareSDKUtils";
    /**
     * Every dialog, toast, request and activity start in this class uses this context, and it
     * stays referenced after the share ends.
     */
    private static Context mContext;//上下文
    private static String mAction; //分享类型
    private static String mActionId; //分享id
    private static String mTitle; //分享标题
    private static String mDetail; //分享内容
    /**
     * Holds a full URL for most actions, but for ShareImage it holds the value passed in, which
     * showOnekeyShare uses as a local file path and then deletes.
     */
    private static String shareImageUrl; //分享图片地址
    /**
     * Assigned only in share for ShareWeCanRun and in queryShareUrl after a successful response;
     * share does not clear it otherwise.
     */
    private static String shareTitleUrl;
    /**
     * Overwritten by every share call, then sent as cyclem to /getShareUrl and to the QR code
     * screen.
     */
    private static int mCycle=999;



    //分享其他平台
    public static void share(Context context, String action, String actionId, String title, String detail, String portraitUrl,int cyclem) {
        LogUtils.d(TAG, "action:" + action + "--actionId:" + actionId + "--title:" + title + "--detail:" + detail + "--portraitUrl:" + portraitUrl);
        // If any argument is null, share logs the fact and returns without showing a dialog, so
        // the static fields keep their previous values.
        if (context == null || action == null || actionId == null || title == null || detail == null || portraitUrl == null) {
            LogUtils.d(TAG, "share()--参数有空字段");
            return;
        }
        // An empty or .gif portrait becomes a server-relative logo path; for every action except
        // ShareImage, the step below then prefixes it with BASE_URL.
        if ("".equals(portraitUrl) || portraitUrl.endsWith(".gif")) {
            portraitUrl = "/upload/image/Logo.png";
        }
        LogUtils.i(TAG, "portraitUrl:" + portraitUrl);

        //赋值给成员变量
        mContext = context;
        mAction = action;
        mActionId = actionId;
        mTitle = title;
        mDetail = detail;
        // Relative paths get the BASE_URL prefix except for ShareImage, whose path stays as given.
        // Example: "/a.png" with RunActivity becomes BASE_URL + "/a.png", while "/a.png" with
        // ShareImage stays "/a.png".
        if (!portraitUrl.startsWith("http") && !action.equals("ShareImage")) {
            shareImageUrl = ServerUrl.BASE_URL + portraitUrl;
        } else {
            shareImageUrl = portraitUrl;
        }
        mCycle = cyclem;

        // ShareWeCanRun never calls /getShareUrl, so its link is fixed here instead.
        if(mAction.equals("ShareWeCanRun")){
            shareTitleUrl=ServerUrl.BASE_URL+"/page/download";

        }
        showShareDialog();

    }

    /**
     * Options are added in this order: the four platforms always come first, then the mini program
     * option for RunActivity and SharedRunDetail, then the extras for each action. Click listeners
     * read the static fields at click time, not at build time.
     */
    private static void showShareDialog() {
        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
        builder.setTitle("分享", 0xFF666666)
                .addOption("微信", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareThirdPlatform(Wechat.NAME);
                    }
                })
                .addOption("朋友圈", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareThirdPlatform(WechatMoments.NAME);
                    }
                })
                .addOption("QQ", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareThirdPlatform(QQ.NAME);

                    }
                })
                .addOption("微博", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareThirdPlatform(SinaWeibo.NAME);
                    }
                });

        // mAction is non-null here because share returns early on a null action.
        switch (mAction) {
            case "RunActivity":
            case "SharedRunDetail":
                builder.addOption("小程序", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        // fromActionGetWxPath returns a page path only for the two actions listed
                        // in this switch, so this option never receives a null path.
                        shareWXMiNiApp(mTitle,mDetail,shareImageUrl,fromActionGetWxPath());
                    }
                });
                break;
        }

            // ShareWeCanRun adds only the QR code option, ShareImage adds only the friends option,
            // and every other action adds circle, friends and QR code.
            if(mAction.equals("ShareWeCanRun")){
                builder.addOption("二维码", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(mContext, QRCodeActivity.class);
                        intent.putExtra(AppConfig.ACTION_KEY, mAction);
                        intent.putExtra(AppConfig.ID_KEY,mActionId);
                        intent.putExtra("title", mTitle);
                        intent.putExtra("detail", mDetail);
                        intent.putExtra("portraitUrl", shareImageUrl);
                        // cyclem is passed as a String extra, not an int.
                        intent.putExtra("cyclem",String.valueOf(mCycle));
                        // The screen is started only when an activity resolves for the intent;
                        // otherwise the click does nothing.
                        if(mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 判断是否可以启动
                            mContext.startActivity(intent);
                        }

                    }
            });


            }else if(mAction.equals("ShareImage")){
                builder.addOption("数字心动好友", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareHuiPaoContacts();
                    }
                });

            }else{
                builder.addOption("数字心动圈", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareRunCricle();
                    }
                })
                .addOption("数字心动好友", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        shareHuiPaoContacts();
                    }
                })
                .addOption("二维码", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(mContext, QRCodeActivity.class);
                        intent.putExtra(AppConfig.ACTION_KEY, mAction);
                        intent.putExtra(AppConfig.ID_KEY,mActionId);
                        intent.putExtra("title", mTitle);
                        intent.putExtra("detail", mDetail);
                        intent.putExtra("portraitUrl", shareImageUrl);
                        intent.putExtra("cyclem",String.valueOf(mCycle));
                        if(mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 判断是否可以启动
                            mContext.startActivity(intent);
                        }

                    }
                });
            }

        // The dialog can also be dismissed by touching outside it.
        builder.setCanceledOnTouchOutside(true)
                .create()
                .show();
    }

    /**
     * 第三方平台
     * @param platform
     */
    private static void shareThirdPlatform(String platform) {
        // These two actions need no server-issued link: ShareWeCanRun set its link in share, and
        // ShareImage shares only a local image.
        if(mAction.equals("ShareWeCanRun")||mAction.equals("ShareImage")){
            showOnekeyShare(platform);
        }else{
             queryShareUrl(platform);
        }

    }

    /**
     * 获取加密的分享链接
     */
    private static void queryShareUrl(final String platform) {
        // The loading dialog opened here is closed in both the success listener and the error
        // listener.
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL+ "/getShareUrl", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "share--onResponse" + response);
                LoadingDialogUtils.closeLoadingDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A false success flag and a malformed response both show the same network
                    // toast, and no share sheet opens.
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    String message = NullableJSONObjectUtils.getString(jsonObject, "message");
                    if (success) {
                        String value = NullableJSONObjectUtils.getString(jsonObject, "value");
                        // The server returns a relative path, which becomes the link that
                        // showOnekeyShare uses for setUrl and setTitleUrl.
                        shareTitleUrl=ServerUrl.BASE_URL+value;
                        showOnekeyShare(platform);
                    }else{
                        LogUtils.d(TAG, "queryEventDetail--success false--message:" + message);
                        Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, "share--JSONException:" + e.getMessage());
                    Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "share--onErrorResponse" + error.toString());
                Utils.toastMessage(mContext, "当前网络不给力，请稍后再试");
                StatService.onEvent(mContext, "queryShareUrl", Utils.getBaiduEventLabel() + "&ShareSDKUtils获取加密后的分享链接请求失败@error:" + error.toString());
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Base params are extended with the share type, cycle and id. The channel is
                // mapped from the platform name, and because shareThirdPlatform is only ever
                // called with these four names, a channel is always added.
                Map<String, String> params = Utils.getBaseParams();
                params.put("shareType", mAction);
                params.put("cyclem",String.valueOf(mCycle));
                params.put("id", mActionId);
                if (platform.equalsIgnoreCase(Wechat.NAME)) {
                    params.put("channel", "weixin");
                } else if (platform.equalsIgnoreCase(WechatMoments.NAME)) {
                    params.put("channel", "weixinTimeline");
                } else if (platform.equalsIgnoreCase(QQ.NAME)) {
                    params.put("channel", "qq");
                } else if (platform.equalsIgnoreCase(SinaWeibo.NAME)) {
                    params.put("channel", "weibo");
                }
                LogUtils.d(TAG, "share--getParams:" + params.toString());
                return params;
            }
        };

        SApplication.getRequestQueue().add(utf8StringRequest);
    }

    /**
     * 分享数字心动圈
     */
    private static void shareRunCricle() {
        final MyShareDialog myShareDialog = new MyShareDialog(mContext);
        myShareDialog.setTitle("发送到数字心动圈");
        myShareDialog.setOnCancelClickListener("取消", new MyShareDialog.OnCancelClickListener() {
            @Override
            public void onCancle() {
                myShareDialog.dismiss();
            }
        });
        myShareDialog.setOnConfirmClickListener("发送", new MyShareDialog.OnConfirmClickListener() {

            @Override
            public void onConfirm(String content) {
                if (content.isEmpty()) {
                    content = "";
                }
                // The request is queued and the dialog closes at once; the result is reported
                // later by a toast.
                shareRunCricleRequest(content);
                myShareDialog.dismiss();
            }
        });
        myShareDialog.show();
    }

    /**
     * 分享数字心动圈请求
     * @param content
     */
    private  static void shareRunCricleRequest(final String content) {
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+ "/circle/publish/common/feed", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "shareRunCricle-response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    LogUtils.d(TAG, "shareRunCricle-JSONException:" + e.getMessage());
                    Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "shareRunCricle-error:" + error.toString());
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = Utils.getBaseParams();
                params.put("title", mTitle);
                params.put("content", content);
                params.put("action", mAction);
                params.put("actionIcon", shareImageUrl);
                // mActionId is already a String, so String.valueOf only returns its text.
                params.put("id", String.valueOf(mActionId));
                LogUtils.d(TAG, "shareRunCricle-getParams:" + params.toString());
                return params;
            }
        };

        SApplication.getRequestQueue().add(utf8StringRequest);
    }

    /**
     * 分享到会跑好友
     */
    private  static void shareHuiPaoContacts() {
        Intent intent = new Intent(mContext, AddressListActivity.class);
        intent.putExtra("List_Type", mAction);
        // The contact list receives the title under the key FileName and the action under
        // List_Type.
        intent.putExtra("FileName", mTitle);
        intent.putExtra("ActionId", mActionId);
        intent.putExtra("detail",mDetail);
        intent.putExtra("portraitUrl",shareImageUrl);
        if(mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 判断是否可以启动
            mContext.startActivity(intent);
        }

    }

    /**
     * 显示ShareSDK 分享dialog
     */
    private static void showOnekeyShare(String platform) {
        OnekeyShare oks = new OnekeyShare();

        // Callers in this class always pass one of the four platform names, so the share goes to
        // that platform.
        if(platform!=null){
            oks.setPlatform(platform);
        }
        LogUtils.d(TAG,"showOnekeyShare--shareTitleUrl:"+shareTitleUrl+"--platform:"+platform);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // ShareImage shares only a local image path; other actions share the title, the detail
        // text followed by a random ad line, the image URL, and the link from shareTitleUrl.
        if(mAction.equals("ShareImage")){
            oks.setImagePath(shareImageUrl);
        }else{
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(mTitle);
            oks.setText(mDetail + "\n" + Utils.getHuiPaoRandomAd());
            //网络图片imageUrl
            oks.setImageUrl(shareImageUrl);
            oks.setUrl(shareTitleUrl);
            oks.setTitleUrl(shareTitleUrl);
        }

        //设置回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Utils.toastMessage(mContext, "分享成功！");
                if (mAction.equals("ShareImage")) {
                    File file = new File(shareImageUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Utils.toastMessage(mContext, "分享失败！");
                if (mAction.equals("ShareImage")) {
                    File file = new File(shareImageUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Utils.toastMessage(mContext, "分享取消！");
                if (mAction.equals("ShareImage")) {
                    File file = new File(shareImageUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        });
        oks.show(mContext);
    }

    /**
     * 保存新闻收藏
     */
    private  static void saveFavorite() {
        // Posts newsId=mActionId; any response counts as success, and the body is only logged.
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL+ "/news/saveNewsFavorite", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "saveFavorite-response:" + response);
                Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "saveFavorite-error:" + error.toString());
                Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("newsId",String.valueOf(mActionId));
                LogUtils.d(TAG, "saveFavorite-getParams:" + params.toString());
                return params;
            }
        };

        SApplication.getRequestQueue().add(utf8StringRequest);
    }

    /**
     *  取消新闻收藏
     */
    private  static void deleteFavorite() {
        // Mirrors saveFavorite against the delete endpoint, and any response again counts as
        // success.
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+ "/news/deleteNewsFavorite", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "deleteFavorite-response:" + response);
                Toast.makeText(mContext, "取消收藏成功", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "deleteFavorite-error:" + error.toString());
                Toast.makeText(mContext, "取消收藏失败", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = Utils.getBaseParams();
                params.put("newsId",String.valueOf(mActionId));
                LogUtils.d(TAG, "deleteFavorite-getParams:" + params.toString());
                return params;
            }
        };

        SApplication.getRequestQueue().add(utf8StringRequest);
    }

    /**
     *  分享微信小程序
     */
    public static void shareWXMiNiApp(String title,String detail,String shareImageUrl,String fromAction) {
        // Unlike the other share paths, this public method takes its title, text, image and page
        // path as arguments, so it does not depend on share having run.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        //小程序分享类型
        sp.setShareType(11);
        //设置小程序原始id  必填
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
        //小程序页面路径
        sp.setWxPath(fromAction);

        sp.setTitle(title);
        sp.setText(detail);
        // Asks WeChat to attach a share ticket to the mini program card.
        sp.setWxWithShareTicket(true);
        sp.setWxMiniProgramType(0);    //正式版:0，测试版:1，体验版:2
        sp.setImageUrl(shareImageUrl);  //网络图片

        sp.setUrl("http://sharesdk.cn");
        platform.share(sp);
    }


    /**
     * Returns null for any other action. Example: RunActivity with id 42 gives
     * "pages/activity/activity?activityId=42&userId=" followed by AppConfig.USER_ID.
     */
    private static String fromActionGetWxPath() {
        switch (mAction){
            case "RunActivity":
                return "pages/activity/activity?activityId="+mActionId+"&userId="+AppConfig.USER_ID;
            case "SharedRunDetail":
                return  "pages/record/record?recordId="+mActionId+"&friendId="+AppConfig.USER_ID+"&userId="+AppConfig.USER_ID;
        }
         return null;
    }

}
