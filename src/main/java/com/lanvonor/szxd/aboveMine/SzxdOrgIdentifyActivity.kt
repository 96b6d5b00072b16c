/*
 * The activity collects the details for a running-group certification. It fills the form from
 * intent extras, takes a location from a POI search screen, and lets the user supply five kinds of
 * image. Each image tap sets exactly one of five boolean flags and then opens a source dialog. The
 * gallery or camera result goes through a square crop, and the cropped bitmap is shown, written to
 * a file for its kind, and uploaded as a multipart request; the server's first URL is kept in the
 * matching url_ field. The flags are the only link between the tap and the later crop result, so
 * they must be set before the dialog opens.
 */
package com.lanvonor.szxd.aboveMine

import com.lanvonor.szxd.z_new_szxd.ui.org.activity.PoiSearchActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.amap.api.services.core.PoiItem
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.MultipartRequest
import com.lanvonor.szxd.utils.NullableJSONObjectUtils
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.BaseBottomDialog
import com.lanvonor.szxd.view.FilletImageView
import com.soundcloud.android.crop.Crop

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

/**
 * Also scrolls the form in onGlobalLayout so that the lower fields stay visible while the soft
 * keyboard is open.
 */
class SzxdOrgIdentifyActivity : BaseTitleActivity(), ViewTreeObserver.OnGlobalLayoutListener {
    internal var type: String? = null
    internal var mContext = this@SzxdOrgIdentifyActivity
    internal var TAG = this@SzxdOrgIdentifyActivity.javaClass.name
    /**
     * Assigned only when a camera result (request code 101) arrives, and deleted again by
     * deleteTempImg after an upload response.
     */
    private var file_camera: File? = null

