/*
 * Creates a presenter through createPresenter when the view is first created, and detaches it when
 * the fragment is detached or destroyed. The loading hooks do nothing by default.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;
import presenter.BasePresenter;

public abstract class PresenterFragment<P extends BasePresenter> extends BaseFragment {
    public P presenter;

    public P getPresenter(){
        return presenter;
    }

    public abstract P createPresenter();

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The presenter survives view recreation. It is created only when absent, so inflating the
        // view again keeps the same instance.
        if (null==presenter){
            presenter = createPresenter();
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null!=presenter){
            presenter.detach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null!=presenter){
            presenter.detach();
        }
    }
}
