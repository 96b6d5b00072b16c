/*
 * Settings screen for one running group, keyed by the Group_ID extra. loadGroupDetail fetches the
 * group and fills every view; it shows the owner and management rows when the member type is 3 or
 * more and hides them for lower values. Each editable row launches an editor or picker for a
 * result, using a FieldType value as the request code. onActivityResult maps the reply back to
 * updateGroupField, which sends just that field to the server and then reloads the detail. The
 * logo takes a longer chain: picker dialog, camera (after the permission check) or gallery, square
 * crop into crop_big.jpg, multipart upload, then updateGroupField with the first returned string.
 * The drop-out button exits or dissolves the group depending on memberType, and dataChanged lets
 * onBackClick report RESULT_OK after any change.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RunningGroupDetailResultBean;
import com.lanvonor.szxd.bean.RunningGroupInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.synonor.common.utils.LoginManager;
import com.synonor.network.responseHandle.BaseResponse;

import app.base.BaseActivity;

import app.util.AppContext;
import util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;

import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.RxSchedulers;
import app.image2.ImageLoader;
import app.network.ApiConfig;
import log.Logger;

import com.soundcloud.android.crop.Crop;

import io.reactivex.disposables.Disposable;

/**
 * SetTextI18n is suppressed because several texts are built by concatenation, such as "跑团号：" plus
 * the group id and the member count plus "人".
 */
@SuppressLint("SetTextI18n")
public class OrgSettingActivity extends BaseActivity {

    public final String tag = getClass().getSimpleName();
    /**
     * Holds this activity as the Context for intents, dialogs and the loading dialog; it is the
     * same object as this.
     */
    public Context context = this;
    /**
     * Both paths are built once, when the activity is constructed, inside the app's external
     * Pictures directory. Every camera shot goes to camera.jpg and every crop overwrites
     * crop_big.jpg, so at most one file of each exists at a time.
     */
    public String cameraImagePath = AppContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/camera.jpg";
    public String cropImageUri = "file://" + AppContext.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_big.jpg";
    /**
     * Becomes true only when the camera option is chosen in the picker dialog.
     * onPermissionsChecked does nothing while it is false, and showImagePickerDialog resets it
     * each time the dialog opens.
     */
    public boolean cameraRequested = false;
    /**
     * Set when the camera is launched and read again in the 101 result case, which feeds the shot
     * into cropImage.
     */
    public File photoFile;
    /**
     * Set by every edit result, logo upload, member-screen return, exit and dissolve. onBackClick
     * turns it into RESULT_OK for the caller.
     */
    public boolean dataChanged = false;
    /**
     * Place returned by PoiSearchActivity. The address case of updateGroupField reads its
     * coordinates and title from here, because that case receives an empty string as its value.
     */
    public PoiItem selectedPoi = null;
    /**
     * Parsed from cropImageUri in cropImage. uploadImage later reads the cropped file from here,
     * not from its argument.
     */
    public Uri cropOutputUri;

    //owner
    public RelativeLayout ownerNameLayout;
    public TextView ownerNameText;
    public RelativeLayout ownerPhoneLayout;
    public TextView ownerPhoneText;
    public RelativeLayout ownerIdCardLayout;
    public TextView ownerIdCardText;
    public RelativeLayout ownerBankCardLayout;
    public TextView ownerBankCardText;
    public RelativeLayout ownerBankNameLayout;
    public TextView ownerBankNameText;
    public RelativeLayout ownerBankBranchLayout;
    public TextView ownerBankBranchText;

    /**
     * Views bound in initView; their ids must exist in activity_org_setting, and each clickable
     * one is registered in initEvent.
     */
    public ImageView headImage;
    public TextView nameText;
    public ImageView nameEditIcon;
    public TextView idText;
    public RelativeLayout detailLayout;
    public TextView detailText;
    public RelativeLayout addressLayout;
    public TextView addressText;
    public RelativeLayout membersLayout;
    public TextView membersLabel;
    public TextView membersText;
    public LinearLayout managerLayout;
    public TextView dropOutButton;

