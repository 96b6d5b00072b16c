/*
 * Collects one race-result record and posts it to the server. The record holds a region picked
 * from a three-level list, a date, a race name typed in a separate editor screen, a distance, a
 * net time, an average pace worked out from those two, and two images: a result certificate and a
 * medal photo. The region list is downloaded as XML, cached in Realm and rebuilt into the picker's
 * nested lists. Each image comes from the camera or the gallery and is uploaded as soon as it is
 * chosen; the server answers with a full-size URL and a small URL. The shared field chooseNum
 * tells the dialog, permission, camera and gallery callbacks which of the two image slots they are
 * filling. On submit, checkItSuccess checks the fields, then polls once a second until both image
 * URLs are known, and only then calls saveHonourToServer. When started with type "revise",
 * queryById fills every field from an existing record first, so the same submit path sends an
 * update.
 */
package com.lanvonor.szxd.aboveMine;

import com.lanvonor.szxd.z_new_szxd.ui.org.activity.ContentEditActivity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.CitySaveModel;
import com.lanvonor.szxd.bean.CityShowModel;
import com.lanvonor.szxd.bean.CountrySaveModel;
import com.lanvonor.szxd.bean.CountryShowModel;
import com.lanvonor.szxd.bean.StateSaveModel;
import com.lanvonor.szxd.bean.StateShowModel;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.BitmapUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MultipartRequest;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

//添加荣誉
public class AddHonourActivity extends BaseTitleActivity {

    private final String TAG = "AddHonourActivity";
    private Context mContext = this;
    /**
     * Copied from AppConfig.USER_ID in initView and sent as userId with the saved record.
     */
    private String userId = "";

    private ImageView iv_upload_certificate; //上传的成绩证明的图标
    private TextView tv_add_or_save_honour; //【添加、修改】荣誉
    private ImageView iv_upload_certificate_photo; //上传的奖牌照片的图标
    private TextView tv_upload_certificate_notice; //上传的成绩证明的文字提示
    private TextView tv_upload_photo_notice; //上传的奖牌照片的文字提示

    private RelativeLayout rl_add_honour_place; //设定地区的布局
    private TextView tv_add_honour_place; //设定地区的文字
    private RelativeLayout rl_add_honour_date; //设定日期的布局
    private TextView tv_add_honour_date; //设定日期的文字
    private RelativeLayout rl_add_honour_race; //设定赛事名称的布局
    private RelativeLayout rl_add_honour_project; //设定赛事项目的布局
    private TextView tv_add_honour_project; //设定赛事项目的文字
    private RelativeLayout rl_add_honour_netscore; //设定净成绩的布局
    private TextView tv_add_honour_netscore; //设定净成绩的文字
    private RelativeLayout rl_add_honour_average_pace; //设定平均配速的布局
    private TextView tv_add_honour_average_pace; //设定平均配速的文字
    private RelativeLayout rl_add_honour_add; //设定【添加、修改】荣誉的布局
    private TextView tv_add_honour_race_editName; //设定赛事名称的文字

    /**
     * Last chosen race date; the date picker gets it back as its start value, so reopening the
     * picker shows the previous choice.
     */
    private Calendar calendarSelect = Calendar.getInstance(); //主要用来显示日期
    /**
     * Only its hour, minute and second are used; initView moves it onto the same fixed day that
     * bounds the net-time picker, so its start value falls inside that picker's range.
     */
    private Calendar calendarSelectTotleTime = Calendar.getInstance(); //用来显示全部赛程的总耗时
    /**
     * Only ever set to the fixed day in initView; nothing else in this class reads or writes it.
     */
    private Calendar calendarSelectAvgPace = Calendar.getInstance(); //用来显示全部赛程的平均配速

    private Bitmap bitmap_Certificate;
    private Bitmap bitmap_Photo;
    private Uri certificate_uri;
    private Uri photo_uri;
    /**
     * Fixed JPEG path for the medal photo in the app's external pictures folder; the camera writes
     * here and gallery picks are re-encoded here, so each new image replaces the previous file.
     */
    private String filepath_photo = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + "/honour_photo.jpg";
    /**
     * Fixed JPEG path for the certificate, used the same way as filepath_photo.
     */
    private String filepath_certificate = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            + "/honour_certificate.jpg";
    private File file_photo;
    private File file_certificate;

    /**
     * Region parts set by the place picker or by queryById and sent as country, province and city;
     * an empty string means that level has no value.
     */
    private String countryName = "";
    private String provinceName = "";
    private String cityName = "";
    /**
     * Start index for the distance picker; it is reset to 0 after every selection, so the picker
     * always opens on the first entry.
     */
    private int selectProject;
    /**
     * First level of three parallel picker lists: options2Items.get(i) holds the state names of
     * country i, and options3Items.get(i).get(j) holds the city names of state j in that country.
     * All three stay empty until solveXmlPlace runs.
     */
    private List<CountryShowModel> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //第二级（省/州）
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>(); //第三级（城市）
    /**
     * Intent extra; the value "revise" turns on edit mode, with id naming the record to load and
     * update.
     */
    private String type = "";
    private String id = "";

    private RequestQueue requestQueue;

