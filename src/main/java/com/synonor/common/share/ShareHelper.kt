/*
 * Drives social sharing. It maps a SocialMedia value to a ShareSDK platform, a display name and an
 * icon, and checks that the target app is installed before sharing. Content travels as one
 * Platform.ShareParams: most platforms send it through ShareSDK, while XHS converts it into an
 * XhsNote for XhsShareSdk. ShareDialogBuilder fills that ShareParams and then shows a bottom
 * sheet, either a fixed layout or one built from a list of platforms. A tap runs the install
 * check, dismisses the sheet and shares with a listener that passes results to a ShareCallback.
 * Share events are reported through trackShare, which reports only non-empty text.
 */
package com.synonor.common.share

import tracker.AdTrackerHelper
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import cn.sharesdk.douyin.Douyin
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.synonor.common.R
import com.synonor.common.utils.LoginManager
import com.synonor.router.navigator.Router
import com.synonor.utils.AppVersionUtils
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import app.util.DateUtils2
import app.util.ScreenUtils
import util.ToastUtils
import java.io.File
import java.util.Locale

@Keep
class ShareHelper {


    /**
     * Receives share outcomes. getPlatformCallback wraps it for ShareSDK platforms and shareXhs
     * wraps it for the XHS SDK; any of these parameters may be null, in which case no one is told
     * the result.
     */
    interface ShareCallback {
        fun onSuccess(platform: String, code: Int)
        fun onError(platform: String, code: Int, error: String?)
        fun onCancel(platform: String, code: Int)
    }

    companion object {
        /**
         * Bound to the main looper, so every runnable posted here runs on the UI thread.
         */
        private val HANDLER = Handler(Looper.getMainLooper())

        /**
         * Runs the runnable at once when the caller is already on the main thread; from any other
         * thread it is queued on HANDLER and runs later.
         */
        fun runOnMainThread(runnable: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run()
            } else {
                HANDLER.post(runnable)
            }
        }

        /**
         * Install check for the fixed sheet, keyed by view id. A missing app shows a toast and
         * returns false. Any other id, including the cancel button and a null view, returns true,
         * so those clicks go on to the listener. For the QQ item, either of the two QQ package
         * names counts as installed.
         */
        internal fun isAppInstalledForView(view: View?, activity: Activity?): Boolean {
            val viewId = view?.id
            return when {
                viewId == R.id.ll_qq && !(AppVersionUtils.isPackageInstalled("com.tencent.qqlite") || AppVersionUtils.isPackageInstalled(
                    "com.tencent.mobileqq"
                )) -> {
                    ToastUtils.show("QQ未安装")
                    false
                }

                (viewId == R.id.ll_wxchat || viewId == R.id.ll_wxmoments) && !isWechatInstalled(
                    activity
                ) -> {
                    ToastUtils.show("微信未安装")
                    false
                }

                viewId == R.id.ll_sina && !AppVersionUtils.isPackageInstalled("com.sina.weibo") -> {
                    ToastUtils.show("微博未安装")
                    false
                }

                viewId == R.id.ll_xhs && !XhsShareSdkTools.isXhsInstalled(activity) -> {
                    ToastUtils.show("小红书未安装")
                    false
                }

                else -> {
                    true
                }
            }
        }

        /**
         * Install check keyed by SocialMedia. Every missing-app branch comes first and shows a
         * toast before returning false. The branches after them are reached only once the
         * platform's own check has passed.
         */
        internal fun isAppInstalled(platForm: SocialMedia?, activity: Activity?): Boolean {
            return when {
                platForm == SocialMedia.PLATFORM_QQ && !(AppVersionUtils.isPackageInstalled("com.tencent.qqlite") || AppVersionUtils.isPackageInstalled(
                    "com.tencent.mobileqq"
                )) -> {
                    ToastUtils.show("QQ未安装")
                    false
                }

                (platForm == SocialMedia.PLATFORM_WECHAT || platForm == SocialMedia.PLATFORM_WECHAT_MOMENT) && !isWechatInstalled(
                    activity
                ) -> {
                    ToastUtils.show("微信未安装")
                    false
                }

                platForm == SocialMedia.PLATFORM_SINA_WEIBO && !AppVersionUtils.isPackageInstalled("com.sina.weibo") -> {
                    ToastUtils.show("微博未安装")
                    false
                }

                platForm == SocialMedia.PLATFORM_DOUYIN && !AppVersionUtils.isPackageInstalled(
                    "com.ss.android.ugc.aweme"
                ) -> {
                    ToastUtils.show("抖音未安装")
                    false
                }

                platForm == SocialMedia.PLATFORM_XHS && !XhsShareSdkTools.isXhsInstalled(activity) -> {
                    ToastUtils.show("小红书未安装")
                    false
                }

                // Each branch from here on returns true for a platform that passed its check
                // above. The final else returns true only for PLATFORM_SINA_WEIBO, so PLATFORM_IMG
                // and null give false with no toast.
                platForm == SocialMedia.PLATFORM_DOUYIN -> {
                    true
                }

                platForm == SocialMedia.PLATFORM_QQ -> {
                    true
                }

                platForm == SocialMedia.PLATFORM_WECHAT -> {
                    true
                }

                platForm == SocialMedia.PLATFORM_WECHAT_MOMENT -> {
                    true
                }

                platForm == SocialMedia.PLATFORM_XHS -> {
                    true
                }

                else -> platForm == SocialMedia.PLATFORM_SINA_WEIBO
            }
        }

