/*
 * Accepts the day, hour, minute and second strings of each countdown tick and discards them.
 */
package com.synonor.race.activity

object CountdownTickListener : (String, String, String, String) -> Unit {
    override fun invoke(day: String, hour: String, minute: String, second: String) {
        // 倒计时回调不做处理
    }
}
