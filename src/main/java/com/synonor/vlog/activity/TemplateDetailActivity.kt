/*
 * Shows one vlog template's title, description and a looping preview video. The template comes
 * from an intent extra; if that extra is absent, loadData fetches it by id and binds it when the
 * result arrives. The description can be expanded or collapsed. A hidden copy of the text measures
 * its line count after layout, and the toggle appears only past three lines. Pick forwards the
 * template and several intent extras to the source-pick route and closes this screen. The view
 * model comes from a store shared under the key "vlog".
 */
package com.synonor.vlog.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.synonor.common.viewmodel.VMStore
import com.synonor.common.viewmodel.vmStores
import com.synonor.router.navigator.Router
import com.synonor.vlog.R
import com.synonor.vlog.bean.GetTemplateDetailParamBean
import com.synonor.vlog.bean.TemplateBean
import com.synonor.vlog.databinding.ActivityTemplateDetailVlogBinding
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import vlogapi.VlogModule
import base.BaseActivity
import com.shuyu.gsyvideoplayer.render.effect.GaussianBlurEffect
import api.ApiException
import api.ApiObserver
import render.ImageRenderer
import rx.RxSchedulers

@Route(path = "/vlog/templateDetail")
class TemplateDetailActivity : BaseActivity() {
    // Inflated on first use; also sets it as the content view
    private val viewBinding by lazy {
        val inflater = layoutInflater
        // The generated static inflate(LayoutInflater) is called by reflection, so invoke takes a
        // null receiver. The first access to viewBinding also sets the content view, so nothing
        // may touch it before the window can accept content.
        val method = ActivityTemplateDetailVlogBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        val result = method.invoke(null, inflater) as ActivityTemplateDetailVlogBinding
        setContentView(result.root)
        result
    }

    /**
     * True while the description shows in full; only onOpenClicked changes it.
     */
    private var expand = false
    private var template: TemplateBean? = null
    /**
     * Used for the fetch in loadData and forwarded unchanged on pick.
     */
    private var templateId: String? = null