    /**
     * Taken from the Group_ID extra. The detail and update calls send it as a string, but exit and
     * dissolve parse it with Integer.valueOf, so there it must hold a decimal integer or a
     * NumberFormatException is thrown.
     */
    public String groupId;
    /**
     * Copied from the last loaded detail and 0 until the first reply arrives. The value 7 selects
     * the dissolve wording and request, and the value is also passed to the members list.
     */
    public int memberType;

    /**
     * 编辑字段类型 + 支持的最大字数
     */
    private interface FieldType {
        /**
         * Interface fields are implicitly static final constants, which is what lets each type
         * serve as a case label. Each type is used three ways: as the startActivityForResult
         * request code, as the selector in onActivityResult and as the selector in
         * updateGroupField. The values must therefore stay distinct from each other and from 100,
         * 101, 6709 and 50006 in the same switch; a clash fails to compile as a duplicate case
         * label. maxLength is sent to the editor as the MaxLength extra.
         */
        interface RunningGroupOwnerName {
            int type = 50007;
            int maxLength = 16;
        }

        interface RunningGroupOwnerPhone {
            int type = 50008;
            int maxLength = 11;
        }

        interface RunningGroupOwnerIdCard {
            int type = 50009;
            int maxLength = 18;
        }

        interface RunningGroupOwnerBankCard {
            int type = 50010;
            int maxLength = 19;
        }

        interface RunningGroupOwnerBankName {
            int type = 50011;
            int maxLength = 50;
        }

        interface RunningGroupOwnerBankBranch {
            int type = 50012;
            int maxLength = 50;
        }

        interface RunningGroupName {
            int type = 50001;
            int maxLength = 16;
        }

        interface RunningGroupMemo {
            int type = 50002;
            int maxLength = 200;
        }

        /**
         * Address, member management and Logo carry no maxLength because their values come from a
         * place picker, a list screen or an image upload rather than from the text editor.
         */
        interface RunningGroupAddress {
            int type = 50004;
        }

        interface RunningGroupMemberManage {
            int type = 50005;
        }

        interface Logo {
            int type = 50013;
        }
    }


