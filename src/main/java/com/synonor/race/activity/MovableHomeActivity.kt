/*
 * Shows an activity's landing screen, keyed by the "activityCode" extra. On every resume it
 * requests the activity details and fills the background, go button and rules button with the
 * images from the response. Its click listeners capture that response: the go button opens either
 * the registration screen or the record screen, depending on the user's participation status. The
 * rules button opens MovableDetailActivity with an image URL.
 */
package com.synonor.race.activity

import androidx.core.os.bundleOf
import app.race.api.ApiClient
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.loadImage
import com.synonor.race.R
import com.synonor.race.databinding.ActivityMovableHomeBinding
import com.synonor.race.utils.StatusBarPadding
import com.synonor.router.model.match.ActivityInfoBean
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.ToastUtils

@Route(path = "/match/activity_home")
class MovableHomeActivity : BaseActivity() {

    /**
     * Becomes an empty string when the extra is missing, and that string is still sent as the
     * request's "activityCode".
     */
    private val activityCode by lazy {
        intent?.getStringExtra("activityCode") ?: ""
    }

    /**
     * Inflating here also sets the content view, so the first access in initView fixes the layout.
     */
    private val mBinding: ActivityMovableHomeBinding by lazy {
        ActivityMovableHomeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
        StatusBarPadding.addStatusBarPadding(this, mBinding.toolbar)

        mBinding.ivBackBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * The request runs in onResume, so returning from registration reloads the data and the
     * participation status the go button depends on.
     */
    override fun onResume() {
        super.onResume()
        val param = LinkedHashMap<String, String>()
        param["activityCode"] = activityCode
        ApiClient.service
            .detailActivityInfo(param)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<ActivityInfoBean>() {
                override fun onError(e: ApiException?) {
                    // On failure only a toast is shown, and images and listeners from an earlier
                    // successful load stay as they were.
                    ToastUtils.show(e?.message)
                }

                override fun onSuccess(bean: ActivityInfoBean?) {
                    // A null body leaves the screen untouched, so the buttons keep whatever
                    // listeners they had.
                    bean?.let {
                        mBinding.ivBg.loadImage(bean.activityFacadeImgsDTO?.backgroundImg)
                        mBinding.ivGoBtn.loadImage(bean.activityFacadeImgsDTO?.buttonImg)
                        mBinding.ivDetailBtn.loadImage(bean.activityFacadeImgsDTO?.activityRuleImg)

                        // Each successful load replaces this listener, so a tap always uses the
                        // newest response.
                        mBinding.ivGoBtn.setOnClickListener {
                            val participateStatus = bean.userParticipateStatus
                            // Only status 0 leads to registration, which receives the whole bean.
                            // Any other value, for example 1, opens the record screen with just
                            // recordId.
                            if (participateStatus == 0) {
                                Router.navigateWithBundle(
                                    "/match/activity_register_info",
                                    bundleOf("activityInfo" to bean)
                                )
                            } else {
                                Router.navigateWithBundle(
                                    "/match/activity_info",
                                    bundleOf("recordId" to bean.recordId)
                                )
                            }
                        }

                        mBinding.ivDetailBtn.setOnClickListener {
                            // The URL sent is activityRecordBGImg, not the rules image shown on
                            // the button. An empty string is sent if it is missing.
                            val url = bean.activityFacadeImgsDTO?.activityRecordBGImg ?: ""
                            Router.navigateWithBundle(
                                "/match/activity_detail",
                                bundleOf("url" to url)
                            )
                        }
                    }
                }
            })
    }
}
