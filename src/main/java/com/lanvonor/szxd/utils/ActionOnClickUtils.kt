/*
 * Maps an action string from a click to a screen and starts it from the given activity. The main
 * actionOnClick call first sends a logged-out user to the login screen, unless the action is in a
 * small allowed set, and passes the action and id along so login can resume them. Otherwise a when
 * block picks the target class and extras, with unknown actions going to NewsActivity. It then
 * attaches the action and id and starts the intent only if it resolves. The two-argument overload
 * forwards with a null paramJson.
 */
package com.lanvonor.szxd.utils

import android.app.Activity
import android.content.Intent

import com.lanvonor.szxd.aboveFind.NewsActivity
import com.lanvonor.szxd.aboveMine.HistoryRecordActivity
import com.lanvonor.szxd.aboveMine.LocalDataActivity
import com.lanvonor.szxd.aboveMine.MineActivity
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.MineOrgListActivity
import com.lanvonor.szxd.aboveMine.MyCalendarActivity
import com.lanvonor.szxd.aboveMine.SettingAppActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.ResultInquiryActivity as SzxdAchievementActivity
import com.synonor.account.activity.LoginActivity as SzxdLoginActivity
import com.lanvonor.szxd.aboveMine.SzxdMineMessageActivity
import com.lanvonor.szxd.aboveMine.SzxdMyEventActivity
import com.lanvonor.szxd.aboveMine.SzxdQuestionActivity
import com.lanvonor.szxd.aboveMine.SzxdRegistrationActivity
import com.lanvonor.szxd.aboveSchedule.TaskActivity
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity as RunStandardModeActivity

import org.joda.time.DateTime

class ActionOnClickUtils(private val activity: Activity) {

    /**
     * Every startActivityForResult here uses this code, including the login redirect, so the host
     * activity's onActivityResult sees 200 for all of them.
     */
    private var requestCode: Int = 200

    fun actionOnClick(action: String, actionId: String, paramJson: String?) {
        // Actions that can be opened without being logged in
        val list = mutableListOf<String>()
        list.add("Knowledge")
        list.add("Login")
        list.add("ServiceAgreement")
        list.add("PrivacyPolicy")
        val intent = Intent()
        // An action outside the list while logged out, e.g. "MyMessage", goes to login with the
        // action and id as extras. If no activity resolves the login intent, control falls through
        // and the action is routed normally on the same intent.
        if (!list.contains(action) && !AppConfig.IS_LOGIN) {
            intent.setClass(activity, SzxdLoginActivity::class.java)
            intent.putExtra(AppConfig.ACTION_KEY, action)
            intent.putExtra(AppConfig.ID_KEY, actionId)
            if (SZXDUtils(activity).canResolveIntent(intent)) {
                activity.startActivityForResult(intent, requestCode)
                return
            }
        }

        when (action) {
            "AppSetting" -> {
                intent.setClass(activity, SettingAppActivity::class.java)
            }
            "GroupList" -> {
                intent.setClass(activity, MineOrgListActivity::class.java)
            }
            "MineActivity" -> {
                intent.setClass(activity, MineActivity::class.java)
            }
            "MyMessage" -> {
                intent.setClass(activity, SzxdMineMessageActivity::class.java)
            }
            "MyRegistration" -> {
                intent.setClass(activity, SzxdRegistrationActivity::class.java)
            }
            "News",
            "Insights",
            "OrganizationPointShop",
            "CouponList",
            "SmallTool",
            "Member",
            "OPEN_WEB",
            "ServiceAgreement",
            "PrivacyPolicy",
            "WeeklyReport",
            "Menstrual",
            "Tournament",
            "Bookmark",
            "OnlineGameCreation",
            "RankList",
            "OrgBulletin",
            "SleepMode",
            "Wallet",
            "ExternalLink",
            "PersonalIntroduction",
            "Knowledge",
            "PointShop",
            "GameList",
            "OrgRunDashboard" -> {
                intent.setClass(activity, NewsActivity::class.java)
            }
            "DeleteTask",
            "GiveTask",
            "FriendTask",
            "Task" -> {
                intent.setClass(activity, TaskActivity::class.java)
                // Passes the current time in epoch milliseconds, from Joda DateTime, as the
                // starting date.
                intent.putExtra("CurrentDate", DateTime().millis)
            }
            "Sport",
            "MapSport" -> {
                // Both sport actions need GPS; when it is off, a toast is shown and the method
                // returns without starting anything.
                if (Utils.gpsIsOpen(activity)) {
                    intent.setClass(activity, RunStandardModeActivity::class.java)
                } else {
                    Utils.toastMessage(activity, "请开启GPS后进入")
                    return
                }
            }
            "Login" -> {
                intent.setClass(activity, SzxdLoginActivity::class.java)
            }
            "Schedule" -> {
                intent.setClass(activity, MyCalendarActivity::class.java)
            }
            "QuestionList" -> {
                intent.setClass(activity, SzxdQuestionActivity::class.java)
            }
            "MyGrades" -> {
                intent.setClass(activity, SzxdAchievementActivity::class.java)
            }
            "MyEvent" -> {
                intent.setClass(activity, SzxdMyEventActivity::class.java)
            }
            "HistoryList" -> {
                // When connected, this opens the record screen with a type chosen from actionId;
                // when offline, it opens LocalDataActivity with FROM_KEY 2 instead.
                if (Utils.isConnected(activity)) {
                    intent.setClass(activity, HistoryRecordActivity::class.java)
                    when (actionId) {
                        "" -> {
                            intent.putExtra("HistoryRecord_Type", 0)
                        }
                        "Week" -> {
                            intent.putExtra("HistoryRecord_Type", 1)
                        }
                        "Month" -> {
                            intent.putExtra("HistoryRecord_Type", 0)
                        }
                        else -> {
                            // Any other actionId is treated as a target id: for example "u42"
                            // yields type 0 plus targetId "u42" and From set to
                            // "ContactsDetailsActivity".
                            intent.putExtra("HistoryRecord_Type", 0)
                            intent.putExtra("targetId", actionId)
                            intent.putExtra("From", "ContactsDetailsActivity")
                        }
                    }
                } else {
                    intent.setClass(activity, LocalDataActivity::class.java)
                    intent.putExtra(AppConfig.FROM_KEY, 2)
                }
            }
            else -> {
                // Unlisted actions also land on NewsActivity, which gets the action and id extras
                // added below.
                intent.setClass(activity, NewsActivity::class.java)
            }
        }
        // HistoryList sets its own extras
        if (action != "HistoryList") {
            intent.putExtra(AppConfig.ACTION_KEY, action)
            intent.putExtra(AppConfig.ID_KEY, actionId)
        }
        // Nothing is started if the intent does not resolve. Task actions are started plainly with
        // no result expected; all others report back under requestCode.
        if (SZXDUtils(activity).canResolveIntent(intent)) {
            when (action) {
                "DeleteTask",
                "GiveTask",
                "FriendTask",
                "Task" -> {
                    activity.startActivity(intent)
                }
                else -> {
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
    /**
     * Convenience overload for callers with no parameter JSON.
     */
    fun actionOnClick(action: String, actionId: String) {
        actionOnClick(action, actionId, null)
    }

}
