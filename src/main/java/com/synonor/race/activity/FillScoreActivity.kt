/*
 * Collects a race name, a finish time and one proof image, and returns them to the caller as
 * result extras. The image comes from the gallery picker and reaches onActivityResult, which
 * uploads each picked file. The upload callback writes the returned URL into the item's
 * originalPath and adds the item to the grid adapter. onSubmitClick then reads the first item of
 * that adapter. The binding is inflated lazily, so initView's first use of it also sets the
 * content view.
 */
package com.synonor.race.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.race.adapter.ComponentDataAdapter
import com.synonor.race.databinding.MatchActivityFillScoreBinding
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import java.io.File

@Route(path = "/match/fillScore")
class FillScoreActivity : BaseActivity() {

    /**
     * Inflates through the generated binding's static inflate method by reflection. Because
     * setContentView runs inside the lazy block, the layout is attached on first access, which
     * happens in initView.
     */
    private val binding by lazy {
        val binding = MatchActivityFillScoreBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MatchActivityFillScoreBinding;
        setContentView(binding.root)
        binding
    }

    private var adapter : ComponentDataAdapter? = null

    /**
     * Holds the latest picker result; the upload callback searches it to find which item a
     * finished upload belongs to.
     */
    private var selectedMedia : List<LocalMedia> = arrayListOf()

    fun onCancelClick(view: View) {
        finish()
    }

    fun onSubmitClick(view: View) {
        // 提交
        if (TextUtils.isEmpty(binding.matchScoreCheckInput.edRaceNameValue.text.toString())) {
            ToastUtils.show("请填写赛事名称")
            return
        }
        val name = binding.matchScoreCheckInput.edRaceNameValue.text.toString() // 赛事名称
        // Blank or non-numeric fields count as 0. For example, 1 h, empty minutes and 30 s give
        // (3600 + 0 + 30) * 1000 = 3630000 ms, which is sent as a string.
        val scoreInMillis =
            ((binding.matchScoreCheckInput.edFinishScoreHourValue.text.toString().toIntOrNull() ?: 0) * 3600 + (binding.matchScoreCheckInput.edFinishScoreMinuteValue.text.toString().toIntOrNull() ?: 0) * 60 + (binding.matchScoreCheckInput.edFinishScoreSecondValue.text.toString().toIntOrNull() ?: 0)) * 1000

        val intent = Intent()
        intent.putExtra("raceName", name)
        intent.putExtra("raceScore", scoreInMillis.toString())
        // Only the first grid item is sent, and its originalPath holds the uploaded URL set in
        // uploadFile rather than a local path.
        val dataCount = adapter?.data?.size ?: 0
        if (dataCount > 0) {

            val localMedia = adapter?.data?.get(0)
            val raceScoreImg = localMedia?.originalPath
            intent.putExtra("raceScoreImg", raceScoreImg)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    // 打开相册
    fun openGallery() {
        // Allows at most one image even in multiple-selection mode, matching the adapter's
        // maxCount of 1.
        val nums = 1
        val selectionMode = SelectModeConfig.MULTIPLE
        // Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(
            PreviewImageEngine.create()
        ).setMaxSelectNum(nums)  // 最大图片选择数量
            .setMinSelectNum(1)  // 最小选择数量 int
            .setImageSpanCount(4)  // 每行显示个数 int
            .setSelectionMode(selectionMode)  // 多选 or 单选
            .isPreviewImage(true)  // 是否可预览图片
            .isDisplayCamera(true)  // 是否显示拍照按钮
            .isSelectZoomAnim(true)  // 图片列表点击 缩放效果
            .setCompressEngine(ImageCompressEngine.getInstance()).isGif(true)
            .setSelectedData(ArrayList<LocalMedia>()).forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Previews the grid's current items, starting at the tapped position; the cast requires the
     * adapter's data to be an ArrayList.
     */
    private fun openPreview(view: View, position: Int) {

        PictureSelector.create(this).openPreview().isHidePreviewDownload(true).setImageEngine(
            PreviewImageEngine.create()
        )

            // 预览图片
            .startActivityPreview(
                position,
                false,
                adapter?.data as ArrayList<LocalMedia?>?
            )
    }


    /**
     * 清空佐证图
     */
    fun clearAdapter() {
        // Runs from the adapter's clear listener and empties the grid, so a later submit carries
        // no image.
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 上传图片
     */
    private fun uploadFile(file: File) {
        // If the router yields no IUpload, the file is not uploaded and the grid stays unchanged.
        val fileUpload = Router.navigateFromContext(this, "/upload/uploadFile") as? IUpload
        if (fileUpload != null) {
            fileUpload.upload(
                file
            ) { url ->
                ToastUtils.show("上传图片成功")
                // Matches the upload to its item by comparing the file's absolute path with either
                // realPath or path, the same two fields onActivityResult picked the file from.
                for (localMedia in selectedMedia) {
                    if (localMedia.realPath == file.absolutePath || localMedia.path == file.absolutePath) {
                        localMedia.originalPath = url
                        adapter?.data?.add(localMedia)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 配置RecyclerView
     */
    private fun setupRecycler() {
        val layoutManager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.matchScoreCheckInput.recycler.layoutManager = layoutManager
        binding.matchScoreCheckInput.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                DensityUtils.dp2px(8f),
                false
            )
        )
        // adapter
        adapter = ComponentDataAdapter(
            this,
            ComponentDataAdapter.AddImageAction { openGallery() }, false
        )
        adapter!!.onItemClickListener =
            ComponentDataAdapter.OnItemClickListener { view, position -> openPreview(view, position) }
        //设置监听
        adapter!!.onClearListener = ComponentDataAdapter.OnClearListener { clearAdapter() }
        adapter!!.maxCount = 1
        binding.matchScoreCheckInput.recycler.adapter = adapter
    }

    override fun initHead() {

        val builder = DefaultNavigationBar.Builder(this)

        // 设置标题
        builder.setTitle("补充成绩")

        // With the back arrow hidden, the cancel button takes its place; it finishes without
        // setting a result.
        builder.setBackVisible(false)


        builder.create()
    }

    override fun initView() {
        binding.tvCancel.setOnClickListener{
            onCancelClick(it)
        }
        binding.tvSubmit.setOnClickListener{
            onSubmitClick(it)
        }
        setupRecycler()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with the gallery request code is handled; images reach the grid
        // only through each upload's callback.
        if (resultCode == RESULT_OK) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 多图选择回调
                selectedMedia = PictureSelector.obtainSelectorList(data)
                for (localMedia in selectedMedia) {

                    // realPath is preferred and path is the fallback; continue skips the rest, so
                    // the failure toast shows only when both are empty.
                    if (!TextUtils.isEmpty(localMedia.realPath)) {
                        uploadFile(File(localMedia.realPath))
                        continue
                    }
                    if (!TextUtils.isEmpty(localMedia.path)) {
                        uploadFile(File(localMedia.path))
                        continue
                    }
                    ToastUtils.show("上传失败")
                }
            }
        }
    }
}
