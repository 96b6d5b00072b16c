/*
 * ARouter provider that uploads a file; the activity and string-result callback are optional.
 */
package com.synonor.router.impl

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import java.io.File

interface IUpload: IProvider {
    fun upload(file: File, activity: Activity? = null, callback: ((String) -> Unit)? = null)
}
