/*
 * Uploads an image file as the multipart part named file through UploadApiManager's service and
 * hands the returned url to the caller's callback. It relies on UploadApiManager having received
 * Retrofit first.
 */
package upload

import android.app.Activity
import android.content.Context
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.router.impl.IUpload
import com.synonor.upload.bean.UploadImgResultBean
import api.ApiException
import api.ApiObserver
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import rx.RxSchedulers

@Route(path = "/upload/uploadFile")
class UploadServiceImpl :
    IUpload {

    override fun init(context: Context?) {

    }

    override fun upload(file: File, activity: Activity?, callback: ((String) -> Unit)?) {
        //创建 RequestBody，用于封装构建RequestBody
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)

        //MultipartBody.Part  这里的Key是file
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        UploadApiManager.uploadApiService.upload(body)
            .run {
                // A BaseActivity gets schedulers built from that activity; any other or null
                // activity gets the generic transform.
                if (activity != null && activity is BaseActivity) {
                    compose(RxSchedulers.applySchedulers(activity))
                } else {
                    compose(RxSchedulers.transform())
                }
            }.subscribe(object : ApiObserver<UploadImgResultBean>() {
                // Failures only log and toast the error message; the callback is not invoked.
                override fun onFailure(e: ApiException?) {
                    e?.printStackTrace()
                    ToastUtils.showToast(e?.errorMessage)
                }

                // A null bean also leaves the callback uncalled.
                override fun onSuccess(bean: UploadImgResultBean?) {
                    bean?.let {
                        callback?.invoke(it.url)
                    }
                }
            })
    }

}
