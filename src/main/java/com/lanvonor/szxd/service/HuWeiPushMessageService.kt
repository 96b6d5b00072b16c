/*
 * Extends the HMS push message service without overriding any callback.
 */
package com.lanvonor.szxd.service

import com.huawei.hms.push.HmsMessageService

class HuWeiPushMessageService: HmsMessageService() {

}