        /**
         * Returns false for a null context, package manager or package list. Otherwise it scans
         * every installed package (flag 0 asks for no extra package data) and lowercases each name
         * with Locale.ENGLISH before comparing it. The cost grows with the number of installed
         * packages.
         */
        fun isWechatInstalled(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val packageManager: PackageManager = context.packageManager ?: return false
            val pInfo = packageManager.getInstalledPackages(0) ?: return false
            for (info in pInfo) {
                if (info.packageName.lowercase(Locale.ENGLISH).equals("com.tencent.mm")) {
                    return true
                }
            }
            return false
        }

        /**
         * PLATFORM_IMG is not a ShareSDK platform; it only has a name and icon for the dynamic
         * sheet. PLATFORM_XHS is shared through shareXhs rather than through a ShareSDK Platform.
         */
        enum class SocialMedia {
            PLATFORM_WECHAT,
            PLATFORM_WECHAT_MOMENT,
            PLATFORM_QQ,
            PLATFORM_SINA_WEIBO,
            PLATFORM_DOUYIN,
            PLATFORM_IMG,
            PLATFORM_XHS;
        }

        /**
         * PLATFORM_MAPPING holds the names that getPlatform passes to ShareSDK. Its PLATFORM_IMG
         * and PLATFORM_XHS entries are display strings, not ShareSDK platform names.
         */
        private var PLATFORM_MAPPING: HashMap<SocialMedia, String> = HashMap()
        private var PLATFORM_NAME_MAPPING: HashMap<SocialMedia, String> = HashMap()
        private var PLATFORM_ICON_MAPPING: HashMap<SocialMedia, Int> = HashMap()

