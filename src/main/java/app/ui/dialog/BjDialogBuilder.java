/*
 * Builds a fixed-width, centered alert dialog from an inflated layout with a title, a scrollable
 * message, and either a two-button or a one-button bottom bar. The constructor runs three steps in
 * a required order. initViews inflates the layout and sizes its parts, initDialog wraps that view
 * in a CenteredDialog, and adjustContentHeight registers a one-time pre-draw check that caps the
 * message area's height. All sizes go through DisplayUtils, whose static caches hold screen width,
 * density and available height for every dialog built.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util2.DisplayUtils;

import com.bankofbeijing.byjk.bankofbeijingpay.R;

/**
 * All fields are public and set during construction, so other code can read or change the views
 * and the dialog afterwards.
 */
public class BjDialogBuilder {
    public Activity activity;
    public View contentView;
    public CenteredDialog dialog;
    public WindowManager.LayoutParams dialogParams;

    public TextView titleText;
    public ScrollView contentScroll;
    public TextView contentText;

    public RelativeLayout bottomTwoLayout;
    public Button leftButton;
    public Button rightButton;

    public RelativeLayout bottomOneLayout;
    public Button centerButton;

    /**
     * initViews must run first, because initDialog reads contentView and adjustContentHeight reads
     * contentText and contentScroll, which are still null before it.
     */
    public BjDialogBuilder(Activity activity) {
        this.activity = activity;
        initViews();
        initDialog();
        adjustContentHeight();
    }

    public final void initDialog() {
        // A view can have only one parent, so it is detached before being handed to the dialog.
        // The layout is inflated with a null root, so this normally finds no parent.
        ViewParent parent = contentView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(contentView);
        }
        dialog = new CenteredDialog(activity, R.style.Dialog_One, contentView);
        // This replaces the true that CenteredDialog's constructor sets, so taps outside do not
        // close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOwnerActivity(activity);

        dialog.setContentView(contentView);
        //通过这种方法设置固定宽度
        dialogParams = dialog.getWindow().getAttributes();
        dialogParams.gravity = Gravity.CENTER;
        // The width is 247 dp as converted by DisplayUtils, where dp scales with screen width over
        // 320. On a 1080-pixel-wide screen that is 247 × 3.375, truncated to 833 px.
        dialogParams.width = DisplayUtils.dpToPx(activity, 247);
    }


    public final void adjustContentHeight() {
        // Measured sizes exist only after layout, so the height cap is computed in a pre-draw
        // callback rather than at construction.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // This flag makes the work happen once. The listener stays registered, and later calls
            // skip straight to returning true.
            public boolean adjusted = false;
            @Override
            public boolean onPreDraw() {
                try {
                    if(!adjusted) {
                        int contentHeight =  contentText.getMeasuredHeight();
                        // 可用高度 = 屏幕高度 - 状态栏高度，只计算一次
                        if (DisplayUtils.availableHeight == -1) {
                            int screenHeight = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
                            if (DisplayUtils.statusBarHeight == -1) {
                                // Looks up the platform's status bar height dimension by name. If
                                // it is not found, statusBarHeight keeps its -1 marker.
                                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                                if (resourceId > 0) {
                                    DisplayUtils.statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                                }
                            }
                            DisplayUtils.availableHeight = screenHeight - DisplayUtils.statusBarHeight;
                        }
                        // Leaves 230 dp for the title, margins and buttons. For example, an
                        // available height of 2260 px at density 3.375 gives 2260 - 776 = 1484 px.
                        int maxHeight = DisplayUtils.availableHeight - DisplayUtils.dpToPx(activity, 230);

                        // Only overflowing text is capped. Shorter text keeps the scroll view's
                        // own height and does not scroll.
                        if(contentHeight > maxHeight) {
                            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) contentScroll.getLayoutParams();
                            scrollParams.height = maxHeight;
                            contentScroll.setLayoutParams(scrollParams);
                        }

                        adjusted = true;
                    }
                } catch (Exception e) {}

                // Returning true lets the current frame draw, and the changed layout params apply
                // on a following layout pass.
                return true;
            }
        });
    }


    public final void initViews() {
        // Each part of the layout is looked up by id. The margins and sizes below replace the XML
        // values with screen-relative ones from DisplayUtils.
        contentView = activity.getLayoutInflater().inflate(R.layout.bjdialog, null);
        titleText = contentView.findViewById(R.id.tv_bjdialog_title);
        contentScroll = contentView.findViewById(R.id.sv_bjdialog_content);
        contentText = contentView.findViewById(R.id.tv_bjdialog_content);
        bottomTwoLayout = contentView.findViewById(R.id.rl_bjdialog_bottomTwoLayout);
        bottomOneLayout = contentView.findViewById(R.id.rl_bjdialog_bottomOneLayout);
        leftButton = contentView.findViewById(R.id.btn_bjdialog_left);
        rightButton = contentView.findViewById(R.id.btn_bjdialog_right);
        centerButton = contentView.findViewById(R.id.btn_bjdialog_center);

        CheckBox checkBox = contentView.findViewById(R.id.checkbox);

        // The same title size is reused for the left, right and center buttons, so changing it
        // changes all four texts.
        int titleTextSize = DisplayUtils.spToPx(activity, 17);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        int titleMargin = DisplayUtils.dpToPx(activity, 34);
        titleParams.leftMargin = titleMargin;
        titleParams.rightMargin = titleMargin;
        titleParams.topMargin = DisplayUtils.dpToPx(activity, 17);
        titleText.setLayoutParams(titleParams);
        titleText.setTextSize(titleTextSize);


        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentScroll.getLayoutParams();
        contentParams.topMargin = DisplayUtils.dpToPx(activity, 17);
        contentParams.bottomMargin = DisplayUtils.dpToPx(activity,17);
        int contentHMargin = DisplayUtils.dpToPx(activity, 20);
        contentParams.leftMargin = contentHMargin;
        contentParams.rightMargin = contentHMargin;
        contentScroll.setLayoutParams(contentParams);

        contentText.setTextSize(DisplayUtils.spToPx(activity, 15));


        // Both button bars get the same 37 dp height here, and neither is hidden in this method.
        RelativeLayout.LayoutParams bottomTwoParams = (RelativeLayout.LayoutParams) bottomTwoLayout.getLayoutParams();
        bottomTwoParams.height = DisplayUtils.dpToPx(activity, 37);
        bottomTwoLayout.setLayoutParams(bottomTwoParams);

        int buttonPaddingHorizontal = DisplayUtils.dpToPx(activity, 9);
        bottomTwoLayout.setPadding(buttonPaddingHorizontal, 0, buttonPaddingHorizontal, 0);
        leftButton.setTextSize(titleTextSize);
        rightButton.setTextSize(titleTextSize);


        RelativeLayout.LayoutParams bottomOneParams = (RelativeLayout.LayoutParams) bottomOneLayout.getLayoutParams();
        bottomOneParams.height = DisplayUtils.dpToPx(activity, 37);
        bottomOneLayout.setLayoutParams(bottomOneParams);

        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) centerButton.getLayoutParams();
        int buttonHMargin = DisplayUtils.dpToPx(activity, 14);
        centerParams.leftMargin = buttonHMargin;
        centerParams.rightMargin = buttonHMargin;
        centerButton.setLayoutParams(centerParams);
        centerButton.setTextSize(titleTextSize);
    }


}
