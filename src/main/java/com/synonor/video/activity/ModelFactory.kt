/*
 * Singleton factory that makes a new LiveDetailModel on every call.
 */
package com.synonor.video.activity

import model.LiveDetailModel

object ModelFactory : () -> LiveDetailModel {
    override fun invoke(): LiveDetailModel {
        return LiveDetailModel()
    }
}
