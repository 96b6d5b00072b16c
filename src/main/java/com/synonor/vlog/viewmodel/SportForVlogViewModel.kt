/*
 * Holds the data for building a vlog from a race. It keeps a sport record assembled from raw
 * values, a certificate fetched by item id and entry number, and PNG snapshots written to a temp
 * folder, with one path stored per type. Uploads go through two replaceable lambdas that do
 * nothing by default, so callers must assign them first. Results and errors arrive through
 * postValue on LiveData. Callers must call setIds before requestCertificate, setSportRecord before
 * uploadSportRecord, and saveBitmap before getPathByType.
 */
package com.synonor.vlog.viewmodel

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import vlogapi.VlogModule
import app.util.AppContext
import base.BaseViewModel
import com.synonor.router.model.match.CertificateParam
import com.synonor.vlog.bean.CertificateForVlogBean
import com.synonor.vlog.bean.SportRecordForVlogBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import api.ApiException
import api.ApiObserver

class SportForVlogViewModel : BaseViewModel() {
    companion object {
        /**
         * The path is relative to filesDir. The trailing slash matters because saveBitmap
         * concatenates the file name straight onto it.
         */
        private val TEMP_DIR = "vlog_temp/"
        /**
         * These keys are also used as file-name prefixes in saveBitmap and as selectors in
         * getPathByType.
         */
        val SPORT_RECORD_TYPE = "sportRecord"
        val CERTIFICATE_TYPE = "certificate"
    }

    private val tag = "SportForVlogViewModel"
    /**
     * Stays empty until saveBitmap writes a file of the matching type.
     */
    var sportRecordPath = ""
    var certificatePath = ""
    var sportRecord: SportRecordForVlogBean? = null
    private var itemId: String? = null
    private var entryNumber: String? = null
    /**
     * The default ignores its arguments and never calls onSuccess.
     */
    var sportRecordUploader: (SportRecordForVlogBean, onSuccess: () -> Unit) -> Unit =
        { _: SportRecordForVlogBean, _: () -> Unit -> }
    var certificateUploader: (CertificateForVlogBean, onSuccess: () -> Unit) -> Unit =
        { _: CertificateForVlogBean, _: () -> Unit -> }
    private val certificateLiveData = MutableLiveData<CertificateForVlogBean>()
    private val errorLiveData = MutableLiveData<String>()

    /**
     * clearTempDir removes only a plain file at the temp path, so mkdirs can then create the
     * directory. Files already in an existing directory are kept.
     */
    init {
        clearTempDir()
        File(AppContext.getContext().filesDir, TEMP_DIR).apply { mkdirs() }
    }

    fun clearTempDir() {
        val tempDir = File(AppContext.getContext().filesDir, TEMP_DIR)
        if (tempDir.exists()) {
            if (tempDir.isFile) {
                tempDir.delete()
            }
        }
    }

    /**
     * Exceptions thrown synchronously by the uploader are caught and printed. Whether callback
     * runs is left to the uploader.
     */
    fun uploadCertificate(certificateForVlogBean: CertificateForVlogBean, callback: () -> Unit) {
        try {
            certificateUploader.invoke(certificateForVlogBean, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When sportRecord is null, nothing is uploaded and callback is never called.
     */
    fun uploadSportRecord(callback: () -> Unit) {
        try {
            sportRecord?.let {
                sportRecordUploader.invoke(it, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCertificateLiveData() = certificateLiveData

    fun requestCertificate() {
        val tmpItemId = itemId
        val tmpEntryNumber = entryNumber
        // Both values must be non-empty. Otherwise an error message is posted and no request is
        // made.
        if (tmpItemId.isNullOrEmpty() || tmpEntryNumber.isNullOrEmpty()) {
            val msg = "itemId or entryNumber isNullOrEmpty"
            errorLiveData.postValue(msg)
            return
        }
        VlogModule.apiService.getCertificate(
            CertificateParam(
                itemId = tmpItemId, entryNumber = tmpEntryNumber
            )
        ).compose(transformer())
            .subscribe(object : ApiObserver<CertificateForVlogBean>() {
                override fun onFailure(error: ApiException?) {
                    error?.printStackTrace()
                    // If error is null, null is posted to the error observers.
                    errorLiveData.postValue(error?.errorMessage)
                }

                override fun onSuccess(t: CertificateForVlogBean?) {
                    // A null body posts nothing, so certificate observers are not notified.
                    t?.let {
                        certificateLiveData.postValue(it)
                    }
                }
            })
    }

    fun getErrorLiveData() = errorLiveData

    /**
     * Any type other than the two keys returns an empty string.
     */
    fun getPathByType(type: String): String {
        return when (type) {
            SPORT_RECORD_TYPE -> {
                sportRecordPath
            }
            CERTIFICATE_TYPE -> {
                certificatePath
            }
            else -> {
                ""
            }
        }
    }

    fun logInit() {
        Log.d(tag, "init")
    }

    fun saveBitmap(bitmap: Bitmap?, filename: String) {
        var out: FileOutputStream? = null
        try {
            // Example: filename "certificate" at 123 ms gives "vlog_temp/certificate123" under
            // filesDir, with no extension.
            val file = File(AppContext.getContext().filesDir, TEMP_DIR + filename + System.currentTimeMillis())
            file.createNewFile()
            // Any other filename is still written, but its path is not recorded.
            when (filename) {
                SPORT_RECORD_TYPE -> {
                    sportRecordPath = file.path
                }
                CERTIFICATE_TYPE -> {
                    certificatePath = file.path
                }
            }
            out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 80 has no effect. A null bitmap leaves an
            // empty file whose path is still recorded.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, out)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally releases the stream even when writing fails.
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun setIds(itemId: String?, entryNumber: String?) {
        this.itemId = itemId
        this.entryNumber = entryNumber
    }

    fun setSportRecord(
        eventLevelCode: String?,
        eventGroupCode: String?,
        score: Double?,
        matchRank: Double?,
        completeMiles: Double?,
        looseDistance: Double?,
        totalRides: Double?,
        totalTime: Double?,
        matchTime: Double?
    ) {
        // Each call replaces the previous record with a new bean, and every field may be null.
        sportRecord = SportRecordForVlogBean(
            eventLevelCode,
            eventGroupCode,
            score,
            matchRank,
            completeMiles,
            looseDistance,
            totalRides,
            totalTime,
            matchTime
        )
    }
}
