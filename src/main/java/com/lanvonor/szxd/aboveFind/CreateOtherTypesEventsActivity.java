/*
 * Collects the details of a new activity from a form (type, title, description, location, four
 * times, fee, participant limit, an avatar image and a poster image) and posts them to the server
 * as JSON. Each row opens an editor, picker, date dialog or image source, and each result is
 * written into that row's TextView, which later serves as the source of the submitted value.
 * Images take their own path: the avatar is cropped square and saved, the poster is slimmed and
 * saved, and each is uploaded as soon as it is ready, with the returned URLs kept in fields.
 * Submitting runs checkAllContent, which validates the text and the order of the times. It then
 * polls once a second until the upload URLs are set, sends the create request and deletes the
 * local image files.
 */
package com.lanvonor.szxd.aboveFind;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import com.lanvonor.szxd.aboveMine.MapPoiSearchActivity;
import com.lanvonor.szxd.aboveMine.RechargeActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.huanxin.utils.FileSaveUtil;
import com.lanvonor.szxd.utils.BitmapUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CustomDatePicker;
import com.soundcloud.android.crop.Crop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image state lives in fields shared by the click handlers, onActivityResult and the upload
 * callbacks, so one instance tracks one avatar and one poster at a time; a new pick simply
 * overwrites the previous one.
 */
public class CreateOtherTypesEventsActivity extends BaseTitleActivity {

    private final String TAG = "CreateOtherTypesEventsActivity";
    /**
     * Kept so the anonymous listeners and the lambda below can reach the activity, where `this`
     * would mean the listener itself.
     */
    private Context context = this;

    /**
     * Request code for the location picker; it must differ from 60001–60004, 100, 101 and 6709,
     * because onActivityResult routes results only by this code.
     */
    private final int EVENT_ADDRESS = 0x1111;

    private RelativeLayout rl_event_type, rl_event_bill, rl_event_head, rl_event_title, rl_event_describe, rl_event_location;
    private RelativeLayout rl_opening_date_for_entries, rl_closing_date_for_entries, rl_cost_for_entries,rl_entries_places_limit;
    private RelativeLayout rl_opening_date_for_event, rl_closing_date_for_event;

    private TextView tv_event_type, tv_event_title, tv_event_describe, tv_event_location;
    private TextView tv_opening_date_for_entries, tv_closing_date_for_entries, tv_cost_for_entries,tv_entries_places_limit;
    private TextView tv_opening_date_for_event, tv_closing_date_for_event;
    private ImageView iv_event_bill_small, iv_event_head;

    /**
     * file_camera is the avatar file: grantResult points the camera at it, and handleCrop later
     * overwrites it with the cropped image. file_bill is the poster file. deleteTempImg removes
     * both after a create request is queued.
     */
    private File file_camera, file_bill;
    //拍照文件路径
    private String filepath_camera = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/camera.jpg";
    /**
     * Fixed names in the app-specific external pictures folder, so each new capture or pick
     * overwrites the previous file instead of piling up copies.
     */
    private String filepath_bill = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/bill.jpg";
    //裁剪后的大图
    private String filepath_crop_big = "file://" + SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_big.jpg";
    private String filepath_crop_small = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_small.jpg";
    private String filepath_crop_small2 = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_small2.jpg";
    //裁剪后存储大图Uri位置url
    private Uri uri_crop;
    //裁剪后的头像
    private Bitmap imgCrop_big;
    /**
     * Slimmed poster bitmap from gallery or camera; it is saved to filepath_bill and shown in the
     * small poster view.
     */
    private Bitmap bill_big;

    /**
     * The app-wide Volley queue, fetched in initView; both image uploads and the create request go
     * through it.
     */
    private RequestQueue requestQueue;
    /**
     * Stays null until a place is picked; the request then sends empty strings for longitude,
     * latitude and address.
     */
    private PoiItem poiItem;//位置
    /**
     * Reset to false each time the image-source dialog opens and set true only by the camera
     * option, so grantResult opens the camera only after the user tapped that option.
     */
    private boolean isClickTakePic = false;
    //当前选择的图片是否为海报
    private boolean isBill = false;

