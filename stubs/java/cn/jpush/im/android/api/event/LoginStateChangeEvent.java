// Stand-in for cn.jpush.im.android.api.event.LoginStateChangeEvent (JMessage IM SDK): the IM login state of the
// user changed (logged out, password changed, ...).
package cn.jpush.im.android.api.event;

/**
 * Empty here; JMessage's event also gives the reason and the user's info.
 */
public class LoginStateChangeEvent {
}
