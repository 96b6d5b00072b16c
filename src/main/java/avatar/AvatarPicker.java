/*
 * Lets the user replace an avatar by camera or gallery, shows it in an ImageView, stores its file
 * path, and uploads it to the JMessage profile when the page is the user's own. pickAvatar must
 * run before showMenu, because it creates the ImagePicker that both menu buttons call. The
 * picker's callback then does the display, saving and upload.
 */
package avatar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bytedance.applog.tracker.Tracker;
import com.synonor.im.activity.PersonalActivity;
import com.synonor.im.utils.photochoose.BottomMenuDialog;

import util.ToastUtils;

import java.io.File;

import profile.EditModeUtil;

public class AvatarPicker {
    public Activity activity;
    public boolean self;
    public ImagePicker picker;
    public BottomMenuDialog menuDialog;

    /**
     * Records the host activity and whether the avatar is the user's own. The self flag later
     * decides whether a picked image is uploaded.
     */
    public void init(PersonalActivity activity, boolean self) {
        this.activity = activity;
        this.self = self;
    }

    public void pickAvatar(Context context, ImageView imageView, int userId) {
        this.picker = new ImagePicker(new ImagePicker.PickCallback() {
            @Override
            public void onPicked(final Uri uri) {
                Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                imageView.setImageBitmap(bitmap);

                // A userId of 1 stores the path with saveAvatar, and any other id uses
                // saveTempAvatar. The image is shown in both cases.
                if (userId == 1) {
                    EditModeUtil.saveAvatar(uri.getPath());
                } else {
                    EditModeUtil.saveTempAvatar(uri.getPath());
                }

                if(self) { // 本人头像上传人服
                    // The loading dialog stays up until the upload callback runs, which dismisses
                    // it on success and failure alike. A result code of 0 counts as success; any
                    // other code shows the returned message after the failure text.
                    LoadingDialog.showLoading(context);
                    JMessageClient.updateUserAvatar(new File(uri.getPath()), new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            LoadingDialog.dismissLoading(context);
                            if (i == 0) {
                                ToastUtils.showToast("更新成功");
                            } else {
                                ToastUtils.showToast("更新失败" + s);
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    // 底部弹窗
    public void showMenu(Context context) {
        // Closes a menu still on screen before building a new one, so repeated calls leave only
        // one menu open.
        if (menuDialog != null && menuDialog.isShowing()) menuDialog.dismiss();
        menuDialog = new BottomMenuDialog(context);

        // 拍照选择
        menuDialog.setCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (menuDialog != null && menuDialog.isShowing()) menuDialog.dismiss();
                // Casts the context to Activity, so showMenu needs an Activity context or the
                // click throws ClassCastException.
                picker.pickFromCamera((Activity) context);
            }
        });

        // 相册选择
        menuDialog.setGalleryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (menuDialog != null && menuDialog.isShowing()) menuDialog.dismiss();
                picker.pickFromGallery((Activity) context);
            }
        });

        menuDialog.show();
    }
}
