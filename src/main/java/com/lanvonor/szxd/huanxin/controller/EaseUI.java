/*
 * Keeps one lazily created shared instance whose list of chat activities answers whether any chat
 * screen is in the foreground.
 */
package com.lanvonor.szxd.huanxin.controller;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screens' shared state: the chat activities that are in the foreground.
 */
public class EaseUI {
	private static EaseUI instance;
	private final List<Activity> activityList = new ArrayList<>();

	/**
	 * Synchronized so that two threads calling it first at the same time still create only one
	 * instance.
	 */
	public static synchronized EaseUI getInstance() {
		if (instance == null) {
			instance = new EaseUI();
		}
		return instance;
	}

	public boolean hasForegroundActivies() {
		return activityList.size() != 0;
	}
}
