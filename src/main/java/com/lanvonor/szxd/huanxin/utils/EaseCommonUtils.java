/*
 * Turns a chat message into a one-line preview string for the chat screens.
 */
package com.lanvonor.szxd.huanxin.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * Helpers of the chat screens.
 */
public class EaseCommonUtils {

	/** A message as one line of text: its words, or the label of what it carries. */
	public static String getMessageDigest(EMMessage message, Context context) {
		switch (message.getType()) {
			case TXT:
				// Only text messages are read for their words, and the cast relies on a TXT
				// message carrying an EMTextMessageBody.
				return ((EMTextMessageBody) message.getBody()).getMessage();
			case IMAGE:
				return "[图片]";
			case VOICE:
				return "[语音]";
			case LOCATION:
				return "[位置]";
			case VIDEO:
				return "[视频]";
			case FILE:
				return "[文件]";
			// Any type not listed above previews as the empty string, never as null.
			default:
				return "";
		}
	}
}
