/*
 * Builds a paged share screen and turns the page on screen into an image that can be saved to the
 * gallery or passed to ShareSDKUtils. The pages are a quote image, a quote card with the user's
 * profile, a map of the current run's track, and a run-statistics card. initData takes the quote
 * text and image URL from the intent, or else from the first TodayXhsBean in Realm, and the type
 * extra decides whether two or four pages and which controls are shown. Clicks go through
 * processClick to downloadImage or shareImage; on the map page these send a string payload to the
 * adapter instead. Photos from the gallery or camera return through onActivityResult as a Bitmap
 * payload for the current page, and map views made by the adapter are kept so onDestroy can
 * release them.
 */
package com.lanvonor.szxd.aboveMine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.TodayXhsBean
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.runModel.Position
import com.lanvonor.szxd.utils.BitmapUtils
import com.lanvonor.szxd.utils.CurrentBeanUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.PathUtils
import com.lanvonor.szxd.utils.ShareSDKUtils
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.BaseBottomDialog
import com.lanvonor.szxd.view.CircleNetworkImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.shehuan.niv.NiceImageView
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each page position is also its view type, because getItemViewType maps positions 0 to 3 onto the
 * four page constants, and the tab titles, page-change handling and getRootView all compare
 * positions against those same constants.
 */
class ShareBeautyImageActivity : BaseTitleActivity() {
    var TAG = "javaClass"
    /**
     * getItemCount returns this page count. initData sets it to 2 for XiaoHuiShuo, which leaves
     * only the two quote pages, or to 4 for ShareRun; any other type value leaves it at 2.
     */
    private var itemNum = 2
    private lateinit var context: Context

    private var xhsUrl: String? = null
    private var detail: String? = null
    /**
     * This is the fixed file the camera writes its photo to. onActivityResult decodes the camera
     * result from this path rather than from photo_uri, so it must name the same file that
     * grantResult builds. If getExternalFilesDir returns null, Kotlin string concatenation puts
     * the text null in front of the file name.
     */
    private var xiaoHuiShuoPath: String =
        SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + "/shareXiaoHuiShuoUpdateBg.jpg"
    /**
     * This Uri is handed to the camera as EXTRA_OUTPUT. The camera result is decoded only while it
     * is non-null.
     */
    private var photo_uri: Uri? = null
    private var fileXiaoHuiShuo: File? = null
    /**
     * These values serve as page positions and as view types. XIAOHUISHUO_DEFAULT is 0, so the
     * four together cover positions 0 to 3.
     */
    private val XIAOHUISHUO_TYPE = 1
    private val PAOBU_TYPE = 2
    private val BEAUTY_GUIJI_TYPE = 3
    private var XIAOHUISHUO_DEFAULT = 0
    private lateinit var mAdapter: MyBeautyImageViewPagerAdapter
    /**
     * The field is reset to false each time the chooser opens and set to true only after the
     * camera option passes the storage check. grantResult therefore starts the camera only for a
     * permission request that came from that option.
     */
    private var isClickTakePhoto = false
    private var type: String? = null
    /**
     * This is the saved state taken in initMapView. Each ShareLocusViewHolder passes to its map's
     * onCreate whatever value is held when the holder is built.
     */
    private var bundle: Bundle? = null
    /**
     * Holds every map view created by ShareLocusViewHolder, so that onDestroy can destroy each of
     * them.
     */
    private val mapViews = ArrayList<TextureMapView>()

    override fun setContView(): View {
        return View.inflate(this,R.layout.activity_share_beauty_image,null)
    }

    /**
     * context is lateinit, and initData uses it to build the adapter, so this assignment has to
     * run before initData.
     */
    override fun initView() {
        super.initView()
        setTitle("短图分享")
        isShowBack(true)
        isShowAdd(false)
        context = this
    }

    /**
     * Only stores the bundle here. The map views are created later by the adapter, which reads the
     * bundle at that time.
     */
    override fun initMapView(savedInstanceState: Bundle?) {
        super.initMapView(savedInstanceState)
        bundle = savedInstanceState
    }


