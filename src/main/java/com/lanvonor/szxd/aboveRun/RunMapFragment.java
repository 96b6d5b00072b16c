/*
 * Shows an AMap map with the device-location marker and keeps the latest fix, which the route
 * button sends to NearbyPathActivity. The back button asks the host RunFragmentCopy to show its
 * normal view. Tapping the breathing "go" button starts a fixed recommendation through
 * MainActivity. Long-pressing it lists cached recommendations from Realm in a bottom dialog. When
 * the cache is empty, queryGoList fetches the list from the server, or from the bundled
 * GoList.json asset on error, and stores it for a later long press. The fragment lifecycle calls
 * are forwarded to the map view.
 */
package com.lanvonor.szxd.aboveRun;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.GoActionListBean;
import com.lanvonor.szxd.bean.HotActionModel;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RunMapFragment extends Fragment implements View.OnClickListener, AMap.OnMyLocationChangeListener, View.OnLongClickListener {

    private final String TAG = "RunMapFragment";
    private Context mContext;
    private TextureMapView mapView;
    private AMap aMap;
    private TextView tv_map_fragment_back;
    private TextView tv_map_fragment_route;
    private ImageView iv_location_go;
    /**
     * Loaded once from go_breathe and started on the go button when the view is created.
     */
    private Animation goAnimation;

    /**
     * These hold the latest location fix; both stay 0.0 until the first fix arrives and are what
     * the route button passes on.
     */
    private double longitude;
    private double latitude;

    public RunMapFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_run_map, container, false);
        mapView = (TextureMapView) view.findViewById(R.id.mapView_run);
        mContext = getContext();

        tv_map_fragment_back = view.findViewById(R.id.tv_map_fragment_back);
        tv_map_fragment_route = view.findViewById(R.id.tv_map_fragment_route);
        iv_location_go = view.findViewById(R.id.iv_location_go);

        goAnimation = AnimationUtils.loadAnimation(mContext, R.anim.go_breathe);

        iv_location_go.setAlpha(0.7f);
        goEnjoyBreathe();

        if (mapView != null) {
            // The map view needs the fragment lifecycle forwarded, starting with onCreate here;
            // the overrides below forward resume, pause, state saving and destroy.
            mapView.onCreate(savedInstanceState);
            initMapView();
        }

        initListener();

        return view;
    }

    private void initListener() {
        tv_map_fragment_back.setOnClickListener(this);
        tv_map_fragment_route.setOnClickListener(this);
        iv_location_go.setOnClickListener(this);
        iv_location_go.setOnLongClickListener(this);
    }


    private void initMapView() {
        // Setup and the listener registration run only while aMap is unset.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
            aMap.setOnMyLocationChangeListener(this);
        }
    }

    private void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The marker rotates with the device and locating is continuous, but the camera is not
        // recentred by the marker; onMyLocationChange moves the camera itself.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // 1000 * 10 ms means a new fix every 10 seconds.
        myLocationStyle.interval(1000 * 10);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位,默认是flase
        // Zoom 10 holds only until the first fix, which zooms to 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10f));//设置缩放级别
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_map_fragment_back:
                // Finds the host through the activity's fragment manager by tag; switching to 0
                // shows the normal child and hides this one.
                RunFragmentCopy runFragmentCopy = (RunFragmentCopy) (getActivity().getSupportFragmentManager().findFragmentByTag("Tag_Run_Fragment"));
                runFragmentCopy.switchFragment(0);
                break;
            case R.id.tv_map_fragment_route:
                //跳转到路径页
                Intent intent = new Intent();
                intent.setClass(getActivity(), NearbyPathActivity.class);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                // startActivity runs only if some activity resolves for the intent.
                if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.iv_location_go:
                ((MainActivity) mContext).onClickRecommendItem("Sport", "Auto");
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
        builder.setTitle("请选择创建类型", 0xFF666666)
                .setCanceledOnTouchOutside(true);
        switch (view.getId()) {
            case R.id.iv_location_go:
                // The Realm is closed on both branches; copyFromRealm makes a detached copy whose
                // values remain readable after the close.
                final Realm realmFirst = Realm.getDefaultInstance();
                final GoActionListBean goActionListBeanFirst = realmFirst.where(GoActionListBean.class).findFirst();
                // With an empty cache, this long press only starts the fetch and shows no dialog;
                // the list appears on a later long press once the async write has finished.
                if (goActionListBeanFirst == null) {
                    realmFirst.close();
                    queryGoList();//去请求数据，获取推荐item
                } else {
                    GoActionListBean goActionListBean = realmFirst.copyFromRealm(goActionListBeanFirst);
                    realmFirst.close();
                    for (HotActionModel hotActionModel : goActionListBean.getValue()) {
                        LogUtils.d(TAG,"hotActionModel:"+hotActionModel.toString()+"\n");
                        hotActionModel.getId();
                        final String title = hotActionModel.getTitle();
                        final String actionType = hotActionModel.getActionType();
                        final String actionId = hotActionModel.getActionId();
                        // Each cached recommendation becomes one option, and the final locals
                        // carry its type and id into the click handler.
                        builder.addOption(title, 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
                            @Override
                            public void onOptionClick() {
                                ((MainActivity)mContext).onClickRecommendItem(actionType, actionId);
                            }
                        });
                    }

                    BaseBottomDialog baseBottomDialog = builder.create();
                    baseBottomDialog.show();
                }

                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // RunFragmentCopy hides and shows this fragment when switching, and the map view's
        // visibility follows that state.
        if (hidden) {
            mapView.setVisibility(View.GONE);
        } else {
            mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        LogUtils.e(TAG, "onMyLocationChange--location:" + location);
        if (location != null) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // Every fix, about every 10 seconds, re-centres the camera at zoom 16, so any panning
            // by the user is reset.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude),16f));
        } else {
            LogUtils.e(TAG,"定位失败");
        }
    }

    public void goEnjoyBreathe(){
        iv_location_go.startAnimation(goAnimation);
    }

    /**
     * Posts the base parameters plus menuType=hot to /diary/recommendHots. When "success" is true,
     * it parses the whole reply into a GoActionListBean and writes it to Realm asynchronously,
     * inserting or updating it by primary key.
     */
    public void queryGoList() {
        UTF8StringRequest request = new UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/diary/recommendHots", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.d(TAG, "queryGoList:" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean gives false when the key is missing, so such a reply is not
                    // cached.
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        final GoActionListBean goActionListBean = new Gson().fromJson(response, GoActionListBean.class);

                        // This Realm only launches the async transaction; it stays open until the
                        // success or error callback closes it.
                        final Realm tempRealm = Realm.getDefaultInstance();
                        tempRealm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.copyToRealmOrUpdate(goActionListBean);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                tempRealm.close();
                                LogUtils.d(TAG, "queryGoList--Realm--onSuccess:");
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(@NonNull Throwable error) {
                                tempRealm.close();
                                LogUtils.d(TAG, "queryGoList--Realm--onError:" + error.getMessage());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, "getRecommendHots--JSONException:" + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Any network or server error falls back to the bundled GoList.json asset,
                    // which goes through the same parse-and-cache path.
                    String goListJson = Utils.jsonToStringFromAssetFolder("GoList.json", mContext);
                    JSONObject jsonObject = new JSONObject(goListJson);
                    boolean success = jsonObject.optBoolean("success");
                    if (success) {
                        final GoActionListBean goActionListBean = new Gson().fromJson(goListJson, GoActionListBean.class);
                        final Realm tempRealm = Realm.getDefaultInstance();

                        tempRealm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(@NonNull Realm realm) {
                                realm.copyToRealmOrUpdate(goActionListBean);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                tempRealm.close();
                                LogUtils.d(TAG, "queryGoList--Realm--onSuccess:");
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(@NonNull Throwable error) {
                                tempRealm.close();
                                LogUtils.d(TAG, "queryGoList--Realm--onError:" + error.getMessage());
                            }
                        });
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when building the POST body.
                Map<String, String> map = Utils.getBaseParams();
                map.put("menuType", "hot");

                LogUtils.d(TAG, "getRecommendHots--getParams:" + map.toString());
                return map;
            }
        };


        // The request joins the app-wide queue, and Volley delivers the response callbacks on the
        // main thread.
        SApplication.getRequestQueue().add(request);
    }

}
