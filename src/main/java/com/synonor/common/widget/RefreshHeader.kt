/*
 * Installs a SzxdClassicsHeader in its DARK theme as this SmartRefreshLayout's refresh header.
 */
package com.synonor.common.widget

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 深色主题刷新头
 */
fun SmartRefreshLayout.applyDarkHeader() {
    val header = SzxdClassicsHeader(context)
    header.theme = SzxdClassicsHeader.Theme.DARK
    setRefreshHeader(header)
}
