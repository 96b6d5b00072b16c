/*
 * Shows a three-column grid of album thumbnails and lets the user pick new images to replace them,
 * in one of two modes set by the intent extra "from": 230 for a run's photos, any other value for
 * the user's own profile album. initView fills picSmallList and picBigList with server image
 * addresses, taken from intent extras in mode 230 or from AppConfig.SELFINFO otherwise, and
 * initData binds the small list to the grid and opens the big list in a preview on tap. onSubmit
 * opens the gallery picker, and onActivityResult swaps the grid to the picked local files and
 * sends them as one multipart upload. The upload callbacks store the returned comma-joined paths
 * in portraitBig and portraitSmall, which onBack hands back to the caller only when both are set.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.adapter.FullyGridLayoutManager;
import com.lanvonor.szxd.adapter.GridImageAdapter;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.Utils;
import com.hyphenate.util.ImageUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import helper.PreviewImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des 相册
 * 1、在相册的预览界面（小图模式）显示预览的画面，点击后打开大图预览
 * A.从我的界面来
 * B.从其他界面
 * 2、相册可以重新上传
 */
public class AlbumActivity extends BaseTitleActivity {

    private static final String TAG = "AlbumActivity";
    private RecyclerView rv_album_pic;
    private GridImageAdapter adapter;
    /**
     * 重新上传按钮
     */
    private TextView tv_submit;
    /**
     * 上传图片文件列表
     */
    private List<File> upLoadImgList = new ArrayList<>();
    /**
     * Comma-joined big and small image paths from the last successful upload; both stay empty
     * until then, and onBack sets a result only when both are non-empty.
     */
    private String portraitSmall = "";
    private String portraitBig = "";
    /**
     * 小图
     */
    private List<LocalMedia> picSmallList = new ArrayList<>();
    /**
     * 大图
     */
    private List<LocalMedia> picBigList = new ArrayList<>();
    /**
     * 0：我的相册，其他的照片 230：活动详情的跑步照片
     */
    private int from;
    /**
     * 活动详情的图片数量限制 1~max
     */
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_album, null);
    }

    /**
     * 1、初始化按钮
     * 2、显示图片
     */
    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        isShowSubmit(true);
        tv_submit = (TextView) findView(R.id.tv_submit);
        rv_album_pic = (RecyclerView) findView(R.id.rv_album_pic);
        // Without these extras, from defaults to 0 (profile album mode) and maxNum to 9, which
        // becomes the picker's maximum selection count.
        from = getIntent().getIntExtra("from", 0);
        maxNum = getIntent().getIntExtra("maxNum", 9);
        if (from == 230) { // 活动详情的跑步照片
            setTitle("\u6211\u7684\u8dd1\u6b65\u7167\u7247");
            // isUpload defaults to true, meaning there are no earlier photos, so the lists stay
            // empty and only the button label is set; false loads the earlier photos from the
            // imageSmall and imageBig extras.
            if (getIntent().getBooleanExtra("isUpload", true)) {
                tv_submit.setText("\u9009\u62e9");   // 第一次上传照片
            } else {
                tv_submit.setText("\u91cd\u65b0\u9009\u62e9");
                String imageSmall = getIntent().getStringExtra("imageSmall");
                // Starting from an empty array makes an empty imageSmall give no grid items,
                // because splitting "" on commas would yield one empty element.
                String[] imageSmalls = new String[0];
                if (!imageSmall.equals("")) {
                    imageSmalls = imageSmall.split(",");
                }
                for (String smallId : imageSmalls) {
                    LocalMedia smallMedia = new LocalMedia();
                    // Each entry is appended to BASE_URL to form the image address; for example
                    // the entry "/a.jpg" becomes BASE_URL + "/a.jpg".
                    smallMedia.setPath(ServerUrl.BASE_URL + smallId);
                    picSmallList.add(smallMedia);
                }

                // Big entries are read in the same order as the small ones because the preview
                // opens picBigList at the position tapped in the small grid.
                String imageBig = getIntent().getStringExtra("imageBig");
                String[] imageBigs = imageBig.split(",");
                for (String bigIds : imageBigs) {
                    LocalMedia bigMedia = new LocalMedia();
                    bigMedia.setPath(ServerUrl.BASE_URL + bigIds);
                    picBigList.add(bigMedia);
                }
                LogUtils.i(TAG, "imageSmall:" + imageSmall);
                LogUtils.i(TAG, "imageBig:" + imageBig);
            }
        } else {
            setTitle("\u4e2a\u4eba\u76f8\u518c");
            tv_submit.setText("\u91cd\u65b0\u4e0a\u4f20");
            // 预览小图和大图
            String[] imageSmalls = new String[0];
            // Profile mode reads both comma-separated lists from SELFINFO, and each empty string
            // is guarded so it gives no items.
            if (!AppConfig.SELFINFO.getUserProfilePicListSmall().equals("")) {
                imageSmalls = AppConfig.SELFINFO.getUserProfilePicListSmall().split(",");
            }
            String[] imageBigs = new String[0];
            if (!AppConfig.SELFINFO.getUserProfilePicList().equals("")) {
                imageBigs = AppConfig.SELFINFO.getUserProfilePicList().split(",");
            }
            for (String smallId : imageSmalls) {
                //小图
                LocalMedia smallMedia = new LocalMedia();
                smallMedia.setPath(ServerUrl.BASE_URL + smallId);
                picSmallList.add(smallMedia);
            }
            for (String bigIds : imageBigs) {
                // 大图
                LocalMedia bigMedia = new LocalMedia();
                bigMedia.setPath(ServerUrl.BASE_URL + bigIds);
                picBigList.add(bigMedia);
            }
        }
    }

    @Override
    protected void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(AlbumActivity.this, 3,
                GridLayoutManager.VERTICAL, false);
        rv_album_pic.setLayoutManager(manager);
        adapter = new GridImageAdapter(this);
        // The adapter is given the current list object; onActivityResult later assigns a new list
        // to picSmallList, so it has to call setList again.
        adapter.setList(picSmallList);
        rv_album_pic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // A tap at a given position opens picBigList at that same index; nothing happens
                // when no big images are loaded, as on a first run-photo upload, and the preview
                // gets a copy of the list.
                if (picBigList.size() > 0) {
                    PictureSelector.create(AlbumActivity.this)
                            .openPreview().setImageEngine(PreviewImageEngine.Companion.create())
                                        .startActivityPreview(position, false, new ArrayList<>(picBigList));
                }
            }
        });
    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        // 选择照片
        upLoadImgList.clear();
        PictureSelector.create(AlbumActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.Companion.create())
                .setMaxSelectNum(maxNum)//图片最大选择数量
                .setMinSelectNum(1)//图片最小选择数量
                .setSelectionMode(SelectModeConfig.MULTIPLE)//多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .isDisplayCamera(false)// 是否显示拍照按钮
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onBack() {
        // Both strings are set only after a successful upload whose response held paths; otherwise
        // no result is set before the screen closes.
        if (!"".equals(portraitSmall) && !"".equals(portraitBig)) {
            Intent intent = new Intent();
            intent.putExtra("imageSmall", portraitSmall);
            intent.putExtra("imageBig", portraitBig);
            setResult(RESULT_OK, intent);
        }
        super.onBack();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void processClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the grid, the lists and the upload state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    picSmallList = PictureSelector.obtainSelectorList(data);
                    // Each picked item's path becomes a File for the multipart upload.
                    for (LocalMedia localMedia : picSmallList) {
                        File file = new File(localMedia.getPath());
                        upLoadImgList.add(file);
                    }
                    // From here the grid shows the picked local files instead of the server
                    // thumbnails.
                    adapter.setList(picSmallList);
                    adapter.notifyDataSetChanged();
                    // 上传
                    if (from == 230) {
                        // The mode decides the endpoint and how the response is parsed.
                        uploadRunImage();
                    } else {
                        uploadUserAlbum();
                    }
                    // The tap listener is replaced so taps preview the local picks in
                    // picSmallList, because picBigList still holds the earlier server images,
                    // which no longer match the grid positions.
                    adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            if (picSmallList.size() > 0) {
                                PictureSelector.create(AlbumActivity.this)
                                        .openPreview().setImageEngine(PreviewImageEngine.Companion.create())
                                        .startActivityPreview(position, false, new ArrayList<>(picSmallList));
                            }
                        }
                    });
                    break;
            }
        }
    }

    private void uploadRunImage() {
        // The loading dialog is closed at the start of both the error and the success callback.
        LoadingDialogUtils.showLoadingDialog(AlbumActivity.this);
        RequestQueue requestQueue = SApplication.getRequestQueue();
        Map<String, String> params = Utils.getBaseParams();
        // type and compressAll are sent alongside the base params returned by Utils.getBaseParams.
        params.put("type", "runDetail");
        params.put("compressAll", String.valueOf(true));
        // Every file in upLoadImgList goes out under the part name "image", together with params;
        // Volley delivers the callbacks on the main thread.
        requestQueue.add(new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal",
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.i(TAG, "uploadRunImage--onErrorResponse:" + error.toString());
                        Utils.toastMessageLong(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                    }
                }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "uploadRunImage--onResponse:" + response);
                try {
                    boolean messageSuccess = Utils.getMessageSuccess(response);
                    if (messageSuccess) {
                        JSONObject smallObject = new JSONObject(response);
                        JSONArray optJSONArray = smallObject.optJSONArray("value");
                        if (optJSONArray != null) {
                            // In this mode value is one flat array that alternates big and small
                            // paths, with big paths at even indexes and small paths at odd ones;
                            // for [b0, s0, b1, s1] the loop gives portraitBig "b0,b1" and
                            // portraitSmall "s0,s1".
                            for (int k = 0; k < optJSONArray.length(); k++) {
                                // Indexes 0 and 1 start the strings afresh, replacing any earlier
                                // upload's paths, and later indexes append with a comma.
                                if (k == 0) {
                                    portraitBig = optJSONArray.optString(0);
                                } else if (k == 1) {
                                    portraitSmall = optJSONArray.optString(1);
                                } else {
                                    if (k % 2 == 0) { //大图
                                        portraitBig = portraitBig + "," + optJSONArray.optString(k);
                                    } else { //小图
                                        portraitSmall = portraitSmall + "," + optJSONArray.optString(k);
                                    }
                                }
                            }
                        }
                        // After a successful run upload the button takes the same label initView
                        // uses when photos already exist.
                        if (from == 230) { // 活动详情的跑步照片
                            tv_submit.setText("\u91cd\u65b0\u9009\u62e9");
                        }
                        Utils.toastMessage(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5b8c\u6210");
                    } else {
                        // The server's message is appended to the failure toast.
                        String message = Utils.getMessage(response);
                        Utils.toastMessage(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25" + message);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    LogUtils.d(TAG, "\u56fe\u7247\u4e0a\u4f20\u6570\u636e\u89e3\u6790\u9519\u8bef" + ex.getMessage());
                }
            }
        }, "image", upLoadImgList, params));
    }

    private void uploadUserAlbum() {
        LoadingDialogUtils.showLoadingDialog(AlbumActivity.this);
        RequestQueue requestQueue = SApplication.getRequestQueue();
        Map<String, String> params = Utils.getBaseParams();
        // The profile upload sends only the base params, with no type or compressAll.
        requestQueue.add(new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadPersonalProfile",
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.i(TAG, "uploadUserAlbum--onErrorResponse:" + error.toString());
                        Utils.toastMessageLong(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25");
                    }
                }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.i(TAG, "uploadUserAlbum--onResponse:" + response);
                try {
                    boolean messageSuccess = Utils.getMessageSuccess(response);
                    if (messageSuccess) {
                        JSONObject smallObject = new JSONObject(response);
                        // Here value is an object holding two separate arrays, artworkPathList for
                        // full images and smallPicPathList for compressed ones, unlike the flat
                        // alternating array of the run upload.
                        JSONObject optJSONObject = smallObject.optJSONObject("value");
                        if (optJSONObject != null) {
                            JSONArray optJSONArray = optJSONObject.optJSONArray("artworkPathList");
                            JSONArray pathJSONArray = optJSONObject.optJSONArray("smallPicPathList");
                            if (optJSONArray != null) { // 原图
                                // The entries are joined with commas, so [a, b] gives "a,b", and
                                // the result is stored in SELFINFO so that a later initView in
                                // profile mode shows these images.
                                for (int k = 0; k < optJSONArray.length(); k++) {
                                    if (k == 0) {
                                        portraitBig = optJSONArray.optString(0);
                                    } else {
                                        portraitBig = portraitBig + "," + optJSONArray.optString(k);
                                    }
                                }
                                AppConfig.SELFINFO.setUserProfilePicList(portraitBig);
                            }

                            // Compressed paths are joined the same way and saved as the small list
                            // read by initView.
                            if (pathJSONArray != null) { // 压缩图
                                for (int k = 0; k < pathJSONArray.length(); k++) {
                                    if (k == 0) {
                                        portraitSmall = pathJSONArray.optString(0);
                                    } else {
                                        portraitSmall = portraitSmall + "," + pathJSONArray.optString(k);
                                    }
                                }
                                AppConfig.SELFINFO.setUserProfilePicListSmall(portraitSmall);
                            }
                        }
                        Utils.toastMessage(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5b8c\u6210");
                    } else {
                        String message = Utils.getMessage(response);
                        Utils.toastMessage(AlbumActivity.this, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25" + message);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    LogUtils.d(TAG, "\u56fe\u7247\u4e0a\u4f20\u6570\u636e\u89e3\u6790\u9519\u8bef" + ex.getMessage());
                }
            }
        }, "image", upLoadImgList, params));
    }

    /**
     * 压缩图片，覆盖原文件
     */
    public static String compressImage(String path) {
        // newPath names the same file as path, so the compressed JPEG overwrites the source image.
        String newPath = new File(path).getPath();
        Bitmap bitmapFile = getSmallBitmap(path);
        // If the image can't be decoded, the original path is returned and the file is left
        // untouched.
        if (bitmapFile == null) {
            return path;
        }
        File file = new File(newPath);
        try {
            // 文件不存在，创建文件夹
            if (!file.exists()) {
                // A missing file gets its parent folders created first, while an existing one is
                // deleted before it is rewritten.
                File parentFile = file.getParentFile();
                parentFile.mkdirs();
            } else { // 文件存在删除
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG quality 100 keeps the encoder at maximum quality, so the size reduction comes
            // only from the downsampling in getSmallBitmap.
            bitmapFile.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e1) {
            e1.printStackTrace();
            // On any write failure the original path is returned instead of the new one.
            return path;
        }
        return file.getPath();
    }

    /**
     * 计算缩放图片的宽高
     */
    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's width and height into options, without allocating
        // any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 计算缩放比
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, 600, 600);
        // 完整解析图片返回bitmap
        options.inJustDecodeBounds = false;
        // The second pass decodes with the inSampleSize computed for a 600x600 target;
        // BitmapFactory returns null if the file can't be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }
}
