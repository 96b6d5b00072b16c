/*
 * Collects the details for creating a group or training camp: a cropped square image, name,
 * location, introduction, and leader and bank details. It then submits them in two chained
 * requests. The image comes from the camera or the gallery, goes through the Crop library into a
 * fixed file, and is shown after JPEG recompression. On submit, the fields are checked in order,
 * the cropped file is uploaded as multipart, and the first string the upload returns is passed
 * with the form values to createOrg. The state that links these steps is pendingCameraCapture,
 * cropUri, headBitmap and selectedPoi. A positive id from createOrg opens the detail page for
 * result, and when that page returns OK this activity finishes.
 */
package com.lanvonor.szxd.aboveMine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.amap.api.services.core.PoiItem;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.selneren.platform.http.BaseResponse;
import com.soundcloud.android.crop.Crop;

import app.core.base.constant.IntentKeys;
import app.core.base.net.account.AccountHelper;
import app.core.base.net.api.AppApi;
import app.core.base.ui.BaseActivity2;
import app.log.logger.AppLogger;
import app.platform.common.rx.scheduler.SchedulerUtils;
import app.util.AppContext;
import util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 跑团id创建界面
 */
@SuppressLint("SetTextI18n")
public class OrgCreateActivity extends BaseActivity2 {

    public final String tag = getClass().getSimpleName();
    public Context context = this;
    public ScrollView contentScroll;
    public RelativeLayout headLayout;
    public ImageView headImage;
    public EditText nameEdit;
    public TextView nameLabel, nameCount;
    public RelativeLayout locationLayout;
    public TextView locationLabel, locationTitle;
    public EditText introductionEdit;
    public TextView introductionLabel, introductionCount;
    public EditText leaderNameEdit, leaderPhoneEdit, leaderIdCardEdit, leaderBankCardEdit;
    public EditText bankNameEdit,bankBranchEdit;
    public TextView createButton;

    /**
     * Assigned only in handleImageResult. submitCreate uses it just to check that an image was
     * chosen; the bytes it uploads are read from cropUri.
     */
    public Bitmap headBitmap;

    public File cameraFile;
    /**
     * The camera writes into this fixed path, so each new photo replaces the previous one. The
     * field initialiser rebuilds it whenever the activity is recreated.
     */
    public String cameraPath = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/camera.png";
    public String cropPath = "file://" + AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_big.png";

    /** 从相机选择图片时已判断是否获取了相机权限 */
    public boolean pendingCameraCapture = false;

