package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;

import io.reactivex.subjects.b_2;

public abstract class LifecycleFragment extends Fragment {
    /**
     * Replays lifecycle events to bound streams; each callback pushes its event before or after
     * super as the lifecycle direction needs.
     */
    public final b_2<pl.b_2> lifecycleSubject = b_2.r0();

    public boolean needLoad;

    public boolean userVisible;

    /**
     * @return observable of the fragment's lifecycle events
     */
    @NonNull
    @CheckResult
    public final nm.o_2<pl.b_2> lifecycle() {
        return lifecycleSubject.I();
    }

    @NonNull
    @CheckResult
    public ol.b_2 bindUntilEvent(Object event) {
        // Casts the argument, so a non pl.b_2 event throws ClassCastException.
        return bindUntilEvent((pl.b_2) event);
    }

    @NonNull
    @CheckResult
    public final <T> ol.b_2<T> bindUntilEvent(@NonNull pl.b_2 event) {
        return ol.d_2.c(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public final <T> ol.b_2<T> bindToLifecycle() {
        return pl.c_2.b(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(pl.b_2.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(pl.b_2.CREATE);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(pl.b_2.CREATE_VIEW);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Emitted before super so bound streams complete while the fragment is still valid.
        lifecycleSubject.onNext(pl.b_2.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(pl.b_2.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(pl.b_2.DETACH);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        // Visibility only matters once resumed; hide and show before onResume do not trigger a
        // load.
        if (isResumed()) {
            updateVisibility(!hidden, true, false);
        }
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            // Passes the hint read back after super, not the raw argument, with the third flag
            // marking a hint change.
            updateVisibility(getUserVisibleHint(), false, true);
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    /**
     * Only the first flag decides: true sets needLoad and loads every time, false clears needLoad;
     * the other two flags are ignored here.
     */
    public void updateVisibility(boolean onResume, boolean condition2, boolean userVisibleHint) {
        if (onResume){
            needLoad = true;
            lazyLoad();
        } else {
            needLoad = false;
        }
    }

    public abstract void lazyLoad();
}
