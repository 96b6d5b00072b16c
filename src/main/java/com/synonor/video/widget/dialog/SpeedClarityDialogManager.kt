/*
 * Keeps one lazily built instance of each playback-settings dialog and shows it when asked, so
 * repeated requests reopen the same window instead of stacking new ones. Every show method takes
 * the same path: build the dialog on its first call from that call's arguments, then show it only
 * if it is not already on screen, while dismissAll closes whichever ones exist. The more-settings
 * dialog leads to the speed and clarity pickers, because its callbacks build and show them through
 * the shared speedDialog and clarityDialog fields. AppConfig.osId decides between popup and dialog
 * variants. All state sits in nullable fields that are never set back to null here.
 */
package com.synonor.video.widget.dialog

import android.content.Context
import manager.VideoPlaybackManager
import app.init.AppConfig
import com.synonor.video.bean.MatchListBean

/**
 * Each cached dialog keeps the Context from the call that built it, and the Context passed to
 * later calls is not used for that dialog.
 */
class SpeedClarityDialogManager {

    /**
     * Set only from the more-settings callbacks, and it may hold a SingleChoicePopup, so that type
     * must be assignable to VideoSpeedClarityDialog.
     */
    private var speedDialog: VideoSpeedClarityDialog? = null
    private var clarityDialog: VideoSpeedClarityDialog? = null
    /**
     * May hold a VideoMorePopup, which must therefore be assignable to VideoMoreSettingDialog.
     */
    private var playerDialog: VideoMoreSettingDialog? = null
    private var pictureDialog: HorizontalMoreDialog?=null
    /**
     * speedListDialog and selectDialog are separate SpeedSelectDialog caches, one for
     * showSpeedListDialog and one for showSelectDialog, so each keeps its own list and callback.
     */
    private var speedListDialog: SpeedSelectDialog?=null
    private var selectDialog: SpeedSelectDialog?=null
    private var episodeDialog: RelatedSuggestionDialog?=null

    /**
     * Safe calls skip dialogs that were never built. Dismissing keeps the instances, so the next
     * show reuses them with their original arguments.
     */
    fun dismissAll() {
        speedDialog?.dismiss()
        clarityDialog?.dismiss()
        playerDialog?.dismiss()
        pictureDialog?.dismiss()
        speedListDialog?.dismiss()
        selectDialog?.dismiss()
        episodeDialog?.dismiss()
    }

    fun showSelectDialog(
        context: Context,
        select:String,
        list:List<String>,
        callBack: (String) -> Unit) {
        // Only the first call's select, list and callBack reach the dialog, and later calls with
        // other values still show the instance built first.
        if (selectDialog == null) {
            selectDialog = SpeedSelectDialog(context,select,list,callBack)
        }
        selectDialog?.apply {
            // The isShowing guard keeps show() from being called again on a window that is already
            // visible.
            if (!isShowing) {
                show()
            }
        }
    }


