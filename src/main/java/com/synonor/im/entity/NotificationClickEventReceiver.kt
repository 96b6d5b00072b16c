/*
 * Turns taps on chat notifications into navigation and reacts to login-state events from the
 * messaging client. Building an instance registers it with JMessageClient, which then calls
 * onEvent for NotificationClickEvent and onEventMainThread for LoginStateChangeEvent. A
 * single-conversation message opens ChatActivity directly with the target's id, app key and title.
 * Any other conversation type instead posts a check to the main looper, which opens the main or
 * login screen only if the main activity is not already in the activity stack.
 */
package com.synonor.im.entity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.util.ActivityStack
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.LoginStateChangeEvent
import cn.jpush.im.android.api.event.NotificationClickEvent
import com.synonor.common.utils.LoginManager
import com.synonor.im.ChatActivity
import com.synonor.router.impl.IMService
import com.synonor.router.navigator.ArouterRoute
import com.synonor.router.navigator.Router
import com.synonor.router.navigator.RouteSettings

class NotificationClickEventReceiver(private val mContext: Context) {

    init {
        // Registration runs in init, so the instance receives events as soon as it is constructed.
        JMessageClient.registerEventReceiver(this)
    }

    private fun navigateToMainActivity(aRouterRoute: ArouterRoute, receiver: NotificationClickEventReceiver) {
        // Navigates only when no activity for the route's destination is found in the stack, so a
        // running main screen is left alone; the login check picks the login screen instead when
        // no one is logged in.
        if (ActivityStack.instance.findActivity(aRouterRoute.postcard.destination) == null) {
            Router.navigateFromContext(
                receiver.mContext,
                if (LoginManager.isLoggedIn()) "/szxd/mainActivity" else "/account/LoginActivity"
            )
        }
    }

    /**
     * A null event or a null message is ignored, with no navigation.
     */
    fun onEvent(notificationClickEvent: NotificationClickEvent?) {
        notificationClickEvent?.let {
            val message = notificationClickEvent.message
            message?.apply {
                val targetId = targetID
                val appKey = fromAppKey
                val type: ConversationType = targetType
                val intent = Intent(mContext, ChatActivity::class.java)
                if (type == ConversationType.single) {
                    // The unread count is reset before the chat opens, so the tapped conversation
                    // reports no unread messages.
                    val conversation = JMessageClient.getSingleConversation(targetId, appKey)
                    intent.run {
                        putExtra("targetId", targetId)
                        putExtra("targetAppKey", appKey)
                        putExtra("conv_title", conversation.title)
                    }
                    conversation.resetUnreadCount()
                    intent.putExtra("fromGroup", false)
                    // NEW_TASK is needed because mContext is any Context, not necessarily an
                    // activity. CLEAR_TOP reuses an existing ChatActivity in the task and drops
                    // the activities above it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    mContext.startActivity(intent)
                } else {
                    val ims = Router.navigate("/im/service") as? IMService
                    // The route is built only so its destination can be read. The post moves the
                    // stack check and navigation onto the main thread.
                    val intent = ArouterRoute(
                        RouteSettings("/szxd/mainActivity")
                    )
                    // 主页面不在栈中时，跳转主页（未登录则跳转登录页）
                    Handler(Looper.getMainLooper()).post { navigateToMainActivity(intent, this@NotificationClickEventReceiver) }
                }

            }
        }

    }

    /**
     * Any login state change logs the user out locally, whatever its reason; the event itself is
     * not inspected.
     */
    public fun onEventMainThread(event: LoginStateChangeEvent?) {
        LoginManager.logout(mContext)
    }
}
