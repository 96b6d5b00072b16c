/*
 * Lets the user write a text post for an activity, attach photos from the camera or gallery, and
 * publish it. The activity is loaded from Realm by the "activityId" intent extra. Each picked
 * image goes into three lists kept in step by index: the File, the decoded Bitmap, and the grid
 * adapter's copy of that Bitmap. On submit, each file is uploaded as its own multipart request.
 * The returned server paths are joined with commas, and once every upload succeeds they are posted
 * with the text and activity id; with no images the post is sent at once.
 */
package com.lanvonor.szxd.aboveMine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.ActivityBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.BitmapUtils;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import helper.PreviewImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class ActivityCircleEditActivity extends BaseTitleActivity {

    /**
     * Log tag taken from the runtime class name.
     */
    private final String TAG = getClass().getSimpleName();
    private Context mContext = ActivityCircleEditActivity.this;
    private ActivityBean activityBean;
    private static ImageLoader imageLoader;

    private RelativeLayout rl_contView;
    private EditText et_context;
    private TextView tv_left_count;
    /**
     * Hard cap on post length, enforced by the TextWatcher and used to compute the
     * remaining-characters label.
     */
    private final int MAX_LENGTH = 500;
    private RecyclerView recyclerView_img;
    private RunCircleEditAdapter myAdapter;
    /**
     * True only after the camera option was tapped, so grantResult opens the camera only for that
     * path and ignores other permission results.
     */
    private boolean isClickTakePic = false;
    /**
     * Numbers the next camera file name and grows by one for every image added from either source.
     * For example, the first capture is written to camera1.jpg, and after one gallery pick the
     * next capture uses camera3.jpg.
     */
    private int cameraCount = 1;
    /**
     * Absolute path handed to the camera app, read back in onActivityResult for request code 101.
     */
    private String cameraPath;
    /**
     * Index i in imgFileList, bitmapList and the adapter data always refers to the same image; add
     * and delete touch all three at the same index.
     */
    private List<File> imgFileList = new ArrayList<>();
    private List<Bitmap> bitmapList = new ArrayList<>();

    /**
     * Counts successful uploads in the current submit; publishing starts when it reaches
     * imgFileList.size().
     */
    private int uploadSuccessCount;
    /**
     * Set by any failed upload callback, stopping the upload loop from starting more uploads.
     */
    private boolean isBreak;
    private String allSrcImagesPath;    //逗号分隔的原图路径
    private String allSmallImagesPath;  //逗号分隔的缩略图路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_run_circle_edit, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        tv_submit.setText("发布");
        isShowSubmit(true);
        setTitle("发布动态");
        imageLoader = SApplication.getImageLoader();

        // The Realm object is copied out with copyFromRealm so activityBean stays usable after
        // realm.close(); a missing record shows a toast and finishes the screen.
        String activityId = getIntent().getStringExtra("activityId");
        Realm realm = Realm.getDefaultInstance();
        ActivityBean activityBeanFromRealm = realm.where(ActivityBean.class)
                .equalTo("id",
                        activityId)
                .findFirst();
        if (activityBeanFromRealm == null) {
            realm.close();
            LogUtils.d(TAG, "initView--activityBeanFromRealm is null & activityId:" + activityId);
            Utils.toastMessage(ActivityCircleEditActivity.this, "数据有误");
            finish();
        } else {
            activityBean = realm.copyFromRealm(activityBeanFromRealm);
            realm.close();
        }

        rl_contView = (RelativeLayout) findView(R.id.rl_contView);
        et_context = (EditText) findView(R.id.et_context);
        tv_left_count = (TextView) findView(R.id.tv_left_count);
        recyclerView_img = (RecyclerView) findView(R.id.recyclerView_img);

        // A three-column vertical staggered grid holds the thumbnails plus a trailing add tile.
        myAdapter = new RunCircleEditAdapter(mContext);
        et_context.addTextChangedListener(mTextWatcher);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView_img.setLayoutManager(layoutManager);
        recyclerView_img.setAdapter(myAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View view) {

    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        boolean isInputOK = true;
        // Only whitespace counts as empty here, but the untrimmed text is what gets sent in
        // publishCirclePost.
        if (TextUtils.isEmpty(et_context.getText().toString().trim())) {
            Utils.toastMessage(mContext, "您还没有输入内容哦！");
            isInputOK = false;
        }
        if (!isInputOK) {
            return;
        }

        // Per-submit state is reset so a second tap after a failed attempt does not reuse old
        // counts or paths.
        uploadSuccessCount = 0;
        isBreak = false;
        allSrcImagesPath = "";
        allSmallImagesPath = "";
        // The same base parameter map is passed to every upload request.
        Map<String, String> params = Utils.getBaseParams();
        LogUtils.d(TAG, "onSubmit--imgFileList.size():" + imgFileList.size());

        // The loading dialog is closed by whichever callback ends the flow: an upload failure or
        // the publish response.
        LoadingDialogUtils.showLoadingDialog(this);
        if (imgFileList.size() > 0) {
            // Each iteration only enqueues a request; results arrive later through the callbacks
            // in uploadCircleImgFile.
            for (int i = 0; (i < imgFileList.size()) & !isBreak; i++) {
                uploadCircleImgFile(imgFileList.get(i), params);
            }
        } else {
            publishCirclePost();
        }
    }

    /**
     * Uploads one image under the form field "imageFiles" together with the base params. The
     * success callback appends the returned srcImagesPath and smallImagesPath to the
     * comma-separated totals in the order responses arrive. For example, responses "a" then "b"
     * give "a,b".
     */
    private void uploadCircleImgFile(File file, Map<String, String> params) {
        LogUtils.d(TAG, "onSubmit--uploadCircleImgFile:" + params);
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/circle/upload/imageFile",
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "uploadCircleImgFile--error:" + error.toString() + "--getMessage:" + error.getMessage());
                        // Any network error marks the whole submit as broken and tells the user to
                        // retry.
                        isBreak = true;
                        LoadingDialogUtils.closeLoadingDialog();
                        Utils.toastMessage(ActivityCircleEditActivity.this, "当前网络不给力，请稍后再试");
                    }
                },
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtils.d(TAG, "uploadCircleImgFile--onResponse:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                            if (success) {
                                // The server wraps the stored paths in a "value" object; empty
                                // path strings are skipped so no stray commas appear.
                                JSONObject value = jsonObject.optJSONObject("value");
                                String srcImagesPath = value.optString("srcImagesPath");
                                if (!"".equals(srcImagesPath)) {
                                    if ("".equals(allSrcImagesPath)) {
                                        allSrcImagesPath += srcImagesPath;
                                    } else {
                                        allSrcImagesPath += ("," + srcImagesPath);
                                    }
                                }
                                String smallImagesPath = value.optString("smallImagesPath");
                                if (!"".equals(smallImagesPath)) {
                                    if ("".equals(allSmallImagesPath)) {
                                        allSmallImagesPath += smallImagesPath;
                                    } else {
                                        allSmallImagesPath += ("," + smallImagesPath);
                                    }
                                }

                                uploadSuccessCount++;
                                LogUtils.d(TAG, "uploadSuccessCount:" + uploadSuccessCount);
                                // Publishing waits for the last successful response. If any upload
                                // fails, the count never reaches the list size and no post is
                                // sent.
                                if (uploadSuccessCount == imgFileList.size()) {
                                    publishCirclePost();
                                    LogUtils.d(TAG, "allSrcImagesPath:" + allSrcImagesPath + "--allSmallImagesPath:" + allSmallImagesPath);
                                }
                            } else {
                                isBreak = true;
                                LoadingDialogUtils.closeLoadingDialog();
                                Utils.toastMessage(ActivityCircleEditActivity.this, "当前网络不给力，请稍后再试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            isBreak = true;
                            LoadingDialogUtils.closeLoadingDialog();
                            Utils.toastMessage(ActivityCircleEditActivity.this, "当前网络不给力，请稍后再试");
                        }
                    }
                }, "imageFiles", file, params);
        // A 30 second timeout with zero retries means a timed-out image is not resent
        // automatically; the user resubmits instead.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0f));
        // A new request queue is created for every upload.
        Volley.newRequestQueue(ActivityCircleEditActivity.this).add(multipartRequest);
    }

    /**
     * Posts the text, the joined image paths and the activity id. On a server answer the screen
     * finishes either way, with RESULT_OK only when success is true. On a network error the screen
     * stays open so the user can submit again.
     */
    private void publishCirclePost() {
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/publish/activityCirclePost",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "publishCirclePost-response:" + response);
                        try {
                            JSONObject responseJsonObject = new JSONObject(response);
                            boolean success = NullableJSONObjectUtils.getBoolean(responseJsonObject, "success");
                            if (success) {
                                Utils.toastMessage(ActivityCircleEditActivity.this, "发贴成功!");
                                // RESULT_OK lets the caller know a post was created.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Utils.toastMessage(ActivityCircleEditActivity.this, "发贴失败！");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "publishCirclePost-error:" + error.toString());
                        Utils.toastMessage(ActivityCircleEditActivity.this, "删除失败，请稍后重试！");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // getParams is read when Volley builds the body, so it picks up the path strings
                // completed by the last upload callback.
                Map<String, String> params = Utils.getBaseParams();
                params.put("content", et_context.getText().toString());
                params.put("pictures", allSrcImagesPath);
                params.put("smallPictures", allSmallImagesPath);
                params.put("activityId", activityBean.getId());

                LogUtils.d(TAG, "publishCirclePost-getParams:" + params.toString());
                return params;
            }
        };
        Volley.newRequestQueue(ActivityCircleEditActivity.this).add(stringRequest);
    }

    /**
     * Keeps the editor within MAX_LENGTH and updates the remaining-count label.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = et_context.getText();
            int len = editable.length();
            // Over-limit text, for example a paste, is cut back to the first 500 chars. Calling
            // setText re-enters this watcher with exactly 500 chars, which does not cut again.
            if (len > MAX_LENGTH) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String text = editable.toString();
                //截取新字符串
                String newStr = text.substring(0, MAX_LENGTH);
                et_context.setText(newStr);
                editable = et_context.getText();
                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                    Utils.toastMessage(mContext, "最多只能输入" + MAX_LENGTH + "个字哦");
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remaining count, e.g. 480 typed gives "还可以输入20字"; a negative value is never shown.
            int len = MAX_LENGTH - s.length();
            if (len >= 0)
                tv_left_count.setText("还可以输入" + len + "字");
        }
    };

    /* 显示弹窗选择拍照还是从相册选择 */
    private void showChoosePhoteDialog() {
        // Cleared first so a gallery pick or a dismissed dialog does not leave the camera flag set
        // for a later permission result.
        isClickTakePic = false;
        new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", 0xff666666)
                .addOption("拍照上传", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        isClickTakePic = true;
                        // Checked before asking for camera permission because the photo is written
                        // to external app storage.
                        if (!hasSdcard()) {
                            Utils.toastMessage(ActivityCircleEditActivity.this, "未找到存储卡，无法存储照片！");
                            return;
                        }
                        requestAppPermissions(new String[]{Manifest.permission.CAMERA});
                    }
                })
                .addOption("本地图库", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        // Gallery pick allows one to three images per pick, with no camera tile
                        // inside the picker; the result comes back with
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(ActivityCircleEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.Companion.create())
                                .setMaxSelectNum(3)
                                .setMinSelectNum(1)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isDisplayCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
                .setCanceledOnTouchOutside(true)
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or camera runs return without a result code of RESULT_OK and change
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia localMedia : selectList) {
                        File file = new File(localMedia.getRealPath());
                        // Only files that exist on disk are added. Each is decoded with the
                        // display width and height, then inserted at the current end of the bitmap
                        // list, just before the add tile.
                        if (file.exists()) {
                            imgFileList.add(file);
                            Bitmap bitmap = BitmapUtils.myDecodeFile(localMedia.getRealPath(), Utils.getDisplayWidth(mContext), Utils.getDisplayHeight(mContext));
                            myAdapter.add(bitmap, bitmapList.size());
                            bitmapList.add(bitmap);
                            cameraCount++;
                        }
                    }
                    break;
                // 101 is the request code used when grantResult starts the camera.
                case 101:
                    if (!hasSdcard()) {
                        Utils.toastMessage(ActivityCircleEditActivity.this, "未找到存储卡，无法存储照片！");
                        return;
                    }
                    File file = new File(cameraPath);
                    // The file exists only if the camera app actually wrote to cameraPath.
                    if (file.exists()) {
                        imgFileList.add(file);
                        Bitmap bitmap = BitmapUtils.myDecodeFile(cameraPath, Utils.getDisplayWidth(mContext), Utils.getDisplayHeight(mContext));
                        myAdapter.add(bitmap, bitmapList.size());
                        bitmapList.add(bitmap);
                        cameraCount++;
                    }
                    break;
            }
        }
    }

    @Override
    protected void grantResult(boolean isGranted) {
        LogUtils.d(TAG, "grantStatus：" + isGranted);
        // Permission results are ignored unless the camera option started the request.
        if (isClickTakePic) {
            if (isGranted) {
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (path != null) {
                    // The file name uses cameraCount so each capture in this session gets its own
                    // file, e.g. ".../Pictures/camera1.jpg".
                    cameraPath = path.getAbsolutePath() + "/camera" + cameraCount + ".jpg";
                    LogUtils.d(TAG, "grantResult--cameraPath:" + cameraPath);
                    File file = new File(cameraPath);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    } else {
                        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ActivityCircleEditActivity.this, mContext.getPackageName() + ".fileprovider", file));
                        intentFromCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    startActivityForResult(intentFromCapture, 101);
                }
            } else {
                Utils.toastMessage(ActivityCircleEditActivity.this, "拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    /**
     * 检查sdcard是否可用
     */
    private boolean hasSdcard() {
        //判断SDCard存在的状态
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void onBack() {
        super.onBack();
        // Hides the soft keyboard after the base back handling.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Grid adapter that shows one cell per selected bitmap followed by one add tile, so there is
     * always one more item than there are images.
     */
    private class RunCircleEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Distinct view-type ids that tell image cells from the add tile.
         */
        private final int PHONO_TYPE = 123;
        private final int ADD_TYPE = 456;
        private Context mContext;
        /**
         * Mirrors bitmapList; the activity inserts into both at the same index.
         */
        private List<Bitmap> mAdapterData = new ArrayList<>();

        RunCircleEditAdapter(Context context) {
            mContext = context;
        }

        private class SelectedImgViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_item_header;
            ImageView iv_delete;

            SelectedImgViewHolder(View view) {
                super(view);
                iv_item_header = view.findViewById(R.id.iv_item_header);
                iv_delete = view.findViewById(R.id.iv_delete);
            }
        }

        private class AddImgViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_item_header_add;

            AddImgViewHolder(View view) {
                super(view);
                iv_item_header_add = view.findViewById(R.id.iv_item_header_add);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {
            if (viewType == ADD_TYPE) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_photo_add,
                        viewGroup,
                        false);
                return new AddImgViewHolder(view);
            } else {
                @SuppressLint("InflateParams")
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_photo,
                        viewGroup,
                        false);
                return new SelectedImgViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder--position:" + position);
            if (viewHolder instanceof AddImgViewHolder) {
                AddImgViewHolder holder = (AddImgViewHolder) viewHolder;
                // The add tile sits at position mAdapterData.size(), so it is hidden once three
                // images are present. For example, with 3 images the tile is at position 3 and is
                // set to GONE.
                if (position >= 3) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showChoosePhoteDialog();
                    }
                });
            } else if (viewHolder instanceof SelectedImgViewHolder) {
                final SelectedImgViewHolder holder = (SelectedImgViewHolder) viewHolder;
                Bitmap bitmap = mAdapterData.get(position);
                holder.iv_item_header.setImageBitmap(bitmap);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the full-screen viewer at the tapped image.
                        showImageDetail(position);
                    }
                });
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the same index from all three lists, keeping them aligned.
                        imgFileList.remove(position);
                        bitmapList.remove(position);
                        remove(position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The last position always belongs to the add tile; every earlier one is an image.
            if (position == mAdapterData.size()) {
                return ADD_TYPE;
            } else {
                return PHONO_TYPE;
            }
        }

        protected void remove(int index) {
            mAdapterData.remove(index);
            // A full refresh rebinds every cell, so each click listener's captured position
            // matches the shortened list again.
            notifyDataSetChanged();
        }

        @SuppressWarnings("SameParameterValue")
        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        @SuppressWarnings("SameParameterValue")
        public void add(Bitmap positionData, int position) {
            // Inserting at bitmapList.size() keeps the new image before the add tile.
            mAdapterData.add(position, positionData);
            notifyDataSetChanged();
        }

        @SuppressWarnings("unused")
        private void addAll(List<Bitmap> listData) {
            mAdapterData.addAll(mAdapterData.size(), listData);
            notifyItemRangeInserted(mAdapterData.size(), listData.size());
        }
    }

    /**
     * Shows every selected bitmap in a full-screen swipeable popup, opened at the tapped index.
     * Tapping any image dismisses it.
     */
    @SuppressLint("InflateParams")
    private void showImageDetail(int position) {
        View contentView = View.inflate(this, R.layout.popup_albums_image_detail, null);
        View vp_albums = contentView.findViewById(R.id.vp_albums);
        final PopupWindow albumsPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View imageView;
        List<View> listView = new ArrayList<>();
        // One page view is built for each bitmap up front; the pager adapter only attaches and
        // detaches these views.
        for (int i = 0; i < bitmapList.size(); i++) {
            imageView = LayoutInflater.from(mContext).inflate(R.layout.popup_circle_edit_image_detail, null, false);
            final ImageView iv_circle_edit_image_detail = imageView.findViewById(R.id.iv_circle_edit_image_detail);
            iv_circle_edit_image_detail.setImageBitmap(bitmapList.get(i));

            listView.add(imageView);
            iv_circle_edit_image_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
        }

        MyViewPagerAdapter adapterPageCar = new MyViewPagerAdapter(listView);
        ((ViewPager) vp_albums).setAdapter(adapterPageCar);
        ((ViewPager) vp_albums).setCurrentItem(position);

        albumsPopupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
        // Clipping is turned off and the window is focusable with a dark background, so it covers
        // the screen and takes focus while shown.
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Anchored to rl_contView only to get a window token; Gravity.CENTER with zero offsets
        // centres it.
        albumsPopupWindow.showAtLocation(rl_contView, Gravity.CENTER, 0, 0);
    }

    /**
     * Pager adapter over views that are built in advance; each page's key object is the page view
     * itself.
     */
    private class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mAlbumsList;

        public MyViewPagerAdapter(List<View> albumsList) {
            mAlbumsList = albumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the same view it adds.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the prebuilt view for this position; destroyItem removes that same view, so a
            // page can be added again when it scrolls back into range.
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mAlbumsList.get(position));
        }
    }
}
