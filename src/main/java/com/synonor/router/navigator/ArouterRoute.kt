/*
 * This is the last step of the apply chain. Once the name and bundle are resolved, it fills an
 * ARouter postcard with the bundle, flags, transition and options, and stores the return value of
 * navigation as result.
 */
package com.synonor.router.navigator

import android.support.v4.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class ArouterRoute(settings: RouteSettings) : GroupRouter(settings) {
    /**
     * The postcard is lazy, so it is built from the name that super.apply leaves behind.
     */
    val postcard: Postcard by lazy {ARouter.getInstance().build(settings.name)}
    var enterAnim = -1
    var exitAnim = -1
    var options: ActivityOptionsCompat? = null
    var flags = 0
    var greenChannel = false

    override fun apply(state: Navigator) {
        super.apply(state)
        postcard.with(settings.mBundle)
        postcard.withFlags(flags)
        postcard.withTransition(enterAnim, exitAnim)
        postcard.withOptionsCompat(options)

        if (greenChannel) {
            postcard.greenChannel()
        }

        result = ARouter.getInstance().navigation(state.context, postcard, state.requestCode, null)
    }
}
