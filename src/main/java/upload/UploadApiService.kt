/*
 * Retrofit declaration of a multipart POST that sends one file part to the image upload path and
 * emits the wrapped result.
 */
package upload

import com.synonor.network.responseHandle.BaseResponse
import com.synonor.upload.bean.UploadImgResultBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApiService {
    @Multipart
    @POST("changzheng-user-center-api/api/base/uploadImage")
    fun upload(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadImgResultBean>>
}