    // The view model lives in the store shared under "vlog"
    private val viewModel: SportForVlogViewModel by run {
        val store: VMStore
        // The store is created and registered under "vlog" only if it is missing, so every screen
        // using this key gets the same SportForVlogViewModel. The run block executes when the
        // activity is constructed, while the model itself is created on first access.
        if (vmStores.keys.contains("vlog")) {
            store = vmStores["vlog"]!!
        } else {
            store = VMStore()
            vmStores["vlog"] = store
        }
        store.register(this)
        ViewModelLazy(
            SportForVlogViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Either value may be null; later steps check each one before using it.
        template = intent.getParcelableExtra(TEMPLATE_EXTRA_KEY)
        templateId = intent.getStringExtra(TEMPLATE_ID_EXTRA_KEY)
    }

    override fun initView() {
        viewModel.logInit()

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        // The player is configured before bindTemplate calls setUp and startPlayLogic on it.
        setUpGSYPlayer()
        // With no template extra this returns at once, and the screen stays empty until loadData
        // succeeds.
        bindTemplate(template)
        viewBinding.ivBack.setOnClickListener {
            onBackClicked(it)
        }

        viewBinding.tvPick.setOnClickListener {
            onPickClicked(it)
        }
    }

    override fun loadData() {
        val currentTemplate = template
        // The fetch happens only when no template was passed and the id is non-empty. The single
        // id is wrapped in a list, and only the first returned item is used. Failures are ignored,
        // so the screen stays blank.
        if (currentTemplate == null) {
            if (!templateId.isNullOrEmpty()) {
                VlogModule.apiService
                    .getTemplateDetail(GetTemplateDetailParamBean(arrayListOf(templateId!!)))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(object : ApiObserver<List<TemplateBean>>() {
                        override fun onSuccess(data: List<TemplateBean>?) {
                            if (data != null && data.size > 0) {
                                // Storing the template first makes the pick button work for
                                // fetched templates too.
                                setTemplate(data[0])
                                bindTemplate(data[0])
                            }
                        }

                        override fun onFailure(baseException: ApiException?) {
                        }
                    })
            }
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onPickClicked(v: View) {
        // Pick does nothing until a template is known.
        if (template == null) {
            return
        }

        // Extras missing from the intent are put into the bundle as null values.
        val args = bundleOf(
            VlogSourcePickActivity.EXTRA_TEMPLATE to template,
            "EXTRA_LOTTERY_URL" to intent.getStringExtra("EXTRA_LOTTERY_URL"),
            "EXTRA_ACTIVITY_ID" to intent?.getStringExtra("EXTRA_ACTIVITY_ID"),
            "EXTRA_SPORT_ID" to intent?.getStringExtra("EXTRA_SPORT_ID"),
            "EXTRA_TEMPLATE_ID" to templateId
        )
        Router.startFromContext(
            this,
            "/vlog/sourcePick",
            args
        )
        // Finishing here keeps this screen out of the back stack behind the picker.
        finish()
    }

    private fun updateOpenButton() {
        viewBinding.run {
            // tvDescLinecount holds the plain description only to measure lines. For example, 5
            // lines shows the toggle and 3 lines hides it. This runs from a post, so the lineCount
            // is read after layout.
            if (tvDescLinecount.lineCount > 3) {
                tvOpen.visibility = View.VISIBLE
                tvOpen.setOnClickListener {
                    onOpenClicked(it)
                }
            } else {
                tvOpen.visibility = View.GONE
            }
        }

    }

    private fun onOpenClicked(v: View) {
        // Collapsing returns to 3 lines and hides vCover. Expanding sets maxLines one above the
        // measured count, for example 5 lines becomes 6, because tvDesc carries trailing spaces
        // that the measuring view lacks.
        if (expand) {
            viewBinding.run {
                tvDesc.maxLines = 3
                tvOpen.text = "展开"
                tvOpen.setBackgroundResource(R.color.vlog_black)
                expand = false
                vCover.visibility = View.GONE
            }
        } else {
            viewBinding.run {
                tvDesc.maxLines = tvDescLinecount.lineCount + 1
                tvOpen.text = "收起"
                tvOpen.setBackgroundColor(0)
                expand = true
                vCover.visibility = View.VISIBLE
            }
        }
    }

    private fun bindTemplate(template: TemplateBean?) {
        if (template == null) {
            return
        }

        viewBinding.run {
            tvName.text = template.title
            // A null description becomes empty text in both views.
            tvDesc.text = "${template.description ?: ""}      "
            tvDescLinecount.text = template.description ?: ""
            // Without a preview URL the player is never set up or started.
            if (!template.previewUrl.isNullOrEmpty()) {
                video.setUp(template.previewUrl, true, "")
                video.startPlayLogic()
            }

            // Deferred so the measuring view has laid out the new text before lineCount is read.
            tvDescLinecount.post {
                updateOpenButton()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared GSY player manager, not just this screen's view.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.video.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.video.onVideoResume()
    }

    private fun setUpGSYPlayer() {
        val videoPlayerBinding = viewBinding.video

        videoPlayerBinding.run {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            fullscreenButton.visibility = View.GONE
            setIsTouchWiget(false)
            isLooping = true
            changeAdUIState()
            // GSYVideoType.setRenderType is a global static setting, so it also applies to other
            // players created afterwards; it is set here before the effect and the custom GL
            // renderer.
            GSYVideoType.setRenderType(GSYVideoType.GLSURFACE)
            setEffectFilter(GaussianBlurEffect(6.0f, 3))
            setCustomGLRenderer(ImageRenderer())
            setGLRenderMode(1)
        }


    }

    /**
     * Public so the fetch callback, and any other caller, can replace the template that pick uses.
     */
    fun setTemplate(template: TemplateBean?) {
        this.template = template
    }

    companion object {
        /**
         * These accessors expose the private extra keys to callers that build intents for this
         * screen.
         */
        fun getTemplateExtraKey(): String {
            return TEMPLATE_EXTRA_KEY
        }

        fun getTemplateIdExtraKey(): String {
            return TEMPLATE_ID_EXTRA_KEY
        }

        private const val TEMPLATE_EXTRA_KEY = "EXTRA_TEMPLATE"
        private const val TEMPLATE_ID_EXTRA_KEY = "EXTRA_TEMPLATE_ID"
    }
}
