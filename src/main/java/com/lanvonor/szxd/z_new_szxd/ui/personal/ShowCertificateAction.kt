/*
 * Invoking this asks the preview activity to capture a bitmap, with a GenericShareCallback for
 * that activity as the callback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

internal class ShowCertificateAction(private val activity: ExhibitionCertificatePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.captureBitmap(GenericShareCallback(activity))
    }
}
