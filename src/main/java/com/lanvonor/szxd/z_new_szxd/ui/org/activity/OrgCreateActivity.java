/*
 * Collects the details for a new running group or training camp, uploads a cropped head image,
 * then submits the group record. The user picks a photo from the camera or the gallery; the crop
 * result is recompressed to about 500 KB or less, kept in bitmap and shown. The location comes
 * back from PoiSearchActivity as a PoiItem. submitCreate checks the required fields, uploads the
 * crop file as multipart, and only after a non-empty upload result calls createOrg with the first
 * returned path. A positive id opens OrgDetailActivity, and when that returns OK this screen
 * closes; request codes 100, 101, Crop.REQUEST_CROP, 40001 and 200 route each returning screen to
 * its branch in onActivityResult.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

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
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.soundcloud.android.crop.Crop;
import com.synonor.common.utils.LoginManager;
import com.synonor.network.responseHandle.BaseResponse;

import app.util.AppContext;
import util.ToastUtils;

import config.AppConfig;

import app.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;

import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.RxSchedulers;

/**
 * 创建跑团界面 Activity
 */
@SuppressLint("SetTextI18n")
public class OrgCreateActivity extends BaseActivity {

    public final String tag = getClass().getSimpleName();
    public Context context = this;
    /**
     * Fixed file in the app's external pictures directory; the camera writes here and case 101
     * reads the same path back, so each capture overwrites the previous one.
     */
    public String cameraPath = AppContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/camera.png";
    public String cropPath = "file://" + AppContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_big.png";
    // ui
    public ScrollView scrollContent;

    public RelativeLayout headLayout;
    public ImageView headImage;

    public EditText nameInput;
    public TextView nameLabel;
    public TextView nameCount;

    public RelativeLayout locationLayout;
    public TextView locationLabel;
    public TextView locationText;

    public EditText introInput;
    public TextView introLabel;
    public TextView introCount;

    public EditText leaderNameInput;
    public EditText leaderPhoneInput;
    public EditText leaderIdCardInput;

    // 银行卡信息
    public EditText bankCardInput;
    public EditText bankNameInput;
    public EditText bankBranchInput;

    public TextView createButton;


