/*
 * Turns a Boolean flag into the remote URL for one template source. True uploads the multipart
 * file on an IO thread, bound to the activity's lifecycle, and pairs the source with the returned
 * URL. False reuses the URL cached under the media's path. Either branch emits a pair, with an
 * empty string when no URL is found.
 */
package com.synonor.vlog.activity

import com.luck.picture.lib.entity.LocalMedia
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.vlog.bean.TemplateSourceBean
import com.synonor.vlog.bean.UploadFileResultBean
import okhttp3.MultipartBody
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import rx.RxSchedulers
import vlogapi.VlogModule

internal class UploadSourceMapper(
    private val multipart: MultipartBody.Part,
    private val activity: VlogSourcePickActivity,
    private val templateSourceBean: TemplateSourceBean,
    private val media: LocalMedia,
) : Function<Boolean, Observable<Pair<TemplateSourceBean, String>>> {
    fun toUploadResult(
        templateSourceBean: TemplateSourceBean,
        response: BaseResponse<UploadFileResultBean>,
    ): Pair<TemplateSourceBean, String> {
        // A response with null data gives an empty URL rather than an error.
        return Pair(templateSourceBean, response.data?.url ?: "")
    }

    override fun apply(isUpload: Boolean): Observable<Pair<TemplateSourceBean, String>> {
        return uploadOrLoad(isUpload)
    }

    fun uploadOrLoad(isUpload: Boolean): Observable<Pair<TemplateSourceBean, String>> {
        if (isUpload) {
            return VlogModule.apiService.upload(multipart)
                .compose(RxSchedulers.bindToLifecycle<BaseResponse<UploadFileResultBean>>(activity))
                .subscribeOn(Schedulers.io())
                .map { toUploadResult(templateSourceBean, it) }
        }
        // A cache miss gives an empty URL instead of starting an upload.
        val url = activity.uploadCache[media.path] ?: ""
        return Observable.just(Pair(templateSourceBean, url))
    }
}
