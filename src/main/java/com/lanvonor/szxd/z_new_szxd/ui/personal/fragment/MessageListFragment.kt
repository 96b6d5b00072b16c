/*
 * Shows a paged list of messages of one type, filled by a presenter built from the message_type
 * argument and spaced with 10dp item gaps. Tapping an item first sends a read update for that
 * message unless its readStatus is already 1. It then navigates by linkType: 2 opens the link URL,
 * 4 opens the rich text screen for the message id, and 3 parses the link as an in-app route. Null
 * and any other linkType only get the read update. Each non-empty page that loads is also sent as
 * read in one batch request.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import app.init.RequestParams
import app.util.ActivityLauncher
import app.util.DensityUtils
import util.ToastUtils
import app.web.WebLinkHelper
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.RichTextDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.MessageAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageQueryResultBean
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.order.widget.SpacingItemDecoration
import com.synonor.router.navigator.Router
import app.list.BaseListFragment
import marathon.nav.MarathonNavigator
import app.personal.presenter.MessageQueryPresenter as MessageListPresenter
import rx.RxSchedulers

/**
 * @description 消息中心-消息列表
 */
class MessageListFragment : BaseListFragment<MessageQueryResultBean, MessageListPresenter, MessageAdapter>() {

    companion object {
        /**
         * The bundle becomes the fragment arguments, which is where messageType and the presenter
         * read the type from.
         */
        fun newInstance(bundle: Bundle): MessageListFragment = MessageListFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Gives the empty default when the key is missing, but null when the fragment has no arguments
     * at all.
     */
    private val messageType: String? by lazy {
        arguments?.getString("message_type", "")
    }

    override fun createAdapter(): MessageAdapter {
        return MessageAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val messageInfo = data[position]
                //先做已读处理
                val isRead = messageInfo.readStatus
                // A null readStatus or any value other than 1 counts as unread; the single update
                // is subscribed with no observer, so its result is not used.
                if (isRead == null || isRead != 1) {
                    AppModule
                        .newService
                        .updateReadStatus(
                            RequestParams.create()
                                .put("readStatus", 1)
                                .put("messageId", messageInfo.id)
                                .build()
                        )
                        .compose(RxSchedulers.applyFragmentSchedulers(this@MessageListFragment))
                        .subscribe()
                }

                //再做跳转
                val linkType = messageInfo.linkType
                // The nested checks route as follows: linkType 2 reaches the last else branch, 4
                // reaches the rich text branch, 3 reaches route parsing, and every other value
                // does nothing.
                if (linkType == null || linkType != 2) {
                    if (linkType == null || linkType != 4) {
                        if (linkType != null && linkType == 3) {
                            val outLink = messageInfo.linkUrl
                            // A null or empty link shows a toast instead of navigating.
                            if (!outLink.isNullOrEmpty()) {
                                val uri = Uri.parse(outLink)
                                val path = uri.path
                                // The path is compared exactly. Example:
                                // /race/detail?raceId=12&raceOnlineType=1 sends the whole URI to
                                // the router. With raceOnlineType=0 it opens race detail 12
                                // instead. With no raceId and a type other than 1, nothing opens.
                                if (path == "/race/detail") {
                                    val raceId = uri.getQueryParameter("raceId")
                                    val onlineType = uri.getQueryParameter("raceOnlineType")
                                    if (onlineType == "1") {
                                        Router.navigateWithBundle(uri.toString())
                                    } else if (raceId != null) {
                                        WebLinkHelper.openRaceDetail(raceId)
                                    }
                                } else if (path == "/order/orderDetail") {
                                    // Same rule as race detail, but keyed on orderId, while still
                                    // reading raceOnlineType.
                                    val orderId = uri.getQueryParameter("orderId")
                                    val onlineType = uri.getQueryParameter("raceOnlineType")
                                    if (onlineType == "1") {
                                        Router.navigateWithBundle(uri.toString())
                                    } else if (orderId != null) {
                                        WebLinkHelper.openOrderDetail(orderId)
                                    }
                                } else {
                                    // Any other path, including a null path, passes the unchanged
                                    // URI to the router.
                                    Router.navigateWithBundle(uri.toString())
                                }
                            } else {
                                ToastUtils.show("路由地址异常，请稍后重试")
                            }
                        }
                    } else {
                        ActivityLauncher.startActivity(
                            bundleOf("content_id" to messageInfo.id),
                            this@MessageListFragment.context,
                            RichTextDetailActivity::class.java
                        )
                    }
                } else {
                    // A null link does nothing. The contains test matches that host text anywhere
                    // in the URL string, not only as the host.
                    messageInfo.linkUrl?.let { linkUrl ->
                        if (linkUrl.contains("race.sports-portal.example")) {
                            MarathonNavigator()
                                .apply {
                                    setContext(requireContext())
                                }
                                .openWebUrl(linkUrl)
                        } else {
                            // Other URLs go to the jump service with the fixed argument 6 and
                            // empty or null values for the rest.
                            JumpServiceImpl().jumpToPage(requireContext(), linkUrl, 6, "", "", null, null, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * 消息已读
     */
    class MessageReadSubscriber : ApiObserver<String>() {
        /**
         * Both callbacks are empty, so neither a batch result nor an ApiException has any effect
         * on the screen.
         */
        override fun onSuccess(bean: String?) {
        }

        override fun onFailure(e: ApiException?) {
        }
    }

    override fun onDataLoaded(
        page: MutableList<MessageQueryResultBean>?,
        loadFinished: Boolean,
        exception: ApiException?
    ) {
        // The base class handles the page first; the batch request below does not change the
        // readStatus of the items already loaded.
        super.onDataLoaded(page, loadFinished, exception)
        if (!page.isNullOrEmpty()) {
            //多个消息的已读处理
            val messageIds = page.map {
                it.id
            }

            // Unlike the single update on tap, this uses applySchedulers without a fragment and
            // reports to MessageReadSubscriber.
            AppModule
                .newService
                .batchUpdateReadStatus(
                    mapOf(
                        Pair("messageIds", messageIds),
                        Pair("readStatus", 1)
                    )
                )
                .compose(RxSchedulers.applySchedulers())
                .subscribe(MessageReadSubscriber())
        }
    }

    /**
     * 创建MVPPresenter对象
     */
    override fun createPresenter(): MessageListPresenter {
        // messageType may be null or empty here and is passed on unchanged.
        return MessageListPresenter(messageType, this)
    }

    /**
     * 获取默认的DItemDecoration
     */
    override fun createItemDecoration(): SpacingItemDecoration {
        // Converts 10dp to pixels for the screen density, for example about 20 px at density 2.0.
        val itemSpace = DensityUtils.dp2px(10f)
        return SpacingItemDecoration(itemSpace, includeEdge = true)
    }

    /**
     * 初始化View
     * @param view View
     */
    override fun initView(view: View) {
        super.initView(view)
        // Runs after the base setup, so this colour replaces any background set on the root view
        // before it.
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F7F7F7))
    }

    /**
     * The base list uses NO_MESSAGE as the type of its default page.
     */
    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType? {
        return DefaultPageRegistry.EmptyPageType.NO_MESSAGE
    }
}
