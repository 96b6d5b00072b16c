/*
 * Reads recordId, raceId and isSignUp from the extras RankGoClickCommand puts in its intent. It
 * then either runs the community team check or opens the match detail route.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import base.BaseActivity
import com.synonor.router.impl.ICommunity
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf

class TransparentActivity : BaseActivity() {



    /**
     * Clearing the transition after finishing makes the screen close without an animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }

    override fun initView() {
        super.initView()
        val recordId = this.intent?.getStringExtra("recordId")?:""
        val raceId = this.intent?.getStringExtra("raceId")?:""
      val isSignUp  =   this.intent?.getBooleanExtra("isSignUp",false)?:false

        if(isSignUp){
            // In this branch finish() runs only from the checkTeam callback, so with an empty
            // recordId or no ICommunity component the screen stays open.
            var checkTeamComponent = Router.navigateFromContext(this,"/community/checkTeam") as? ICommunity
            if(recordId.isNotEmpty() && checkTeamComponent!=null ){
                checkTeamComponent.checkTeam(this,recordId) {
                    finish()
                }

            }
        }else{
            Router.startFromContext(this,"/match/matchDetail", bundleOf("raceId" to raceId))
            finish()
        }
    }
}
