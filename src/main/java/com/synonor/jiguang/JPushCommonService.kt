/*
 * Subclasses JCommonService with no added behavior, giving the app its own concrete subclass.
 */
package com.synonor.jiguang

import cn.jpush.android.service.JCommonService

class JPushCommonService : JCommonService() {

}
