/*
 * Gives activities a shared title-bar shell: onCreate inflates a fixed title layout, puts the view
 * from createContentView into its content frame, then calls onParseBundle, initView, initEvent and
 * initData in that order. initView binds the title controls through an id-to-view cache and
 * registers this activity as their click listener. onClick routes each title control to an
 * overridable hook and then passes every click to processClick.
 */
package app.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.synonor.ad.R;

public abstract class BaseActivity extends LocationPermissionActivity implements View.OnClickListener {
    public RelativeLayout addBtn;
    public RelativeLayout backBtn;
    public RelativeLayout headLayout;
    public FrameLayout jContent;
    public View jContentView;
    public RelativeLayout moreChooseBtn;
    public RelativeLayout settingBtn;
    public TextView submitText;
    public TextView titleView;
    /**
     * Created in onCreate right after setContentView; calling findCachedView before that throws a
     * NullPointerException.
     */
    public SparseArray<View> viewCache;

    public void onParseBundle(Bundle savedInstanceState) {
    }

    /**
     * Looks an id up with findViewById once and serves later calls from the cache. A null result
     * is stored but reads back as null, so the next call searches again. The cast is unchecked, so
     * a wrong target type fails with ClassCastException at the caller.
     */
    public <E extends View> E findCachedView(int id) {
        View v = this.viewCache.get(id);
        if (v == null) {
            View found = findViewById(id);
            this.viewCache.put(id, found);
            return (E) found;
        }
        return (E) v;
    }

    /**
     * Hiding uses GONE, so the control also gives up its space in the title bar; the other three
     * setters work the same way.
     */
    public void setSubmitVisible(boolean paramVisibale) {
        if (paramVisibale) {
            this.submitText.setVisibility(View.VISIBLE);
        } else {
            this.submitText.setVisibility(View.GONE);
        }
    }

    public void setSettingBtnVisible(boolean paramVisibale) {
        if (paramVisibale) {
            this.settingBtn.setVisibility(View.VISIBLE);
        } else {
            this.settingBtn.setVisibility(View.GONE);
        }
    }

    public void setTitleBarVisible(boolean paramVisibale) {
        if (paramVisibale) {
            this.headLayout.setVisibility(View.VISIBLE);
        } else {
            this.headLayout.setVisibility(View.GONE);
        }
    }

    public void setBackBtnVisible(boolean paramVisibale) {
        if (paramVisibale) {
            this.backBtn.setVisibility(View.VISIBLE);
        } else {
            this.backBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionsChecked(boolean noPermissionDenied) {
    }

    /**
     * The title back button and the hardware back key both end here. The default runs the platform
     * back behaviour, so an override that skips super keeps the activity open.
     */
    public void onBackClick() {
        super.onBackPressed();
    }

    public void onMoreChooseClick() {
    }

    public void onSettingClick() {
    }

    public void onAddClick() {
    }

    public void onSubmitClick() {
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    /**
     * Overrides must call super, or the title fields stay null and the visibility setters and
     * setTitleText throw.
     */
    public void initView() {
        this.titleView = (TextView) findCachedView(R.id.tv_title);
        this.backBtn = (RelativeLayout) findCachedView(com.lanvonor.szxd.R.id.rl_back_btn);
        this.submitText = (TextView) findCachedView(com.lanvonor.szxd.R.id.tv_submit);
        this.moreChooseBtn = (RelativeLayout) findCachedView(com.lanvonor.szxd.R.id.rl_more_choose_btn);
        this.settingBtn = (RelativeLayout) findCachedView(com.lanvonor.szxd.R.id.rl_setting_btn);
        this.addBtn = (RelativeLayout) findCachedView(com.lanvonor.szxd.R.id.rl_add_btn);
        setOnClick(this.backBtn);
        setOnClick(this.submitText);
        setOnClick(this.moreChooseBtn);
        setOnClick(this.settingBtn);
        setOnClick(this.addBtn);
    }

    public <E extends View> void setOnClick(E v) {
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int id = view.getId();
        if (id == com.lanvonor.szxd.R.id.rl_add_btn) {
            onAddClick();
        } else if (id == com.lanvonor.szxd.R.id.rl_back_btn) {
            onBackClick();
        } else if (id == com.lanvonor.szxd.R.id.rl_more_choose_btn) {
            onMoreChooseClick();
        } else if (id == com.lanvonor.szxd.R.id.rl_setting_btn) {
            onSettingClick();
        } else if (id == com.lanvonor.szxd.R.id.tv_submit) {
            onSubmitClick();
        }
        // Runs after any title hook, so subclasses see title clicks here too, as well as clicks on
        // views registered through setOnClick.
        processClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanvonor.szxd.R.layout.activity_base_title);
        this.viewCache = new SparseArray<>();
        this.headLayout = (RelativeLayout) findCachedView(com.lanvonor.szxd.R.id.headerView);
        this.jContent = (FrameLayout) findCachedView(com.lanvonor.szxd.R.id.fl_cont);
        View createContentView = createContentView();
        this.jContentView = createContentView;
        if (createContentView != null) {
            FrameLayout frameLayout = this.jContent;
            // Clearing first leaves the subclass view as the frame's only child; with a null
            // content view the frame keeps what the layout inflated.
            frameLayout.removeAllViews();
            this.jContent.addView(this.jContentView);
        }
        onParseBundle(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning false after onBackClick stops the default back handling from running twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initData() {
    }

    public void initEvent() {
    }

    /**
     * Called in onCreate before initView, so the title fields are still null while it runs.
     */
    public abstract View createContentView();

    public abstract void processClick(View v);
}