        /**
         * Each of the seven SocialMedia constants gets an entry in all three maps.
         * buildDynamicDialog relies on this when it uses !! on the icon lookup.
         */
        init {
            PLATFORM_MAPPING[SocialMedia.PLATFORM_QQ] = QQ.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = SinaWeibo.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_WECHAT] = Wechat.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] = WechatMoments.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_DOUYIN] = Douyin.NAME
            PLATFORM_MAPPING[SocialMedia.PLATFORM_IMG] = "生成分享图"
            PLATFORM_MAPPING[SocialMedia.PLATFORM_XHS] = "小红书"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_QQ] = "QQ"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = "微博"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_WECHAT] = "微信"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] = "朋友圈"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_DOUYIN] = "抖音"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_IMG] = "生成分享图"
            PLATFORM_NAME_MAPPING[SocialMedia.PLATFORM_XHS] = "小红书"
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_WECHAT_MOMENT] = R.drawable.icon_wx_moments
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_WECHAT] = R.drawable.icon_wechat
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_QQ] = R.drawable.icon_qq
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_SINA_WEIBO] = R.drawable.icon_sina
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_DOUYIN] = R.drawable.icon_douyin_share
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_XHS] = R.drawable.icon_xhs
            PLATFORM_ICON_MAPPING[SocialMedia.PLATFORM_IMG] = R.drawable.icon_img_share
        }

        /**
         * Looks up the ShareSDK name for the enum value and asks ShareSDK for that platform.
         * Callers guard the result with ?., so a null result skips the share.
         */
        internal fun getPlatform(platForm: SocialMedia): Platform? {
            return ShareSDK.getPlatform(PLATFORM_MAPPING[platForm])
        }

        /**
         * Copies title, text, URL, video and image from the ShareSDK params into an XhsNote. Each
         * field is copied only when the source value is non-empty, so an empty value leaves the
         * note's field unset.
         */
        fun shareXhs(
            activity: Activity? = null,
            shareParams: Platform.ShareParams,
            callback: ShareCallback?,
            shareText: String? = null
        ) {
            val xhsNote = XhsNote()
            if (!shareParams.getTitle().isNullOrEmpty()) {
                xhsNote.title = (shareParams.getTitle())

            }
            if (!shareParams.getText().isNullOrEmpty()) {
                xhsNote.content = (shareParams.getText())
            }
            if (!shareParams.getUrl().isNullOrEmpty()) {
                // The URL is appended on a new line after the content; without text, the content
                // is the URL alone.
                xhsNote.content = if (xhsNote.content.isNullOrEmpty()) shareParams.getUrl() else (xhsNote.content + "\n" + shareParams.getUrl())
            }
            // Only the first entry of the video path array is used, parsed as a Uri.
            if (!shareParams.getVideoPathArray().isNullOrEmpty()) {
                val xhsVideoInfo =
                    XhsVideoInfo(XhsVideoResourceBean(Uri.parse(shareParams.getVideoPathArray()[0])))
                xhsNote.videoInfo = (xhsVideoInfo)
            }

            // The local image path is applied after the image URL, so an existing file wins. For
            // example, with both set and the file present, the note gets the file. If the file is
            // missing, the URL image stays.
            if (!shareParams.getImageUrl().isNullOrEmpty()) {
                xhsNote.imageInfo = XhsImageInfo(listOf(XhsImageResourceBean.fromUrl(shareParams.getImageUrl())))
            }
            if (!shareParams.getImagePath().isNullOrEmpty()) {
                val file = File(shareParams.getImagePath())
                if (file.exists()) {
                    xhsNote.imageInfo = (XhsImageInfo(listOf(XhsImageResourceBean(file))))
                }
            }
            trackShare(shareText)
            // The callback is set globally on the SDK before each share, so the newest share
            // replaces any earlier callback; it passes the result on to the ShareCallback argument.
            XhsShareSdk.setShareCallback(ShareHelperCompanionShareXhsClosure1x1(callback))
            // Nothing is returned here; the outcome arrives later through the callback installed
            // just above.
            XhsShareSdk.shareNote(activity, xhsNote)
        }

        // Reports the shared text together with the current account
        internal fun trackShare(shareText: String?) {
            // Skips reporting when the text is null or empty. A null account id is sent as an
            // empty string, along with the current time as a string.
            if (!shareText.isNullOrEmpty()) {
                LoginManager.getAccountId().let {
                    AdTrackerHelper.reportShareEvent(shareText, it ?: "", DateUtils2.getNowString())
                }
            }
        }

        /**
         * Opens the "/share/img" route, passing the image URL and the optional description in a
         * bundle under the ShareImgActivity keys.
         */
        fun openImageShare(context: Activity, imgUrl: String, desc: String?) {
            Router.startFromContext(
                context, "/share/img",
                bundleOf(
                    Pair(ShareImgActivity.imgUrlKey, imgUrl),
                    Pair(ShareImgActivity.shareDescKey, desc)
                )
            )
        }

        /**
         * Builds a new listener on each call around the given ShareCallback, which may be null.
         */
        internal fun getPlatformCallback(shareCall: ShareCallback?): PlatformActionListener {
            return ShareHelperCompanionGetPlatformCallbackClosure(shareCall)
        }

        /**
         * Shares a single image by URL, placed as the only element of the image array, with an
         * empty hashtag array and image share type. The activity goes into the params.
         */
        fun shareImageUrl(
            activity: Activity? = null,
            platformName: SocialMedia,
            shareUrl: String? = null,
            bitmap: Bitmap? = null,
            callback: ShareCallback? = null,
            shareText: String? = null
        ) {
            val platform = getPlatform(platformName)
            val sp = Platform.ShareParams()
            sp.setActivity(activity)
            sp.setImageArray(arrayOf(shareUrl))
            sp.setHashtags(arrayOf())
            sp.setShareType(Platform.SHARE_IMAGE)
            platform?.setPlatformActionListener(
                getPlatformCallback(
                    callback
                )
            )
            platform?.share(sp)
            // Tracking runs right after share is called and is not tied to the callback result. If
            // getPlatform gave null, nothing is shared but tracking still runs.
            trackShare(shareText)
        }

        /**
         * Shares a local image by path and, together with it, the bitmap. Both are set on the
         * params, even when null.
         */
        fun shareImageFile(
            platformName: SocialMedia,
            shareUrlPath: String? = null,
            bitmap: Bitmap? = null,
            callback: ShareCallback? = null,
            shareText: String? = null
        ) {
            val platform = getPlatform(platformName)
            val sp = Platform.ShareParams()
            sp.setImagePath(shareUrlPath)
            sp.setImageData(bitmap)
            sp.setShareType(Platform.SHARE_IMAGE)
            platform?.setPlatformActionListener(getPlatformCallback(callback))
            platform?.share(sp)
            trackShare(shareText)
        }

        /**
         * Accumulates one ShareParams through chained setters. The shareType passed to the
         * constructor is applied to it in init.
         */
        class ShareDialogBuilder(shareType: Int) {
            /**
             * The per-platform texts do not change what is shared. handleShareClick passes the
             * text for the chosen platform to trackShare, or passes xhsText through shareXhs.
             */
            var otherText: String? = null
            var qqText: String? = null
            var sinaText: String? = null
            var douyinText: String? = null
            var xhsText: String? = null
            var wechatMomentText: String? = null
            var wechatText: String? = null

            /**
             * A single params object serves every tap on the sheet, so changes made during one
             * share, such as the Douyin title, remain for later taps.
             */
            val shareParams = Platform.ShareParams()
            /**
             * Replaces the shared title only when the resolved platform is Douyin. A null title is
             * stored as an empty string.
             */
            private var douyinTitle: String = ""
            fun setPlatformTexts(
                wechatText: String?,
                wechatMomentText: String?,
                xhsText: String?,
                douyinText: String?,
                sinaText: String?,
                qqText: String?,
                otherText: String?
            ): ShareDialogBuilder {
                this.wechatText = wechatText
                this.wechatMomentText = wechatMomentText
                this.xhsText = xhsText
                this.douyinText = douyinText
                this.sinaText = sinaText
                this.qqText = qqText
                this.otherText = otherText
                return this
            }

            fun setDouyinTitle(title: String?): ShareDialogBuilder {
                douyinTitle = title ?: ""
                return this
            }

            /**
             * Kotlin runs property initializers and init blocks in declaration order, so
             * shareParams already exists when this block runs.
             */
            init {
                shareParams.setShareType(shareType)
            }

            /**
             * A null bitmap is ignored, which keeps any image data set earlier.
             */
            fun setImageData(bitmaps: Bitmap?): ShareDialogBuilder {
                if (null != bitmaps) {
                    shareParams.setImageData(bitmaps)
                }
                return this
            }

            fun setImageUrl(imgUrl: String?): ShareDialogBuilder {
                shareParams.setImageUrl(imgUrl)
                return this
            }

            fun setHashtags(data: Array<String>?): ShareDialogBuilder {
                shareParams.setHashtags(data)
                return this
            }

            fun setText(text: String?): ShareDialogBuilder {
                shareParams.setText(text)
                return this
            }

            fun setTitle(title: String?): ShareDialogBuilder {
                shareParams.setTitle(title)
                return this
            }


            /**
             * The activity is stored even when the path is null. A non-null path becomes a
             * one-element video array, which shareXhs reads.
             */
            fun setVideoPath(videoFilePath: String?, activity: Activity?): ShareDialogBuilder {
                shareParams.setActivity(activity)
                if (null != videoFilePath) {
                    shareParams.setVideoPathArray(arrayOf(videoFilePath))
                }
                return this
            }

            fun setUrl(url: String?): ShareDialogBuilder {
                shareParams.setUrl(url)
                return this
            }

            /**
             * Sets the same link as both the URL and the title URL.
             */
            fun setShareUrl(imgUrl: String?): ShareDialogBuilder {
                shareParams.setUrl(imgUrl)
                shareParams.setTitleUrl(imgUrl)
                return this
            }

            /**
             * Returns null with no dialog when the activity is null. A tap on an item goes through
             * onSheetItemClick, which runs the install check and dismisses the sheet, and then
             * through onBuiltinItemClick, which does the share.
             */
            fun showFixedDialog(
                activity: Activity?,
                callback: ShareCallback? = null
            ): BottomSheetDialog? {
                if (activity == null) return null
                val builder = this
                val dialog = buildFixedDialog(activity, View.OnClickListener { v: View? ->
                    onBuiltinItemClick(activity, builder, callback, v)
                })
                // Makes the material bottom-sheet container transparent so that the inflated
                // layout's own background shows through.
                dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundColor(Color.TRANSPARENT)
                dialog?.show()
                return dialog
            }

            /**
             * The given listener is called only after the tapped item passes isAppInstalledForView
             * and the sheet has been dismissed.
             */
            fun buildFixedDialog(
                activity: Activity?,
                listener: View.OnClickListener?
            ): BottomSheetDialog? {
                if (activity == null) return null
                val dialog = BottomSheetDialog(activity)
                val view: View =
                    activity.layoutInflater.inflate(com.synonor.common.R.layout.share_bottom_dialog, null)
                val llWXChat = view.findViewById<View>(R.id.ll_wxchat)
                val llWXCircle = view.findViewById<View>(R.id.ll_wxmoments)
                val llQQ = view.findViewById<View>(R.id.ll_qq)
                val llSina = view.findViewById<View>(R.id.ll_sina)
                val llXHS = view.findViewById<View>(R.id.ll_xhs)
                val cancelFl = view.findViewById<View>(R.id.tv_share_cancel)
                val itemClickListener =
                    View.OnClickListener { v -> onSheetItemClick(activity, dialog, listener, v) }
                llWXCircle.setOnClickListener(itemClickListener)
                llWXChat.setOnClickListener(itemClickListener)
                llQQ.setOnClickListener(itemClickListener)
                llSina.setOnClickListener(itemClickListener)
                llXHS.setOnClickListener(itemClickListener)
                // The cancel id matches no install check, so it passes. The sheet is dismissed and
                // the listener gets a view for which onBuiltinItemClick finds no platform.
                cancelFl.setOnClickListener(itemClickListener)
                dialog.setContentView(view)
                return dialog
            }

            /**
             * Shows the dynamic sheet. A non-null content replaces the title text; with null, the
             * layout's own title stays.
             */
            fun showDynamicDialog(
                activity: Activity?,
                onPlatformSelected: ((SocialMedia) -> Unit)?,
                shareCall: ShareCallback?,
                content: String?,
                vararg platForms: SocialMedia
            ): BottomSheetDialog? {
                if (activity == null) return null
                val dialog = buildDynamicDialog(activity, onPlatformSelected, shareCall, *platForms)
                dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                    ?.setBackgroundColor(Color.TRANSPARENT)
                content?.let {
                    dialog?.window?.findViewById<TextView>(R.id.tv_share_title)
                        ?.setText(it)
                }
                dialog?.show()
                return dialog
            }

            /**
             * Builds one item per platform in the order given, each wired to handleShareClick. The
             * cancel button only dismisses the sheet.
             */
            fun buildDynamicDialog(
                activity: Activity?,
                onPlatformSelected: ((SocialMedia) -> Unit)?,
                shareCall: ShareCallback?,
                vararg platForms: SocialMedia
            ): BottomSheetDialog? {
                if (activity == null) return null
                val dialog = BottomSheetDialog(activity)
                val view: View = activity.layoutInflater.inflate(
                    R.layout.share_bottom_dialog_dynamic,
                    null
                )
                val content = view.findViewById<LinearLayout>(R.id.ll_content)
                val cancelFl = view.findViewById<View>(R.id.tv_share_cancel)
                val total = platForms.size
                // Divides the screen width evenly among the items. For example, a 1080-pixel
                // screen with 4 platforms gives each item 270 pixels. An empty platform list makes
                // this integer division throw.
                val itemWidth = ScreenUtils.getScreenWidth() / total
                for (platForm in platForms) {
                    //平台的布局
                    val socialView: View =
                        activity.layoutInflater.inflate(
                            R.layout.item_share_dynamic,
                            null,
                            false
                        )
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.width = itemWidth
                    socialView.layoutParams = params
                    val img: ImageView = socialView.findViewById(R.id.iv_icon)
                    val title: TextView = socialView.findViewById(R.id.tv_title)
                    val resIcon = PLATFORM_ICON_MAPPING[platForm]
                    // Relies on the companion init having mapped an icon for every SocialMedia
                    // value.
                    img.setImageResource(resIcon!!)
                    title.text = PLATFORM_NAME_MAPPING[platForm]
                    socialView.setOnClickListener { v ->
                        handleShareClick(
                            onPlatformSelected,
                            platForm,
                            activity,
                            dialog,
                            this,
                            shareCall,
                            v
                        )
                    }
                    content.addView(socialView, params)
                }
                cancelFl.setOnClickListener { v -> dismissOnClick(dialog, v) }
                dialog.setContentView(view)
                return dialog
            }

            private fun dismissOnClick(dialog: BottomSheetDialog, v: View?) {
                dialog.dismiss()
            }

            companion object {
                private fun onBuiltinItemClick(
                    activity: Activity?,
                    builder: ShareDialogBuilder,
                    shareCall: ShareCallback?,
                    v: View?
                ) {
                    // Resolves the tapped view id to a ShareSDK platform. The XHS item, cancel and
                    // unknown ids resolve to null here.
                    val platform = when (v?.id) {
                        R.id.ll_wxchat -> getPlatform(SocialMedia.PLATFORM_WECHAT)
                        R.id.ll_wxmoments -> getPlatform(SocialMedia.PLATFORM_WECHAT_MOMENT)
                        R.id.ll_qq -> getPlatform(SocialMedia.PLATFORM_QQ)
                        R.id.ll_sina -> getPlatform(SocialMedia.PLATFORM_SINA_WEIBO)
                        R.id.ll_xhs -> null
                        else -> null
                    }
                    if (v?.id == R.id.ll_xhs) {
                        // No shareText is passed, so trackShare reports nothing on this path.
                        shareXhs(activity, builder.shareParams, shareCall)
                    } else {
                        // When platform is null, as for cancel, both calls are skipped and nothing
                        // is shared.
                        platform?.setPlatformActionListener(getPlatformCallback(shareCall))
                        platform?.share(builder.shareParams)
                    }
                }

                private fun handleShareClick(
                    onPlatformSelected: ((SocialMedia) -> Unit)?,
                    platForm: SocialMedia,
                    activity: Activity?,
                    dialog: BottomSheetDialog,
                    builder: ShareDialogBuilder,
                    shareCall: ShareCallback?,
                    v: View?
                ) {
                    // Fires before the install check, so the caller hears about the choice even
                    // when the app is missing. For PLATFORM_IMG, isAppInstalled is false, so only
                    // this callback runs and the dialog stays open.
                    onPlatformSelected?.invoke(platForm)
                    if (!isAppInstalled(platForm, activity)) {
                        return
                    }
                    // Dismisses only after the install check passes; a failed check leaves the
                    // sheet open with the toast shown.
                    dialog.dismiss()
                    if (platForm == SocialMedia.PLATFORM_XHS) {
                        shareXhs(activity, builder.shareParams, shareCall, builder.xhsText)
                    } else {
                        val platform = getPlatform(platForm)
                        platform?.setPlatformActionListener(getPlatformCallback(shareCall))
                        // Writes the stored Douyin title into the shared params. Because the
                        // params are shared, the title remains for any later tap on this builder.
                        if (platform is Douyin) {
                            builder.shareParams.setTitle(builder.douyinTitle)
                        }
                        when (platForm) {
                            SocialMedia.PLATFORM_WECHAT -> {
                                trackShare(builder.wechatText)
                            }

                            SocialMedia.PLATFORM_WECHAT_MOMENT -> {
                                trackShare(builder.wechatMomentText)
                            }

                            SocialMedia.PLATFORM_QQ -> {
                                trackShare(builder.qqText)
                            }

                            SocialMedia.PLATFORM_DOUYIN -> {
                                trackShare(builder.douyinText)
                            }

                            SocialMedia.PLATFORM_SINA_WEIBO -> {
                                trackShare(builder.sinaText)
                            }

                            else -> {

                            }
                        }
                        // Sharing happens after the tracking call for the chosen platform, using
                        // the same params object the builder filled.
                        platform?.share(builder.shareParams)
                    }
                }

                /**
                 * Stops silently after the toast when the app is missing. Otherwise it dismisses
                 * the sheet before calling the listener, so the share starts with the sheet
                 * already closed.
                 */
                private fun onSheetItemClick(
                    activity: Activity?,
                    dialog: BottomSheetDialog,
                    listener: View.OnClickListener?,
                    v: View?
                ) {
                    if (!isAppInstalledForView(v, activity)) {
                        return
                    }
                    dialog.dismiss()
                    listener?.onClick(v)
                }

            }
        }
    }
}
