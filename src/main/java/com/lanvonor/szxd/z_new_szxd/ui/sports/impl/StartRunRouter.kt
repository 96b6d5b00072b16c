/*
 * Routes a request to start a run. Type 0 goes straight to RunningActivity.startRun. Any other
 * type first shows ConnectTreadmillDialog, and the dialog's result decides what follows: either
 * TreadmillConnectActivity opens with a Bundle of run settings, or RunningActivity.startRun is
 * called with the same arguments as the type 0 path. The class is registered under an ARouter path
 * and implements IStartRun; init is empty, so no setup call is needed before startActivity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.impl

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.util.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.synonor.router.impl.IStartRun
import treadmill.dialog.ConnectTreadmillDialog

//页面跳转
@Route(path = "/keep/startRun")
class StartRunRouter : IStartRun {
    /**
     * Both RunningActivity.startRun calls forward every parameter unchanged, so type keeps its
     * nonzero value on the dialog path.
     */
    override fun startActivity(
        activity: FragmentActivity?,
        type: Int,
        raceId: String?,
        name: String?,
        length: Double,
        isGameRun: Boolean,
        startMode: Int,
        taskJson: String?,
        isResume: Boolean,
        playAudioValue: Int,
        raceSource: String?,
        playAudioPacer: Int,
        businessType: String,
        team_run_info: String?,
        limit_Distance: Double,
        userRegistrationRecordId: String?
    ) {
        // Only type 0 skips the dialog; any other value, such as 1 or 2, goes through it.
        if (type == 0) {
            RunningActivity.startRun(
                activity,
                type,
                raceId,
                name,
                length,
                isGameRun,
                taskJson,
                isResume,
                playAudioValue,
                raceSource,
                playAudioPacer,
                businessType,
                team_run_info,
                limit_Distance,
                userRegistrationRecordId,
                startMode
            )
        } else {
            // 2: 连接跑步机，否则直接开始跑步
            activity?.supportFragmentManager?.let {
                // The dialog needs a FragmentManager, so a null activity makes this branch do
                // nothing. The callback's own it shadows the fragment manager's it.
                ConnectTreadmillDialog.show(it){
                    // Any result other than 2, for example 1, starts the run directly instead of
                    // opening the connect screen.
                    if (it == 2){
                        ActivityLauncher.start(
                            Bundle().also {
                                // The Bundle keys differ from the parameter names (run_name for
                                // name, run_distance for length), so renaming one changes what the
                                // receiving screen can look up.
                                it.putString("run_name",name)
                                it.putString("race_id",raceId)
                                it.putBoolean("is_game_run",isGameRun)
                                it.putDouble("run_distance",length)
                                it.putDouble("limit_Distance",limit_Distance)
                                it.putString("taskJson", taskJson)
                                it.putString("team_run_info", team_run_info)
                                it.putInt("play_Audio_Value", playAudioValue)
                                // startMode, isResume, raceSource, playAudioPacer, businessType
                                // and type are not put in this Bundle.
                                it.putString("userRegistrationRecordId", userRegistrationRecordId)
                            },
                            activity,
                            TreadmillConnectActivity::class.java
                        )
                    }else{
                        // As in the type 0 call, startMode is passed on to
                        // RunningActivity.startRun.
                        RunningActivity.startRun(
                            activity,
                            type,
                            raceId,
                            name,
                            length,
                            isGameRun,
                            taskJson,
                            isResume,
                            playAudioValue,
                            raceSource,
                            playAudioPacer,
                            businessType,
                            team_run_info,
                            limit_Distance,
                            userRegistrationRecordId,
                            startMode
                        )
                    }
                }
            }
        }
    }

    /**
     * Left empty; the router keeps no state between calls.
     */
    override fun init(context: Context?) {

    }

}