    /**
     * The three upload URLs start as "" because the submit poll and checkAllContent test for the
     * empty string. uploadBill fills uploadBillUrl, and uploadPhoto fills the big and small avatar
     * URLs.
     */
    private String activityType, uploadBillUrl = "", enentsImgBigUrl = "", enentsImgSmallUrl = "";

    /**
     * Set only in grantResult when the camera captures the poster; a poster from the gallery
     * leaves it null. createOtherTypesEventsRequest uses it to decide whether file_bill goes into
     * the deletion list.
     */
    private Uri billUri;//海报的Uri

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_create_other_types_events, null);
    }

    @Override
    protected void initView() {
        super.initView();
        requestQueue = SApplication.getRequestQueue();
        isShowBack(true);
        setTitle("创建活动");
        isShowSubmit(true);
        tv_submit.setText("创建");
        // The caller may preselect the type through the "activityType" extra; a missing or empty
        // extra falls back to "训练", the first entry of the picker list in showBottomWheelDialog.
        activityType = getIntent().getStringExtra("activityType");
        if(activityType==null||activityType.isEmpty()){
            activityType="训练";
        }

        rl_event_type = (RelativeLayout) findView(R.id.rl_event_type);
        tv_event_type = (TextView) findView(R.id.tv_event_type);
        tv_event_type.setText(activityType);

        rl_event_bill = (RelativeLayout) findView(R.id.rl_event_bill);
        iv_event_bill_small = (ImageView) findView(R.id.iv_event_bill_small);

        rl_event_head = (RelativeLayout) findView(R.id.rl_event_head);
        iv_event_head = (ImageView) findView(R.id.iv_event_head);

        rl_event_title = (RelativeLayout) findView(R.id.rl_event_title);
        tv_event_title = (TextView) findView(R.id.tv_event_title);

        rl_event_describe = (RelativeLayout) findView(R.id.rl_event_describe);
        tv_event_describe = (TextView) findView(R.id.tv_event_describe);

        rl_event_location = (RelativeLayout) findView(R.id.rl_event_location);
        tv_event_location = (TextView) findView(R.id.tv_event_location);

        rl_opening_date_for_event = (RelativeLayout) findView(R.id.rl_opening_date_for_event);
        tv_opening_date_for_event = (TextView) findView(R.id.tv_opening_date_for_event);
        rl_closing_date_for_event = (RelativeLayout) findView(R.id.rl_closing_date_for_event);
        tv_closing_date_for_event = (TextView) findView(R.id.tv_closing_date_for_event);

        rl_opening_date_for_entries = (RelativeLayout) findView(R.id.rl_opening_date_for_entries);
        tv_opening_date_for_entries = (TextView) findView(R.id.tv_opening_date_for_entries);
        rl_closing_date_for_entries = (RelativeLayout) findView(R.id.rl_closing_date_for_entries);
        tv_closing_date_for_entries = (TextView) findView(R.id.tv_closing_date_for_entries);

        rl_cost_for_entries = (RelativeLayout) findView(R.id.rl_cost_for_entries);
        tv_cost_for_entries = (TextView) findView(R.id.tv_cost_for_entries);

        rl_entries_places_limit=(RelativeLayout)findView(R.id.rl_entries_places_limit);
        tv_entries_places_limit=(TextView)findView(R.id.tv_entries_places_limit);
    }

    @Override
    protected void initData() {

    }

    /**
     * A ParseException from the date texts is only printed, so the user sees no message and no
     * request is sent.
     */
    @Override
    protected void onSubmit() {
        try {
            checkAllContent();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        // Registers all twelve form rows; each id has its own case in processClick.
        setOnClick(rl_event_type);
        setOnClick(rl_event_head);
        setOnClick(rl_event_bill);
        setOnClick(rl_event_title);
        setOnClick(rl_event_describe);
        setOnClick(rl_event_location);

        setOnClick(rl_opening_date_for_event);
        setOnClick(rl_closing_date_for_event);
        setOnClick(rl_opening_date_for_entries);
        setOnClick(rl_closing_date_for_entries);
        setOnClick(rl_cost_for_entries);
        setOnClick( rl_entries_places_limit);
    }

    @Override
    public void processClick(View v) {
        // Created up front because the location case calls setClass on this instance, while the
        // other cases replace it with a new Intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.rl_event_type:
                showBottomWheelDialog();
                break;
            case R.id.rl_event_head:
                // isBill must be set before the dialog opens: grantResult and onActivityResult
                // read it later to decide whether the image becomes the avatar or the poster.
                isBill=false;
                showChoosePhoteDialog();
                break;
            case R.id.rl_event_bill:
                isBill=true;
                showChoosePhoteDialog();
                break;
            case R.id.rl_event_title:
                // Edit_Type is the same number as the request code, and the edited text comes back
                // as "edit_text". The title is capped at 20 characters and the description at 50;
                // the fee and limit editors pass no MaxLength.
                intent = new Intent(this, ContentEditActivity.class);
                intent.putExtra("Edit_Type", 60001);
                intent.putExtra("ExistContent", tv_event_title.getText());
                intent.putExtra("MaxLength", 20);
                // Every launch is guarded by resolveActivity, so if nothing resolves the tap does
                // nothing and no error is shown.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 60001);
                }
                break;
            case R.id.rl_event_describe:
                intent = new Intent(this, ContentEditActivity.class);
                intent.putExtra("Edit_Type", 60002);
                intent.putExtra("ExistContent", tv_event_describe.getText());
                intent.putExtra("MaxLength", 50);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 60002);
                }
                break;
            case R.id.rl_event_location:
                intent.setClass(this, MapPoiSearchActivity.class);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, EVENT_ADDRESS);
                }
                break;
            case R.id.rl_opening_date_for_event:
                // The four date rows share setDateDialog, which writes the chosen time straight
                // into the TextView it is given; the submit code later parses that text.
                setDateDialog(tv_opening_date_for_event);
                break;
            case R.id.rl_closing_date_for_event:
                setDateDialog(tv_closing_date_for_event);
                break;
            case R.id.rl_opening_date_for_entries:
                setDateDialog(tv_opening_date_for_entries);
                break;
            case R.id.rl_closing_date_for_entries:
                setDateDialog(tv_closing_date_for_entries);
                break;
            case R.id.rl_cost_for_entries:
                intent = new Intent(this, ContentEditActivity.class);
                intent.putExtra("ExistContent", tv_cost_for_entries.getText());
                intent.putExtra("Edit_Type", 60003);
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 60003);
                }
                break;
            case R.id.rl_entries_places_limit:
                intent = new Intent(this, ContentEditActivity.class);
                intent.putExtra("Edit_Type", 60004);
                intent.putExtra("ExistContent", tv_entries_places_limit.getText());
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intent, 60004);
                }
                break;

        }
    }

    /**
     * 选择上传图片的方式
     */
    private void showChoosePhoteDialog() {
        // Cleared first so a permission result that reaches grantResult without a camera tap does
        // not open the camera.
        isClickTakePic = false;
        new BaseBottomDialog.Builder(this)
                .setTitle("请选择图片来源", 0xff666666)
                .addOption("拍照上传", 0xff3a8aff,
                        new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                isClickTakePic = true;
                                // Capture needs mounted external storage. The camera itself is
                                // launched from grantResult once the CAMERA permission outcome is
                                // known, not here.
                                if (!hasSdcard()) {
                                    Utils.toastMessage(CreateOtherTypesEventsActivity.this, "未找到存储卡，无法存储照片！");
                                } else {
                                    String[] permissions = new String[]{
                                            Manifest.permission.CAMERA
                                    };
                                    requestAppPermissions(permissions);
                                }
                            }
                        })
                .addOption("本地图库", 0xff3a8aff,
                        new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                if (getPackageManager().resolveActivity(intent,
                                        PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                    startActivityForResult(intent, 100);
                                }
                            }
                        }).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * True only when the state equals MEDIA_MOUNTED; for example, storage mounted read-only
     * returns false.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) ? true : false;
    }

    /**
     * Shows a picker bounded from now to the last day of the year three years ahead. It adds three
     * years, then sets the day of year to that year's actual maximum (365 or 366), keeping the
     * current time of day. The "yyyy-MM-dd HH:mm" pattern matches the one the submit code parses.
     */
    private void setDateDialog(final TextView textView) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA);
        final String nowTime = sdf.format(new Date());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 3);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        String maxTime = sdf.format(calendar.getTime());
        CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                textView.setText(time);
            }
        }, nowTime, maxTime);

        // showSpecificTime(true) lets hours and minutes be chosen, matching the HH:mm part of the
        // pattern. The picker opens at the current time, which is also its lower bound.
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(false);
        customDatePicker.show(nowTime);
    }

    /**
     * Index of the last chosen type, so the wheel reopens on it; it starts at 0 whatever type
     * initView showed.
     */
    private int select1 = 0;

    /**
     * Single-level wheel over four fixed types. option1 indexes datas, while option2 and options3
     * are ignored because only one list is set.
     */
    private void showBottomWheelDialog() {
        final List<String> datas = new ArrayList<>();
        datas.add("训练");
        datas.add("会议");
        datas.add("聚餐");
        datas.add("娱乐");

        OptionsPickerView pickerView1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                String eventType = datas.get(option1);
                tv_event_type.setText(eventType);
                select1 = option1;
            }
        }).setSelectOptions(select1).build();

        pickerView1.setPicker(datas);
        pickerView1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns here, so a cancelled editor, picker, camera or
        // crop leaves the current values unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 60001: {
                if (data != null) {
                    String editTitle = data.getStringExtra("edit_text");
                    tv_event_title.setText(editTitle);
                }
                break;
            }
            case 60002: {
                if (data != null) {
                    String editTitle = data.getStringExtra("edit_text");
                    tv_event_describe.setText(editTitle);
                }
                break;
            }
            case 60003: {
                if (data != null) {
                    String editTitle = data.getStringExtra("edit_text");
                    tv_cost_for_entries.setText(editTitle);
                }
                break;
            }
            case 60004:{
                if (data != null) {
                    String str = data.getStringExtra("edit_text");
                    tv_entries_places_limit.setText(str);
                }
                break;
            }
            // The map search screen returns the chosen place as a parcelable "SelectPoiItem"; its
            // title is shown and it is kept for the coordinates sent later.
            case EVENT_ADDRESS: {
                if (data != null) {
                    poiItem = data.getParcelableExtra("SelectPoiItem");
                    tv_event_location.setText(poiItem.getTitle());
                }
                break;
            }
            // Gallery pick. The picked URI goes into uri_crop; for the avatar, beginCrop then
            // replaces uri_crop with the crop output location.
            case 100:
                if (data != null) {
                    uri_crop = data.getData();
                    LogUtils.d(TAG, "uri:" + uri_crop);
                    if (!isBill) {
                        beginCrop(uri_crop);
                    } else {
                        // The poster skips cropping. The content URI is turned into a file path,
                        // decoded at reduced size by toSlimBitmap, saved as JPEG to filepath_bill,
                        // shown, and uploaded at once.
                        String path = FileSaveUtil.getPath(context, uri_crop);
                        LogUtils.d(TAG, "path:" + path);
                        Bitmap bm = BitmapUtils.toSlimBitmap(path);
                        bill_big = bm;
                        // The EXIF angle is only logged here; it does not change the bitmap.
                        LogUtils.d(TAG, "角度：" + readPictureDegree(filepath_bill));
                        file_bill = saveBitmapFile(bill_big, filepath_bill);
                        iv_event_bill_small.setImageBitmap(bm);
                        BitmapUtils.setRotateNo(filepath_bill);
                        uploadBill(file_bill);
                    }
                } else {
                    LogUtils.d(TAG, "onActivityResult--REQUESTCODE_PICK data is null");
                }
                break;
            // Camera result. The photo was written to file_camera or file_bill, whichever
            // grantResult chose from isBill, so this branch reads back that same file.
            case 101:
                if (!hasSdcard()) {
                    Utils.toastMessage(this, "未找到存储卡，无法存储照片！");
                    return;
                }
                if (!isBill) {
                    // The avatar goes through square cropping before it is uploaded; its result
                    // returns under 6709 and is handled by handleCrop.
                    beginCrop(Uri.fromFile(file_camera));
                    LogUtils.d(TAG, "");
                } else {
                    Uri tempUri = Uri.fromFile(file_bill);
                    LogUtils.d(TAG, "tempUri:" + tempUri);
                    String path = FileSaveUtil.getPath(context, tempUri);
                    LogUtils.d(TAG, "path:" + path);
                    Bitmap bm = BitmapUtils.toSlimBitmap(path);
                    bill_big = bm;
                    LogUtils.d(TAG, "bitmap:" + bill_big);
                    LogUtils.d(TAG, "角度：" + readPictureDegree(filepath_bill));
                    iv_event_bill_small.setImageBitmap(bm);
                    BitmapUtils.setRotateNo(filepath_bill);
                    // Saving the slimmed bitmap back to filepath_bill replaces the full camera
                    // photo with the smaller JPEG, and that file is the one uploaded.
                    file_bill = saveBitmapFile(bill_big, filepath_bill);
                    uploadBill(file_bill);
                }
                break;
            case 6709:
                try {
                    // If the cropped image cannot be opened, the FileNotFoundException is only
                    // printed, and the avatar view and URLs stay as they were.
                    handleCrop(resultCode, data);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    private void beginCrop(Uri uri) {
        uri_crop = Uri.parse(filepath_crop_big);
        Crop.of(uri, uri_crop).asSquare().start(this);  //裁剪
    }

    /**
     * Reads the cropped image through uri_crop, set by beginCrop, and saves it as a quality-100
     * JPEG over filepath_camera, replacing the camera photo. It then shows the image and starts
     * the avatar upload that fills the two avatar URLs.
     */
    private void handleCrop(int resultCode, Intent result) throws FileNotFoundException {
        if (resultCode == RESULT_OK) {
            imgCrop_big = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri_crop));
            file_camera = saveBitmapFile(imgCrop_big, filepath_camera);
            iv_event_head.setImageBitmap(imgCrop_big);
            uploadPhoto(file_camera);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void crop(Uri uri) {
        int width = Utils.getDisplayWidth(this);
        //裁剪动作
        Intent intent = new Intent("com.android.camera.action.CROP");
        //可裁剪
        intent.setDataAndType(uri, "image/*");
        //进行修剪
        intent.putExtra("crop", "true");
        //裁剪出的图片尺寸
        //X方向上的比例
        intent.putExtra("aspectX", 1);
        //Y方向上的比例
        intent.putExtra("aspectY", 1);
        //宽和高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", width);
        intent.putExtra("return-data", false);
        uri_crop = Uri.parse(filepath_crop_big);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_crop);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //带着活动返回结果
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Builds the request from the text views, not from values passed in, so it reads the same text
     * checkAllContent already checked. It converts the four times to epoch milliseconds with the
     * same pattern. A blank fee is sent as "0".
     */
    private void createOtherTypesEventsRequest() throws ParseException, URISyntaxException {
        String activityTitle = tv_event_title.getText().toString().trim();
        String describe = tv_event_describe.getText().toString().trim();
        String openingTimeForEntries = tv_opening_date_for_entries.getText().toString();
        String closingTimeForEntries = tv_closing_date_for_entries.getText().toString();
        String openingTimeForEvent = tv_opening_date_for_event.getText().toString();
        String closingTimeForEvent = tv_closing_date_for_event.getText().toString();
        String cost = tv_cost_for_entries.getText().toString().trim();
        String entries_places_limit=tv_entries_places_limit.getText().toString().trim();

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm", Locale.CHINA);
        Long signInStartTime = sdf.parse(openingTimeForEntries).getTime();
        Long signInEndTime = sdf.parse(closingTimeForEntries).getTime();
        Long startTime = sdf.parse(openingTimeForEvent).getTime();
        Long endTime = sdf.parse(closingTimeForEvent).getTime();
        if(cost.isEmpty()) {
            cost = "0";
        }
        // Local files to delete after queuing: file_camera is added when uri_crop is set, which
        // any gallery pick or crop also does, and file_bill only when billUri is set.
        List<File> files = new ArrayList<>();
        if (uri_crop != null) {
            files.add(file_camera);
        }
        if (billUri != null) {
            files.add(file_bill);
        }
        Map<String, String> params = Utils.getBaseParams();
        params.put("type", "sport");
        params.put("compressAll", "true");
        // Shown again for the network call; both the success and error listeners close it.
        LoadingDialogUtils.showLoadingDialog(context);
        String longitude = "";
        String latitude = "";
        String address = "";
        // Without a chosen place, longitude, latitude and address stay empty strings.
        if (poiItem != null) {
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            longitude = String.valueOf(latLonPoint.getLongitude());
            latitude = String.valueOf(latLonPoint.getLatitude());
            address = poiItem.getTitle();
        }

        String path = ServerUrl.BASE_URL + "/recreationActivity/addV2";
        JSONObject request = new JSONObject();
        try {
            // The body starts from the app's base JSON object, and the form fields are added on
            // top. Images go as the URLs already returned by the uploads, not as files.
            request = Utils.getBaseJsonObj();
            request.put("name", activityTitle);
            request.put("activityType", tv_event_type.getText());
            request.put("postImg", enentsImgBigUrl);
            request.put("postImgSmall",enentsImgSmallUrl);
            request.put("post", uploadBillUrl);
            request.put("introduction", describe);
            request.put("signInStartTime", signInStartTime);
            request.put("signInEndTime", signInEndTime);
            request.put("startTime", startTime);
            request.put("endTime", endTime);
            request.put("longitude", longitude);//经度
            request.put("latitude", latitude);//纬度
            request.put("address", address);
            request.put("cost", cost);
            request.put("maxPersonAmount", entries_places_limit);
            request.put("createUser", AppConfig.USER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtils.d(TAG, "createOtherTypesEventsRequest-request:" + request);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                path,
                request, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d(TAG, "createOtherTypesEventsRequest-onResponse:" + response.toString());
                LoadingDialogUtils.closeLoadingDialog();
                // Three outcomes. "success" true toasts and finishes the screen. A "value" field
                // above zero is read as the balance shortfall and opens RechargeActivity with it
                // as "difference"; for example, 12.5 is passed on as 12.5. Otherwise the server
                // "message" is shown. A "value" of zero or below shows nothing.
                if (response.optBoolean("success")) {
                    Utils.toastMessage(context, "创建成功！");
                    finish();
                } else if (response.has("value")) {
                    double difference = response.optDouble("value");
                    if (difference > 0) {
                        Utils.toastMessage(context, "数字心动余额不足，请充值！");
                        Intent intent = new Intent(context, RechargeActivity.class);
                        intent.putExtra("difference", difference);
                        startActivity(intent);
                    }
                } else {
                    String message = response.optString("message");
                    Utils.toastMessage(CreateOtherTypesEventsActivity.this, "创建失败！" + message);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtils.d(TAG, "createOtherTypesEventsRequest-onErrorResponse:" + volleyError.toString());
                Utils.toastMessage(CreateOtherTypesEventsActivity.this, "当前网络不给力，请稍后再试");
                LoadingDialogUtils.closeLoadingDialog();
            }
        });
        requestQueue.add(jsonObjectRequest);
        // Runs right after queuing, not after the response; the request body holds only URLs, so
        // it does not need the local files.
        deleteTempImg(files);
    }

    /**
     * Deletes every listed file, then file_camera and file_bill again when they are non-null, so
     * both go even when they were left out of the list. File.delete returns false for a missing
     * file, so the second delete is harmless. The fields keep pointing at the deleted files.
     */
    private void deleteTempImg(List<File> files) {
        for (File f : files) {
            try {
                f.delete();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(TAG, "deleteTempImg-Exception:"+e.getMessage());
            }
        }
        if(file_camera!=null) {
            try {
                file_camera.delete();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(TAG, "deleteTempImg--Exception:" + e.getMessage());
            }
        }
        if(file_bill!=null) {
            try {
                file_bill.delete();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d(TAG, "deleteTempImg--Exception:" + e.getMessage());
            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 100, overwriting filepath. On IOException the stack
     * trace is printed and the File is still returned, so the caller may get a missing or partial
     * file.
     */
    public static File saveBitmapFile(Bitmap bitmap, String filepath) {
        File file = new File(filepath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Acts only when the camera option was tapped. Below Android N the camera gets a file URI;
     * from N on, a FileProvider content URI with authority "<package>.fileprovider" plus a read
     * grant is used, since file URIs cannot be shared with other apps there. isBill picks the
     * target file, and only the poster case sets billUri.
     */
    @Override
    protected void grantResult(boolean grantStatus) {
        LogUtils.d(TAG, "grantStatus：" + grantStatus);
        if (isClickTakePic) {
            if (grantStatus) {
                Intent intentCA = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (!isBill) {
                        file_camera = new File(filepath_camera);
                        intentCA.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file_camera));
                    } else {
                        file_bill = new File(filepath_bill);
                        billUri = Uri.fromFile(file_bill);
                        intentCA.putExtra(MediaStore.EXTRA_OUTPUT, billUri);
                    }
                } else {
                    if (!isBill) {
                        file_camera = new File(filepath_camera);
                        Uri photoUri = FileProvider.getUriForFile(this, context.getPackageName() + ".fileprovider", file_camera);
                        intentCA.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    } else {
                        file_bill = new File(filepath_bill);
                        billUri = FileProvider.getUriForFile(this, context.getPackageName() + ".fileprovider", file_bill);
                        intentCA.putExtra(MediaStore.EXTRA_OUTPUT, billUri);
                    }
                    intentCA.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                if (getPackageManager().resolveActivity(intentCA, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivityForResult(intentCA, 101);
                }
            } else {
                // A denied CAMERA permission only shows a hint to enable it in settings; the
                // dialog is not reopened.
                Utils.toastMessage(this, "拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    /**
     * 图片获得角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Uploads the file as the multipart field "image" with the base params plus type and compress
     * flags. On success it expects "value" to hold the big avatar URL at index 0 and the small one
     * at index 1. With a single entry, getString(1) throws after the big URL is set, and the small
     * URL stays "".
     */
    public void uploadPhoto(File file) {
        LogUtils.d(TAG, "开始上传头像:" + file.exists());
        Map<String, String> params = Utils.getBaseParams();
        params.put("type", "sport");
        params.put("compressAll", "true");
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadPhoto--MultipartRequest--error:" + error.getMessage());
                // If the upload fails, the URLs stay empty, so a pending submit poll keeps waiting
                // for them.
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "uploadPhoto--MultipartRequest--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "上传成功:" + jsonArray.getString(0));
                        enentsImgBigUrl = jsonArray.getString(0);
                        enentsImgSmallUrl = jsonArray.getString(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "image", file, params);
        requestQueue.add(multipartRequest);
    }

    /**
     * Same endpoint and params as uploadPhoto, but only the first entry of "value" is kept, as the
     * poster URL checked before submitting.
     */
    public void uploadBill(File f) {
        LogUtils.d(TAG, "开始上传海报:" + f.exists());
        Map<String, String> params = Utils.getBaseParams();
        params.put("type", "sport");
        params.put("compressAll", "true");
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadBill--MultipartRequest--error:" + error.getMessage());
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "uploadBill--MultipartRequest--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (NullableJSONObjectUtils.getBoolean(jsonObject, "success")) {
                        JSONArray jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "海报上传成功:" + jsonArray.getString(0));
                        uploadBillUrl = jsonArray.getString(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "image", f, params);
        requestQueue.add(multipartRequest);
    }

    /**
     * The Handler is built during construction on the UI thread, so the polling runnable runs
     * there and may touch views and start the request.
     */
    private Runnable runnable;
    private Handler handler = new Handler();

    /**
     * The checks run in order and the first failure shows a toast and returns: title, the four
     * times, both uploads, time order, then participant limit. Description, location, type and fee
     * are not required. Parsing relies on the dates having come from setDateDialog in the same
     * pattern.
     */
    public void checkAllContent() throws ParseException {
        String activityName = tv_event_title.getText().toString().trim();
        String openingTimeForEntries = tv_opening_date_for_entries.getText().toString();
        String closingTimeForEntries = tv_closing_date_for_entries.getText().toString();
        String openingTimeForEvent = tv_opening_date_for_event.getText().toString();
        String closingTimeForEvent = tv_closing_date_for_event.getText().toString();
        String cost = tv_cost_for_entries.getText().toString().trim();
        String entries_places_limit=tv_entries_places_limit.getText().toString().trim();
        if(activityName.isEmpty()){
            Utils.toastMessage(this,"请填写活动名称");
            return;
        }
        if(openingTimeForEntries.isEmpty()){
            Utils.toastMessage(this,"请设置报名开始时间");
            return;
        }
        if(closingTimeForEntries.isEmpty()){
            Utils.toastMessage(this,"请设置报名结束时间");
            return;
        }
        if(openingTimeForEvent.isEmpty()){
            Utils.toastMessage(this,"请设置活动开始时间");
            return;
        }
        if(closingTimeForEvent.isEmpty()){
            Utils.toastMessage(this,"请设置活动结束时间");
            return;
        }
        if(enentsImgBigUrl==null||enentsImgBigUrl.equals("")){
            Utils.toastMessage(this,"请上传活动头像");
            return;
        }
        if(uploadBillUrl==null||uploadBillUrl.equals("")){
            Utils.toastMessage(this,"请上传活动海报！");
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm",Locale.CHINA);
        Long signInStartTime = sdf.parse(openingTimeForEntries).getTime();
        Long signInEndTime = sdf.parse(closingTimeForEntries).getTime();
        Long startTime = sdf.parse(openingTimeForEvent).getTime();
        Long endTime = sdf.parse(closingTimeForEvent).getTime();

        // Sign-up must open strictly before sign-up closes, the event starts and the event ends.
        // For example, sign-up 09:00–10:00 with the event 11:00–12:00 passes; sign-up closing at
        // 11:30 also passes, because sign-up closing and the event start are never compared.
        if(!(signInStartTime<signInEndTime&&signInStartTime<startTime&&signInStartTime<endTime)){
            Utils.toastMessage(this,"报名开始时间应小于其它时间");
            return;
        }
        // The event end must be strictly later than both the event start and the sign-up close; an
        // end equal to the start fails.
        if(!(endTime>startTime&&endTime>signInEndTime)){
            Utils.toastMessage(this,"活动结束时间应大于其它时间");
            return;
        }
        if(entries_places_limit.isEmpty()){
            Utils.toastMessage(this,"请设置参与活动的人数限制");
            return;
        }
        LoadingDialogUtils.showLoadingDialog(context);
        //每秒检查一次，图片地址都已返回后再提交
        runnable = () -> {
            if(!uploadBillUrl.equals("")&&!enentsImgBigUrl.equals("")&&!enentsImgSmallUrl.equals("")){
                LoadingDialogUtils.closeLoadingDialog();
                handler.removeCallbacks(runnable);
                try {
                    createOtherTypesEventsRequest();
                } catch (ParseException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }else{
                handler.postDelayed(runnable,1000);
            }
        };
        handler.postDelayed(runnable,0);
    }

}
