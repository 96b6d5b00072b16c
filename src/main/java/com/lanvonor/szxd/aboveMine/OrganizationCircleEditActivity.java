/*
 * Lets a user compose a text post of up to 500 characters with up to three images taken by camera
 * or picked from the gallery, then publishes it to the organization whose id arrives in the
 * "OrgId" intent extra. initView must run first: it loads a detached OrgInfoModel from Realm that
 * later supplies the watermark path and the groupId. On submit, each image file is uploaded in its
 * own multipart request, and the returned paths are joined with commas. When every upload has
 * succeeded, publishCirclePost sends the text and the joined paths. imgFileList, bitmapList and
 * the adapter's own bitmap list are kept index-aligned, and the camera, gallery and delete paths
 * each update all three.
 */
package com.lanvonor.szxd.aboveMine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.LinearLayout;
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
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.userModels.OrgInfoModel;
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

/**
 * 功能：发新帖/发圈子
 */

@SuppressLint("SetTextI18n")
public class OrganizationCircleEditActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    private static ImageLoader imageLoader = null;
    /**
     * Detached copy of the Realm record, so it can be read after the Realm is closed; supplies the
     * watermark or logo for uploads and the id sent as groupId.
     */
    private OrgInfoModel orgInfoModel;

    private RelativeLayout rl_contView;
    private EditText et_context;
    private TextView tv_left_count;
    private RecyclerView recyclerView_img;
    private RunCircleEditAdapter myAdapter;
    /**
     * Hard cap on post length, enforced by mTextWatcher and used to compute the remaining-count
     * label.
     */
    private final int MAX_LENGTH = 500;
    private String cameraPath;//相机拍照的图片存放路径
    /**
     * Set to true only by the camera option, so grantResult opens the camera only for a permission
     * request made from that option.
     */
    private boolean isClickTakePic = false;
    /**
     * Suffix for the camera output file name, e.g. 1 gives camera1.jpg. It is incremented after
     * every accepted image, camera or gallery, and never decremented, so each new photo gets a
     * fresh file name.
     */
    private int cameraCount = 1;
    /**
     * Index-aligned with bitmapList and the adapter's list: entry i in each describes the same
     * image, and the delete handler removes the same index from all three.
     */
    private List<File> imgFileList = new ArrayList<>();
    private List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * Comma-joined server paths collected during one submit; reset to empty strings at the start
     * of each submit.
     */
    private String allSrcImagesPath;
    private String allSmallImagesPath;
    /**
     * Number of successful upload responses in the current submit; publishing starts when it
     * equals imgFileList.size().
     */
    private int uploadSuccessCount;
    /**
     * Set by any upload failure and read by the upload loop condition in onSubmit.
     */
    private boolean isBreak;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_run_circle_edit, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        tv_submit.setText("发布");
        isShowSubmit(true);
        setTitle("新的动态");
        imageLoader = SApplication.getImageLoader();

        // A missing record toasts and finishes the screen; the Realm instance is closed in both
        // branches.
        String orgId = getIntent().getStringExtra("OrgId");
        Realm realm = Realm.getDefaultInstance();
        OrgInfoModel orgInfoModel_realm = realm.where(OrgInfoModel.class).equalTo("id", orgId).findFirst();
        if (null == orgInfoModel_realm) {
            realm.close();
            LogUtils.d(TAG, "initView--orgInfoModel_realm is null & orgId:" + orgId);
            Utils.toastMessage(this, "数据有误");
            finish();
        } else {
            // copyFromRealm yields a plain object whose fields stay readable after realm.close()
            // on the next line.
            orgInfoModel = realm.copyFromRealm(orgInfoModel_realm);
            realm.close();
        }

        rl_contView = findView(R.id.rl_contView);
        et_context = findView(R.id.et_context);
        tv_left_count = findView(R.id.tv_left_count);
        recyclerView_img = findView(R.id.recyclerView_img);
        myAdapter = new RunCircleEditAdapter(mContext);

        et_context.addTextChangedListener(mTextWatcher);
        // Three columns, matching the three-image limit enforced by the adapter and the gallery
        // picker.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView_img.setLayoutManager(gridLayoutManager);
        recyclerView_img.setAdapter(myAdapter);
    }

    @Override
    public void processClick(View view) {
    }

    /**
     * Rejects content that is empty after trimming, then resets the upload accumulators. With
     * images, it queues one upload per file and leaves the loading dialog open until the publish
     * request answers. With no images, it publishes at once with empty picture strings.
     */
    @Override
    protected void onSubmit() {
        super.onSubmit();
        String contentStr = et_context.getText().toString().trim();
        if (TextUtils.isEmpty(contentStr)) {
            Utils.toastMessage(mContext, "您还没有输入内容哦！");
        } else {
            uploadSuccessCount = 0;
            isBreak = false;
            allSrcImagesPath = "";
            allSmallImagesPath = "";
            // One base-parameter map is shared by every upload request in this submit;
            // uploadCircleImgFile adds watermarkPath to it on each call.
            Map<String, String> map = Utils.getBaseParams();
            LogUtils.d(TAG, "onSubmit--imgFileList.size():" + imgFileList.size());
            LoadingDialogUtils.showLoadingDialog(this);
            if (imgFileList.size() > 0) {
                for (int i = 0; i < imgFileList.size() & !isBreak; i++) {
                    uploadCircleImgFile(imgFileList.get(i), map);
                }

            } else {
                publishCirclePost();
            }
        }
    }

    /**
     * Uploads one file under the multipart field "imageFiles". The watermarkPath is the
     * organization's watermark, or its logo when the watermark is an empty string. Each success
     * appends to the joined path strings and counts toward triggering publishCirclePost. Each
     * failure flags isBreak, closes the loading dialog and shows a toast.
     */
    private void uploadCircleImgFile(File file, Map<String, String> params) {
        params.put("watermarkPath", ("".equals(orgInfoModel.getWatermark())) ? orgInfoModel.getLogo() : orgInfoModel.getWatermark());
        LogUtils.d(TAG, "onSubmit--uploadCircleImgFile:" + params);
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/circle/upload/imageFile",
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.d(TAG, "uploadCircleImgFile--error:" + error.toString() + "--getMessage:" + error.getMessage());
                        isBreak = true;
                        LoadingDialogUtils.closeLoadingDialog();
                        Utils.toastMessage(OrganizationCircleEditActivity.this, "当前网络不给力，请稍后再试");
                    }
                }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "uploadCircleImgFile--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    if (isSuccess) {
                        JSONObject valueObj = jsonObject.optJSONObject("value");

                        // Empty paths are skipped. Otherwise the first path is stored bare and
                        // later ones are prefixed with a comma, e.g. "a.jpg" then "b.jpg" gives
                        // "a.jpg,b.jpg", in the order the responses arrive.
                        String srcImagesPath = valueObj.optString("srcImagesPath");
                        if (!"".equals(srcImagesPath)) {
                            if ("".equals(allSrcImagesPath)) {
                                allSrcImagesPath = allSrcImagesPath + srcImagesPath;
                            } else {
                                allSrcImagesPath = allSrcImagesPath + "," + srcImagesPath;
                            }
                        }
                        String smallImagesPath = valueObj.optString("smallImagesPath");
                        if (!"".equals(smallImagesPath)) {
                            if ("".equals(allSmallImagesPath)) {
                                allSmallImagesPath = allSmallImagesPath + smallImagesPath;
                            } else {
                                allSmallImagesPath = allSmallImagesPath + "," + smallImagesPath;
                            }
                        }

                        // With three images, only the third successful response reaches the count
                        // and calls publishCirclePost; the first two just accumulate paths.
                        uploadSuccessCount += 1;
                        LogUtils.d(TAG, "uploadSuccessCount:" + uploadSuccessCount);
                        if (uploadSuccessCount == imgFileList.size()) {
                            publishCirclePost();
                            LogUtils.d(TAG, "allSrcImagesPath:" + allSrcImagesPath + "--allSmallImagesPath:" + allSmallImagesPath);
                        }

                    } else {
                        // The server answered but reported failure, so it is handled like a
                        // network error.
                        isBreak = true;
                        LoadingDialogUtils.closeLoadingDialog();
                        Utils.toastMessage(OrganizationCircleEditActivity.this, "当前网络不给力，请稍后再试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    isBreak = true;
                    LoadingDialogUtils.closeLoadingDialog();
                    Utils.toastMessage(OrganizationCircleEditActivity.this, "当前网络不给力，请稍后再试");
                }
            }
        }, "imageFiles", file, params);
        // A 30000 ms timeout with 0 retries and a 1.0 backoff multiplier means each image gets
        // exactly one attempt.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // Each upload is added to a newly created request queue.
        Volley.newRequestQueue(this).add(multipartRequest);
    }

    /**
     * Posts the form built in getParams. A success response sets RESULT_OK and finishes. A
     * server-reported failure or an unparseable response finishes without RESULT_OK. A network
     * error only closes the dialog and shows a toast, leaving the screen open for another attempt.
     */
    private void publishCirclePost() {
        UTF8StringRequest utf8StringRequest = new UTF8StringRequest(Request.Method.POST,
                ServerUrl.BASE_URL + "/circle/publish/circlePost",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LoadingDialogUtils.closeLoadingDialog();
                        LogUtils.d(TAG, "publishCirclePost-response:" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                                Utils.toastMessage(OrganizationCircleEditActivity.this, "发贴成功!");
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                Utils.toastMessage(OrganizationCircleEditActivity.this, "发贴失败！");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialogUtils.closeLoadingDialog();
                LogUtils.d(TAG, "publishCirclePost-error:" + error.toString());
                Utils.toastMessage(OrganizationCircleEditActivity.this, "删除失败，请稍后重试！");
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = Utils.getBaseParams();
                // The untrimmed text is sent, although the empty check in onSubmit used the
                // trimmed text.
                map.put("content", et_context.getText().toString());
                map.put("pictures", allSrcImagesPath);
                map.put("smallPictures", allSmallImagesPath);
                map.put("groupId", orgInfoModel.getId());
                LogUtils.d(TAG, "publishCirclePost-getParams:" + map.toString());
                return map;
            }
        };
        Volley.newRequestQueue(this).add(utf8StringRequest);
    }

    /**
     * Called with the result of requestAppPermissions. When the camera option started the request
     * and permission is granted, it builds an app-private output path, e.g. cameraCount 2 gives
     * .../Pictures/camera2.jpg, and launches the system camera to write there.
     */
    @Override
    protected void grantResult(boolean grantStatus) {
        LogUtils.d(TAG, "grantStatus：" + grantStatus);
        if (isClickTakePic) {
            if (grantStatus) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //获取手机存储目录下Android/data/包名/files/Pictures文件夹
                File pictureFile = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // getExternalFilesDir can return null when external storage is unavailable; in
                // that case the camera is not launched.
                if (null != pictureFile) {
                    cameraPath = pictureFile.getAbsolutePath() + "/camera" + cameraCount + ".jpg";
                    LogUtils.d(TAG, "grantResult--cameraPath:" + cameraPath);
                    File file = new File(cameraPath);
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        //7.0以下
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    } else {
                        //7.0及以上
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, mContext.getPackageName() + ".fileprovider", file));
                        //授予临时读取权限
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The request code 101 is matched by the camera case in onActivityResult.
                    startActivityForResult(cameraIntent, 101);
                }
            } else {
                Utils.toastMessage(this, "拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    /**
     * Shows the source picker. isClickTakePic is cleared first so that only choosing the camera
     * option re-arms it. The gallery option allows 3 minus the number of current images, e.g. one
     * image already chosen allows up to two more, and requires at least one.
     */
    private void showChoosePhoteDialog() {
        isClickTakePic = false;
        BaseBottomDialog baseBottomDialog = new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", 0xff666666)
                .addOption("拍照上传", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        isClickTakePic = true;
                        // Checks that external storage is mounted before asking for the camera
                        // permission, since the photo is written to external app storage.
                        if (!hasSdcard()) {
                            Utils.toastMessage(OrganizationCircleEditActivity.this, "未找到存储卡，无法存储照片！");
                            return;
                        }
                        requestAppPermissions(new String[]{Manifest.permission.CAMERA});
                    }
                }).addOption("本地图库", 0xff3a8aff, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        PictureSelector.create(OrganizationCircleEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PreviewImageEngine.Companion.create())
                                .setMaxSelectNum(3 - bitmapList.size())
                                .setMinSelectNum(1)
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isDisplayCamera(false)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }).setCanceledOnTouchOutside(true).create();
        baseBottomDialog.show();
    }

    private boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker leaves the lists untouched. For
     * each new image that exists on disk, it appends the file, decodes a bitmap, inserts it into
     * the adapter at bitmapList.size() and then appends it to bitmapList. Reading the size before
     * the append makes the insert index equal the new last photo slot, just before the add tile.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            File file = null;
            switch (requestCode) {
                case 101:
                    // 相机
                    if (!hasSdcard()) {
                        Utils.toastMessage(OrganizationCircleEditActivity.this, "未找到存储卡，无法存储照片！");
                        return;
                    }
                    // cameraPath was set in grantResult before the camera was launched; the file
                    // exists only if the camera actually wrote it.
                    file = new File(cameraPath);
                    if (file.exists()) {
                        imgFileList.add(file);
                        Bitmap bitmapCamera = BitmapUtils.myDecodeFile(cameraPath, Utils.getDisplayWidth(mContext), Utils.getDisplayHeight(mContext));
                        myAdapter.add(bitmapCamera, bitmapList.size());
                        bitmapList.add(bitmapCamera);
                        cameraCount += 1;
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 本地图库选择图片
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Each selected item is added separately; items whose real path does not exist
                    // are skipped without a message.
                    for (LocalMedia localMedia : selectList) {
                        file = new File(localMedia.getRealPath());
                        if (file.exists()) {
                            imgFileList.add(file);
                            Bitmap bitmapSelect = BitmapUtils.myDecodeFile(localMedia.getRealPath(), Utils.getDisplayWidth(mContext), Utils.getDisplayHeight(mContext));
                            myAdapter.add(bitmapSelect, bitmapList.size());
                            bitmapList.add(bitmapSelect);
                            cameraCount += 1;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Enforces MAX_LENGTH on the input and keeps the remaining-count label current.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // When text grows past 500, e.g. a paste making it 520 with the caret at 520, the text
            // is cut to 500 characters and the caret is clamped to 500. The toast appears only
            // when the caret had to be clamped. The setText call re-enters this watcher with
            // length 500, which is not over the limit, so it does not loop.
            int selectionEnd = 0;
            Editable editable = et_context.getText();
            int len = editable.length();
            if (len > MAX_LENGTH) {
                selectionEnd = Selection.getSelectionEnd(editable);
                String text = editable.toString();
                String newStr = text.substring(0, MAX_LENGTH);
                et_context.setText(newStr);
                // Re-read after setText so the selection is applied to the text the view now
                // holds.
                editable = et_context.getText();
                int newLen = editable.length();
                if (selectionEnd > newLen) {
                    selectionEnd = newLen;
                    Utils.toastMessage(mContext, "最多只能输入" + MAX_LENGTH + "个字哦");
                }
                Selection.setSelection(editable, selectionEnd);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // For 480 characters the label reads "还可以输入20字". A negative count, from text still
            // longer than the limit, leaves the label unchanged.
            int leftCount = MAX_LENGTH - s.length();
            if (leftCount >= 0) {
                //剩余输入字数
                tv_left_count.setText("还可以输入" + leftCount + "字");
            }
        }
    };

    @Override
    protected void onBack() {
        super.onBack();
        // Hides the soft keyboard after the base class has handled the back action.
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Shows one tile per selected bitmap followed by a single trailing add tile. A photo tile
     * opens the full-screen viewer, its delete icon removes that index from all three lists, and
     * the add tile opens the source picker.
     */
    private class RunCircleEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type ids returned by getItemViewType; their values only need to differ from each
         * other.
         */
        private final int PHONO_TYPE = 123;
        private final int ADD_TYPE = 456;
        private Context mContext;
        private List<Bitmap> mAdapterData = new ArrayList<>();

        RunCircleEditAdapter(Context ctx) {
            this.mContext = ctx;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The add tile and the photo tiles are inflated from different layouts.
            if (viewType == ADD_TYPE) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_photo_add, parent, false);
                return new AddImgViewHolder(view);
            } else {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_run_circle_photo, parent, false);
                return new SelectedImgViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            LogUtils.d(TAG, "onBindViewHolder--position:" + position);
            if (holder instanceof AddImgViewHolder) {
                AddImgViewHolder addImgViewHolder = (AddImgViewHolder) holder;
                // 最多3张图，满了隐藏添加按钮
                if (position >= 3) {
                    addImgViewHolder.itemView.setVisibility(View.GONE);
                } else {
                    addImgViewHolder.itemView.setVisibility(View.VISIBLE);
                }
                addImgViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showChoosePhoteDialog();
                    }
                });
            } else if (holder instanceof SelectedImgViewHolder) {
                SelectedImgViewHolder holderImg = (SelectedImgViewHolder) holder;
                // Photo holders are bound only for positions below mAdapterData.size(), so this
                // index is in range.
                Bitmap bitmap = mAdapterData.get(position);
                holderImg.iv_item_header.setImageBitmap(bitmap);
                holderImg.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the viewer paged to this photo's index in bitmapList, which
                        // matches the adapter index.
                        showImageDetail(position);
                    }
                });
                holderImg.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same index from the file list, bitmap list and adapter list
                        // so they stay aligned. The adapter's full refresh then rebinds the tiles.
                        imgFileList.remove(position);
                        bitmapList.remove(position);
                        remove(position);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size() + 1; //返回集合长度加一位，最后一位为添加按钮
        }

        @Override
        public int getItemViewType(int position) {
            /**
             * 当所选size和position相等时，则加载最后一个条目
             */
            if (position == mAdapterData.size()) {
                return ADD_TYPE;
            } else {
                return PHONO_TYPE;
            }
        }

        protected void remove(int position) {
            mAdapterData.remove(position);
            notifyDataSetChanged();
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(Bitmap bitmap, int position) {
            // Inserts at the given index, then refreshes the whole list rather than one item.
            mAdapterData.add(position, bitmap);
            notifyDataSetChanged();
        }

        private void addAll(List<Bitmap> newData) {
            mAdapterData.addAll(mAdapterData.size(), newData);
            notifyItemRangeInserted(mAdapterData.size(), newData.size());
        }

        private class AddImgViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_item_header_add;

            AddImgViewHolder(View view) {
                super(view);
                iv_item_header_add = view.findViewById(R.id.iv_item_header_add);
            }
        }

        private class SelectedImgViewHolder extends RecyclerView.ViewHolder {
            //头部
            ImageView iv_item_header;
            ImageView iv_delete;

            SelectedImgViewHolder(View view) {
                super(view);
                iv_item_header = view.findViewById(R.id.iv_item_header);
                iv_delete = view.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Opens a full-screen, focusable popup holding a ViewPager with one page per bitmap in
     * bitmapList, starting at the given index. Tapping any image dismisses the popup.
     */
    private void showImageDetail(int position) {
        final View parent = View.inflate(this, R.layout.popup_albums_image_detail, null);
        ViewPager mViewPager = parent.findViewById(R.id.vp_albums);
        PopupWindow albumsPopupWindow = new PopupWindow(parent, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        List<View> mAlbumsList = new ArrayList<>();
        for (int i = 0; i < bitmapList.size(); i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.popup_circle_edit_image_detail, null, false);
            ImageView imageView = relativeLayout.findViewById(R.id.iv_circle_edit_image_detail);
            imageView.setImageBitmap(bitmapList.get(i));
            mAlbumsList.add(relativeLayout);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (albumsPopupWindow.isShowing()) {
                        albumsPopupWindow.dismiss();
                    }
                }
            });
        }
        mViewPager.setAdapter(new MyViewPagerAdapter(mAlbumsList));
        mViewPager.setCurrentItem(position);
        // Gives the popup an opaque dark background behind the pages.
        ColorDrawable dw = new ColorDrawable(0xff222222);
        albumsPopupWindow.setBackgroundDrawable(dw);
        // With clipping disabled, the popup can extend past the screen bounds.
        albumsPopupWindow.setClippingEnabled(false);
        albumsPopupWindow.setOutsideTouchable(true);
        albumsPopupWindow.setFocusable(true);
        albumsPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // rl_contView only supplies the window token for showing the popup; Gravity.CENTER with
        // zero offsets centers it.
        albumsPopupWindow.showAtLocation(rl_contView, Gravity.CENTER, 0, 0);
    }

    /**
     * Serves pages from a prebuilt list of views. instantiateItem adds the page view to the
     * container and returns that same view as the page key. That is why isViewFromObject can
     * compare by identity, and destroyItem detaches the same view.
     */
    private class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mAlbumsList;

        public MyViewPagerAdapter(List<View> mAlbumsList) {
            super();
            this.mAlbumsList = mAlbumsList;
        }

        @Override
        public int getCount() {
            return mAlbumsList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mAlbumsList.get(position));
            return mAlbumsList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mAlbumsList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