    /**
     * Used as a switch case label in onActivityResult, so it has to stay a final field with a
     * constant initialiser.
     */
    public final int editRequestCode = 200;
    /**
     * Checked by finishWithResult; while it is false, no result code is set before finishing.
     */
    public boolean resultSet = false;


    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_run_group_create, null);
    }


    @Override
    public void initView() {
        super.initView();
        contentScroll = findView(R.id.sv_scroll_content);
        headLayout = findView(R.id.rl_run_group_head);
        headImage = findView(R.id.iv_run_group_head);

        leaderBankCardEdit = findView(R.id.et_run_group_leader_bankcard);
        bankNameEdit = findView(R.id.etBankName);
        bankBranchEdit = findView(R.id.evBankBranch);

        nameEdit = findView(R.id.et_run_group_name);
        nameLabel = findView(R.id.tv_run_group_name_label);
        nameCount = findView(R.id.tv_run_group_name_count);
        locationLayout = findView(R.id.rl_run_group_location);
        locationLabel = findView(R.id.tv_run_group_location_label);
        locationTitle = findView(R.id.tv_run_group_location_title);
        introductionEdit = findView(R.id.et_run_group_introduction);
        introductionLabel = findView(R.id.tv_run_group_introduction_label);
        introductionCount = findView(R.id.tv_run_group_introduction_count);
        leaderNameEdit = findView(R.id.et_run_group_leader_name);
        leaderPhoneEdit = findView(R.id.et_run_group_leader_phone);
        leaderIdCardEdit = findView(R.id.et_run_group_leader_idcard);
        createButton = findView(R.id.tv_create_button);


    }

    public String type;

    @Override
    public void initData() {
        initTitleBar(true);
        Intent intent = getIntent();
        // A missing or empty "Type" extra closes the screen at once. ORG and GROUP share one
        // title, TRAININGCAMP gets its own, and any other value falls back to the plain "创建"
        // title.
        type = intent.getStringExtra("Type");
        if (type == null || "".equals(type)) {
            finish();
            return;
        }
        String titleStr;
        if (type.equals("ORG") || type.equals("GROUP")) {
            titleStr = "创建跑团";
        } else if (type.equals("TRAININGCAMP")) {
            titleStr = "创建训练营";
        } else {
            titleStr = "创建";
        }
        setTitleText(titleStr);
    }

    @Override
    public void bindListeners() {
        setOnClick(headLayout);
        setOnClick(locationLayout);
        setOnClick(createButton);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain rather than how many were typed: a 5-character
                // name displays "15/20".
                int max = 20;
                int count = max - s.length();
                nameCount.setText(count + "/" + max);
            }
        });

        introductionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Same remaining-count scheme with a limit of 200: a 30-character introduction
                // displays "170/200".
                int max = 200;
                int count = max - s.length();
                introductionCount.setText(count + "/" + max);
            }
        });
    }

    /**
     * Set only by cropImage. It is read in submitCreate as the file to upload, which works because
     * the image check there only passes after a crop has succeeded.
     */
    public Uri cropUri;

    /**
     * 裁剪图片
     */
    public final void cropImage(Uri uri) {
        // The crop output always goes to cropPath. Its result comes back in onActivityResult under
        // Crop.REQUEST_CROP.
        cropUri = Uri.parse(cropPath);
        Crop.of(uri, cropUri)
                .asSquare()
                .h(300, 300)
                .start(this);
    }

    /**
     * Filled from the location picker's result. While it is null, submitCreate sends empty address
     * strings and 0 for both coordinates.
     */
    public PoiItem selectedPoi;

    /**
     * 提交创建
     */
    public final void submitCreate() throws URISyntaxException {
        // Introduction and location are optional. The image and every other field are required and
        // are checked in the order below, so only the first missing one is reported.
        final String name = nameEdit.getText().toString().trim();
        final String introduction = introductionEdit.getText().toString().trim();

        String leaderName = leaderNameEdit.getText().toString().trim();
        String leaderPhone = leaderPhoneEdit.getText().toString().trim();
        String leaderIdCard = leaderIdCardEdit.getText().toString().trim();

        String leaderBankCard = leaderBankCardEdit.getText().toString().trim();
        String bankName = bankNameEdit.getText().toString().trim();
        String bankBranch = bankBranchEdit.getText().toString().trim();

        if (headBitmap == null) {
            ToastUtils.show("图片未设置");
            return;
        }

        if (name.isEmpty()) {
            ToastUtils.show("跑团名称未填写");
            return;
        }

        if (leaderName.isEmpty()) {
            ToastUtils.show("团长姓名未填写");
            return;
        }

        if (leaderPhone.isEmpty()) {
            ToastUtils.show("团长手机号未填写");
            return;
        }

        if (leaderIdCard.isEmpty()) {
            ToastUtils.show("团长身份证号码未填写");
            return;
        }
        if (leaderBankCard.isEmpty()) {
            ToastUtils.show("团长银行卡号码未填写");
            return;
        }
        if (bankName.isEmpty()) {
            ToastUtils.show("请填写银行名称");
            return;
        }
        if (bankBranch.isEmpty()) {
            ToastUtils.show("请填写支行名称");
            return;
        }


        MultipartBody.Builder builder = new MultipartBody.Builder();

        File file = new File(new URI(cropUri.toString()));
        AppLogger.d("图片URI===========>"+cropUri.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("files", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        // The loading dialog stays open across both requests. Each error path and each final
        // response dismisses it, but a successful upload does not, because createOrg is still
        // pending.
        LoadingDialogUtils.show(context);
        AppApi.INSTANCE.getApiService().uploadFiles(multipartBody)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(new Observer<BaseResponse<String[]>>() {

                    @Override
                    public void onNext(BaseResponse<String[]> response) {
                        AppLogger.d("上传图片====>" + response.getMsg());
                        if (response.getSuccess()) {
                            // Only the first element of the returned array is used, as the image
                            // reference for createOrg. An empty array stops the flow here.
                            if (response.getData().length <= 0) {
                                ToastUtils.show("请稍后在试~");
                                LoadingDialogUtils.dismiss();
                                return;
                            }
                            String addressDetail = "";
                            String province = "";
                            String city = "";
                            String area = "";
                            double lon = 0, lat = 0;
                            if (selectedPoi != null) {
                                addressDetail = selectedPoi.getTitle();
                                province = selectedPoi.getProvinceName();
                                city = selectedPoi.getCityName();
                                area = selectedPoi.getAdName();
                                lon = selectedPoi.getLatLonPoint().getLongitude();
                                lat = selectedPoi.getLatLonPoint().getLatitude();
                            }

                            // The country is the fixed value "中国". The province, city, area and
                            // coordinates come from the chosen POI, or stay at their defaults when
                            // none was picked.
                            AppApi.INSTANCE.getApiService().createOrg(AccountHelper.INSTANCE.getAccountGuid(), name, introduction, addressDetail, leaderName,
                                    leaderPhone, leaderIdCard, leaderBankCard, bankName, bankBranch,"中国",
                                    province, city, area, lon, lat,
                                    response.getData()[0]
                            )
                                    .compose(SchedulerUtils.applySchedulers())
                                    .subscribe(new Observer<BaseResponse<Integer>>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            LoadingDialogUtils.dismiss();
                                        }

                                        @Override
                                        public void onNext(BaseResponse<Integer> response) {
                                            LoadingDialogUtils.dismiss();
                                            if (response.isSuccess()) {
                                                // A positive value is taken as the new id, and -2
                                                // means the name is already taken. Any other
                                                // non-positive value ends the flow with no message.
                                                if (response.getData() > 0) {
                                                    // 创建成功之后 返回至查看该id头像页面
                                                    Intent intent = new Intent(context, OrgDetailActivity.class);
                                                    // The same constant serves as both the extra and the
                                                    // request code. When the detail page returns
                                                    // RESULT_OK, the editRequestCode case in
                                                    // onActivityResult finishes this screen.
                                                    intent.putExtra("Edit_Type", editRequestCode);
                                                    intent.putExtra(IntentKeys.KEY_ID, response.getData() + "");
                                                    // If no activity resolves, nothing is launched. The
                                                    // dialog was already dismissed above, so the user
                                                    // simply stays on this form.
                                                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                                        startActivityForResult(intent, editRequestCode);
                                                    }
                                                } else if (response.getData() == -2) {
                                                    ToastUtils.show("当前跑团名称已被占用，请更换后重试！");
                                                }
                                            } else {
                                                ToastUtils.show(response.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        } else {
                            LoadingDialogUtils.dismiss();
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * 处理裁剪结果
     */
    public final void handleImageResult(int resultCode, Intent data) throws FileNotFoundException {
        if (resultCode == RESULT_OK) {
            Uri returnUri = Crop.getOutput(data);
            // openInputStream raises FileNotFoundException when the crop output cannot be opened.
            // The caller in onActivityResult catches it.
            Bitmap bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(returnUri));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (bm != null) {
                // The loop lowers quality one step per pass and recompresses each time. Because of
                // integer division, 512,999 bytes counts as 500 KB and stops the loop, while
                // 513,024 bytes counts as 501 and forces another pass.
                int quality = 100;
                bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // 逐步降低质量，直到图片不超过500KB
                while (baos.toByteArray().length / 1024 > 500) {
                    baos.reset();
                    quality--;
                    bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
            }
            // The headBitmap field and the image view each get their own Bitmap decoded from the
            // compressed JPEG bytes. If decoding failed, the buffer is empty.
            headBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
            headImage.setImageBitmap(BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size()));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * SD卡是否可用
     */
    public final boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 选择图片
     */
    public final void showImageSourceDialog() {
        // Reset on every opening, so choosing the gallery or cancelling cannot later start the
        // camera through onCameraPermission.
        pendingCameraCapture = false;
        new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", 0xFF666666)
                .addItem("拍照上传", 0xFF3A8AFF, new BaseBottomDialog.BottomDialogCallback() {
                    @Override
                    public void onClick() {
                        // Set before the storage and permission checks. The camera is launched
                        // only from onCameraPermission, once the permission result arrives.
                        pendingCameraCapture = true;
                        if (!isSdCardMounted()) {
                            ToastUtils.show("未找到存储卡，无法存储照片！");
                        } else {
                            checkPermissions(new String[]{Manifest.permission.CAMERA});
                        }
                    }
                })
                .addItem("本地图库", 0xFF3A8AFF, new BaseBottomDialog.BottomDialogCallback() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            // Request code 100 routes the picked image's Uri into cropImage.
                            startActivityForResult(intent, 100);
                        }
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public void onCameraPermission(boolean success) {
        // The base class delivers this camera-permission outcome. The flag makes sure only a
        // request started from the image dialog opens the camera.
        if (pendingCameraCapture) {
            if (success) {
                cameraFile = new File(cameraPath);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 兼容Android 7.0
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Before Android 7.0, a plain file Uri can be handed to the camera app.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this, context.getPackageName() + ".fileprovider", cameraFile));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                if (getPackageManager().resolveActivity(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // Request code 101 resumes in onActivityResult, which crops the photo from
                    // cameraPath.
                    startActivityForResult(cameraIntent, 101);
                }
            } else {
                ToastUtils.show("拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch, the crop one included, runs only when the result is RESULT_OK. Cancelled
        // pickers, camera, crop or detail screens are all ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // 从相册选择
                    if (data != null) {
                        cropImage(data.getData());
                    }
                    break;
                case 101:
                    // 从手机拍照
                    if (!isSdCardMounted()) {
                        ToastUtils.show("未找到存储卡，无法存储照片！");
                    } else {
                        // The camera wrote the image to the fixed cameraPath, which is set again
                        // when the activity is recreated, so a file URI to it is passed to the
                        // crop.
                        cropImage(Uri.fromFile(new File(cameraPath)));
                    }
                    break;
                case Crop.REQUEST_CROP:
                    // 图片裁剪
                    pendingCameraCapture = false;
                    try {
                        handleImageResult(resultCode, data);
                    } catch (FileNotFoundException e) {
                        // If the crop output cannot be read, the stack trace is printed and
                        // headBitmap keeps its previous value.
                        e.printStackTrace();
                    }
                    break;
                case 40001: {
                    if (data != null) {
                        // Reads the POI under the same extra key the location picker is expected
                        // to set. Its title becomes the visible location text.
                        selectedPoi = data.getParcelableExtra("SelectPoiItem");
                        locationTitle.setText(selectedPoi.getTitle());
                    }
                    break;
                }
                case editRequestCode:
                    // 从创建页面创建完毕，查看头像页面返回至此
                    finishWithResult();
                    break;

            }
        }

    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            // 头像
            case R.id.rl_run_group_head:
                showImageSourceDialog();
                break;
            // 跑团位置
            case R.id.rl_run_group_location:
                Intent intent = new Intent(context, PoiSearchActivity.class);
                // Forwards the type from the launching intent so the location picker gets the same
                // mode string.
                intent.putExtra("Edit_Type", type);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // The chosen POI comes back through the 40001 case in onActivityResult.
                    startActivityForResult(intent, 40001);
                }
                break;
            case R.id.tv_create_button:
                try {
                    // A URISyntaxException from building the upload file is only printed. The user
                    // sees no message.
                    submitCreate();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        eventBusEnabled = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void finishWithResult() {
        if (resultSet) {
            // -1 has the same value as RESULT_OK. It is passed to the caller only when resultSet
            // is true, and the base finishWithResult runs either way.
            setResult(-1);
        }
        super.finishWithResult();
    }
}
