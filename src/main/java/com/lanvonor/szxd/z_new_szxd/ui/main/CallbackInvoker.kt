package com.lanvonor.szxd.z_new_szxd.ui.main

// Invokes the wrapped callback, if one was given
internal class CallbackInvoker(private val callBack: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        // A null callback makes this a no-op.
        callBack?.invoke()
    }
}
