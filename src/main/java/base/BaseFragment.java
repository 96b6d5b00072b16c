/*
 * Base fragment that splits the view lifecycle into overridable steps and passes visibility
 * changes from LifecycleFragment on to subclasses. EventBus registration follows the view: it
 * happens in onViewCreated and is undone in onDestroyView. attachActivity holds the host only
 * between onAttach and onDetach. newInstance builds fragments by reflection and sets their
 * arguments.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.synonor.base.view.LoadingView;

import org.greenrobot.eventbus.EventBus;

import app.fragment.LifecycleFragment;

/**
 * Base of the app's fragments. Order: initData, inflate getContentViewId, initView, loadData;
 * lazyLoadData each time the fragment becomes visible.
 */
public abstract class BaseFragment extends LifecycleFragment implements LoadingView {
    /**
     * Set only when the host is a BaseActivity and cleared in onDetach. It is null outside that
     * window or under any other host.
     */
    public BaseActivity attachActivity;

    public static <T extends Fragment> T newInstance(Class<T> clazz, Bundle bundle) {
        try {
            // Needs a public no-argument constructor. Any failure is printed and null is returned,
            // so callers must check the result.
            T fragment = clazz.newInstance();
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends Fragment> T create(Class<T> clazz, Bundle bundle) {
        return newInstance(clazz, bundle);
    }

    /** For the callers that reach newInstance through Companion. */
    public static final class Companion {
        public static <T extends Fragment> T newInstance(Class<T> clazz, Bundle bundle) {
            return BaseFragment.newInstance(clazz, bundle);
        }
    }

    public BaseActivity getAttachActivity() {
        return attachActivity;
    }

    public boolean isAttach() {
        // Both must hold: the host is a BaseActivity and the fragment is still added.
        return attachActivity != null && isAdded();
    }

    public int getContentViewId(Bundle savedInstanceState) {
        // 0 means no layout, so onCreateView falls back to the parent class's view.
        return 0;
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initView(View view) {
    }

    public void loadData() {
    }

    public void lazyLoadData() {
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            attachActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation, so it must not touch views. getContentViewId, called next, can
        // use what it sets.
        initData(savedInstanceState);
        int contentViewId = getContentViewId(savedInstanceState);
        if (contentViewId != 0) {
            return inflater.inflate(contentViewId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before initView and loadData, so events posted while they run are delivered.
        // EventBus throws if the fragment has no @Subscribe method.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView(view);
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in onViewCreated, so isRegisterEventBus must return the
        // same value at both points.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only for a fragment that is not hidden and has the user-visible hint, passing
        // false for the other two flags.
        if (!isHidden() && getUserVisibleHint()) {
            updateVisibility(true, false, false);
        }
    }

    @Override
    public void lazyLoad() {
        lazyLoadData();
    }

    @Override
    public void updateVisibility(boolean visible, boolean condition2, boolean userVisibleHint) {
        super.updateVisibility(visible, condition2, userVisibleHint);
        // The parent updates its own state first; then the same three flags go down the chain
        // unchanged.
        onFragmentVisible(visible, condition2, userVisibleHint);
    }

    // The names the subclasses override for the visibility change; each passes it on to the next.
    public void onFragmentVisible(boolean visible, boolean isFirstVisible, boolean fromResume) {
        // Each level calls the next one, so an override that does not call super stops the later
        // levels. The flags keep their order, whatever name each level gives them.
        onVisibleChanged(visible, isFirstVisible, fromResume);
    }

    public void onVisibleChanged(boolean visible, boolean firstTime, boolean fromResume) {
        onVisibilityChanged(visible, firstTime, fromResume);
    }

    public void onVisibilityChanged(boolean visible, boolean invokeInitWhenFragmentVisible, boolean parentInvisible) {
    }
}
