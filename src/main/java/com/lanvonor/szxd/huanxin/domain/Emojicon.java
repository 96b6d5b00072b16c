/*
 * Builds the emoji panel's entries, each wrapping the string of one Unicode code point.
 */
package com.lanvonor.szxd.huanxin.domain;

/**
 * One emoji of the chat's emoji panel.
 */
public class Emojicon {
	private final String emoji;

	private Emojicon(String emoji) {
		this.emoji = emoji;
	}

	public String getEmoji() {
		return emoji;
	}

	/** The emojis of a group: type 1 holds the faces (U+1F600 to U+1F64F). */
	public static Emojicon[] getEmojicons(int type) {
		// 0x50 is 80 entries, so i runs from 0 to 79 and the last code point is 0x1F600 + 79 =
		// 0x1F64F.
		Emojicon[] emojicons = new Emojicon[0x50];
		for (int i = 0; i < emojicons.length; i++) {
			// These code points lie above U+FFFF, so Character.toChars yields a surrogate pair,
			// not a single char.
			emojicons[i] = new Emojicon(new String(Character.toChars(0x1F600 + i)));
		}
		return emojicons;
	}
}