    /**
     * The four URLs hold the empty string until an upload reply or queryById fills them;
     * checkItSuccess waits for both full-size URLs to be non-empty before it submits.
     */
    private String urlCertificate = ""; //成绩证明原图的url
    private String urlPhoto = ""; //奖牌照片原图的url
    private String urlCertificateSmall = ""; //成绩证明小图的url
    private String urlPhotoSmall = ""; //奖牌照片小图的url
    /**
     * Values stored in chooseNum; every picker, permission and activity-result callback switches
     * on chooseNum to decide which slot's views, files and upload method to use.
     */
    private final int CERTIFICATE = 0; //标记上传成绩证明
    private final int PHOTO = 1; //标记上传奖牌照片
    private int chooseNum = 0; //通过此变量来判断【成绩证明】上传 or 【奖牌照片】上传
    /**
     * Polling task built in checkItSuccess; it is kept in a field so the task can remove itself,
     * and onDestroy also clears it.
     */
    private Runnable runnable;
    /**
     * Pace is recomputed only once both of these flags are true, meaning a distance and a net time
     * have each been picked at least once; queryById sets both.
     */
    private boolean isSelectDistance = false;
    private boolean isSelectTotalTime = false;
    private Handler handler = new Handler();
    /**
     * Set to true as soon as an upload starts and set back to false if it fails, so true means
     * "uploaded or still in flight". checkItSuccess relies on this when deciding whether to wait
     * or to give up.
     */
    private boolean isUploadPhoto = false;
    private boolean isUploadCertificate = false;
    /**
     * Shows whether the camera option was tapped, so that grantResult only opens the camera when
     * the permission request came from that option.
     */
    private boolean isClickTakePic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        // 设置主页面内容布局
        return View.inflate(this, R.layout.activity_add_honour, null);
    }

    @Override
    protected void initView() {
        super.initView();

        // Reads the shared request queue and user id once; all network calls in this class go
        // through this queue.
        userId = AppConfig.USER_ID;
        requestQueue = SApplication.getRequestQueue();

        iv_upload_certificate = findView(R.id.iv_upload_certificate);
        tv_add_or_save_honour = findView(R.id.tv_add_or_save_honour);
        iv_upload_certificate_photo = findView(R.id.iv_upload_certificate_photo);
        tv_upload_certificate_notice = findView(R.id.tv_upload_certificate_notice);
        tv_upload_photo_notice = findView(R.id.tv_upload_photo_notice);

        rl_add_honour_place = findView(R.id.rl_add_honour_place);
        tv_add_honour_place = findView(R.id.tv_add_honour_place);
        rl_add_honour_date = findView(R.id.rl_add_honour_date);
        tv_add_honour_date = findView(R.id.tv_add_honour_date);

        rl_add_honour_race = findView(R.id.rl_add_honour_race);
        rl_add_honour_project = findView(R.id.rl_add_honour_project);
        tv_add_honour_project = findView(R.id.tv_add_honour_project);
        rl_add_honour_netscore = findView(R.id.rl_add_honour_netscore);
        tv_add_honour_netscore = findView(R.id.tv_add_honour_netscore);
        rl_add_honour_average_pace = findView(R.id.rl_add_honour_average_pace);
        tv_add_honour_average_pace = findView(R.id.tv_add_honour_average_pace);

        rl_add_honour_add = findView(R.id.rl_add_honour_add);

        tv_add_honour_race_editName = findView(R.id.tv_add_honour_race_editName);

        // Calendar is lenient, so day 0 of January rolls back to the last day of the previous
        // month; the net-time picker's range at 368 uses the same call, so this start value lies
        // on the same day as that range.
        calendarSelectTotleTime.set(2000, 0, 0, 0, 0, 0);

        calendarSelectAvgPace.set(2000, 0, 0, 0, 0, 0);

        isShowBack(true);
        isShowAdd(false);
        setTitle("添加赛事信息");

        // getStringExtra may return null; calling "revise".equals keeps a null type on the add
        // path instead of throwing.
        type = getIntent().getStringExtra("type");
        LogUtils.d(TAG, "IntentType" + type);
        if ("revise".equals(type)) {
            id = getIntent().getStringExtra("id");
            // Starts the record download; the fields are filled later, when the response arrives
            // on the main thread.
            queryById(id);
        }

    }

    @Override
    protected void initData() {
        // Starts the region download; the place picker shows empty wheels until solveXmlPlace has
        // run.
        queryXmlPlace();
    }

    @Override
    protected void initListener() {
        // 设置监听器
        iv_upload_certificate.setOnClickListener(this);
        iv_upload_certificate_photo.setOnClickListener(this);
        rl_add_honour_place.setOnClickListener(this);
        rl_add_honour_date.setOnClickListener(this);
        rl_add_honour_race.setOnClickListener(this);
        rl_add_honour_project.setOnClickListener(this);
        rl_add_honour_netscore.setOnClickListener(this);
        rl_add_honour_average_pace.setOnClickListener(this);
        rl_add_honour_add.setOnClickListener(this);
    }

    @Override
    public void processClick(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_certificate: //上传赛事成绩证明又可以理解为【成绩证明】
                // chooseNum must be set before the dialog opens, because the camera and gallery
                // results come back later and read it to find their slot.
                chooseNum = CERTIFICATE;
                showChoosePhotoDialog();
                break;
            case R.id.iv_upload_certificate_photo: //上传赛事奖牌的照片反正就是【奖牌照片】
                chooseNum = PHOTO;
                showChoosePhotoDialog();
                break;
            case R.id.rl_add_honour_place:
                /////////////地区选择/////////////
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx1;
                        String tx2;
                        String tx3;
                        // These size checks let a selection made before the region data has loaded
                        // produce empty strings instead of index errors.
                        if (options1Items.size() > 0) {
                            tx1 = options1Items.get(options1).getPickerViewText();
                        } else {
                            tx1 = "";
                        }
                        if (options2Items.size() > 0
                                && options2Items.get(options1).size() > 0) {
                            tx2 = options2Items.get(options1).get(options2);
                        } else {
                            tx2 = "";
                        }
                        if (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0) {
                            tx3 = options3Items.get(options1).get(options2).get(options3);
                        } else {
                            tx3 = "";
                        }
                        countryName = tx1;
                        provinceName = tx2;
                        cityName = tx3;
                        // Joins the parts with a dot only in front of non-empty ones: country "A"
                        // with state "B" and city "C" shows "A.B.C", while a country with empty
                        // state and city shows just "A". queryById builds the same format.
                        String tx = tx1 + ("".equals(tx2) ? tx2 : "." + tx2) + ("".equals(tx3) ? tx3 : "." + tx3);
                        tv_add_honour_place.setText(tx);
                    }
                })
                        .setTitleText("地点选择")//标题
                        .setDividerColor(Color.BLACK)//设置分割线的颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setContentTextSize(20)//设置滚轮文字大小
                        .build();
                pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
                pvOptions.show();
                break;
            case R.id.rl_add_honour_date:
                // Today is cut to midnight for display; the range below runs from January 1st, 120
                // years before the current year, up to today, so future dates cannot be picked.
                Calendar currentTime = Calendar.getInstance(); //设置显示在哪一年哪一月哪一日
                int year = currentTime.get(Calendar.YEAR);
                int month = currentTime.get(Calendar.MONTH);
                int day = currentTime.get(Calendar.DATE);
                currentTime.set(year, month, day, 0, 0, 0);
                Calendar minTime = Calendar.getInstance(); //时间选择器最小值
                Calendar maxTime = Calendar.getInstance(); //时间选择器最大值
                minTime.set(year - 120, 0, 1); //最小值为120年前的1月1日
                maxTime.set(year, month, day); //最大值为今天
                TimePickerBuilder timePickerBuilderSelect = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        date.getTime();
                        calendarSelect.setTime(date);

                        // The date is kept as "yyyy-MM-dd" text; saveHonourToServer sends this
                        // same text as raceTime.
                        SimpleDateFormat selectsdf = new SimpleDateFormat("yyyy-MM-dd");

                        tv_add_honour_date.setText(selectsdf.format(date));
                    }
                });
                timePickerBuilderSelect.setType(new boolean[]{true, true, true, false, false, false}) //只显示年月日
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确认") //确认按钮文字
                        .setContentTextSize(18) //滚轮文字大小
                        .setTitleSize(18) //标题文字大小
                        .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                        .setTitleBgColor(0xFFFF5C38) //标题背景颜色
                        .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                        .setCancelColor(Color.WHITE)//取消按钮文字颜色
                        .setRangDate(minTime, maxTime) //设置起始和终止时间
                        .setDate(calendarSelect) //设置当前选择时间
                        .isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label
                TimePickerView pvTimeSelect = timePickerBuilderSelect.build(); //时间选择器
                pvTimeSelect.show();
                break;
            case R.id.rl_add_honour_race: //赛事名称
                //此时跳转到ContentEditActivity，不要跳转到ContentEdit2Activity
                Intent intent = new Intent(this, ContentEditActivity.class);
                // 60009 is used both as the editor type and as the request code, which
                // onActivityResult matches to put the returned text into the race-name view; the
                // editor is limited to 15 characters.
                intent.putExtra("Edit_Type", 60009);
                intent.putExtra("MaxLength", 15);
                // The current name is passed on to the editor unless the view still shows its
                // placeholder prompt, in which case the editor opens empty.
                if (!tv_add_honour_race_editName.getText().equals("点击输入赛事名称")) {
                    intent.putExtra("ExistContent", tv_add_honour_race_editName.getText());
                } else {
                    intent.putExtra("ExistContent", "");
                }
                // If no activity can handle the intent, the click does nothing at all.
                if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) { //该intent能否可以被解析
                    return; //不可以被解析，返回
                } else {
                    startActivityForResult(intent, 60009);
                }
                break;
            case R.id.rl_add_honour_project: //赛事项目
                // Index 0 is half marathon, index 1 is full marathon, and indexes 2 to 169 are
                // "1km" to "168km", 170 entries in all; getAvgPace matches these exact strings and
                // strips "km" to get the number.
                List<String> datas = new ArrayList<>();
                datas.add("半马");
                datas.add("全马");
                //Km
                for (int i = 1; i <= 168; i++) {
                    datas.add(i + "km");
                }
                OptionsPickerView projectDistanceOption = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别选中的位置
                        String tx = datas.get(options1);
                        tv_add_honour_project.setText(tx);
                        // Resetting to 0 means the picker does not remember the last chosen
                        // distance.
                        selectProject = 0;
                        isSelectDistance = true;
                        // Pace is only worked out once a net time has also been picked, because
                        // getAvgPace parses both texts and would fail on an empty net time.
                        if (isSelectTotalTime && !tv_add_honour_netscore.getText().equals("") && !tv_add_honour_project.getText().equals("")) {
                            getAvgPace();
                        }
                    }
                })
                        .setSelectOptions(selectProject) //设置默认选中项
                        .build();
                projectDistanceOption.setPicker(datas);//添加数据
                projectDistanceOption.show();
                break;
            case R.id.rl_add_honour_netscore: //净成绩
                Calendar totleTimeStart = Calendar.getInstance();
                Calendar totleTimeEnd = Calendar.getInstance();
                // Both limits sit on the same fixed day, so the picker offers times from 00:00:00
                // up to 23:23:59 and shows only hours, minutes and seconds.
                totleTimeStart.set(2000, 0, 0, 0, 0, 0);
                totleTimeEnd.set(2000, 0, 0, 23, 23, 59);
                TimePickerBuilder timePickerBuilderTotleTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendarSelectTotleTime.setTime(date);

                        // The "HH:mm:ss" text, for example "02:36:56", is what getTotalTime later
                        // splits on ':'.
                        SimpleDateFormat selectTotleTimeSdf = new SimpleDateFormat("HH:mm:ss");

                        tv_add_honour_netscore.setText(selectTotleTimeSdf.format(date));
                        isSelectTotalTime = true;
                        if (isSelectDistance && !tv_add_honour_netscore.getText().equals("") && !tv_add_honour_project.getText().equals("")) {
                            getAvgPace();
                        }
                    }
                });
                timePickerBuilderTotleTime.setType(new boolean[]{false, false, false, true, true, true}) //只显示时分秒
                        .setCancelText("取消") //取消按钮文字
                        .setSubmitText("确认") //确认按钮文字
                        .setContentTextSize(18) //滚轮文字大小
                        .setTitleSize(20) //标题文字大小
                        .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                        .setTitleBgColor(0xFFFF5C38) //标题背景颜色
                        .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                        .setCancelColor(Color.WHITE)//取消按钮文字颜色
                        .setRangDate(totleTimeStart, totleTimeEnd) //设置起始和终止时间
                        .setDate(calendarSelectTotleTime) //设置当前选择时间
                        .isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label
                TimePickerView pvTimeTotleTime = timePickerBuilderTotleTime.build(); //时间选择器
                pvTimeTotleTime.show();
                break;
            // There is no picker for pace; getAvgPace and queryById are the only code that fills
            // it.
            case R.id.rl_add_honour_average_pace: //平均配速
                break;
            case R.id.rl_add_honour_add:
                // Checks the form and submits once both image URLs are known.
                checkItSuccess(); //上传到服务器的时候也可以称之为，【成绩证明与奖牌上传成功后】请求服务器
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screen width and height are used below as the size limits when decoding a camera file.
        Display mDisplay = getWindowManager().getDefaultDisplay();
        int width = mDisplay.getWidth(); //宽度
        int height = mDisplay.getHeight(); //高度
        // Results other than RESULT_OK, such as a cancelled picker or camera, change nothing, so
        // the previous image and flags stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery result: the picked image is decoded, rotated, written as JPEG to the
                // slot's fixed file, shown in the slot's view, and that file is uploaded straight
                // away.
                case 100: //从本地图库选取
                    if (data != null) {
                        Uri uri = data.getData();
                        LogUtils.d(TAG, "uri:" + uri);
                        switch (chooseNum) {
                            case CERTIFICATE: //【成绩证明】上传结果
                                try {
                                    // Removing the padding and hiding the hint text lets the
                                    // chosen image fill the view; queryById does the same for
                                    // images it loads.
                                    iv_upload_certificate.setPadding(0, 0, 0, 0);
                                    tv_upload_certificate_notice.setVisibility(View.GONE);
                                    // Below Android 7.0 the image goes through getBitmapFormUri,
                                    // which downsamples it and compresses it under about 100 KB;
                                    // from 7.0 up the full stream is decoded without downsampling.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        try {
                                            bitmap_Certificate = getBitmapFormUri(AddHonourActivity.this, uri);
                                            bitmap_Certificate = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_certificate), bitmap_Certificate);
                                            file_certificate = saveBitmapFile(bitmap_Certificate, filepath_certificate);
                                            //将选取图片转成的Bitmap显示ImageView控件上
                                            iv_upload_certificate.setImageBitmap(bitmap_Certificate);
                                            uploadCertificate(file_certificate);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        bitmap_Certificate = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                                        bitmap_Certificate = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_certificate), bitmap_Certificate);
                                        file_certificate = saveBitmapFile(bitmap_Certificate, filepath_certificate);
                                        //将选取图片转成的Bitmap显示ImageView控件上
                                        iv_upload_certificate.setImageBitmap(bitmap_Certificate);
                                        uploadCertificate(file_certificate);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case PHOTO: //【奖牌照片】上传结果
                                try {
                                    iv_upload_certificate_photo.setPadding(0, 0, 0, 0);
                                    tv_upload_photo_notice.setVisibility(View.GONE);
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        try {
                                            bitmap_Photo = getBitmapFormUri(AddHonourActivity.this, uri);
                                            bitmap_Photo = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_photo), bitmap_Photo);
                                            file_photo = saveBitmapFile(bitmap_Photo, filepath_photo);
                                            //将选取图片转成的Bitmap显示ImageView控件上
                                            iv_upload_certificate_photo.setImageBitmap(bitmap_Photo);
                                            uploadPhoto(file_photo);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        bitmap_Photo = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                                        bitmap_Photo = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_photo), bitmap_Photo);
                                        file_photo = saveBitmapFile(bitmap_Photo, filepath_photo);
                                        //将选取图片转成的Bitmap显示ImageView控件上
                                        iv_upload_certificate_photo.setImageBitmap(bitmap_Photo);
                                        uploadPhoto(file_photo);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    } else {
                        LogUtils.d(TAG, "onActivityResult--REQUESTCODE_PICK data is null");
                    }
                    break;
                case 101: //拍照
                    // Camera result: the camera app has already written the image to the file
                    // given as EXTRA_OUTPUT in grantResult, so it is decoded from that path, not
                    // from data.
                    if (!hasSdcard()) {
                        Utils.toastMessage(AddHonourActivity.this, "未找到存储卡，无法存储照片！");
                        return;
                    }
                    switch (chooseNum) {
                        case CERTIFICATE: //【成绩证明】照相
                            // Returns early when no camera URI was created for this slot, meaning
                            // no capture was started for it.
                            if (certificate_uri == null || certificate_uri.equals("")) return;
                            iv_upload_certificate.setPadding(0, 0, 0, 0);
                            tv_upload_certificate_notice.setVisibility(View.GONE);
                            // The file is decoded within the screen size, rotated, shown, written
                            // back as JPEG over the same path, and then uploaded.
                            bitmap_Certificate = BitmapUtils.myDecodeFile(filepath_certificate, width, height);
                            bitmap_Certificate = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_certificate), bitmap_Certificate);
                            iv_upload_certificate.setImageBitmap(bitmap_Certificate);
                            file_certificate = saveBitmapFile(bitmap_Certificate, filepath_certificate);
                            uploadCertificate(file_certificate);
                            break;
                        case PHOTO: //【奖牌照片】照相
                            if (photo_uri == null) return;
                            int degree = getBitmapDegree(filepath_certificate);
                            LogUtils.d("HonourDebug", "degree:" + degree);
                            iv_upload_certificate_photo.setPadding(0, 0, 0, 0);
                            tv_upload_photo_notice.setVisibility(View.GONE);
                            bitmap_Photo = BitmapUtils.myDecodeFile(filepath_photo, width, height);
                            bitmap_Photo = BitmapUtils.rotaingImageView(BitmapUtils.getBitmapDegree(filepath_photo), bitmap_Photo);
                            iv_upload_certificate_photo.setImageBitmap(bitmap_Photo);
                            file_photo = saveBitmapFile(bitmap_Photo, filepath_photo);
                            uploadPhoto(file_photo);
                            break;
                    }
                    break;
                // The editor screen returns the text under "edit_text"; a null data intent leaves
                // the current name as it is.
                case 60009: //设定赛事名称
                    if (data != null) {
                        String editContent = data.getStringExtra("edit_text");
                        tv_add_honour_race_editName.setText(editContent);
                    }
                    break;
            }
        }
    }

    /**
     * Downloads the region XML, turns it into Realm models keyed by name and stores them, then has
     * solveXmlPlace rebuild the picker lists. The loading dialog opened here is closed on every
     * way out: network error, JSON error, Realm success and Realm error.
     */
    public void queryXmlPlace() {
        LoadingDialogUtils.showLoadingDialog(mContext);
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.GET, "https://app.sportsapp.example/v5/upload/location/LocList.xml", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // response 其实就是xml,将xml解析成JSONObject,然后拿到里面的数据
                try {
                    Gson gson = new Gson();
                    // org.json's XML conversion turns repeated sibling elements into a JSONArray
                    // and a single element into a JSONObject, which is why State and City are
                    // checked with instanceof below.
                    JSONObject wholeLoc = XML.toJSONObject(response);
                    JSONObject Location = wholeLoc.optJSONObject("Location");
                    List<CountrySaveModel> countrySaveModels = new ArrayList<>();
                    // getJSONArray throws JSONException if CountryRegion is missing or is not an
                    // array; the catch at the end then only closes the dialog, and the picker
                    // stays empty.
                    JSONArray CountryRegionArray = Location.getJSONArray("CountryRegion");
                    for (int i = 0; i < CountryRegionArray.length(); i++) {
                        JSONObject country = CountryRegionArray.getJSONObject(i);
                        String countryName = "";
                        CountrySaveModel countrySaveModel = new CountrySaveModel();
                        countryName = country.optString("Name");
                        countrySaveModel.setCountryName(countryName);
                        if (country.has("State")) {
                            Object object = country.opt("State");
                            if (object instanceof JSONArray) {
                                RealmList<StateSaveModel> stateSaveModels = new RealmList<>();

                                JSONArray StateArray = (JSONArray) object;
                                for (int j = 0; j < StateArray.length(); j++) {
                                    JSONObject state = StateArray.getJSONObject(j);
                                    StateSaveModel stateSaveModel = new StateSaveModel();
                                    String stateName = "";
                                    stateName = state.optString("Name");
                                    stateSaveModel.setStateName(stateName);
                                    // Keys are the joined names, for example country "A" and state
                                    // "B" give "AB", so running copyToRealmOrUpdate on a later
                                    // download replaces the matching rows instead of adding
                                    // duplicates.
                                    stateSaveModel.setPrimaryKey(countryName + stateName);
                                    if (state.has("City")) {
                                        // A City value that is a single object is not read here,
                                        // so such a state gets no city list.
                                        Object object1 = state.get("City");
                                        if (object1 instanceof JSONArray) {
                                            RealmList<CitySaveModel> citySaveModels = new RealmList<>();
                                            JSONArray CityArray = (JSONArray) object1;
                                            for (int k = 0; k < CityArray.length(); k++) {
                                                JSONObject city = CityArray.getJSONObject(k);
                                                String cityName = city.optString("Name");
                                                CitySaveModel citySaveModel = new CitySaveModel();
                                                citySaveModel.setPrimaryKey(countryName + stateName + cityName);
                                                citySaveModel.setCityName(cityName);
                                                citySaveModels.add(citySaveModel);
                                            }
                                            stateSaveModel.setCityList(citySaveModels);
                                        }
                                    }
                                    stateSaveModels.add(stateSaveModel);
                                }
                                countrySaveModel.setStateList(stateSaveModels);
                            } else if (object instanceof JSONObject) {
                                RealmList<StateSaveModel> stateSaveModels = new RealmList<>();
                                JSONObject state = (JSONObject) object;
                                String stateName = "";
                                StateSaveModel stateSaveModel = new StateSaveModel();
                                stateName = state.optString("Name");
                                stateSaveModel.setPrimaryKey(countryName + stateName);
                                stateSaveModel.setStateName(stateName);
                                if (state.has("City")) {
                                    Object object1 = state.get("City");
                                    if (object1 instanceof JSONArray) {
                                        RealmList<CitySaveModel> citySaveModels = new RealmList<>();
                                        JSONArray CityArray = (JSONArray) object1;
                                        for (int k = 0; k < CityArray.length(); k++) {
                                            JSONObject city = CityArray.getJSONObject(k);
                                            String cityName = city.optString("Name");
                                            CitySaveModel citySaveModel = new CitySaveModel();
                                            citySaveModel.setPrimaryKey(countryName + stateName + cityName);
                                            citySaveModel.setCityName(cityName);
                                            citySaveModels.add(citySaveModel);
                                        }
                                        stateSaveModel.setCityList(citySaveModels);
                                    }
                                }
                                stateSaveModels.add(stateSaveModel);
                                countrySaveModel.setStateList(stateSaveModels);
                            }
                        }
                        countrySaveModels.add(countrySaveModel);
                    }

                    // The write runs on a background thread and the callbacks come back on this
                    // thread; tempCityRealm is closed in both callbacks.
                    Realm tempCityRealm = Realm.getDefaultInstance();
                    tempCityRealm.executeTransactionAsync(new Realm.Transaction() { //将地区数据存入本地
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // copyToRealmOrUpdate inserts new keys and overwrites existing ones,
                            // so running this again on each screen start keeps a single copy of
                            // each row.
                            realm.copyToRealmOrUpdate(countrySaveModels);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            tempCityRealm.close();
                            LogUtils.d(TAG, "getCityXml--Realm--onSuccess:");
                            Realm realmTest = Realm.getDefaultInstance();
                            RealmList<StateSaveModel> stateList = realmTest.where(CountrySaveModel.class).equalTo("countryName", "中国").findFirst().getStateList();
                            // The picker lists are rebuilt only after the write has committed, so
                            // solveXmlPlace reads the newly saved data.
                            solveXmlPlace();
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(@NonNull Throwable error) {
                            tempCityRealm.close();
                            LogUtils.d(TAG, "getCityXml--Realm--onError:" + error.getMessage());
                            LoadingDialogUtils.closeLoadingDialog();
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    LoadingDialogUtils.closeLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed download only closes the dialog; the place picker then opens with empty
                // wheels.
                LoadingDialogUtils.closeLoadingDialog();
            }
        });
        requestQueue.add(stringRequest);
    }

    //底部弹出菜单，选择图片来源、相机或本地图库（适配7.0）
    private void showChoosePhotoDialog() {
        // Bottom sheet that offers the camera or the gallery for the slot in chooseNum. The flag
        // is cleared first so that a permission result not caused by the camera option opens
        // nothing.
        isClickTakePic = false;
        new BaseBottomDialog.Builder(AddHonourActivity.this)
                .setTitle("请选择图片来源", 0xFF666666)
                .addOption("拍照上传", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        isClickTakePic = true;
                        if (!hasSdcard()) {
                            Utils.toastMessage(AddHonourActivity.this, "未找到存储卡，无法存储照片！");
                            return;
                        }
                        // The camera needs a runtime permission; requestAppPermissions answers
                        // through grantResult, which then starts the capture.
                        String[] permissions = {Manifest.permission.CAMERA};
                        requestAppPermissions(permissions);
                    }
                })
                .addOption("本地图库", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                    @Override
                    public void onOptionClick() {
                        // The File objects are set here, but the image is only written to them in
                        // onActivityResult once a picture has been picked.
                        switch (chooseNum) {
                            case CERTIFICATE: //成绩证明
                                file_certificate = new File(filepath_certificate);
                                break;
                            default: //奖牌照片
                                file_photo = new File(filepath_photo);
                                break;
                        }
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*"); //相片类型
                        // The gallery is opened only if some app can handle ACTION_PICK; otherwise
                        // the option does nothing.
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivityForResult(intent, 100);
                        }
                    }
                })
                .setCanceledOnTouchOutside(true) // 外部是否可点
                .create()
                .show();
    }

    /**
     * True only when external storage is reported as MEDIA_MOUNTED; both the camera option and the
     * camera result check this first.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    protected void grantResult(boolean grantStatus) {
        LogUtils.d(TAG, "grantStatus：" + grantStatus);
        // Acts only on a permission result that follows a tap on the camera option; a denial just
        // shows a message.
        if (isClickTakePic) {
            if (grantStatus) {
                switch (chooseNum) {
                    case CERTIFICATE: //成绩证明照相
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 激活系统的照相程序
                        file_certificate = new File(filepath_certificate);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // Android 7.0以下直接使用文件Uri
                            certificate_uri = Uri.fromFile(file_certificate);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, certificate_uri);
                        } else {
                            certificate_uri = FileProvider.getUriForFile(AddHonourActivity.this, mContext.getPackageName() + ".fileprovider", file_certificate);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, certificate_uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        // Both slots use request code 101; onActivityResult tells them apart by
                        // chooseNum, so chooseNum must not change while the camera is open.
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 该intent可以被解析的情况下
                            startActivityForResult(intent, 101);
                        }
                        break;
                    case PHOTO: //奖牌照片照相
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 激活系统的照相程序
                        file_photo = new File(filepath_photo);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) { // Android 7.0以下直接使用文件Uri
                            photo_uri = Uri.fromFile(file_photo);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_uri);
                        } else {
                            photo_uri = FileProvider.getUriForFile(AddHonourActivity.this, mContext.getPackageName() + ".fileprovider", file_photo);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photo_uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) { // 该intent可以被解析的情况下
                            startActivityForResult(intent, 101);
                        }
                        break;
                }
            } else {
                Utils.toastMessage(AddHonourActivity.this, "拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
            }
        }
    }

    /**
     * Rebuilds the three parallel picker lists from every country stored in Realm. Each country
     * adds exactly one entry to options2Items and one to options3Items, so all three lists keep
     * the same indexes the picker expects. options1Items is replaced at the end, while the other
     * two are appended to.
     */
    public void solveXmlPlace() {
        RealmResults<CountrySaveModel> countrySaveModels = Realm.getDefaultInstance().where(CountrySaveModel.class).findAll();
        for (int i = 0; i < countrySaveModels.size(); i++) {
            CountrySaveModel countrySaveModel = countrySaveModels.get(i);
            String countryName = countrySaveModel.getCountryName();
            RealmList<StateSaveModel> stateSaveModels = countrySaveModel.getStateList();
            for (int j = 0; j < stateSaveModels.size(); j++) {
                StateSaveModel stateSaveModel = stateSaveModels.get(j);
                String stateName = stateSaveModel.getStateName();
                RealmList<CitySaveModel> citySaveModels = stateSaveModel.getCityList();
                for (int k = 0; k < citySaveModels.size(); k++) {
                    CitySaveModel citySaveModel = citySaveModels.get(k);
                    String cityName = citySaveModel.getCityName();
                }
            }
        }
        // Show models are filled alongside the plain string lists; only the country show models
        // reach the picker, through options1Items, where their getPickerViewText gives the
        // first-level text.
        List<CountryShowModel> countryShowModels = new ArrayList<>();

        for (int i = 0; i < countrySaveModels.size(); i++) {
            CountryShowModel countryShowModel = new CountryShowModel();

            CountrySaveModel countrySaveModel = countrySaveModels.get(i);
            countryShowModel.setName(countrySaveModel.getCountryName());

            ArrayList<String> options2Items_temp = new ArrayList<>();
            ArrayList<ArrayList<String>> options3Items_temp = new ArrayList<>();

            // Countries that have states get one name per state in level two and one city list per
            // state in level three.
            if (countrySaveModel.getStateList().size() != 0) {
                List<StateSaveModel> stateSaveModels = countrySaveModel.getStateList();

                List<StateShowModel> stateShowModels = new ArrayList<>();

                for (int j = 0; j < stateSaveModels.size(); j++) {

                    StateSaveModel stateSaveModel = stateSaveModels.get(j);
                    StateShowModel stateShowModel = new StateShowModel();
                    // A state without a name shows the country name in its show model, but the
                    // level-two string list still receives the raw value.
                    if (stateSaveModel.getStateName() == null) {
                        stateShowModel.setName(countrySaveModel.getCountryName());
                    } else {
                        stateShowModel.setName(stateSaveModel.getStateName());
                    }
                    // Added at index j, matching the city list added to options3Items_temp at the
                    // same index.
                    options2Items_temp.add(stateSaveModel.getStateName());
                    ArrayList<String> cityName_temp = new ArrayList<>();
                    if (stateSaveModel.getCityList().size() != 0) {
                        List<CitySaveModel> citySaveModels = stateSaveModel.getCityList();

                        List<CityShowModel> cityShowModels = new ArrayList<>();

                        for (int k = 0; k < citySaveModels.size(); k++) {
                            CitySaveModel citySaveModel = citySaveModels.get(k);
                            CityShowModel cityShowModel = new CityShowModel();
                            cityShowModel.setName(citySaveModel.getCityName());
                            cityShowModels.add(cityShowModel);
                        }

                        // Fills the level-three strings straight from the Realm list; this is the
                        // same city order as cityShowModels above.
                        for (int l = 0; l < countrySaveModel.getStateList().get(j).getCityList().size(); l++) {
                            cityName_temp.add(countrySaveModel.getStateList().get(j).getCityList().get(l).getCityName());
                        }
                        options3Items_temp.add(cityName_temp);
                        stateShowModel.setCities(cityShowModels);
                    } else {
                        // 没有城市时，以省/州名作为城市
                        cityName_temp.add(stateSaveModel.getStateName());
                        // Without this entry the third wheel would have no item for that state; a
                        // state "S" with no cities gets the city list ["S"].
                        options3Items_temp.add(cityName_temp);
                    }
                    stateShowModels.add(stateShowModel);
                }
                countryShowModel.setStates(stateShowModels);
                // Appended for each country that has states, keeping index i matched with
                // options1Items.
                options2Items.add(options2Items_temp);
                options3Items.add(options3Items_temp);
            } else {
                // A country with no states gets one empty state and one empty city, so the wheels
                // still have index 0, and onOptionsSelect turns those into empty strings and shows
                // just the country name.
                ArrayList<String> citiesTemp = new ArrayList<>();
                citiesTemp.add("");
                ArrayList<ArrayList<String>> town_temp = new ArrayList<>();
                town_temp.add(citiesTemp);
                ArrayList<String> options3_temp = new ArrayList<>();
                options3_temp.add("");
                options3Items.add(town_temp);
                options2Items.add(options3_temp);
            }

            countryShowModels.add(countryShowModel);
        }
        // Assigned only after the loops, so a picker opened during the rebuild still sees the old
        // first-level list.
        options1Items = countryShowModels;
    }

    //此方法：将荣誉的相关信息请求至服务器
    public void saveHonourToServer() {
        // Builds the record from the form and posts it; on success the screen closes, and on
        // failure it stays open with its contents so the user can try again.
        String avgpace = String.valueOf(tv_add_honour_average_pace.getText()); //例如：5'50"
        String[] paceSplit = avgpace.split("'");
        paceSplit[1] = paceSplit[1].replace("\"", "");
        // Pace text minute'second" becomes total seconds: "5'50\"" splits on the apostrophe into
        // "5" and "50\"", the quote is removed, and 5*60+50 gives 350.
        long avgpace_Long = Long.parseLong(paceSplit[0]) * 60 + Long.parseLong(paceSplit[1]); //将数据保存到服务器的平均配速

        // Net time in seconds, for example "02:36:56" gives 9416; both numbers are worked out now
        // and captured by getParams.
        long totalTimeLong = getTotalTime();
        // Volley calls getParams when it builds the request body, so the TextView values are read
        // at that point, not at the moment this method runs.
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/raceCup/saveRaceCup", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "Response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a true "success" field counts as saved; an unreadable body or an error
                    // reply shows the same failure message.
                    if (jsonObject.optBoolean("success")) {
                        Utils.toastMessage(mContext, "上传成功！");
                        LoadingDialogUtils.closeLoadingDialog();
                        finish(); //然後直接finish本界面
                    } else {
                        Utils.toastMessage(mContext, "上传失败，请稍后再试！");
                        LoadingDialogUtils.closeLoadingDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utils.toastMessage(mContext, "上传失败，请稍后再试！");
                    LoadingDialogUtils.closeLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "error:" + error);
                Utils.toastMessage(mContext, "上传失败，请稍后再试！");
                LoadingDialogUtils.closeLoadingDialog();
            }
        }) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // Base parameters come from Utils.getBaseParams and the record fields are added on
                // top of them.
                Map<String, String> mapParams = Utils.getBaseParams();
                mapParams.put("userId", userId);
                mapParams.put("country", countryName);
                mapParams.put("city", cityName);
                mapParams.put("province", provinceName);
                mapParams.put("raceTime", String.valueOf(tv_add_honour_date.getText()));
                mapParams.put("raceName", String.valueOf(tv_add_honour_race_editName.getText()));
                // Full and small URLs are each joined with a comma, certificate first; queryById
                // splits them on the comma in the same order.
                mapParams.put("raceFile", urlCertificate + "," + urlPhoto);
                mapParams.put("smallFile", urlCertificateSmall + "," + urlPhotoSmall);
                mapParams.put("raceType", String.valueOf(tv_add_honour_project.getText()));
                mapParams.put("totalTime", String.valueOf(totalTimeLong));
                mapParams.put("avgPace", String.valueOf(avgpace_Long));
                // The id is sent only in revise mode, so an add request carries no id.
                if ("revise".equals(type)) {
                    mapParams.put("id", id);
                }
                LogUtils.d(TAG, "Params---" + mapParams);
                return mapParams;
            }
        };
        requestQueue.add(stringRequest);
    }

    //此方法：根据id获取荣誉的相关信息
    public void queryById(String id) {
        // Fetches an existing record and fills the form with it. When both images are present it
        // sets both upload flags and fills the URLs, so checkItSuccess can submit without new
        // uploads. It also sets both selection flags so that changing the distance or net time
        // recomputes pace at once.
        LogUtils.i(TAG, "queryById");
        UTF8StringRequest stringRequest = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/raceCup/getById", new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                LogUtils.i(TAG, "queryById--Response:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        JSONObject value = jsonObject.optJSONObject("value");
                        String province = value.optString("province");
                        provinceName = province;
                        String city = value.optString("city");
                        cityName = city;
                        // A dot goes only in front of non-empty parts, matching the text the place
                        // picker builds.
                        province = province.equals("") ? province : "." + province;
                        city = city.equals("") ? city : "." + city;
                        countryName = value.optString("country");
                        tv_add_honour_place.setText(value.optString("country") + province + city);
                        tv_add_honour_date.setText(value.optString("raceTime"));
                        tv_add_honour_race_editName.setText(value.optString("raceName"));
                        tv_add_honour_project.setText(value.optString("raceType"));
                        // totalTime arrives in seconds and avgPace in pace seconds; Utils converts
                        // them back into the display texts that getTotalTime and
                        // saveHonourToServer parse again.
                        long seconds = Long.valueOf(value.optString("totalTime"));
                        tv_add_honour_netscore.setText(Utils.secondsToString(seconds));
                        double avgpace = value.optDouble("avgPace");
                        tv_add_honour_average_pace.setText(Utils.secondsToPace(avgpace));
                        // String.split drops trailing empty parts, so "a," gives one element and
                        // "a,b" gives two; one element fills only the certificate slot, leaving
                        // the photo flag false.
                        if (!value.optString("raceFile").equals("")) {
                            String[] urllist = value.optString("raceFile").split(",");
                            LogUtils.d(TAG, "urllist.length:" + urllist.length);
                            // Images are loaded from BASE_URL plus the stored path, so the stored
                            // value is a path relative to the server.
                            if (urllist.length == 2) {
                                urlCertificate = urllist[0];
                                urlPhoto = urllist[1];
                                Glide.with(AddHonourActivity.this)
                                        .load(ServerUrl.BASE_URL + urllist[0])
                                        .into(iv_upload_certificate);
                                Glide.with(AddHonourActivity.this)
                                        .load(ServerUrl.BASE_URL + urllist[1])
                                        .into(iv_upload_certificate_photo);
                                iv_upload_certificate.setPadding(0, 0, 0, 0);
                                tv_upload_certificate_notice.setVisibility(View.GONE);
                                iv_upload_certificate_photo.setPadding(0, 0, 0, 0);
                                tv_upload_photo_notice.setVisibility(View.GONE);
                                isUploadCertificate = true;
                                isUploadPhoto = true;
                            } else if (urllist.length == 1) {
                                // Only the certificate is marked as uploaded; checkItSuccess will
                                // then ask for a medal photo before saving.
                                urlCertificate = urllist[0];
                                Glide.with(AddHonourActivity.this)
                                        .load(ServerUrl.BASE_URL + urllist[0])
                                        .into(iv_upload_certificate);
                                iv_upload_certificate.setPadding(0, 0, 0, 0);
                                tv_upload_certificate_notice.setVisibility(View.GONE);
                                isUploadCertificate = true;
                            }
                            // The button label changes to the edit wording only when the record
                            // has at least one image.
                            tv_add_or_save_honour.setText("修改");
                            // Small URLs are read separately, at index 0 for the certificate and
                            // index 1 for the photo, each only if present; otherwise they keep
                            // their empty starting values.
                            String smallUrls = value.optString("smallFile");
                            if(smallUrls!=null && !"".equals(smallUrls)){
                                String[] urllistSmall = smallUrls.split(",");
                                if(urllistSmall.length>0){
                                    urlCertificateSmall = urllistSmall[0];
                                }
                                if(urllistSmall.length>1){
                                    urlPhotoSmall = urllistSmall[1];
                                }
                            }
                        }
                        // Set on every successful reply, so editing either the distance or the net
                        // time afterwards recomputes pace straight away.
                        isSelectDistance = true;
                        isSelectTotalTime = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load only logs; the form stays empty and a save would create a new
                // record while still sending the id.
                LogUtils.d(TAG, "queryByIdError:" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> mapParams = Utils.getBaseParams();
                mapParams.put("id", id);
                LogUtils.d(TAG, "Params---" + mapParams);
                return mapParams;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Maps the EXIF orientation of the file at path to 90, 180 or 270 degrees; every other
     * orientation, a missing tag or a read error gives 0.
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtils.d("HonourDebug", "orientation:" + orientation);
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
     * 将图片按照某个角度进行旋转
     *
     * @param bm     需要旋转的图片
     * @param degree 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotaingImageView(int degree, Bitmap bm) {
        //根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // A positive angle turns the image clockwise.
        matrix.postRotate(degree);
        //将原始图片按照旋转矩阵进行旋转，并得到新的图片
        Bitmap bitmap = null;
        // On OutOfMemoryError, bitmap stays null and the unrotated original is returned.
        try {
            bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (bitmap == null) {
            bitmap = bm;
        }
        // createBitmap can return the source itself, for example with a 0 degree matrix; the
        // original is recycled only when a separate new bitmap was made, so the returned one stays
        // usable.
        if (bm != bitmap) {
            bm.recycle();
        }
        return bitmap;
    }

    /**
     * Uploads the medal photo as multipart field "image"; a successful reply's "value" array holds
     * the full-size URL at index 0 and the small URL at index 1.
     */
    public void uploadPhoto(File file) {
        LogUtils.d(TAG, "开始上传");
        Map<String, String> map = Utils.getBaseParams();
        map.put("type", "sport");
        map.put("compressAll", "true");
        // Set before the request finishes, so checkItSuccess treats an upload still in flight as
        // present and waits for its URL.
        isUploadPhoto = true;
        // Both upload methods post to the same image endpoint with type "sport" and compressAll
        // "true".
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "setPicToView--MultipartRequest--error:" + error.getMessage());
                // Clearing the flag makes a waiting checkItSuccess poll stop and ask for a new
                // upload; the loading dialog is closed here too, in case that poll opened it.
                isUploadPhoto = false;
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "setPicToView--MultipartRequest--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    String msg = NullableJSONObjectUtils.getString(jsonObject, "message");
                    JSONArray photoArray;
                    if (success) {
                        photoArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "上传成功:" + photoArray.toString());
                        // getString(1) throws if the array has fewer than two entries; the catch
                        // then clears the flag, and only urlPhoto may have been set.
                        urlPhoto = photoArray.getString(0);
                        urlPhotoSmall= photoArray.getString(1);
                    } else {
                        // A reply with success false clears the flag, so submission asks for a new
                        // upload.
                        isUploadPhoto = false;
                    }
                    JSONObject jsonObject1 = new JSONObject();
                    LogUtils.d(TAG, "uploadLocation-jsonObject:" + jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    isUploadPhoto = false;
                }
            }
        }, "image", file, map);
        requestQueue.add(multipartRequest);
    }

    /**
     * Same flow as uploadPhoto, but fills the certificate URLs and flag.
     */
    public void uploadCertificate(File file) {
        LogUtils.d(TAG, "开始上传:" + file.exists());
        Map<String, String> map = Utils.getBaseParams();
        map.put("type", "sport");
        map.put("compressAll", "true");
        // Set at the start like isUploadPhoto, so an upload in flight counts as present while
        // checkItSuccess waits.
        isUploadCertificate = true;
        MultipartRequest multipartRequest = new MultipartRequest(ServerUrl.BASE_URL + "/img/imgUploadFormal", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.d(TAG, "uploadCertificate--MultipartRequest--error:" + error.getMessage());
                isUploadCertificate = false;
                LoadingDialogUtils.closeLoadingDialog();
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "uploadCertificate--MultipartRequest--onResponse:" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = NullableJSONObjectUtils.getBoolean(jsonObject, "success");
                    String msg = NullableJSONObjectUtils.getString(jsonObject, "message");
                    JSONArray photoArray;
                    if (success) {
                        photoArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value");
                        LogUtils.d(TAG, "上传成功:" + photoArray.getString(0));
                        // Index 0 is the full-size URL and index 1 the small one; fewer than two
                        // entries throws and clears the flag in the catch.
                        urlCertificate = photoArray.getString(0);
                        urlCertificateSmall = photoArray.getString(1);
                    } else {
                        isUploadCertificate = false;
                    }
                    JSONObject jsonObject1 = new JSONObject();
                    LogUtils.d(TAG, "uploadCertificate-jsonObject:" + jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    isUploadCertificate = false;
                }
            }
        }, "image", file, map);
        requestQueue.add(multipartRequest);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG over path and returns a File for that path.
     */
    public static File saveBitmapFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            // Any earlier file at the path is replaced; an IOException is only logged, and the
            // returned File may then point to an old or missing file.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so callers go on to upload whatever the
        // path holds.
        return file;
    }

    /**
     * Parses the "HH:mm:ss" net-time text into seconds; an empty or differently shaped text
     * throws, which is why the callers check first that a time has been picked.
     */
    public long getTotalTime() {
        String netscore = String.valueOf(tv_add_honour_netscore.getText()); //例如：02:36:56

        // Example: "02:36:56" gives 2*3600 + 36*60 + 56 = 9416 seconds.
        String[] totalTime = netscore.split(":");
        //下面就是获取到全程总耗时的秒值，
        //totalTime[0] --> 时
        //totalTime[1] --> 分
        //totalTime[2] --> 秒
        long totalTimeLong = Long.parseLong(totalTime[0]) * 60 * 60 + Long.parseLong(totalTime[1]) * 60 + Long.parseLong(totalTime[2]);
        LogUtils.d(TAG, "totalTimeLong:" + totalTimeLong);
        return totalTimeLong;
    }

    public void getAvgPace() {
        // Works out pace from the net time and the distance and writes the pace text that
        // saveHonourToServer later parses back into seconds.
        long totalTimeLong = getTotalTime();

        // Distance is in metres: the full marathon is 42195, the half marathon is 21097.5, and
        // "10km" gives 10000.
        double distance = 0;
        if (tv_add_honour_project.getText().equals("全马")) {
            distance = 42.195 * 1000;
        } else if (tv_add_honour_project.getText().equals("半马")) {
            distance = 21.0975 * 1000;
        } else {
            // Entries other than the two marathon labels are "<n>km", so removing "km" leaves a
            // number for Double.valueOf.
            String distanceStr = String.valueOf(tv_add_honour_project.getText()).replace("km", "");
            distance = Double.valueOf(distanceStr) * 1000;
        }

        // Utils.paceCal receives metres and seconds, and Utils.secondsToPace formats the result
        // for the pace view.
        double paceCal = Utils.paceCal(distance, totalTimeLong);
        tv_add_honour_average_pace.setText(Utils.secondsToPace(paceCal));
    }

    //上传到服务器的时候也可以称之为，【成绩证明与奖牌上传成功后】请求服务器
    public void checkItSuccess() {
        // Checks run in form order and stop at the first missing item with its own message; the
        // race-date and race-name checks compare the view text with the empty string.
        if (tv_add_honour_place.getText().equals("")) {
            Utils.toastMessage(mContext, "地区信息尚未选择！");
            return;
        }
        if (tv_add_honour_date.getText().equals("")) {
            Utils.toastMessage(mContext, "日期信息尚未选择！");
            return;
        }
        if (tv_add_honour_race_editName.getText().equals("")) {
            Utils.toastMessage(mContext, "赛事名称尚未填写！");
            return;
        }
        if (tv_add_honour_netscore.getText().equals("")) {
            Utils.toastMessage(mContext, "净成绩内容尚未选择！");
            return;
        }
        if (tv_add_honour_average_pace.getText().equals("")) {
            Utils.toastMessage(mContext, "平均配速尚未选择！");
            return;
        }
        // Either flag being false means that image has never been uploaded or its upload failed.
        if (!isUploadCertificate) {
            Utils.toastMessage(mContext, "您的成绩证书尚未上传！");
            return;
        }
        if (!isUploadPhoto) {
            Utils.toastMessage(mContext, "您的奖牌照片尚未上传！");
            return;
        }

        // Once all checks pass, the loading dialog stays open while the poll below waits for the
        // upload replies.
        LoadingDialogUtils.showLoadingDialog(mContext);
        // 每秒检查一次，两张图片的url都拿到后再提交
        runnable = () -> {
            // A flag that dropped to false means an upload failed while the poll was waiting, so
            // polling stops and the user is asked to upload again.
            if (!isUploadCertificate || !isUploadPhoto) {
                LoadingDialogUtils.closeLoadingDialog();
                handler.removeCallbacks(runnable);
                Utils.toastMessage(mContext, "图片上传失败，请重新上传！");
            } else if (urlCertificate.equals("") || urlPhoto.equals("")) {
                // Uploads still in flight: the check runs again in 1000 ms.
                handler.postDelayed(runnable, 1000);
            } else {
                // Both full-size URLs are known, so polling stops and the record is sent; the
                // small URLs are not waited for and may still be empty.
                LoadingDialogUtils.closeLoadingDialog();
                handler.removeCallbacks(runnable);
                saveHonourToServer();
            }
        };
        // A delay of 0 runs the first check on the next pass of the main loop; in revise mode with
        // both URLs loaded it submits at once.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Decodes the image twice: first only its size, then a downsampled bitmap, which compressImage
     * then shrinks further. Returns null when the size cannot be read.
     */
    public static Bitmap getBitmapFormUri(Activity ac, Uri uri) throws FileNotFoundException, IOException {
        InputStream input = ac.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        // With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
        // filled. The stream is then used up, so it is opened again below.
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        if ((originalWidth == -1) || (originalHeight == -1))
            return null;
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // The scale comes from the longer side against 480 wide or 800 tall: a 3000x4000 image
        // gives (int)(4000/800) = 5, while a square image fits neither branch and keeps 1.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        if (be <= 0)
            be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // inSampleSize reduces each side by about this factor while decoding, so the decoded
        // bitmap is much smaller than the full image.
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        // A new stream is needed because the first one was read to the end and closed.
        input = ac.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        // The result is a new bitmap decoded from the compressed JPEG bytes, not the sampled
        // bitmap itself.
        return compressImage(bitmap);//再进行质量压缩
    }

    //质量压缩方法
    public static Bitmap compressImage(Bitmap image) {

        // Lowers JPEG quality until the encoded size is at most 100 KB and returns a bitmap
        // decoded from those bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        int options = 100;
        // Integer division by 1024 means up to 103423 bytes still passes; the first loop pass
        // encodes again at quality 100, then quality drops by 10 on each later pass.
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        // Decoding the compressed bytes gives a bitmap of the same pixel size that carries the
        // JPEG quality loss.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    @Override
    protected void onPause() {
        // Turns off the transition animation when this screen is paused.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending polling task so that it cannot submit or show messages after the
        // screen has been destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
