/*
 * Saves the certificate image currently shown to the device gallery or storage through
 * BitmapUtils, picking the stored file by the activity's certificate type and writing it under a
 * timestamped name. It does nothing until the activity reports its image as saved.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import app.util.DateUtils2

/**
 * Type codes compared against activity.certificateType; each of the values 1 to 5 maps to one
 * stored file name.
 */
private const val CERTIFICATE_TYPE_NUMBER_CLOTH = 1
private const val CERTIFICATE_TYPE_ELECTRONIC_MEDAL = 2
private const val CERTIFICATE_TYPE_CERTIFICATE = 3
private const val CERTIFICATE_TYPE_EVENT_MEDAL = 4
private const val CERTIFICATE_TYPE_KEEP = 5

internal class SaveCertificateAction(private val activity: FinishCertificateActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isImageSaved) {
            // Pick the stored image that belongs to the certificate type currently shown
            val bitmap = when (activity.certificateType) {
                CERTIFICATE_TYPE_NUMBER_CLOTH ->
                    BitmapUtils.loadBitmapFromFile(activity, activity.numberClothFileName)
                CERTIFICATE_TYPE_ELECTRONIC_MEDAL ->
                    BitmapUtils.loadBitmapFromFile(activity, activity.electronicMedalFileName)
                CERTIFICATE_TYPE_CERTIFICATE ->
                    BitmapUtils.loadBitmapFromFile(activity, activity.certificateFileName)
                CERTIFICATE_TYPE_EVENT_MEDAL ->
                    BitmapUtils.loadBitmapFromFile(activity, activity.eventMedalFileName)
                CERTIFICATE_TYPE_KEEP ->
                    BitmapUtils.loadBitmapFromFile(activity, activity.keepCertificateFileName)
                else -> null
            }
            // The output name is the current time in yyyy.MM.dd.HH.mm.ss form followed by
            // _match_grade.jpg; an unknown type reaches this call with a null bitmap.
            BitmapUtils.saveBitmap(
                activity,
                bitmap,
                DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss") + "_match_grade.jpg"
            )
        }
    }
}