    private val filepath_camera: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/camera.jpg"
    private val filepath_crop_big: String = "file://" + SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/crop_big.jpg"
    private val filepath_chart: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/chart.jpg"
    private val filepath_Portait: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/Portait.jpg"
    private val filepath_ActivityPhoto: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/ActivityPhoto.jpg"
    private val filepath_imgIdCardFront: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/imgIdCardFront.jpg"
    private val filepath_imgIdCardBack: String = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath + "/imgIdCardBack.jpg"
    /**
     * Image-kind codes passed to uploadBitmapAsUrl; they choose both the temporary file path and
     * the url_ field that receives the server result.
     */
    private val CHART = 1
    private val PORTAIT = 2
    private val ACTIVITYPHOTO = 3
    private val IDCARD_FRONT = 4
    private val IDCARD_BACK = 5
    private var uri_crop: Uri? = null
    /**
     * After any image tap exactly one of these five is true, and handleCrop tests them in the
     * order activity photo, chart, ID back, ID front, portrait.
     */
    internal var isChart = false
    internal var isIdCardFront = false
    internal var isIdCardBack = false
    internal var isPortait = false
    internal var isActivityPhoto = false
    /**
     * Set to true by the camera option; cleared again when the dialog opens and when a crop result
     * arrives.
     */
    internal var isClickTakePic = false
    internal var imgOrgChart: Bitmap? = null
    internal var imgOrgPortait: Bitmap? = null
    internal var imgActivityPhoto: Bitmap? = null
    internal var imgIdCardFront: Bitmap? = null
    internal var imgIdCardBack: Bitmap? = null
    /**
     * Server-side URLs, one per image kind, filled from successful upload responses. url_Portait
     * is also prefilled from the "logo" extra, so an existing logo counts without a new upload.
     */
    var url_chart: String? = null
    var url_Portait: String? = null
    var url_ActivityPhoto: String? = null
    var url_imgIdCardFront: String? = null
    var url_imgIdCardBack: String? = null
    /**
     * Set from the request-40001 result; its title is shown in the location field.
     */
    internal var poiItem: PoiItem? = null

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_org_identify, null)
    }

    override fun initListener() {
        // Passes the current type as "Edit_Type". If no activity resolves for the intent, the tap
        // does nothing and no result ever comes back.
        findViewById<TextView>(R.id.tv_org_identify_location_title).setOnClickListener {
            val intent = Intent(mContext, PoiSearchActivity::class.java)
            intent.putExtra("Edit_Type", type)
            if (this@SzxdOrgIdentifyActivity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(intent, 40001)
            }
        }
        // Each of the five image click handlers clears every other flag before opening the dialog.
        // Otherwise a flag left over from an earlier tap could route the crop to the wrong
        // ImageView and upload type.
        findViewById<ImageView>(R.id.iv_org_identify_chart).setOnClickListener {
            isChart = true
            isActivityPhoto = false
            isIdCardFront = false
            isIdCardBack = false
            isPortait = false
            //选择图片
            showChoosePhoteDialog()
        }
        findViewById<ImageView>(R.id.iv_org_identify_activity_photo).setOnClickListener {
            isChart = false
            isActivityPhoto = true
            isIdCardFront = false
            isIdCardBack = false
            isPortait = false
            //选择图片
            showChoosePhoteDialog()
        }
        findViewById<ImageView>(R.id.iv_org_identify_idcard_person).setOnClickListener {
            isChart = false
            isActivityPhoto = false
            isIdCardFront = true
            isIdCardBack = false
            isPortait = false
            //选择图片
            showChoosePhoteDialog()
        }
        findViewById<ImageView>(R.id.iv_org_identify_idcard_bg).setOnClickListener {
            isChart = false
            isActivityPhoto = false
            isIdCardFront = false
            isIdCardBack = true
            isPortait = false
            //选择图片
            showChoosePhoteDialog()
        }
        findViewById<FilletImageView>(R.id.fiv_org_identify_portrait).setOnClickListener {
            isChart = false
            isActivityPhoto = false
            isIdCardFront = false
            isIdCardBack = false
            isPortait = true
            //选择图片
            showChoosePhoteDialog()
        }
        // Submission is handed to a separate listener object that receives this activity, so it
        // can read the url_ fields and poiItem.
        findViewById<TextView>(R.id.tv_org_identify_commit).setOnClickListener(SzxdOrgIdentifyActivityInitListenerClosure7(this))
    }

    override fun processClick(v: View?) {}
    override fun initData() {
        setTitle("跑团认证")
        isShowBack(true)
        val introduction = intent.getStringExtra("introduction")
        val headerName = intent.getStringExtra("headerName")
        val headerPhone = intent.getStringExtra("headerPhone")
        val headerIdCardNo = intent.getStringExtra("headerIdCardNo")
        val headerBankCardNo = intent.getStringExtra("headerBankCardNo")
        val logo = intent.getStringExtra("logo")
        intent.getStringExtra("logoBigScale")
        val name = intent.getStringExtra("name")
        intent.getStringExtra("detail")
        type = intent.getStringExtra("type")
        findViewById<EditText>(R.id.et_org_identify_name).setText(name)
        findViewById<EditText>(R.id.et_org_identify_introduction).setText(introduction)
        findViewById<EditText>(R.id.et_org_identify_leader_name).setText(headerName)
        findViewById<EditText>(R.id.et_org_identify_leader_phone).setText(headerPhone)
        findViewById<EditText>(R.id.et_org_identify_leader_idcard).setText(headerIdCardNo)
        findViewById<EditText>(R.id.et_org_identify_bankcard).setText(headerBankCardNo)
        // The extra holds a path relative to the server, so it is prefixed with BASE_URL only for
        // Glide and is stored unprefixed in url_Portait.
        if (logo != null) {
            val with = Glide.with(this)
            with.load(ServerUrl.BASE_URL + logo)
                    .into(findViewById<FilletImageView>(R.id.fiv_org_identify_portrait))
            url_Portait = logo
        }

    }

    /**
     * 展示选择图片底部对话框
     */
    private fun showChoosePhoteDialog() {
        // Resets the camera flag on every open, so it is true only while the camera option of this
        // dialog is being acted on.
        isClickTakePic = false
        BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", -0x99999a)
                .addOption("拍照上传", -0xc57501, object : BaseBottomDialog.OnOptionClickListener {
                    override fun onOptionClick() {
                        isClickTakePic = true
                        if (!hasSdcard()) {
                            Utils.toastMessage(mContext, "未找到存储卡，无法存储照片！")
                        } else {
                            requestAppPermissions(arrayOf<String>(Manifest.permission.CAMERA))
                        }
                    }
                })
                .addOption("本地图库", -0xc57501, object : BaseBottomDialog.OnOptionClickListener {
                    override fun onOptionClick() {
                        val intentFromGallery = Intent(Intent.ACTION_PICK)
                        intentFromGallery.type = "image/*" // 设置文件类型
                        // The gallery result comes back to onActivityResult under request code
                        // 100, which starts the crop.
                        if (packageManager.resolveActivity(intentFromGallery, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intentFromGallery, 100)
                        }
                    }
                })
                .setCanceledOnTouchOutside(true).create().show()
    }

    /**
     * 确认是否有存储卡
     * @return
     */
    private fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 处理照片截取
     *
     * @param source
     */
    private fun beginCrop(source: Uri) {
        // Every crop writes to the same crop_big.jpg, so each new crop overwrites the previous
        // one. handleCrop decodes it at once, before another crop can start.
        uri_crop = Uri.parse(filepath_crop_big)
        Crop.of(source, uri_crop).asSquare().start(this)
    }

    /**
     * Decodes the crop output and routes the bitmap by the flag set at tap time: it is shown in
     * that image view, the placeholder icon is hidden where one exists, and the upload starts.
     * openInputStream can throw FileNotFoundException, which the caller in onActivityResult
     * catches.
     */
    private fun handleCrop(resultCode: Int, result: Intent?) {
        if (resultCode == RESULT_OK) {
            val output = Crop.getOutput(result)

            val inputStream = contentResolver.openInputStream(output)
            // decodeStream returns null when the file cannot be decoded. In that case the view
            // receives null and the ?.let calls below skip the upload.
            val mBitmap = BitmapFactory.decodeStream(inputStream)
            if (isActivityPhoto) {
                imgActivityPhoto = mBitmap
                findViewById<ImageView>(R.id.iv_org_identify_activity_photo).setImageBitmap(imgActivityPhoto)
                findViewById<ImageView>(R.id.iv_org_identify_activity_inner_photo).visibility = View.INVISIBLE
                imgActivityPhoto?.let {
                    uploadBitmapAsUrl(it, ACTIVITYPHOTO)
                }
            } else if (isChart) {
                imgOrgChart = mBitmap
                findViewById<ImageView>(R.id.iv_org_identify_chart).setImageBitmap(imgOrgChart)
                findViewById<ImageView>(R.id.iv_org_identify_photo).visibility = View.INVISIBLE
                imgOrgChart?.let {
                    uploadBitmapAsUrl(it, CHART)
                }
            } else if (isIdCardBack) {
                imgIdCardBack = mBitmap
                findViewById<ImageView>(R.id.iv_org_identify_idcard_bg).setImageBitmap(imgIdCardBack)
                findViewById<ImageView>(R.id.iv_org_identify_idcard_bg_photo).visibility = View.INVISIBLE
                imgIdCardBack?.let {
                    uploadBitmapAsUrl(it, IDCARD_BACK)
                }
            } else if (isIdCardFront) {
                imgIdCardFront = mBitmap
                findViewById<ImageView>(R.id.iv_org_identify_idcard_person).setImageBitmap(imgIdCardFront)
                findViewById<ImageView>(R.id.iv_org_identify_idcard_person_photo).visibility = View.INVISIBLE
                imgIdCardFront?.let {
                    uploadBitmapAsUrl(it, IDCARD_FRONT)
                }
            } else if (isPortait) {
                imgOrgPortait = mBitmap
                findViewById<FilletImageView>(R.id.fiv_org_identify_portrait).setImageBitmap(imgOrgPortait)
                imgOrgPortait?.let {
                    uploadBitmapAsUrl(it, PORTAIT)
                }
            }

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only RESULT_OK results are handled, so cancelled pickers, cameras or crops are ignored.
     * Images take the path 100 or 101, then Crop.REQUEST_CROP, then handleCrop, and 40001 returns
     * the chosen location.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                100 ->  //处理本地图库返回结果
                    if (data != null) {
                        val iUrl = data.data
                        if (iUrl != null) {
                            beginCrop(iUrl)
                        }
                    } else {
                        LogUtils.d(TAG, "onActivityResult--REQUESTCODE_PICK data is null")
                    }
                101 ->                     //处理拍照返回结果
                    if (!hasSdcard()) {
                        Utils.toastMessage(this, "未找到存储卡，无法存储照片！")
                    } else {
                        // The camera result carries no image data; the picture is expected to have
                        // been written to filepath_camera.
                        file_camera = File(filepath_camera)
                        val uri = Uri.fromFile(file_camera)
                        beginCrop(uri)
                    }
                Crop.REQUEST_CROP -> {
                    isClickTakePic = false
                    if (data != null) {
                        try {
                            handleCrop(resultCode, data)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                40001 -> {
                    if (data != null) {
                        poiItem = data.getParcelableExtra<PoiItem>("SelectPoiItem")
                        poiItem?.let {
                            findViewById<TextView>(R.id.tv_org_identify_location_title).text = it.title
                        }
                    }

                }
            }
        }
    }

    /**
     * 将Bitmap上传成url，记录返回的url，并删除上传至服务器的bitmap缓存文件
     * @param bitmap   将要上传的图片Bitmap
     * @param picType   图片类型
     */
    fun uploadBitmapAsUrl(bitmap: Bitmap, picType: Int) {
        LoadingDialogUtils.showLoadingDialog(mContext)
        //确定本次上传的图片类型
        val filepath: String? = if (picType == CHART) {
            filepath_chart
        } else if (picType == PORTAIT) {
            filepath_Portait
        } else if (picType == IDCARD_BACK) {
            filepath_imgIdCardBack
        } else if (picType == IDCARD_FRONT) {
            filepath_imgIdCardFront
        } else if (picType == ACTIVITYPHOTO) {
            filepath_ActivityPhoto
        } else { //默认使用自定义路径
            filepath_camera
        }
        val mParams = Utils.getBaseParams()
        mParams["type"] = "running_group"
        mParams["compressAll"] = "true"
        // saveBitmapFile returns the File even when writing failed, so the list always receives
        // one entry, possibly an empty or partial file.
        val bitmapFile = saveBitmapFile(bitmap, filepath) //将Bitmap转存成file，返回
        val list: MutableList<File> = ArrayList()
        if (bitmapFile != null) { //判空处理
            list.add(bitmapFile)
        }
        val imgUrl = ServerUrl.BASE_URL + "/img/imgUploadFormal"
        // Volley delivers both listeners on the main thread, so they can update the UI directly.
        // On the error path the loading dialog closes, but the temporary files are not deleted.
        val multipartRequest = MultipartRequest(imgUrl, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                LogUtils.e(TAG, "uploadBitmapAsUrl--上传图片失败:$error")
                Utils.toastMessage(mContext, "上传图片至服务器失败，请您检查网络环境后重试！")
                LoadingDialogUtils.closeLoadingDialog()
            }
        }, object : Response.Listener<String> {
            override fun onResponse(response: String) {
                LogUtils.d(TAG, "uploadBitmapAsUrl--上传图片成功:$response")
                LogUtils.d(TAG, "setPicToView--MultipartRequest--onResponse:$response")
                LoadingDialogUtils.closeLoadingDialog()
                try {
                    val jo = JSONObject(response)
                    val success = NullableJSONObjectUtils.getBoolean(jo, "success")
                    val msg = NullableJSONObjectUtils.getString(jo, "message")
                    if (success) {
                        //解析返回值
                        val ja = NullableJSONObjectUtils.getJSONArray(jo, "value")
                        // The "value" array is read by position: element 0 is stored in the url_
                        // field for this picType, and element 1 is read but not kept.
                        val imgUrl_m = ja.opt(0) as String
                        val imgUrl_xs = ja.opt(1) as String
                        when (picType) {
                            CHART -> url_chart = imgUrl_m
                            PORTAIT -> url_Portait = imgUrl_m
                            IDCARD_BACK -> url_imgIdCardBack = imgUrl_m
                            IDCARD_FRONT -> url_imgIdCardFront = imgUrl_m
                            ACTIVITYPHOTO -> url_ActivityPhoto = imgUrl_m
                            else -> {
                                filepath_camera
                            }
                        }
                        LogUtils.i(TAG, "JSONArray$ja")
                    } else {
                        Utils.toastMessage(this@SzxdOrgIdentifyActivity, msg)
                        LogUtils.d(TAG, "setPicToView--MultipartRequest--onResponse:$msg")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs after every successful HTTP response, whether the server reported success,
                // failure, or returned unparsable JSON.
                if (bitmapFile != null) { //上传后，将之前的cache文件删除
                    deleteTempImg(bitmapFile)
                }
            }
        }, "image", list, mParams)
        //设置超时时间
        multipartRequest.setRetryPolicy(DefaultRetryPolicy(30 * 1000, /*超时时间*/
                0, /*最大重试次数*/
                1.0f))
        SZXDApplication.requestQueue.add(multipartRequest)
    }

    /**
     * 删除掉一些缓存文件
     * @param uploadFile
     */
    private fun deleteTempImg(uploadFile: File) {
        // Removes both the per-kind upload file and any camera capture. File.delete returns false
        // for a missing file rather than throwing, so the catch blocks are for other runtime
        // errors.
        try { //删除本次上传的缓存文件
            uploadFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.d(TAG, "deleteTempImg-Exception:" + e.message)
        }
        if (file_camera != null) { //删除拍照时临时图片
            try {
                file_camera!!.delete()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d(TAG, "deleteTempImg--Exception:" + e.message)
            }
        }
    }

    /**
     * 将Bitmap转存成file
     * @param bitmap
     * @param filepath
     * @return
     */
    fun saveBitmapFile(bitmap: Bitmap, filepath: String?): File? {
        val file = File(filepath) //将要保存图片的路径
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            // PNG is lossless, and Bitmap.compress ignores the quality value for it, so the
            // .jpg-named files actually hold PNG data.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Detects the soft keyboard by comparing the root view's height with the bottom of the visible
     * frame. If the difference exceeds 100dp, the ScrollView is moved so the register-code field
     * sits above the keyboard; otherwise it returns to the top.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        val activityRoot = window.decorView
        activityRoot.getWindowVisibleDisplayFrame(r)
        val heightDiff: Int = window.decorView.rootView.height - r.bottom
        // The scroll target is the bottom of et_szxd_register_code, in its parent's coordinates.
        val et = findViewById<EditText>(R.id.et_szxd_register_code)
        val target = et.bottom

        // Example: at density 3 the threshold is 300px. With a root of 2340 and a visible bottom
        // of 1440, heightDiff is 900, so a field bottom of 1200 scrolls to 300.
        // ScrollView.scrollTo clamps a negative target to 0.
        if (heightDiff > 100 * resources.displayMetrics.density) { // 说明当前键盘处于弹出状态
            findViewById<ScrollView>(R.id.sv_org_identify_root).scrollTo(0, target - heightDiff) // 将根布局上移，实现上推效果
        } else { //说明当前键盘处于隐藏状态
            findViewById<ScrollView>(R.id.sv_org_identify_root).scrollTo(0, 0)
        }
    }
}
