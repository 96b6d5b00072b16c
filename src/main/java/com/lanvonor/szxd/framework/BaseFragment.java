/*
 * Fragment base that keeps the inflated layout in rootView for findView and acts as the click
 * listener for every view passed to setOnClick.
 */
package com.lanvonor.szxd.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the v1 fragments, as BaseTitleActivity is of the v1 screens: inflates getLayoutId(),
 * then initViews, initData and initListener; clicks on views passed to setOnClick reach
 * processClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and read by findView, so findView before onCreateView throws
     * NullPointerException.
     */
    private View rootView;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public void initListener() {
    }

    public void processClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot must stay false; the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListener();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked: a wrong target type fails with ClassCastException where the
        // result is assigned, and an unknown id gives null.
        return (T) rootView.findViewById(id);
    }

    public void setOnClick(View v) {
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }
}
