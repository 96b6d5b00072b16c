/*
 * Contract for screens that toggle a loading indicator and tie Rx streams to their lifecycle.
 */
package com.synonor.base.view

import com.trello.rxlifecycle2.LifecycleTransformer

/**
 * 加载类型View
 *
 */
interface LoadingView{

    fun hideLoading()

    fun showLoading()

    fun <T> bindToLifecycle(): LifecycleTransformer<T>
}
