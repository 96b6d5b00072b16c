// Stand-in for com.zaaach.citypicker.CityPicker (CityPicker): shows the located city and the hot cities in a
// list dialog instead of the full indexed city list. Picking one calls onPick with its row; tapping the
// located row while it is not located yet asks the listener to locate; cancelling calls onCancel.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    private final Context mContext;
    private LocatedCity mLocation;
    private int mLocateState = LocateState.LOCATING;
    private List<HotCity> mHotCities = new ArrayList<>();
    private OnPickListener mOnPickListener;
    private AlertDialog mDialog;
    private ArrayAdapter<String> mAdapter;

    private CityPicker(Context context) {
        mContext = context;
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.requireContext());
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * The flag is ignored in this stub, where CityPicker uses it to animate its dialog.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        mLocation = location;
        if (location != null) {
            mLocateState = LocateState.SUCCESS;
        }
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        mHotCities = data == null ? new ArrayList<HotCity>() : data;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mOnPickListener = listener;
        return this;
    }

    public void locateComplete(LocatedCity location, int state) {
        mLocation = location;
        mLocateState = state;
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.addAll(rows());
            mAdapter.notifyDataSetChanged();
        }
    }

    public void show() {
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows());
        mDialog = new AlertDialog.Builder(mContext)
                .setAdapter(mAdapter, null)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mOnPickListener != null) {
                            mOnPickListener.onCancel();
                        }
                    }
                })
                .create();
        // The dialog stays open while a tap on the located row starts locating.
        mDialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0 && (mLocation == null || mLocateState != LocateState.SUCCESS)) {
                if (mLocateState != LocateState.LOCATING) {
                    mLocateState = LocateState.LOCATING;
                    mAdapter.clear();
                    mAdapter.addAll(rows());
                }
                if (mOnPickListener != null) {
                    mOnPickListener.onLocate();
                }
                return;
            }
            City city = position == 0 ? mLocation : mHotCities.get(position - 1);
            mDialog.dismiss();
            if (mOnPickListener != null) {
                mOnPickListener.onPick(position, city);
            }
        });
        mDialog.show();
        if (mLocation == null && mOnPickListener != null) {
            mOnPickListener.onLocate();
        }
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        if (mLocateState == LocateState.SUCCESS && mLocation != null) {
            rows.add(mLocation.getName());
        } else if (mLocateState == LocateState.LOCATING) {
            rows.add("正在定位…");
        } else {
            rows.add("定位失败");
        }
        for (HotCity city : mHotCities) {
            rows.add(city.getName());
        }
        return rows;
    }
}
