/*
 * Publishes the fragment's lifecycle callbacks into a BehaviorSubject so RxJava streams can be
 * bound to them through RxLifecycle transformers. Resume, pause, hidden-state and
 * user-visible-hint changes are also forwarded to Tracker. When the hidden state or the visible
 * hint changes while the fragment is resumed, updateVisibility sets needLoad and, on becoming
 * visible, calls the subclass's lazyLoad. Subclasses that override the @CallSuper callbacks must
 * call super, or the events stop being emitted.
 */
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

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class LifecycleFragment extends Fragment {
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after
     * onCreate still sees CREATE and can work out its matching end event.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public boolean needLoad;

    public boolean userVisible;

    /**
     * @return observable of the fragment's lifecycle events
     */
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() gives callers a read-only view, so they cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @CheckResult
    public LifecycleTransformer bindUntilEvent(Object event) {
        // Casts the argument, so a non FragmentEvent event throws ClassCastException.
        return bindUntilEvent((FragmentEvent) event);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The bound stream completes as soon as the given event is emitted, for example
        // DESTROY_VIEW.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is chosen from the last emitted event: a stream bound after CREATE_VIEW
        // ends at DESTROY_VIEW, and one bound after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The event is emitted before super so bound streams end while the fragment is still in a
        // usable state.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
        // The hidden state only counts while resumed, so changes made before onResume do not
        // trigger a load.
        if (isResumed()) {
            // Visibility is the inverse of hidden: hidden=false passes true and calls lazyLoad.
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
            // The hint is read back from super instead of using the argument directly.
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
     * Only the first argument decides the outcome. True sets needLoad and calls lazyLoad, and
     * false clears needLoad.
     */
    public void updateVisibility(boolean onResume, boolean condition2, boolean userVisibleHint) {
        if (onResume){
            needLoad = true;
            lazyLoad();
        } else {
            needLoad = false;
        }
    }

    /**
     * Runs each time the fragment becomes visible while resumed, so it may run more than once.
     */
    public abstract void lazyLoad();
}
