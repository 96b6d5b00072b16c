/*
 * Builds Hyphenate chat messages of several kinds, sends each through EMClient's chat manager and
 * returns that same message object. Every sender follows one pattern: it creates the message with
 * an SDK factory and switches it to group chat when the type argument is 2. It then attaches a
 * JSON object under em_apns_ext holding the sender's nickname from AppConfig.SELFINFO, a preview
 * text and a fixed channel id, and sends the message. Text messages to the id "10000" are also
 * posted to the app server through Volley.
 */
package com.lanvonor.szxd.utils;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EMMessageSendUtils {


    private static final String TAG = "EMMessageSendUtils";

    /**
     * 文本消息
     *
     * @param content    message content
     * @param toChatUser 聊天的对象id或者目标群id
     * @param chatType   2代表群聊，其它为单聊
     * @return return the message
     */
    public static EMMessage sendTextMessage(String content, String toChatUser, int chatType) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUser);
        // Any value other than 2 leaves the chat type the factory set.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        JSONObject msgInfo = new JSONObject();
        // A JSONException is only printed; the message is still sent with whatever fields were put
        // before it.
        try {
            // AppConfig.SELFINFO must already be set before any send, since its nickname is read
            // here with no null check.
            msgInfo.put("em_push_name", AppConfig.SELFINFO.getNickName());
            // Text previews carry the full message text, whereas the other senders use a fixed
            // bracketed label.
            msgInfo.put("em_push_content", content);
            msgInfo.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", msgInfo);
        EMClient.getInstance().chatManager().sendMessage(message);

        // 发给"10000"的消息同时提交到服务器
        if ("10000".equals(toChatUser)) {
            // This server post is independent of the chat send above: its response and error are
            // only logged, so either one can succeed while the other fails, and the returned
            // message is unaffected.
            UTF8StringRequest stringRequest = new UTF8StringRequest(
                    Request.Method.POST,
                    ServerUrl.BASE_URL + "/chat/sendMessageToHui",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String result) {
                            LogUtils.d(TAG, "sendTextMessage--onResponse:" + result);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.d(TAG, "sendTextMessage--error:" + error.toString());
                }
            }) {
                // Volley calls getParams when it builds the request body, so the parameters are
                // Utils.getBaseParams as of that moment plus textMessage from the captured
                // content.
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = Utils.getBaseParams();
                    params.put("textMessage", content);
                    LogUtils.d(TAG, "sendTextMessage--stringRequest:" + params.toString());
                    return params;
                }
            };
            // The request is queued on the application's shared RequestQueue, and the method
            // returns without waiting for it.
            SApplication.getRequestQueue().add(stringRequest);
        }
        return message;
    }


    /**
     * 发送语音消息
     *
     * @param filePath      文件存储的路径
     * @param length        录音多少秒的时间
     * @param toChatUser    聊天的对象id或者群id
     * @param chatGroupType 代表此聊天是群聊还是单聊
     * @return return the message
     */
    public static EMMessage sendVoiceMessage(String filePath, int length, String toChatUser, int chatGroupType) {
        File file = new File(filePath);
        // Only this sender checks its input: a missing voice file returns null before any message
        // is built or sent, so callers must handle null.
        if (!file.exists()) {
            EMLog.e(TAG, "voice file does not exsit");
            return null;
        }
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, toChatUser);
        if (chatGroupType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        JSONObject msgInfo = new JSONObject();
        try {
            msgInfo.put("em_push_name", AppConfig.SELFINFO.getNickName());
            msgInfo.put("em_push_content", "[语音]");
            msgInfo.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", msgInfo);
        EMClient.getInstance().chatManager().sendMessage(message);

        return message;
    }

    /**
     * 发送图片
     *
     * @param imagePath     图片存储的路径
     * @param toChatUser    聊天的对象
     * @param chatGroupType 代表此聊天是群聊还是单聊
     * @return 消息对象
     */
    public static EMMessage sendImageMessage(String imagePath, String toChatUser, int chatGroupType) {
        // The true argument asks the SDK to send the original image instead of a compressed copy.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, true, toChatUser);
        LogUtils.d(TAG, "imagePath:" + imagePath);
        if (chatGroupType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        JSONObject msgInfo = new JSONObject();
        try {
            msgInfo.put("em_push_name", AppConfig.SELFINFO.getNickName());
            msgInfo.put("em_push_content", "[图片]");
            msgInfo.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", msgInfo);
        EMClient.getInstance().chatManager().sendMessage(message);

        return message;
    }

    /**
     * 发送位置信息
     *
     * @param latitude      the latitude
     * @param longitude     the longitude
     * @param locationAddress  the location address
     * @param toChatUser    聊天的对象
     * @param chatGroupType 代表此聊天是群聊还是单聊
     * @return 消息对象
     */
    public static EMMessage sendLocationMessage(double latitude, double longitude, String locationAddress, String toChatUser, int chatGroupType) {
        // The address text goes into the message itself, while the push preview shows only the
        // label.
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, toChatUser);
        if (chatGroupType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        JSONObject msgInfo = new JSONObject();
        try {
            msgInfo.put("em_push_name", AppConfig.SELFINFO.getNickName());
            msgInfo.put("em_push_content", "[位置]");
            msgInfo.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", msgInfo);
        EMClient.getInstance().chatManager().sendMessage(message);

        return message;
    }

    /**
     * 发送贴子信息
     *
     * @param url           文件路径
     * @param toChatUser    聊天的对象
     * @param chatGroupType 代表此聊天是群聊还是单聊
     * @param action        贴子的action属性
     * @param id            贴子id
     * @param title         贴子标题
     * @param des           贴子描述
     * @param imgUrl        贴子图片地址
     * @return 消息对象
     */
    public static EMMessage sendFileMessage(String url, String toChatUser,
                                            int chatGroupType,String action,String id,String title,String des,String imgUrl) {
        final EMMessage message = EMMessage.createFileSendMessage(url,toChatUser);
        if (chatGroupType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // The post fields travel as plain string attributes for the receiver to read; the title is
        // not attached and appears only in the push preview, URL-decoded, after the label.
        message.setAttribute("detail",des);
        message.setAttribute("id",id);
        message.setAttribute("action",action);
       message.setAttribute("portraitUrl",imgUrl);

        JSONObject msgInfo = new JSONObject();
        try {
            msgInfo.put("em_push_name", AppConfig.SELFINFO.getNickName());
            msgInfo.put("em_push_content", "[链接]"+ Uri.decode(title));
            msgInfo.put("em_push_channel_id", "keeprunning_messageChannel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("em_apns_ext", msgInfo);
        EMClient.getInstance().chatManager().sendMessage(message);
        return message;
    }

}