    // data
    public String activityType;
    /**
     * Base of the introduction counter: with 35 characters typed, afterTextChanged shows
     * "165/200".
     */
    public final int maxLength = 200;
    /**
     * Read only by onBackClick, where true makes the caller receive RESULT_OK.
     */
    public boolean resultChanged = false;
    /**
     * Marks that the pending permission check came from the camera option; onPermissionsChecked
     * does nothing while it is false, and it is cleared when the dialog opens and after a crop
     * result.
     */
    public boolean cameraRequested = false;
    public File cameraFile;
    /**
     * Set by handleCropResult; submitCreate uses it only as the sign that an image was chosen,
     * while the uploaded bytes are read from the crop file.
     */
    public Bitmap bitmap;
    /**
     * Set in startCrop, before any crop result arrives, so it is non-null whenever bitmap has been
     * set.
     */
    public Uri cropUri;
    /**
     * Stays null until a place is picked; submitCreate then sends zero coordinates and empty
     * address strings.
     */
    public PoiItem poiItem;

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_run_group_create, null);
    }

    @Override
    public void initData() {
        setTitleBarVisible(true);

        activityType = getIntent().getStringExtra("Type");
        // The Type extra is required; a missing or empty value closes the screen at once.
        if (activityType == null || "".equals(activityType)) {
            finish();
            return;
        }
        String title = "创建";
        // ORG and GROUP share one title; any other non-empty type keeps the generic title and the
        // screen stays open.
        if (activityType.equals("ORG") || activityType.equals("GROUP")) {
            title = "创建跑团";
        } else if (activityType.equals("TRAININGCAMP")) {
            title = "创建训练营";
        }
        setTitleText(title);
    }

    @Override
    public void initView() {
        super.initView();

        scrollContent = findCachedView(R.id.sv_scroll_content);

        headLayout = findCachedView(R.id.rl_run_group_head);
        headImage = findCachedView(R.id.iv_run_group_head);

        // 银行卡信息
        bankCardInput = findCachedView(R.id.et_run_group_leader_bankcard);
        bankNameInput = findCachedView(R.id.etBankName);
        bankBranchInput = findCachedView(R.id.evBankBranch);

        nameInput = findCachedView(R.id.et_run_group_name);
        nameLabel = findCachedView(R.id.tv_run_group_name_label);
        nameCount = findCachedView(R.id.tv_run_group_name_count);

        locationLayout = findCachedView(R.id.rl_run_group_location);
        locationLabel = findCachedView(R.id.tv_run_group_location_label);
        locationText = findCachedView(R.id.tv_run_group_location_title);

        introInput = findCachedView(R.id.et_run_group_introduction);
        introLabel = findCachedView(R.id.tv_run_group_introduction_label);
        introCount = findCachedView(R.id.tv_run_group_introduction_count);

        leaderNameInput = findCachedView(R.id.et_run_group_leader_name);
        leaderPhoneInput = findCachedView(R.id.et_run_group_leader_phone);
        leaderIdCardInput = findCachedView(R.id.et_run_group_leader_idcard);

        createButton = findCachedView(R.id.tv_create_button);
    }

    @Override
    public void initEvent() {
        setOnClick(headLayout);
        setOnClick(locationLayout);
        setOnClick(createButton);

        nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows characters left out of 20, e.g. 7 typed gives "13/20"; the value follows
                // the raw length with no clamping.
                int count = 20 - editable.length();
                nameCount.setText(count + "/20");
            }
        });

        introInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int count = maxLength - editable.length();
                introCount.setText(count + "/" + maxLength);
            }
        });
    }

    @Override
    public void processClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_run_group_head) {
                showImageSourceDialog();
        } else if (id == R.id.rl_run_group_location) {
                Intent intent = new Intent(context, PoiSearchActivity.class);
                intent.putExtra("Edit_Type", activityType);
                // When no activity resolves the intent, the click does nothing and shows no
                // message.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // 40001 is matched in onActivityResult, which reads the SelectPoiItem extra.
                    startActivityForResult(intent, 40001);
                }
        } else if (id == R.id.tv_create_button) {//提交开始创建
                try {
                    // A URISyntaxException from turning cropUri into a File is only printed; the
                    // user sees no message.
                    submitCreate();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsChecked(boolean requestSuccess) {
        // Ignores permission results unless the camera option started the request.
        if (cameraRequested) {
            if (requestSuccess) {
                cameraFile = new File(cameraPath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, context.getPackageName() + ".fileprovider", cameraFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // 101 is handled in onActivityResult, which crops the file at cameraPath.
                    startActivityForResult(intent, 101);
                }
            } else {
                ToastUtils.show("拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    /**
     * 图片裁切
     */
    public final void startCrop(Uri uri) {
        cropUri = Uri.parse(cropPath);
        // Output is square and at most 300 by 300; the result returns with Crop.REQUEST_CROP.
        Crop.of(uri, cropUri).asSquare().withMaxSize(300, 300).start(this);
    }

    /**
     * 创建请求
     */
    public final void submitCreate() throws URISyntaxException {
        String strName = nameInput.getText().toString().trim();
        String strIntroduction = introInput.getText().toString().trim();
        String strLeaderName = leaderNameInput.getText().toString().trim();
        String strLeaderPhone = leaderPhoneInput.getText().toString().trim();
        String strLeaderIdCard = leaderIdCardInput.getText().toString().trim();
        // 银行卡信息
        String etBankCard = bankCardInput.getText().toString().trim();
        String etBankName = bankNameInput.getText().toString().trim();
        String etBranchName = bankBranchInput.getText().toString().trim();

        // Checks run in order: image, name, leader name, phone, ID card, bank card, bank name,
        // branch; the first empty one shows a toast and stops. The introduction may be empty and
        // no field's format is checked.
        if (bitmap == null) {
            ToastUtils.show("图片未设置");
            return;
        }
        if (strName.isEmpty()) {
            ToastUtils.show("跑团名称未填写");
            return;
        }
        if (strLeaderName.isEmpty()) {
            ToastUtils.show("团长姓名未填写");
            return;
        }
        if (strLeaderPhone.isEmpty()) {
            ToastUtils.show("团长手机号未填写");
            return;
        }
        if (strLeaderIdCard.isEmpty()) {
            ToastUtils.show("团长身份证号码未填写");
            return;
        }
        // 银行卡信息
        if (etBankCard.isEmpty()) {
            ToastUtils.show("团长银行卡号码未填写");
            return;
        }
        if (etBankName.isEmpty()) {
            ToastUtils.show("请填写银行名称");
            return;
        }
        if (etBranchName.isEmpty()) {
            ToastUtils.show("请填写支行名称");
            return;
        }


        // The file sent is the one the crop library wrote to cropPath, not the recompressed
        // bitmap.
        File cropFile = new File(new URI(cropUri.toString()));
        // The loading dialog shown here is dismissed by each branch that ends the upload or create
        // call below.
        LoadingDialogUtils.show(context);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), cropFile);
        // The server reads the image from the form part named "files".
        builder.addFormDataPart("files", cropFile.getName(), fileBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody build = builder.build();

        // Two nested calls: the upload runs first, and createOrg only starts inside its successful
        // onNext.
        AppModule.service.uploadFiles(build)
                .compose(RxSchedulers.ioMain())
                .subscribe(new Observer<BaseResponse<String[]>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String[]> response) {
                        if (response.getSuccess()) {
                            // A success response with an empty path array shows the retry toast
                            // instead of creating.
                            if (response.getData().length > 0) {
                                //开始保存信息
                                double longitude = 0;
                                // Holds the latitude; it is passed right after longitude.
                                double dimensionality = 0;
                                String address = "";
                                String customOrgAddressProvince = "";
                                String customOrgAddressCity = "";
                                String customOrgAddressStreet = "";

                                if (poiItem != null) {
                                    address = poiItem.getTitle();
                                    customOrgAddressProvince = poiItem.getProvinceName();
                                    customOrgAddressCity = poiItem.getCityName();
                                    // The district name from the PoiItem fills the street field.
                                    customOrgAddressStreet = poiItem.getAdName();
                                    longitude = poiItem.getLatLonPoint().getLongitude();
                                    dimensionality = poiItem.getLatLonPoint().getLatitude();
                                }

                                String country = "中国";

                                // The first uploaded path, response.getData()[0], is the last
                                // argument and links the image to the new group.
                                AppModule.service.createOrg(LoginManager.INSTANCE.getAccountId(), strName, strIntroduction, address, strLeaderName, strLeaderPhone, strLeaderIdCard, etBankCard, etBankName, etBranchName, country, customOrgAddressProvince, customOrgAddressCity, customOrgAddressStreet, longitude, dimensionality, response.getData()[0])
                                        .compose(RxSchedulers.ioMain())
                                        .subscribe(new Observer<BaseResponse<Integer>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(BaseResponse<Integer> response) {
                                                LoadingDialogUtils.dismiss();
                                                if (response.isSuccess()) {
                                                    // A positive value is the new group id, sent as a
                                                    // string extra; -2 means the name is taken, and
                                                    // other values such as 0 or -1 close the dialog with
                                                    // no message.
                                                    if (response.getData() > 0) {
                                                        Intent intent = new Intent(context, OrgDetailActivity.class);
                                                        // Here Edit_Type is the int 200, while the location
                                                        // search receives the Type string under the same
                                                        // key.
                                                        intent.putExtra("Edit_Type", 200);
                                                        intent.putExtra(AppConfig.EXTRA_GROUP_ID, "" + response.getData());
                                                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                                            // Request 200 leads onActivityResult to close this
                                                            // screen through onBackClick when the detail screen
                                                            // returns OK.
                                                            startActivityForResult(intent, 200);
                                                        }
                                                    } else if (response.getData() == -2) {
                                                        ToastUtils.show("当前跑团名称已被占用，请更换后重试！");
                                                    }
                                                } else {
                                                    ToastUtils.show(response.getMsg());
                                                }

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Network errors only close the loading dialog; no
                                                // toast is shown.
                                                LoadingDialogUtils.dismiss();
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                            } else {
                                ToastUtils.show("请稍后在试~");
                                LoadingDialogUtils.dismiss();
                            }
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
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped before the switch, for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                if (isSdCardMounted()) {
                    // The photo is read back from the fixed cameraPath, which is set again when
                    // the activity is recreated.
                    startCrop(Uri.fromFile(new File(cameraPath)));
                } else {
                    ToastUtils.show("未找到存储卡，无法存储照片！");
                }
                break;
            case 100:
                if (data != null) {
                    // The gallery Uri goes straight to the crop step without copying.
                    startCrop(data.getData());
                }
                break;
            case Crop.REQUEST_CROP:
                // Clears the camera flag so a later permission result is not taken as a camera
                // request.
                cameraRequested = false;
                try {
                    handleCropResult(resultCode, data);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 40001:
                if (data != null) {
                    poiItem = data.getParcelableExtra("SelectPoiItem");
                    // Shows the chosen place's title in the location row.
                    locationText.setText(poiItem.getTitle());
                }
                break;
            case 200:
                //创建成功
                onBackClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        requestOnCreate = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * 处理裁切后的结果
     */
    public final void handleCropResult(int resultCode, Intent data) throws FileNotFoundException {
        if (resultCode == RESULT_OK) {
            Uri uri = Crop.getOutput(data);
            //转为bitmap
            Bitmap inputBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
            //大小限制为不超过500k
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            if (inputBitmap != null) {
                int options = 100;
                inputBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // Quality starts at 100 and drops by 1 per pass until the size fits; the integer
                // division lets up to 513,023 bytes pass, e.g. 600 KB at quality 100 keeps looping
                // while 501 KB or more remains.
                while (baos.toByteArray().length / 1024 > 500) {
                    baos.reset();
                    options--;
                    inputBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                }
            }

            // If the input could not be decoded, baos stays empty, decoding yields null, and
            // submitCreate reports the image as not set.
            bitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());

            // A second, separate decode of the same bytes is the one shown, so bitmap and the
            // displayed image are distinct objects.
            Bitmap bmp = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size());
            headImage.setImageBitmap(bmp);
        } else if (resultCode == Crop.RESULT_ERROR) {
            // Crop failures show the library's error message as a short toast.
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断SD卡是否可用
     */
    public final boolean isSdCardMounted() {
        // Only the MEDIA_MOUNTED state counts as usable; a read-only mount is treated as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onBackClick() {
        // Reports RESULT_OK to the caller only when resultChanged is true, then leaves the usual
        // way.
        if (resultChanged) {
            setResult(RESULT_OK);
        }
        super.onBackClick();
    }

    /**
     * 弹出对话框，选择图片来源
     */
    public final void showImageSourceDialog() {
        // Resetting here means closing the dialog without picking leaves no stale camera flag.
        cameraRequested = false;
        new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", 0xFF666666).
                        addOption("拍照上传", 0xFF3A8AFF, new BaseBottomDialog.OptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                cameraRequested = true;
                                if (isSdCardMounted()) {
                                    // Storage is checked before the permission request, and only
                                    // the CAMERA permission is asked for; the result arrives in
                                    // onPermissionsChecked.
                                    requestMissingPermissions(new String[]{Manifest.permission.CAMERA});
                                } else {
                                    ToastUtils.show("未找到存储卡，无法存储照片！");
                                }
                            }
                        }).addOption("本地图库", 0xFF3A8AFF, new BaseBottomDialog.OptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            // 100 is handled in onActivityResult, which sends the picked Uri to
                            // startCrop.
                            startActivityForResult(intent, 100);
                        }
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


}