    /**
     * Launches the camera once the permission result is known. EXTRA_OUTPUT tells the camera to
     * write the full picture into camera.jpg instead of returning it in the reply, so the 101
     * result case reads it back through photoFile.
     */
    @Override
    public void onPermissionsChecked(boolean granted) {
        if (!cameraRequested) {
            return;
        }
        if (granted) {
            photoFile = new File(cameraImagePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Apps targeting Android N or later get a FileUriExposedException when a file: URI is
            // handed to another app, so from N on a FileProvider content URI is passed instead.
            // The authority, package name plus .fileprovider, must match the provider declared in
            // the manifest, or getUriForFile throws.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            } else {
                //兼容android7.0 使用共享文件的形式
                Uri uri = FileProvider.getUriForFile(this, context.getPackageName() + ".fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // When no installed app can take the intent, nothing is launched and no message is
            // shown. The same guard sits before every launch in this class.
            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivityForResult(intent, 101);
            }
        } else {
            ToastUtils.show("拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
        }
    }

    /**
     * Binds every view once at startup. Each cast must match the view's real type in the layout,
     * or a ClassCastException is thrown here.
     */
    @Override
    public void initView() {
        super.initView();
        setBackBtnVisible(true);
        //设置标题
        setTitleText("跑团设置");
        //owner
        ownerNameLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_name);
        ownerNameText = (TextView) findCachedView(R.id.tv_org_setting_owner_name);
        ownerPhoneLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_phone);
        ownerPhoneText = (TextView) findCachedView(R.id.tv_org_setting_owner_phone);
        ownerIdCardLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_idcard);
        ownerIdCardText = (TextView) findCachedView(R.id.tv_org_setting_owner_idcard);
        ownerBankCardLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_bankcard);
        ownerBankCardText = (TextView) findCachedView(R.id.tv_org_setting_owner_bankcard);
        ownerBankNameLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_bankname);
        ownerBankNameText = (TextView) findCachedView(R.id.tv_org_setting_owner_bankname);
        ownerBankBranchLayout = (RelativeLayout) findCachedView(R.id.rl_org_owner_bankbranch);
        ownerBankBranchText = (TextView) findCachedView(R.id.tv_org_setting_owner_bankbranch);

        headImage = (ImageView) findCachedView(R.id.niv_org_head);
        nameText = (TextView) findCachedView(R.id.tv_org_name);
        nameEditIcon = (ImageView) findCachedView(R.id.iv_org_name_edit);
        idText = (TextView) findCachedView(R.id.tv_org_id);
        managerLayout = (LinearLayout) findCachedView(R.id.ll_manager_true);
        detailLayout = (RelativeLayout) findCachedView(R.id.rl_org_detail);
        detailText = (TextView) findCachedView(R.id.tv_org_detail);
        addressLayout = (RelativeLayout) findCachedView(R.id.rl_org_address);
        addressText = (TextView) findCachedView(R.id.tv_org_address);
        membersLayout = (RelativeLayout) findCachedView(R.id.rl_org_members);
        membersLabel = (TextView) findCachedView(R.id.tv_org_members_label);
        membersText = (TextView) findCachedView(R.id.tv_org_members);
        dropOutButton = (TextView) findCachedView(R.id.tv_org_drop_out_btn);
    }

    @Override
    public void initData() {
        // Group_ID is the only input the screen needs; a null or empty id calls finish().
        groupId = getIntent().getStringExtra("Group_ID");
        if (groupId == null || "".equals(groupId)) {
            finish();
        }
        loadGroupDetail();
    }

    @Override
    public void initEvent() {
        // Every view registered here has a matching id branch in processClick, so a new clickable
        // row needs both a registration and a branch.
        setOnClick(headImage);
        setOnClick(nameEditIcon);
        setOnClick(detailLayout);
        setOnClick(addressLayout);
        setOnClick(membersLayout);
        setOnClick(dropOutButton);

        //owner
        setOnClick(ownerNameLayout);
        setOnClick(ownerPhoneLayout);
        setOnClick(ownerIdCardLayout);
        setOnClick(ownerBankCardLayout);
        setOnClick(ownerBankNameLayout);
        setOnClick(ownerBankBranchLayout);

    }

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_org_setting, null);
    }


    @Override
    public void onBackClick() {
        // A result is set only when something changed, so the caller receives RESULT_OK only after
        // an edit, upload, member change, exit or dissolve. With no change this method sets no
        // result before the base handling runs.
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        super.onBackClick();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the inherited flag already holds its value while the
        // base class's onCreate runs.
        requestOnCreate = true;
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK replies are acted on, so a cancelled editor, picker, camera or crop
        // leaves all state untouched. Request codes route as follows: 100 is the gallery, 101 the
        // camera, each FieldType value an edited field, 50005 and 50006 a detail reload, and 6709
        // the crop step.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The gallery reply carries the picked image as its data URI, which goes
                        // straight into the crop step.
                        Uri selectedImage = data.getData();
                        cropImage(selectedImage);
                    }
                    break;
                case 101:
                    // The camera wrote into photoFile, so its file: URI is what gets cropped.
                    // Storage is checked again here before that file is used.
                    if (isSdCardMounted()) {
                        cropImage(Uri.fromFile(photoFile));
                    } else {
                        ToastUtils.show("未找到存储卡，无法存储照片！");
                    }
                    break;
                // Every text-edit case below follows one pattern. The edited text arrives as the
                // edit_text extra, and dataChanged is set as soon as the editor returns, before
                // the server answers. The text then goes to updateGroupField with the same code
                // that launched the editor.
                case FieldType.RunningGroupOwnerName.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerName.type);
                    }
                    break;
                case FieldType.RunningGroupOwnerPhone.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerPhone.type);
                    }
                    break;
                case FieldType.RunningGroupOwnerIdCard.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerIdCard.type);
                    }
                    break;
                case FieldType.RunningGroupOwnerBankCard.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerBankCard.type);
                    }
                    break;
                case FieldType.RunningGroupOwnerBankName.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerBankName.type);
                    }
                    break;
                case FieldType.RunningGroupOwnerBankBranch.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupOwnerBankBranch.type);
                    }
                    break;


                case FieldType.RunningGroupName.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupName.type);
                    }
                    break;
                case FieldType.RunningGroupMemo.type:
                    if (data != null) {
                        dataChanged = true;
                        updateGroupField(data.getStringExtra("edit_text"), FieldType.RunningGroupMemo.type);
                    }
                    break;
                case FieldType.RunningGroupAddress.type:
                    if (data != null) {
                        dataChanged = true;
                        // The place arrives as the SelectPoiItem parcelable and is stored before
                        // the call, because updateGroupField reads it from selectedPoi and ignores
                        // the empty string passed as the value.
                        selectedPoi = data.getParcelableExtra("SelectPoiItem");
                        updateGroupField("", FieldType.RunningGroupAddress.type);
                    }
                    break;
                case FieldType.RunningGroupMemberManage.type:
                // No reply data is read here; the group detail is fetched again so the member
                // count and the viewer's role are refreshed.
                case 50006:
                    dataChanged = true;
                    loadGroupDetail();
                    break;
                case 6709:
                    //将裁剪的图片展示在头像处
                    try {
                        // handleCropResult opens the crop output. If that file cannot be opened,
                        // the FileNotFoundException is printed and nothing is uploaded.
                        handleCropResult(resultCode, data);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void processClick(View v) {
        // One Intent is created per click and configured by the branch whose id matches. Each
        // text-edit branch sends Edit_Type, MaxLength and the current text as ExistContent, and
        // passes its FieldType value as the request code. For example, tapping the name icon opens
        // ContentEditActivity with Edit_Type 50001, MaxLength 16 and the name shown on screen, and
        // the reply returns under 50001.
        Intent intent = new Intent();
        int id = v.getId();
            //跳转至编辑跑团名称界面
        if (id == R.id.iv_org_name_edit) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupName.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupName.maxLength);
                intent.putExtra("ExistContent", nameText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupName.type);
                }

            //头像图片
        } else if (id == R.id.niv_org_head) {
                showImagePickerDialog();

            //跳转至跑团成员列表界面
        } else if (id == R.id.rl_org_members) {
                intent.setClass(context, OrgMembersListActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupMemberManage.type);
                intent.putExtra("Group_ID", groupId);
                // Passes memberType as last loaded, which is still 0 if the detail has not arrived
                // yet. The list screen's reply is handled by reloading the detail.
                intent.putExtra("Member_Type", memberType);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupMemberManage.type);
                }

            //退出跑团
        } else if (id == R.id.tv_org_drop_out_btn) {
                String title, message;
                // memberType 7 chooses the dissolve title and message. This matches the button
                // text set in loadGroupDetail and the request chosen in
                // exitOrDissolveGroupRequest.
                if (memberType == 7) {
                    title = "解散跑团提示";
                    message = "确认要解散跑团吗？";
                } else {
                    title = "退出跑团提示";
                    message = "确认要退出跑团吗？";
                }
                new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Reports the confirm-button click to Tracker before the request
                                // is sent; the cancel button has no listener and just closes the
                                // dialog.
                                Tracker.onClick(dialog, whichButton);
                                exitOrDissolveGroupRequest();
                            }
                        })
                        .setNegativeButton("取消", null).show();

            //跑团简介
        } else if (id == R.id.rl_org_detail) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupMemo.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupMemo.maxLength);
                intent.putExtra("ExistContent", detailText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupMemo.type);
                }

            //跑团地址
        } else if (id == R.id.rl_org_address) {
                intent.setClass(this, PoiSearchActivity.class);
                // Edit_Type is the string GROUP here, unlike the integer codes sent to
                // ContentEditActivity. The chosen place returns under the address request code.
                intent.putExtra("Edit_Type", "GROUP");
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupAddress.type);
                }

            //owner
        } else if (id == R.id.rl_org_owner_name) {
                // The six owner branches repeat the text-edit pattern, each with its own code and
                // limit. For example, the phone row opens the editor with 50008 and a limit of 11,
                // and the bank-card row uses 50010 with 19.
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerName.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerName.maxLength);
                intent.putExtra("ExistContent", ownerNameText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerName.type);
                }
        } else if (id == R.id.rl_org_owner_phone) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerPhone.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerPhone.maxLength);
                intent.putExtra("ExistContent", ownerPhoneText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerPhone.type);
                }
        } else if (id == R.id.rl_org_owner_idcard) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerIdCard.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerIdCard.maxLength);
                intent.putExtra("ExistContent", ownerIdCardText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerIdCard.type);
                }
        } else if (id == R.id.rl_org_owner_bankcard) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerBankCard.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerBankCard.maxLength);
                intent.putExtra("ExistContent", ownerBankCardText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerBankCard.type);
                }
        } else if (id == R.id.rl_org_owner_bankname) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerBankName.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerBankName.maxLength);
                intent.putExtra("ExistContent", ownerBankNameText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerBankName.type);
                }
        } else if (id == R.id.rl_org_owner_bankbranch) {
                intent.setClass(context, ContentEditActivity.class);
                intent.putExtra("Edit_Type", FieldType.RunningGroupOwnerBankBranch.type);
                intent.putExtra("MaxLength", FieldType.RunningGroupOwnerBankBranch.maxLength);
                intent.putExtra("ExistContent", ownerBankBranchText.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, FieldType.RunningGroupOwnerBankBranch.type);
                }
        }
    }

    /**
     * 显示选择图片对话框，供用户选择使用哪种方式获取图片
     */
    public final void showImagePickerDialog() {
        // Resets the flag so that a permission result arriving after the user picks the gallery,
        // or dismisses the dialog, does not open the camera.
        cameraRequested = false;
        new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", Color.rgb(102, 102, 102))
                .addOption("拍照上传", Color.rgb(58, 138, 255), new BaseBottomDialog.OptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        cameraRequested = true;
                        // Storage is checked before any permission request. After the request, the
                        // camera is launched from onPermissionsChecked, which acts only while
                        // cameraRequested is true.
                        if (!isSdCardMounted()) {
                            ToastUtils.show("未找到存储卡，无法存储照片！");
                        } else {
                            requestMissingPermissions(new String[]{Manifest.permission.CAMERA});
                        }
                    }
                })
                .addOption("本地图库", Color.rgb(58, 138, 255), new BaseBottomDialog.OptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, 100);
                        }
                    }
                })
                .setCancelable(true)
                .create().show();
    }

    /**
     * 检测sd卡是否存在
     */
    public final boolean isSdCardMounted() {
        // True only for MEDIA_MOUNTED. Read-only media, which reports MEDIA_MOUNTED_READ_ONLY,
        // counts as absent, just like missing media.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(Uri source) {
        // asSquare fixes the crop frame to a 1:1 ratio, and the output always overwrites
        // crop_big.jpg. The result returns through onActivityResult, whose 6709 case passes it to
        // handleCropResult.
        cropOutputUri = Uri.parse(cropImageUri);
        Crop.of(source, cropOutputUri).asSquare().start(this);
    }

    /**
     * 处理裁剪的照片结果
     */
    public final void handleCropResult(int resultCode, Intent result) throws FileNotFoundException {
        // The cropped bitmap is decoded and shown at once, before the upload starts, so the head
        // image shows the new picture while the request runs. After a successful update,
        // loadGroupDetail reloads the logo from the server into the same view.
        if (resultCode == RESULT_OK) {

            // The result Uri is expected to point at cropOutputUri, which uploadImage reads back
            // as a file.
            Uri uri = Crop.getOutput(result);
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
            headImage.setImageBitmap(bitmap);//将裁剪好的图片在头像处展示

            //上传图片并更新字段信息
            uploadImage(uri);

        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上传图片并更新字段信息
     */
    public final void uploadImage(Uri uri) {
        //调用上传链接的接口
        File file = null;
        try {
            file = new File(new URI(cropOutputUri.toString()));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        Logger.debug("图片URI===========>" + cropOutputUri.toString());
        // The loading dialog opened here stays up across both the upload and the following field
        // update. loadGroupDetail closes it after a successful update, and each failure branch
        // closes it otherwise.
        LoadingDialogUtils.show(context);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("files", file.getName(), fileBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        AppModule.service.uploadImages(multipartBody).compose(RxSchedulers.applySchedulers()).subscribe(new Observer<BaseResponse<String[]>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<String[]> result) {
                if (result.getSuccess()) {
                    // An empty array is treated as failure: the user is asked to try later and the
                    // loading dialog is closed.
                    if (result.getData().length <= 0) {
                        ToastUtils.show("请稍后在试~");
                        LoadingDialogUtils.dismiss();
                    } else {
                        dataChanged = true;
                        // Only the first string becomes the new logo value. For example, a reply
                        // of [p1, p2] sends p1 to updateGroupField and ignores p2.
                        updateGroupField(result.getData()[0], FieldType.Logo.type);
                    }
                } else {
                    LoadingDialogUtils.dismiss();
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialogUtils.dismiss();
                ToastUtils.show("当前网络不给力，请稍后再试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 根据说明编辑字段的方式更新
     */
    public final void updateGroupField(String updatedValue, int fieldType) {

        // All values start as null, and the switch fills only the one selected by fieldType, so
        // the request carries just the edited field and sends every other field as null. For
        // example, ("Morning Run", 50001) sets only runningGroupTitle. An unknown fieldType falls
        // to default and sends a request with every field null.
        String runningGroupTitle = null;
        String runningGroupIntroduction = null;
        String locationText = null;

        String headerName = null;
        String headerPhone = null;
        String headerIdCardNo = null;
        String headerBankCardNo = null;
        String headerBankName = null;
        String headerBankBranch = null;

        // Boxed Doubles so that null can be passed for the coordinates whenever the update is not
        // an address change.
        Double longitude = null;
        Double latitude = null;
        String logo = null;

        switch (fieldType) {
            case FieldType.RunningGroupName.type:
                runningGroupTitle = updatedValue;
                break;
            case FieldType.RunningGroupMemo.type:
                runningGroupIntroduction = updatedValue;
                break;
            case FieldType.RunningGroupAddress.type:
                // With no chosen place, location, longitude and latitude all stay null. Otherwise
                // the place title becomes the location text and its point supplies both
                // coordinates.
                if (selectedPoi != null) {
                    LatLonPoint latLng = selectedPoi.getLatLonPoint();
                    longitude = latLng.getLongitude();
                    latitude = latLng.getLatitude();
                    locationText = selectedPoi.getTitle();
                }
                break;

            case FieldType.RunningGroupOwnerName.type:
                headerName = updatedValue;
                break;
            case FieldType.RunningGroupOwnerPhone.type:
                headerPhone = updatedValue;
                break;
            case FieldType.RunningGroupOwnerIdCard.type:
                headerIdCardNo = updatedValue;
                break;
            case FieldType.RunningGroupOwnerBankCard.type:
                headerBankCardNo = updatedValue;
                break;
            case FieldType.RunningGroupOwnerBankName.type:
                headerBankName = updatedValue;
                break;
            case FieldType.RunningGroupOwnerBankBranch.type:
                headerBankBranch = updatedValue;
                break;


            case FieldType.Logo.type:
                logo = updatedValue;
                break;
            default:
                break;
        }

        // The account id comes from LoginManager and the group id from the intent. The four
        // arguments between the owner bank branch and the longitude are always null in this class.
        AppModule.service.updateRunningGroup(
                LoginManager.INSTANCE.getAccountId(),
                runningGroupTitle,
                runningGroupIntroduction,
                locationText, headerName, headerPhone, headerIdCardNo, headerBankCardNo, headerBankName, headerBankBranch, null, null, null, null, longitude, latitude, logo, groupId
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        // A null response or a null success flag is ignored. Success reloads the
                        // detail, which shows the new value and closes the loading dialog; failure
                        // closes the dialog and shows the server message when there is one.
                        if (stringBaseResponse != null&&stringBaseResponse.getSuccess()!=null) {
                            if (stringBaseResponse.getSuccess()) {
                                loadGroupDetail();
                            } else {
                                LoadingDialogUtils.dismiss();
                                if (!TextUtils.isEmpty(stringBaseResponse.getMsg())){
                                    ToastUtils.show(stringBaseResponse.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();
                        ToastUtils.show("失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除或者退出跑团的请求
     */
    public final void exitOrDissolveGroupRequest() {
        // The loading dialog is shown first and closed at the start of onNext and in onError.
        // memberType 7 sends the dissolve request and any other value sends the exit request; both
        // take groupId parsed as an Integer.
        LoadingDialogUtils.show(context);
        if (memberType == 7) {
            //解散跑团
            AppModule.service.dissolveRunningGroup(Integer.valueOf(groupId)).compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<BaseResponse<Boolean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                            LoadingDialogUtils.dismiss();
                            // Only a successful reply whose data is true counts as done. The
                            // activity then marks the change, sets RESULT_OK with Event_Type
                            // exitOrg and finishes. Every other reply shows the server message and
                            // keeps the screen open.
                            if (booleanBaseResponse.getSuccess()) {
                                if (booleanBaseResponse.getData()) {
                                    dataChanged = true;
                                    ToastUtils.show("解散成功！");
                                    Intent intent = new Intent();
                                    intent.putExtra("Event_Type", "exitOrg");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.show(booleanBaseResponse.getMsg());
                                }
                            } else {
                                ToastUtils.show(booleanBaseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialogUtils.dismiss();
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            //退出跑团
            AppModule.service.exitRunningGroup(Integer.valueOf(groupId)).compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<BaseResponse<Boolean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                            LoadingDialogUtils.dismiss();
                            // Same handling as the dissolve branch, with the exit wording in the
                            // toast.
                            if (booleanBaseResponse.getSuccess()) {
                                if (booleanBaseResponse.getData()) {
                                    dataChanged = true;
                                    ToastUtils.show("退出成功！");
                                    Intent intent = new Intent();
                                    intent.putExtra("Event_Type", "exitOrg");
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {
                                    ToastUtils.show(booleanBaseResponse.getMsg());
                                }
                            } else {
                                ToastUtils.show(booleanBaseResponse.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingDialogUtils.dismiss();
                            ToastUtils.show("当前网络不给力，请稍后再试");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    /**
     * 获取跑团详情信息
     */
    public final void loadGroupDetail() {
        // Called on first load and after every successful change, so all views are refreshed from
        // the server each time. The loading dialog opened here is closed as soon as any reply or
        // error arrives.
        LoadingDialogUtils.show(context);
        AppModule.service.getRunningGroupDetail(groupId).compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<BaseResponse<RunningGroupDetailResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<RunningGroupDetailResultBean> runningGroupDetailResultBeanBaseResponse) {
                        LoadingDialogUtils.dismiss();
                        if (runningGroupDetailResultBeanBaseResponse != null) {
                            // A null success flag shows the server message, and a false flag shows
                            // nothing. Views change only when the flag is true and both the data
                            // and the group info are present.
                            if (runningGroupDetailResultBeanBaseResponse.getSuccess() != null) {
                                if (runningGroupDetailResultBeanBaseResponse.getSuccess()) {
                                    //有返回数据的处理
                                    if (runningGroupDetailResultBeanBaseResponse.getData() != null) {
                                        RunningGroupDetailResultBean runningGroupDetailResultBean = runningGroupDetailResultBeanBaseResponse.getData();
                                        if (runningGroupDetailResultBean.getRunningGroupInfo() != null) {
                                            RunningGroupInfo runningGroupInfo = runningGroupDetailResultBean.getRunningGroupInfo();
                                            //判断用户身份是否是管理者
                                            if (runningGroupInfo.getMemberType() != null) {
                                                // Member types of 3 or more get the manager view:
                                                // management area, name edit icon, clickable head
                                                // image, the members label for management and all
                                                // six owner rows. Owner texts are overwritten only
                                                // when the server value is non-empty, so an empty
                                                // value leaves what the view showed before.
                                                if (runningGroupInfo.getMemberType() >= 3) {

                                                    managerLayout.setVisibility(View.VISIBLE);//显示管理区域
                                                    nameEditIcon.setVisibility(View.VISIBLE);//显示名称编辑按钮
                                                    headImage.setClickable(true);//使头像按钮可用
                                                    membersLabel.setText("跑团成员管理");//设置跑团成员管理

                                                    ownerNameLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderName())) {
                                                        ownerNameText.setText(runningGroupInfo.getHeaderName());
                                                    }

                                                    ownerPhoneLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderPhone())) {
                                                        ownerPhoneText.setText(runningGroupInfo.getHeaderPhone());
                                                    }

                                                    ownerIdCardLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderIdCardNo())) {
                                                        ownerIdCardText.setText(runningGroupInfo.getHeaderIdCardNo());
                                                    }

                                                    ownerBankCardLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderBankCardNo())) {
                                                        ownerBankCardText.setText(runningGroupInfo.getHeaderBankCardNo());
                                                    }

                                                    ownerBankNameLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderBankName())) {
                                                        ownerBankNameText.setText(runningGroupInfo.getHeaderBankName());
                                                    }

                                                    ownerBankBranchLayout.setVisibility(View.VISIBLE);
                                                    if (!TextUtils.isEmpty(runningGroupInfo.getHeaderBankBranch())) {
                                                        ownerBankBranchText.setText(runningGroupInfo.getHeaderBankBranch());
                                                    }


                                                } else {

                                                    // Member types below 3 hide all six owner rows and
                                                    // the management controls; a null member type
                                                    // changes neither set.
                                                    ownerNameLayout.setVisibility(View.GONE);
                                                    ownerPhoneLayout.setVisibility(View.GONE);
                                                    ownerIdCardLayout.setVisibility(View.GONE);
                                                    ownerBankCardLayout.setVisibility(View.GONE);
                                                    ownerBankNameLayout.setVisibility(View.GONE);
                                                    ownerBankBranchLayout.setVisibility(View.GONE);

                                                    managerLayout.setVisibility(View.GONE);//隐藏管理区域
                                                    nameEditIcon.setVisibility(View.GONE);//隐藏名称编辑按钮
                                                    headImage.setClickable(false);//使头像按钮不可用
                                                    membersLabel.setText("跑团成员");//设置只用户是普通成员
                                                }

                                                // memberType is stored here for the drop-out dialog,
                                                // the request choice and the members screen; the
                                                // value 7 turns the button into the dissolve action.
                                                if (runningGroupInfo.getMemberType() != null) {
                                                    memberType = runningGroupInfo.getMemberType();
                                                    if (runningGroupInfo.getMemberType() == 7) {
                                                        dropOutButton.setText("解散跑团");
                                                    } else {
                                                        dropOutButton.setText("退出跑团");
                                                    }
                                                }
                                            }

                                            //显示跑团头像
                                            if (!TextUtils.isEmpty(runningGroupInfo.getLogo())) {
                                                // The logo path is turned into a full URL by
                                                // ApiConfig, and the error drawable also serves as
                                                // the placeholder while loading. An empty logo
                                                // leaves the current image, such as a freshly
                                                // cropped bitmap.
                                                ImageLoader.with(OrgSettingActivity.this)
                                                        .url(ApiConfig.INSTANCE.resolveImageUrl(runningGroupInfo.getLogo()))
                                                        .placeholder(getDrawable(R.drawable.image_load_err))
                                                        .error(getDrawable(R.drawable.image_load_err))
                                                        .into(headImage);
                                            }
                                            //显示跑团名称
                                            if (!TextUtils.isEmpty(runningGroupInfo.getName())) {
                                                nameText.setText(runningGroupInfo.getName());
                                            }
                                            //显示跑团ID
                                            idText.setText("跑团号：" + runningGroupInfo.getRunningGroupId());
                                            //显示跑团简介
                                            if (!TextUtils.isEmpty(runningGroupInfo.getIntroduction())) {
                                                detailText.setText(runningGroupInfo.getIntroduction());
                                            }
                                            //显示跑团的城市和地址
                                            String cityWithAddress = "";
                                            if (!TextUtils.isEmpty(runningGroupInfo.getCity())) {
                                                cityWithAddress = runningGroupInfo.getCity();
                                            }
                                            if (!TextUtils.isEmpty(runningGroupInfo.getLocation())) {
                                                cityWithAddress = cityWithAddress + "·" + runningGroupInfo.getLocation();
                                            }
                                            addressText.setText(cityWithAddress);
                                            //显示跑团的跑团成员数量
                                            membersText.setText(runningGroupInfo.getMemberAmount() + "人");
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(runningGroupDetailResultBeanBaseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialogUtils.dismiss();
                        // A network or parsing failure closes the dialog and asks the user to
                        // retry, and the views keep their previous content.
                        ToastUtils.show("请稍后再试~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
