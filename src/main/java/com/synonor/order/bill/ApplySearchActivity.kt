/*
 * Lets the user look up a registration record by picking a race, typing an ID number and solving
 * an image captcha. initView wires the clicks and loads the first captcha. loadVerifyCode first
 * fetches a unique id, then downloads the captcha image for that id. The race comes back from the
 * race search screen through onActivityResult under request code 1000. submitQuery sends the race
 * id, ID number, captcha id and typed code, then opens the record screen on success or reloads the
 * captcha on failure.
 */
package com.synonor.order.bill

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.bean.SearchRegisterInfoBean
import com.synonor.order.databinding.ActivityApplySearchBinding
import com.synonor.router.navigator.Router
import base.BaseActivity
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import okhttp3.ResponseBody
import order.api.OrderApiProvider
import rx.RxSchedulers

@Route(path = "/order/order_apply_search")
class ApplySearchActivity : BaseActivity() {

    companion object

    /**
     * The first access to binding also calls setContentView, so the layout is attached as a side
     * effect of whichever method touches binding first, here initView.
     */
    private val binding by lazy {
        ActivityApplySearchBinding.inflate(layoutInflater)
            .also {
                setContentView(it.root)
            }
    }

    /**
     * Starts empty and is set only from the race search result; submitQuery rejects a null or
     * empty value.
     */
    private var raceId: String? = ""
    /**
     * Holds the id of the captcha image currently shown; it is sent back with the typed code and
     * replaced on every reload.
     */
    private var imageUniqueId: String? = ""
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("快速查询")
            .build()
    }

    /**
     * Uses a Retrofit enqueue callback rather than Rx, and decodes the raw body into a Bitmap;
     * BitmapFactory returns null for data it cannot decode, so onSuccess may receive null.
     */
    fun fetchCaptchaImage(
        params: String,
        onSuccess: (Bitmap?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        OrderApiProvider.apiService.getVerifyImage(params)
            .enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(
                    call: retrofit2.Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val inputStream = response.body()?.byteStream()
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        onSuccess(bitmap) // 成功获取图片后的回调
                    } else {
                        onFailure(Exception("Failed to download image")) // 失败的回调
                    }
                }

                override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                    onFailure(t) // 请求失败的回调
                }
            })
    }

    private fun loadVerifyCode() {
        // Two-step load: the id is stored before the image request starts, so a later submit pairs
        // the typed code with the id of the image being shown.
        OrderApiProvider.apiService.getVerifyUniqueId(5)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<String>() {
                override fun onSuccess(t: String?) {
                    t?.let {
                        imageUniqueId = t
                        fetchCaptchaImage(t, { bitmap ->
                            binding.ivCode.setImageBitmap(bitmap)
                        }, {
                            ToastUtils.show("获取验证码失败")
                        })

                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.show("获取验证码失败")
                }

            })
    }

    override fun initView() {
        binding.czLcr.setOnClickListener {
            submitQuery()
        }
        binding.tvRaceName.setOnClickListener {
            ClickThrottle.throttle(it) {
                // Request code 1000 must match the branch in onActivityResult that reads raceId
                // and raceName.
                Router.navigateForResult(this, 1000, "/order/order_race_search")
            }
        }
        binding.ivCode.setOnClickListener {
            // Tapping the captcha image requests a new id and image, replacing imageUniqueId.
            ClickThrottle.throttle(it) {
                loadVerifyCode()
            }
        }

        // 初始加载验证码
        loadVerifyCode()
    }

    private fun submitQuery() {
        val map = HashMap<String, String>()
        // Checks run in order race, ID number, captcha; the first missing value shows a toast and
        // stops before any request.
        if(raceId.isNullOrEmpty()) {
            ToastUtils.show("赛事名称不能为空")
            return
        }
        if(binding.tvCarCode.text.isNullOrEmpty()) {
            ToastUtils.show("请输入证件号")
            return
        }
        if(binding.verifyCode.text.isNullOrEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        map["cardNumber"] = binding.tvCarCode.text.toString()
        map["imageUniqueId"] = imageUniqueId ?: ""
        map["imageVerifyCode"] = binding.verifyCode.text.toString()
        map["raceId"] = raceId ?: ""
        // The keys here are the request field names; raceId was checked non-empty above, so its
        // fallback applies only to imageUniqueId.
        OrderApiProvider.apiService.getRegisterInfo(map)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<SearchRegisterInfoBean>() {
                override fun onSuccess(t: SearchRegisterInfoBean?) {
                    if (t != null) {
                        Router.navigateWithBundle("/order/order_register_info",
                            bundleOf(Pair("registerInfo", t)))
                    } else {
                        ToastUtils.show("报名信息不存在")
                    }
                }

                // Any failed query fetches a fresh captcha, so the user must enter a new code
                // before retrying.
                override fun onError(e: ApiException?) {
                    loadVerifyCode()
                    ToastUtils.show(e?.message.toString())
                }
            })
    }

    /**
     * Both loading hooks route to the shared LoadingUtils indicator.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK updates the race, so cancelling the search keeps the previous choice; if
        // the raceId extra is missing, raceId becomes null and submitQuery treats it as
        // unselected.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    raceId = data?.getStringExtra("raceId")
                    val raceName = data?.getStringExtra("raceName")
                    binding.tvRaceName.text = raceName
                }
            }
        }
    }
}