    /**
     * Intent extras come first. Realm is read only when the URL or the text is missing, and if a
     * TodayXhsBean exists, both values are then overwritten, including an extra that was present.
     */
    override fun initData() {
        detail = intent.getStringExtra("detail")
        type = intent.getStringExtra("type")
        xhsUrl = intent.getStringExtra("xhsUrl")
        if (type == null) type = "XiaoHuiShuo"
        if (xhsUrl == null || detail == null) {
            // The Realm instance is opened and closed within this block, and both strings are read
            // from the bean before close.
            val realm = Realm.getDefaultInstance()
            val findFirst = realm.where(TodayXhsBean::class.java).findFirst()
            if (findFirst != null) {
                xhsUrl = findFirst.imgUrl
                detail = findFirst.xhs
                LogUtils.d(TAG, "imgUrl:" + xhsUrl + "--detail:" + detail)
            }
            realm.close()
        }
        // This fixed slogan is used when neither the intent nor Realm supplied any text.
        if (detail == null) detail = "数字心动·人生更美好"

        // XiaoHuiShuo hides the title bar, tabs and card buttons and shows the inline buttons and
        // page dots. ShareRun does the reverse. Any other type value changes no visibility.
        when (type) {
            "XiaoHuiShuo" -> {
                itemNum = 2
                isShowIncludeHead(false)
                findViewById<CardView>(R.id.cv_share_beauty_image_download).visibility = View.GONE
                findViewById<CardView>(R.id.cv_share_beauty_image_share).visibility = View.GONE
                findViewById<TabLayout>(R.id.tl_share_beauty_image).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_share_beauty_image_xiaohuishuo_bottom).visibility =
                    View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_share_round_bottom_round).visibility =
                    View.VISIBLE

            }
            "ShareRun" -> {
                itemNum = 4
                isShowIncludeHead(true)
                findViewById<CardView>(R.id.cv_share_beauty_image_download).visibility =
                    View.VISIBLE
                findViewById<CardView>(R.id.cv_share_beauty_image_share).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.tl_share_beauty_image).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_share_beauty_image_xiaohuishuo_bottom).visibility =
                    View.GONE
                findViewById<LinearLayout>(R.id.ll_share_round_bottom_round).visibility = View.GONE
            }
        }
        mAdapter = MyBeautyImageViewPagerAdapter(context)
        val vp2_share_beauty_image = findViewById<ViewPager2>(R.id.vp2_share_beauty_image)
        vp2_share_beauty_image.adapter = mAdapter
        val tl_share_beauty_image = findViewById<TabLayout>(R.id.tl_share_beauty_image)
        // Each tab's title comes from comparing its position with the page constants; a position
        // outside 0 to 3 gets no text.
        TabLayoutMediator(
            tl_share_beauty_image,
            vp2_share_beauty_image,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                if (position == XIAOHUISHUO_DEFAULT)
                    tab.text = "小会说"
                else if (position == XIAOHUISHUO_TYPE)
                    tab.text = "小会说卡片"
                else if (position == PAOBU_TYPE)
                    tab.text = "运动轨迹"
                else if (position == BEAUTY_GUIJI_TYPE)
                    tab.text = "运动数据"
            }).attach()
        // Acts only in XiaoHuiShuo mode. The add-photo button is visible only on the card page,
        // and the two dot images swap their selected and unselected drawables to follow the
        // current page.
        findViewById<ViewPager2>(R.id.vp2_share_beauty_image).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (type == "XiaoHuiShuo") {
                    if (position == XIAOHUISHUO_DEFAULT) {
                        findViewById<ImageView>(R.id.iv_sharexiaohuishuo_add).visibility =
                            View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_share_bottom_round_1).setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_round_select
                            )
                        )
                        findViewById<ImageView>(R.id.iv_share_bottom_round_2).setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_round_unselect
                            )
                        )
                    } else if (position == XIAOHUISHUO_TYPE) {
                        findViewById<ImageView>(R.id.iv_sharexiaohuishuo_add).visibility =
                            View.VISIBLE
                        findViewById<ImageView>(R.id.iv_share_bottom_round_1).setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_round_unselect
                            )
                        )
                        findViewById<ImageView>(R.id.iv_share_bottom_round_2).setImageDrawable(
                            resources.getDrawable(
                                R.drawable.ic_round_select
                            )
                        )
                    }
                }
            }
        })
        // Position 2 equals PAOBU_TYPE, so ShareRun opens on the track page; false skips the
        // scroll animation.
        if (type == "ShareRun") {
            findViewById<ViewPager2>(R.id.vp2_share_beauty_image).setCurrentItem(2, false)
        }
    }

    /**
     * All five controls share processClick. initData hides one pair of buttons depending on the
     * type, and a view that is GONE receives no taps.
     */
    override fun initListener() {
        setOnClick(findViewById<CardView>(R.id.cv_share_beauty_image_download))
        setOnClick(findViewById<CardView>(R.id.cv_share_beauty_image_share))
        setOnClick(findViewById<ImageView>(R.id.iv_sharexiaohuishuo_add))
        setOnClick(findViewById<ImageView>(R.id.iv_sharexiaohuishuo_download))
        setOnClick(findViewById<ImageView>(R.id.iv_sharexiaohuishuo_share))

    }

    /**
     * The inline XiaoHuiShuo buttons and the ShareRun card buttons lead to the same save and share
     * actions.
     */
    override fun processClick(v: View?) {
        when (v?.id) {
            //下载
            R.id.iv_sharexiaohuishuo_download,
            R.id.cv_share_beauty_image_download -> {
                downloadImage()
            }
            //分享
            R.id.iv_sharexiaohuishuo_share,
            R.id.cv_share_beauty_image_share -> {
                shareImage()
            }
            //添加图片
            R.id.iv_sharexiaohuishuo_add -> {
                showChoosePhotoDialog()
            }
        }
    }

    /**
     * Any page other than the map is drawn straight into a bitmap from its view. The map page gets
     * a Save payload instead, and the adapter then takes an AMap screenshot while the map is
     * visible.
     */
    fun downloadImage() {
        if (findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem != PAOBU_TYPE) {
            // getRootView hides the change-photo overlay before it returns the view, so the
            // overlay does not appear in the saved bitmap.
            val rootView = getRootView() ?: kotlin.run {
                Utils.toastMessage(context, "生成图片异常，请稍后重试！")
                return
            }
            val bitmap = BitmapUtils.convertViewToBitmap(rootView)
            // The toast depends on both steps: if the bitmap is null or saveBmp2Gallery returns
            // false, the failure message is shown.
            if (bitmap != null && BitmapUtils.saveBmp2Gallery(bitmap, "xhs")) {
                Utils.toastMessage(context, "保存到相册成功！")
            } else {
                Utils.toastMessage(context, "保存到相册失败！")
            }
            // In ShareRun mode a Visible payload brings the overlay back. It is posted to the
            // current thread's looper, so it runs after this click has been handled. In
            // XiaoHuiShuo mode the overlay stays hidden, as onBindViewHolder left it.
            if (type != "XiaoHuiShuo") {
                Handler().post {
                    mAdapter.notifyItemChanged(
                        findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                        "Visible"
                    )
                }
            }
        } else {
            mAdapter.notifyItemChanged(
                findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                "Save"
            )
        }
    }

    /**
     * Splits the pages the same way as downloadImage: the page's bitmap is written to a new JPEG
     * and handed to ShareSDKUtils.share, while the map page receives a Share payload.
     */
    fun shareImage() {
        if (findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem != PAOBU_TYPE) {
            val rootView = getRootView() ?: kotlin.run {
                Utils.toastMessage(context, "生成图片异常，请稍后重试！")
                return
            }
            val bitmap = BitmapUtils.convertViewToBitmap(rootView);
            if (bitmap != null) {
                // Adding the current millisecond count makes a new file name for each share, made
                // of share, the millis and .jpg.
                val path =
                    SZXDApplication.getInstance()
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath +
                            "/share" + System.currentTimeMillis() + ".jpg"
                BitmapUtils.saveBitmapFile(
                    bitmap,
                    path
                )
                ShareSDKUtils.share(
                    context,
                    "ShareImage",
                    "",
                    "一起看看我的数字心动短图分享！",
                    "",
                    path,
                    111
                )
                // After sharing, this payload makes the overlay visible on the card or data page
                // in either mode. The default page's holder ignores string payloads.
                mAdapter.notifyItemChanged(
                    findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                    "Visible"
                )
            } else {
                Utils.toastMessage(context, "分享失败！")
            }
            // In ShareRun mode a further Visible payload is posted to run after this call returns.
            if (type != "XiaoHuiShuo") {
                Handler().post {
                    mAdapter.notifyItemChanged(
                        findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                        "Visible"
                    )
                }
            }
        } else {
            mAdapter.notifyItemChanged(
                findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                "Share"
            )
        }
    }

    //获取ViewPager2中当前的View，根据View所在的Page执行不同的动作
    private fun getRootView(): View? {
        // The page view is found by its tag, because onBindViewHolder tags each item view with its
        // position. Page 0 is returned as it is, and is null if no view carries the tag. Pages 1
        // and 3 hide their overlay and return only the inner card. Any other position returns
        // null, and the callers answer that with an error toast.
        var currentItem = findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem
        var currentView =
            findViewById<ViewPager2>(R.id.vp2_share_beauty_image).findViewWithTag<View>(currentItem)
        if (currentItem == XIAOHUISHUO_DEFAULT) {//小会说
            return currentView
        } else if (currentItem == XIAOHUISHUO_TYPE) {//小会说卡片
            currentView.findViewById<View>(R.id.rl_share_xiaohuishuo_update_photo).visibility =
                View.INVISIBLE
            return currentView.findViewById<View>(R.id.cv_share_xiaohuishuo_root)
        } else if (currentItem == BEAUTY_GUIJI_TYPE) {//数据
            currentView.findViewById<View>(R.id.rl_share_xiaohuishuo_update_photo).visibility =
                View.INVISIBLE
            return currentView.findViewById<View>(R.id.cv_share_run_data)
        }
        return null
    }

    /**
     * 更换小会说背景
     */
    fun showChoosePhotoDialog() {
        isClickTakePhoto = false
        // The camera option checks storage and then requests CAMERA permission, and the camera
        // itself starts in grantResult. The gallery option starts ACTION_PICK with request code
        // 100 at once. If no activity resolves for the intent, nothing happens and no message is
        // shown.
        BaseBottomDialog.Builder(this)
            .setTitle("请选择图片来源", -0x99999a)
            .addOption("拍照上传", -0xc57501, object : BaseBottomDialog.OnOptionClickListener {
                override fun onOptionClick() {
                    if (!hasSdcard()) {
                        Utils.toastMessage(this@ShareBeautyImageActivity, "未找到存储卡，无法存储照片！")
                        return
                    }
                    isClickTakePhoto = true
                    // grantResult below acts on the outcome of this request only while
                    // isClickTakePhoto is true.
                    requestAppPermissions(arrayOf(Manifest.permission.CAMERA))
                }
            })
            .addOption("本地图库", -0xc57501, object : BaseBottomDialog.OnOptionClickListener {
                //本地图库
                override fun onOptionClick() {
                    // Gallery results are decoded from the returned Uri, and their rotation is read
                    // from it as well.
                    fileXiaoHuiShuo = File(xiaoHuiShuoPath)
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    if (packageManager.resolveActivity(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        ) != null
                    ) {
                        // 100：从图库选择
                        startActivityForResult(intent, 100)
                    }

                }
            })
            .setCanceledOnTouchOutside(true)
            .create()
            .show()
    }

    /**
     * Starts the camera only when the request came from the camera option and was granted. Below
     * Android N the intent gets a file Uri. From N on it gets a FileProvider content Uri under the
     * authority packageName plus .fileprovider, with a read grant added, because from N on a file
     * Uri cannot be passed to another app.
     */
    override fun grantResult(grantStatus: Boolean) {
        LogUtils.d(TAG, "grantStatus：" + grantStatus)
        //拍照
        if (isClickTakePhoto && grantStatus) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // This path repeats xiaoHuiShuoPath, and it must stay equal to it, because the camera
            // branch of onActivityResult decodes from that field.
            fileXiaoHuiShuo = File(
                SZXDApplication.getInstance()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath +
                        "/shareXiaoHuiShuoUpdateBg.jpg"
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                photo_uri = Uri.fromFile(fileXiaoHuiShuo)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_uri)
            } else {
                // fileXiaoHuiShuo has just been assigned, so the let block always runs.
                photo_uri = fileXiaoHuiShuo?.let {
                    FileProvider.getUriForFile(
                        this,
                        context.packageName + ".fileprovider",
                        it
                    )
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // If no camera activity resolves for the intent, nothing is started.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                // 101：拍照
                startActivityForResult(intent, 101)
            }
        }
    }

    /**
     * Both kinds of result go to whichever page is current as a Bitmap payload, so the picture
     * lands on the card or data page being viewed. The default page and the map page ignore Bitmap
     * payloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen width and height in pixels are used only when the camera photo is decoded.
        val dm = windowManager.defaultDisplay
        val width = dm.width
        val height = dm.height
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    val uri = data.data
                    LogUtils.d(TAG, "uri:" + uri)
                    // Below Android N the bitmap is built by AddHonourActivity.getBitmapFormUri.
                    // From N on the stream is decoded directly and then rotated by its EXIF angle.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        val userPicture = AddHonourActivity.getBitmapFormUri(this, uri)
                        mAdapter.notifyItemChanged(
                            findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                            userPicture
                        )
                    } else {
                        // A null uri gives a null bitmap, which is still passed on to
                        // rotaingImageView and then to the adapter.
                        val userPicture = if (uri != null) {
                            BitmapFactory.decodeStream(
                                contentResolver.openInputStream(
                                    uri
                                )
                            )
                        } else {
                            null
                        }
                        // The rotation is read from the EXIF data of the picked image.
                        val rotaingImageView = BitmapUtils.rotaingImageView(
                            getUriDegree(uri),
                            userPicture
                        )
                        mAdapter.notifyItemChanged(
                            findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                            rotaingImageView
                        )
                    }
                } else {
                    LogUtils.d(TAG, "onActivityResult--REQUESTCODE_PICK data is null")
                }
            } else if (requestCode == 101) {
                // For the camera result, the file at xiaoHuiShuoPath is decoded with the screen
                // dimensions passed in. It is then rotated by the EXIF angle that
                // BitmapUtils.getBitmapDegree reads from the same file.
                if (hasSdcard()) {
                    if (photo_uri != null) {
                        val myDecodeFile = BitmapUtils.myDecodeFile(xiaoHuiShuoPath, width, height);
                        val rotaingImageView = BitmapUtils.rotaingImageView(
                            BitmapUtils.getBitmapDegree(xiaoHuiShuoPath),
                            myDecodeFile
                        )
                        mAdapter.notifyItemChanged(
                            findViewById<ViewPager2>(R.id.vp2_share_beauty_image).currentItem,
                            rotaingImageView
                        )
                    }
                } else {
                    Utils.toastMessage(this, "未找到存储卡，无法存储照片！")
                }
            }
        }
    }
    /**
     * After the base back handling, clears the run held in CurrentBeanUtils, so whatever reads
     * currentRun next sees null.
     */
    override fun onBack() {
        super.onBack()
        if (CurrentBeanUtils.currentRun != null) {
            CurrentBeanUtils.currentRun = null
        }
    }

    /**
     * Returns true only when external storage is mounted for both reading and writing;
     * MEDIA_MOUNTED_READ_ONLY counts as no storage.
     */
    private fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Reads the EXIF orientation tag through the content resolver and turns it into a clockwise
     * angle; for example, ORIENTATION_ROTATE_90 gives 90. A null Uri, a null stream, or any other
     * orientation value, flips included, gives 0. use closes the stream. The InputStream
     * constructor of android.media.ExifInterface needs API 24, which matches its only caller, in
     * the N-and-above branch.
     */
    private fun getUriDegree(uri: Uri?): Int {
        if (uri == null) return 0
        val input = contentResolver.openInputStream(uri) ?: return 0
        return input.use {
            when (ExifInterface(it).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
    }

    /**
     * Each collected map view is destroyed before super.onDestroy runs, and the list is then
     * cleared so no references remain.
     */
    override fun onDestroy() {
        for (mapView in mapViews) {
            mapView.onDestroy()
        }
        mapViews.clear()
        super.onDestroy()
    }

    /**
     * A full bind fills a page from AppConfig.SELFINFO, xhsUrl, detail and
     * CurrentBeanUtils.currentRun. A partial bind receives a payload from the activity: a Bitmap
     * replaces the page background, Visible or any other string shows or hides the overlay, and
     * Share or Save captures the map page.
     */
    inner class MyBeautyImageViewPagerAdapter(val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val activity = this@ShareBeautyImageActivity

        /**
         * Every page kind gets its own layout and holder class, and an unknown view type falls
         * back to the card layout.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder
            if (viewType == XIAOHUISHUO_DEFAULT) {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_share_xiaohuishuo_default,
                    parent, false
                )
                holder = ShareXiaoHuiShuoDefaultViewHolder(view)
            } else if (viewType == XIAOHUISHUO_TYPE) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.cl_share_xiaohuishuo, parent, false)
                holder = BeautyXiaoHuiShuoViewHolder(view)
            } else if (viewType == PAOBU_TYPE) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_share_locus, parent, false)
                holder = ShareLocusViewHolder(view)
            } else if (viewType == BEAUTY_GUIJI_TYPE) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_share_run_data, parent, false)
                holder = BeautyShareRunDataViewHolder(view)
            } else {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.cl_share_xiaohuishuo, parent, false)
                holder = BeautyXiaoHuiShuoViewHolder(view)
            }
            return holder
        }

        /**
         * When itemNum is 2 only positions 0 and 1 exist, so the track and data pages, which read
         * currentRun, are never bound in XiaoHuiShuo mode.
         */
        override fun getItemCount(): Int {
            return itemNum
        }


        /**
         * An empty payload list means a full rebind through the two-argument overload. Otherwise
         * only payloads[0] is looked at, and its type and, for strings, its text choose the action
         * for the holder's page kind.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                LogUtils.d(TAG, "payloads:" + payloads[0])
                if (holder is BeautyXiaoHuiShuoViewHolder) {
                    if (payloads[0] is Bitmap) {
                        holder.iv_share_xiaohuishuo_background.setImageBitmap(payloads[0] as Bitmap)
                    } else if (payloads[0] is String) {
                        val payload = payloads[0] as String
                        LogUtils.d(TAG, "str:" + payload)
                        // On the card page Visible shows the overlay, and any other string removes
                        // it with GONE.
                        if (payload == "Visible") {
                            holder.rl_share_xiaohuishuo_update_photo.visibility = View.VISIBLE
                        } else {
                            holder.rl_share_xiaohuishuo_update_photo.visibility = View.GONE
                        }
                    }
                } else if (holder is ShareLocusViewHolder) {
                    if (payloads[0] is String) {
                        val payload = payloads[0] as String
                        // Share and Save call getMapScreenShot while the map view is visible,
                        // passing a listener object built from this adapter and the holder. When
                        // the map is hidden and the quote image is shown instead, the card view is
                        // drawn straight to a bitmap.
                        val aMap = holder.tmv_share_locus.map
                        when (payload) {
                            "Share" -> {
                                LogUtils.d(TAG, "轨迹截图分享")
                                if (holder.tmv_share_locus.visibility == View.VISIBLE) {
                                    aMap.getMapScreenShot(
                                        ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure(
                                            this,
                                            holder
                                        )
                                    )
                                } else {
                                    // Uses the same pattern as shareImage: a new millisecond-named
                                    // JPEG in the app's Pictures directory is handed to
                                    // ShareSDKUtils.share with the same text and code.
                                    val bitmap = BitmapUtils.convertViewToBitmap(holder.cv_share_locus_root)
                                    val path = SZXDApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath  + "/share"+System.currentTimeMillis()+".jpg"
                                    BitmapUtils.saveBitmapFile(bitmap, path)
                                    ShareSDKUtils.share(
                                        context,
                                        "ShareImage",
                                        "",
                                        "一起看看我的数字心动短图分享！",
                                        "",
                                        path,
                                        111
                                    )
                                }
                            }
                            "Save" -> {
                                LogUtils.d(TAG, "轨迹保存")
                                if (holder.tmv_share_locus.visibility == View.VISIBLE) {
                                    aMap.getMapScreenShot(
                                        ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure2(
                                            this,
                                            holder
                                        )
                                    )
                                } else {
                                    LogUtils.d(TAG, "轨迹保存--地图")
                                    val bitmap = BitmapUtils.convertViewToBitmap(holder.cv_share_locus_root)
                                    // The toast depends on both the bitmap and the result of
                                    // saveBmp2Gallery, the same rule as in downloadImage.
                                    if (bitmap != null && BitmapUtils.saveBmp2Gallery(bitmap, "xhs")) {
                                        Utils.toastMessage(context, "保存到相册成功！")
                                    } else {
                                        Utils.toastMessage(context, "保存失败!")
                                    }

                                }
                            }
                        }
                    }
                } else if (holder is BeautyShareRunDataViewHolder) {
                    // The data page handles payloads like the card page, except that a Bitmap goes
                    // to fiv_share_run_data.
                    if (payloads[0] is Bitmap) {
                        holder.fiv_share_run_data.setImageBitmap(payloads[0] as Bitmap)
                    } else if (payloads[0] is String) {
                        val payload = payloads[0] as String
                        if (payload == "Visible") {
                            holder.rl_share_xiaohuishuo_update_photo.visibility = View.VISIBLE
                        } else {
                            holder.rl_share_xiaohuishuo_update_photo.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * A full bind of a page. Every bind first writes the position into the item view's tag,
         * which replaces the tag on a reused view. getRootView depends on that tag to find the
         * current page.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            holder.itemView.tag = position
            if (holder is ShareXiaoHuiShuoDefaultViewHolder) {
                // Only in XiaoHuiShuo mode does the whole default page get a click listener, built
                // from this adapter.
                if (type == "XiaoHuiShuo") {
                    holder.itemView.setOnClickListener(
                        ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure4(this)
                    )
                }
                // When no URL was found, the image load is skipped. The QR code always loads from
                // the server base URL followed by the path in AppConfig.SELFINFO.
                if (xhsUrl != null) Glide.with(context).load(xhsUrl).into(holder.iv_share_xhs_defalut)
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.qrCode)
                    .into(holder.iv_share_xhs_defalut_qrcode)
                holder.tv_share_xhs_default.text = detail
            } else if (holder is BeautyXiaoHuiShuoViewHolder) {
                if (type == "XiaoHuiShuo") {
                    holder.itemView.setOnClickListener(
                        ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure6(this)
                    )
                }
                // In XiaoHuiShuo mode both the overlay and the run group are hidden, and the
                // caption is the branded text with today's date. In ShareRun mode the overlay is
                // visible, and the run group shows only when a current run exists.
                when (type) {
                    "XiaoHuiShuo" -> {
                        holder.rl_share_xiaohuishuo_update_photo.visibility = View.INVISIBLE
                        holder.g_share_xiaohuishuo_current_run.visibility = View.INVISIBLE
                        holder.tv_share_xiaohuishuo_describe.text =
                            SimpleDateFormat("数字心动®yyyy年MM月dd日").format(Date())
                    }
                    "ShareRun" -> {
                        holder.rl_share_xiaohuishuo_update_photo.visibility = View.VISIBLE
                        val bean = CurrentBeanUtils.currentRun
                        if (bean != null) {
                            holder.g_share_xiaohuishuo_current_run.visibility = View.VISIBLE
                            holder.tv_share_xiaohuishuo_describe.text =
                                SimpleDateFormat("数字心动®" + Utils.getRunTypeString(bean.type) + " yyyy年MM月dd日").format(
                                    Date()
                                )
                            // The stored distance is divided by 1000 before Utils.keepTwo formats
                            // it.
                            holder.tv_share_xiaohuishuo_rundistance_distance.text = Utils.keepTwo(
                                bean.statistics.distance / 1000
                            )
                        } else {
                            holder.g_share_xiaohuishuo_current_run.visibility = View.INVISIBLE
                        }
                    }
                }
                if (xhsUrl != null) Glide.with(context).load(xhsUrl)
                    .into(holder.iv_share_xiaohuishuo_background)
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.qrCode)
                    .into(holder.iv_share_xiaohuishuo_qrcode)
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.portrait)
                    .into(holder.cniv_share_xiaohuishuo_portrait)
                holder.tv_share_xiaohuishuo_detail.text = AppConfig.SELFINFO.nickName
                holder.tv_share_xiaohuishuo.text = detail
                // Days since the account was created, rounded up. creationDate is multiplied by
                // 1000 to compare it with the millisecond clock, and 8.64E7 is the number of
                // milliseconds in a day. For example, an account 36 hours old gives 129600000
                // divided by 86400000, which is 1.5, and ceil makes it 2.
                holder.tv_share_xiaohuishuo_runday.text =
                    Math.ceil(
                        (System.currentTimeMillis() - AppConfig.SELFINFO.creationDate.toLong() * 1000) / 8.64E7
                    ).toInt().toString()
                // The overlay gets a click listener built from this adapter on every bind of the
                // card page.
                holder.rl_share_xiaohuishuo_update_photo.setOnClickListener(
                    ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure10(
                        this
                    )
                )
            } else if (holder is ShareLocusViewHolder) {
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.portrait)
                    .into(holder.cniv_share_locus)
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.qrCode)
                    .into(holder.iv_share_locus_qrcode)
                holder.tv_share_locus_user_name.text = AppConfig.SELFINFO.nickName
                // On the track page, run types 1, 3 and 7 show the quote image and hide the map;
                // every other type draws the track on the map.
                val aMap = holder.tmv_share_locus.map
                val bean = CurrentBeanUtils.currentRun
                holder.tv_share_locus_date.text = Utils.getRunTypeString(bean.type) + " " + Utils.setTimeFormat(
                    bean.startTime,
                    "MM月dd日"
                )
                holder.tv_share_locus_total_distance.text =
                    Utils.keepTwo(bean.statistics.distance / 1000);
                holder.tv_share_locus_all_time.text =
                    Utils.secondsToString(bean.statistics.time)
                holder.tv_share_locus_cal.text = Utils.keepZero(bean.statistics.calories)
                holder.tv_share_locus_avg_pace.text =
                    Utils.secondsToPace(bean.statistics.averagePace)
                if (bean.type.toInt() == 1 || bean.type.toInt() == 3 || bean.type.toInt() == 7) {
                    holder.iv_share_locus_default_bg.visibility = View.VISIBLE
                    holder.tmv_share_locus.visibility = View.INVISIBLE
                    if (xhsUrl != null) Glide.with(context).load(xhsUrl)
                        .into(holder.iv_share_locus_default_bg)
                } else {
                    holder.tmv_share_locus.visibility = View.VISIBLE
                    holder.iv_share_locus_default_bg.visibility = View.INVISIBLE
                    // Only points with gpsGood above 0 are used. Each point is converted from GPS
                    // coordinates by PathUtils.typeTransformation to build the polyline, while its
                    // raw latitude and longitude go into separate lists that are sorted to find
                    // the bounds.
                    val allPositionList = ArrayList<Position>()
                    val locusNearPointList = ArrayList<LatLng>()
                    val locusNearPointLatList = ArrayList<Double>()
                    val locusNearPointLngList = ArrayList<Double>()
                    for (segment in bean.segments) {
                        for (point in segment.positions) {
                            if (point.gpsGood > 0) {
                                locusNearPointList.add(
                                    PathUtils.typeTransformation(
                                        context,
                                        LatLng(point.latitude, point.longitude),
                                        CoordinateConverter.CoordType.GPS
                                    )
                                )
                                allPositionList.add(point)
                                locusNearPointLatList.add(point.latitude)
                                locusNearPointLngList.add(point.longitude)
                            }
                        }
                    }
                    locusNearPointLatList.sort()
                    locusNearPointLngList.sort()
                    // After sorting, index 0 holds the minimum and the last index the maximum. So
                    // the two corners of LatLngBounds are the smallest latitude with the smallest
                    // longitude and the largest latitude with the largest longitude, each
                    // converted the same way as the points. For example, latitudes 30.3, 30.1 and
                    // 30.2 give 30.1 and 30.3.
                    if (locusNearPointLatList.size > 0 || locusNearPointLngList.size > 0) {
                        val northLat = locusNearPointLatList[0].toDouble()
                        val southLat =
                            locusNearPointLatList[locusNearPointLatList.size - 1].toDouble()
                        val weastLng = locusNearPointLngList[0].toDouble()
                        val eastLng =
                            locusNearPointLngList[locusNearPointLngList.size - 1].toDouble()
                        // The track is drawn as one polyline, 4 dp wide, through all kept points
                        // in recorded order.
                        val polylineOptions = PolylineOptions().width(Utils.dp2px(context, 4))
                            .color(resources.getColor(R.color.resultBottomRed))
                        polylineOptions.points = locusNearPointList
                        aMap.addPolyline(polylineOptions)
                        // The camera is fitted to the bounds with 20 dp of padding on every side,
                        // with no animation.
                        aMap.moveCamera(
                            CameraUpdateFactory.newLatLngBoundsRect(
                                LatLngBounds(
                                    PathUtils.typeTransformation(
                                        context,
                                        LatLng(northLat, weastLng),
                                        CoordinateConverter.CoordType.GPS
                                    ), PathUtils.typeTransformation(
                                        context,
                                        LatLng(southLat, eastLng),
                                        CoordinateConverter.CoordType.GPS
                                    )
                                ), Utils.dp2px(context, 20).toInt(),
                                Utils.dp2px(context, 20).toInt(), Utils.dp2px(context, 20).toInt(),
                                Utils.dp2px(context, 20).toInt()
                            )
                        )
                    } else {
                        // If no point passed the gpsGood filter, the page falls back to the quote
                        // image just as for the image-only run types.
                        holder.iv_share_locus_default_bg.visibility = View.VISIBLE
                        holder.tmv_share_locus.visibility = View.INVISIBLE
                        if (xhsUrl != null) Glide.with(context).load(xhsUrl)
                            .into(holder.iv_share_locus_default_bg)
                    }
                }
            } else if (holder is BeautyShareRunDataViewHolder) {
                // The data page fills its texts from currentRun with the same formatters as the
                // track page, but its date also includes the hour and minute.
                Glide.with(context).load(ServerUrl.BASE_URL + AppConfig.SELFINFO.qrCode)
                    .into(holder.iv_share_run_data_qrcode)
                val bean = CurrentBeanUtils.currentRun
                holder.tv_share_run_data_date.text = Utils.getRunTypeString(bean.type) + " " + Utils.setTimeFormat(
                    bean.startTime,
                    "MM月dd日 HH:mm"
                )
                holder.tv_share_run_total_distance.text =
                    Utils.keepTwo(bean.statistics.distance / 1000);
                holder.tv_share_run_totaltime.text =
                    Utils.secondsToString(bean.statistics.time)
                holder.tv_share_run_total_cal.text =
                    Utils.keepZero(bean.statistics.calories)
                holder.tv_share_run_avgpace.text =
                    Utils.secondsToPace(bean.statistics.averagePace)
                // The overlay gets a click listener built from this adapter on every bind of the
                // data page.
                holder.rl_share_xiaohuishuo_update_photo.setOnClickListener(
                    ShareBeautyImageActivityMyBeautyImageViewPagerAdapterOnBindViewHolderClosure14(
                        this
                    )
                )
            }
        }

        /**
         * Positions 0 to 3 map to the constant with the same value, and any larger position maps
         * to the card type.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> XIAOHUISHUO_DEFAULT
                1 -> XIAOHUISHUO_TYPE;
                2 -> PAOBU_TYPE
                3 -> BEAUTY_GUIJI_TYPE
                else -> XIAOHUISHUO_TYPE
            }
        }


        /**
         * Each holder looks up its views once, when it is built, and keeps them for later binds.
         */
        inner class ShareXiaoHuiShuoDefaultViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var iv_share_xhs_defalut:ImageView = itemView.findViewById(R.id.iv_share_xhs_defalut)
            var tv_share_xhs_default:TextView = itemView.findViewById(R.id.tv_share_xhs_default)
            var iv_share_xhs_defalut_qrcode:ImageView = itemView.findViewById(R.id.iv_share_xhs_defalut_qrcode)
        }

        inner class BeautyXiaoHuiShuoViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var tv_share_xiaohuishuo_rundistance_distance:TextView = itemView.findViewById(R.id.tv_share_xiaohuishuo_rundistance_distance)
            var tv_share_xiaohuishuo:TextView = itemView.findViewById(R.id.tv_share_xiaohuishuo)
            var rl_share_xiaohuishuo_update_photo: RelativeLayout = itemView.findViewById(R.id.rl_share_xiaohuishuo_update_photo)
            var iv_share_xiaohuishuo_background:NiceImageView = itemView.findViewById(R.id.iv_share_xiaohuishuo_background)
            var cniv_share_xiaohuishuo_portrait:CircleNetworkImageView = itemView.findViewById(R.id.cniv_share_xiaohuishuo_portrait)
            var tv_share_xiaohuishuo_detail:TextView = itemView.findViewById(R.id.tv_share_xiaohuishuo_detail)
            var iv_share_xiaohuishuo_qrcode:ImageView = itemView.findViewById(R.id.iv_share_xiaohuishuo_qrcode)
            var tv_share_xiaohuishuo_describe:TextView = itemView.findViewById(R.id.tv_share_xiaohuishuo_describe)
            var g_share_xiaohuishuo_current_run: Group = itemView.findViewById(R.id.g_share_xiaohuishuo_current_run)
            var tv_share_xiaohuishuo_runday:TextView = itemView.findViewById(R.id.tv_share_xiaohuishuo_runday)
        }

        /**
         * The map's lifecycle begins here. onCreate receives the activity's saved bundle, and the
         * map is registered in mapViews so onDestroy can release it. The settings below are
         * applied once for each holder created, not on each bind, and they make the map
         * display-only, with traffic, map text, zoom buttons and all gestures switched off.
         */
        inner class ShareLocusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val cv_share_locus_root:CardView
            var iv_share_locus_qrcode:ImageView = itemView.findViewById(R.id.iv_share_locus_qrcode)
            var tmv_share_locus:TextureMapView = itemView.findViewById(R.id.tmv_share_locus)
            var iv_share_locus_default_bg:ImageView = itemView.findViewById(R.id.iv_share_locus_default_bg)
            var cl_share_locus_root:ConstraintLayout = itemView.findViewById(R.id.cl_share_locus_root)
            var cniv_share_locus:CircleNetworkImageView = itemView.findViewById(R.id.cniv_share_locus)
            var tv_share_locus_total_distance:TextView = itemView.findViewById(R.id.tv_share_locus_total_distance)
            var tv_share_locus_user_name:TextView = itemView.findViewById(R.id.tv_share_locus_user_name)
            var tv_share_locus_date:TextView = itemView.findViewById(R.id.tv_share_locus_date)
            var tv_share_locus_avg_pace:TextView = itemView.findViewById(R.id.tv_share_locus_avg_pace)
            var tv_share_locus_all_time:TextView = itemView.findViewById(R.id.tv_share_locus_all_time)
            var tv_share_locus_cal:TextView = itemView.findViewById(R.id.tv_share_locus_cal)
            init {
                cv_share_locus_root = itemView.findViewById(R.id.cv_share_locus_root)
                tmv_share_locus.onCreate(bundle)
                mapViews.add(tmv_share_locus)
                val aMap: AMap = tmv_share_locus.map
                aMap.isTrafficEnabled = false
                aMap.showMapText(false)
                aMap.mapType = 3
                val settings: UiSettings = aMap.uiSettings
                settings.isZoomControlsEnabled = false
                settings.setAllGesturesEnabled(false)
                settings.setLogoBottomMargin(-250)
            }
        }

        /**
         * Its overlay field uses the same view id as the card page's overlay, so getRootView can
         * hide the overlay by that one id on both pages.
         */
        inner class BeautyShareRunDataViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var iv_share_run_data_qrcode:ImageView = itemView.findViewById(R.id.iv_share_run_data_qrcode)
            var fiv_share_run_data:NiceImageView = itemView.findViewById(R.id.fiv_share_run_data)
            var rl_share_xiaohuishuo_update_photo:RelativeLayout = itemView.findViewById(R.id.rl_share_xiaohuishuo_update_photo)
            var tv_share_run_data_date:TextView = itemView.findViewById(R.id.tv_share_run_data_date)
            var tv_share_run_total_distance:TextView = itemView.findViewById(R.id.tv_share_run_total_distance)
            var tv_share_run_total_cal:TextView = itemView.findViewById(R.id.tv_share_run_total_cal)
            var tv_share_run_avgpace:TextView = itemView.findViewById(R.id.tv_share_run_avgpace)
            var tv_share_run_totaltime:TextView = itemView.findViewById(R.id.tv_share_run_totaltime)
        }
    }
}
