package com.synonor.vlog.widget

import nd.i_2

/**
 * Only w runs the callback. Every other method ignores its arguments.
 */
class PreparedCallbackListener(private val callback: () -> Unit) : i_2 {
    override fun F(p0: String?, vararg objects: Any?) {
    }

    override fun K(p0: String?, vararg objects: Any?) {
    }

    override fun L(p0: String?, vararg objects: Any?) {
    }

    override fun M(p0: String?, vararg objects: Any?) {
    }

    override fun N(p0: String?, vararg objects: Any?) {
    }

    override fun P(p0: String?, vararg objects: Any?) {
    }

    override fun Q(p0: String?, vararg objects: Any?) {
    }

    override fun Y(p0: String?, vararg objects: Any?) {
    }

    override fun a0(p0: String?, vararg objects: Any?) {
    }

    override fun c0(p0: String?, vararg objects: Any?) {
    }

    override fun d(p0: String?, vararg objects: Any?) {
    }

    override fun g(p0: String?, vararg objects: Any?) {
    }

    override fun j(p0: String?, vararg objects: Any?) {
    }

    override fun k(p0: String?, vararg objects: Any?) {
    }

    override fun m(p0: String?, vararg objects: Any?) {
    }

    override fun n(p0: String?, vararg objects: Any?) {
    }

    override fun o(p0: String?, vararg objects: Any?) {
    }

    override fun o0(p0: String?, vararg objects: Any?) {
    }

    override fun r(p0: String?, vararg objects: Any?) {
    }

    override fun r0(p0: String?, vararg objects: Any?) {
    }

    override fun w(p0: String?, vararg objects: Any?) {
        // Runs on every call to w, so a repeated call runs the callback again.
        callback.invoke()
    }

    override fun w0(p0: String?, vararg objects: Any?) {
    }

    override fun y(p0: String?, vararg objects: Any?) {
    }
}