    fun showPlayerDialog(
        isOtherAppTp: Boolean,
        context: Context,
        speedSelect:String,
        speedCallBack: (String) -> Unit,
        touPingCallBack: () -> Unit,
        clarity:String,
        clarityCallBack: (String) -> Unit,
                         ) {
        // The variant is picked from osId once, when playerDialog is first built, and stays fixed
        // afterwards.
        if (playerDialog == null) {
            // os id "1003" uses the popup variants of the dialogs
            playerDialog = if ("1003"==AppConfig.osId){
                VideoMorePopup(
                    isOtherAppTp,
                    context,
                    {
                        // Built on the first speed request with the speedSelect captured when
                        // playerDialog was created. If that value is not in getSpeedList(),
                        // indexOf returns -1, and -1 is passed on as the initial selection.
                        if (speedDialog == null) {
                            speedDialog =if ("1003"==AppConfig.osId){
                                SingleChoicePopup(
                                    context,
                                    VideoPlaybackManager.getSpeedList(),
                                    VideoPlaybackManager.getSpeedList().indexOf(speedSelect)
                                ) { speedCallBack(it) }
                            }else{
                                VideoSpeedClarityDialog(
                                    context,
                                    VideoPlaybackManager.getSpeedList(),
                                    VideoPlaybackManager.getSpeedList().indexOf(speedSelect)
                                ) { speedCallBack(it) }
                            }
                        }
                        // Called on every request with no isShowing check, unlike the outer
                        // dialogs.
                        speedDialog?.show()
                    },
                    { touPingCallBack() },
                    {
                        // The initial clarity selection is the position of clarity in
                        // getClarityList(). For example, a value found at position 1 gives 1, and
                        // a missing value gives -1.
                        if (clarityDialog == null) {
                            clarityDialog =if ("1003"==AppConfig.osId){
                                SingleChoicePopup(
                                    context,
                                    VideoPlaybackManager.getClarityList(),
                                    VideoPlaybackManager.getClarityList().indexOf(clarity)
                                ) { clarityCallBack(it) }
                            }else{
                                VideoSpeedClarityDialog(
                                    context,
                                    VideoPlaybackManager.getClarityList(),
                                    VideoPlaybackManager.getClarityList().indexOf(clarity)
                                ) { clarityCallBack(it) }
                            }
                        }
                        clarityDialog?.show()
                    },
                    {

                    }
                )
            }else{
                // Gets the same callback slots in the same order as the popup branch: speed
                // picker, touPingCallBack forwarder, clarity picker and an empty final action.
                VideoMoreSettingDialog(
                    isOtherAppTp,
                    context,
                    {
                        if (speedDialog == null) {
                            speedDialog =if ("1003"==AppConfig.osId){
                                SingleChoicePopup(
                                    context,
                                    VideoPlaybackManager.getSpeedList(),
                                    VideoPlaybackManager.getSpeedList().indexOf(speedSelect)
                                ) { speedCallBack(it) }
                            }else{
                                VideoSpeedClarityDialog(
                                    context,
                                    VideoPlaybackManager.getSpeedList(),
                                    VideoPlaybackManager.getSpeedList().indexOf(speedSelect)
                                ) { speedCallBack(it) }
                            }
                        }
                        speedDialog?.show()
                    },
                    {touPingCallBack() },
                    {
                        if (clarityDialog == null) {
                            clarityDialog =if ("1003"==AppConfig.osId){
                                SingleChoicePopup(
                                    context,
                                    VideoPlaybackManager.getClarityList(),
                                    VideoPlaybackManager.getClarityList().indexOf(clarity)
                                ) { clarityCallBack(it) }
                            }else{
                                VideoSpeedClarityDialog(
                                    context,
                                    VideoPlaybackManager.getClarityList(),
                                    VideoPlaybackManager.getClarityList().indexOf(clarity)
                                ) { clarityCallBack(it) }
                            }
                        }
                        clarityDialog?.show()
                    },{ }
                )
            }
        }
        // Shared tail for both variants: it shows the cached dialog unless it is already visible.
        playerDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * The data list and callBack are fixed when the dialog is first built, so later lists are not
     * shown.
     */
    fun showEpisodeDialog(context: Context, data: List<MatchListBean>, callBack: (MatchListBean) -> Unit) {
        if (episodeDialog == null) {
            episodeDialog = RelatedSuggestionDialog(context, data,callBack)
        }
        episodeDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    fun showSpeedListDialog(context: Context,speedSelect:String,list:List<String>,speedCallBack: (String) -> Unit) {
        if (speedListDialog == null) {
            speedListDialog = SpeedSelectDialog(context,speedSelect,list,speedCallBack)
        }
        speedListDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Unlike showPlayerDialog, it builds no picker itself. It hands speedSelect and speedCallBack
     * straight to HorizontalMoreDialog.
     */
    fun showPictureDialog(
        isOtherAppTp: Boolean,
        context: Context,
        speedSelect:String,
        speedCallBack: (String) -> Unit,
        touPingCallBack: () -> Unit,
        pictureCallBack: () -> Unit,
        screenSelect: String,
        screenCallBack: (String) -> Unit,
        playType: String,
        playTypeCallBack: (String) -> Unit) {
        if (pictureDialog == null) {
            // The second callback slot gets an empty lambda. The screen and play-type selections
            // are fixed at first build, like the other arguments.
            pictureDialog = HorizontalMoreDialog(
                isOtherAppTp,
                context,

                touPingCallBack,
                {},
                pictureCallBack,
                speedSelect,
                speedCallBack,
                screenSelect,
                screenCallBack,
                playType,
                playTypeCallBack
            )
        }
        pictureDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }
}
