/*
 * Shows one person's recommended schedule for a single day in a pager page, the day being today
 * shifted by the page's "index" argument. Once the page has a view and is visible, lazyLoad builds
 * the list, a custom pull-down header and pull-up footer, then calls queryRecommend, which posts
 * for the person at the host activity's scheduleIndex in AppConfig.GUIDE_FRIEND_ARRAY. Pulling
 * down moves that shared index back one person, pulling up moves it forward, and a failed request
 * undoes the move. Parsed groups go to mInitData and reach the adapter in chunks ending at a
 * "ClickMore" group, whose click appends the next chunk.
 */
package com.lanvonor.szxd.aboveRun;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.aboveMessage.AddressListActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RecommendBean;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.MyLayoutAnimationHelper;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.CircleNetworkImageView;
import com.lanvonor.szxd.view.FilletImageView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setUserVisibleHint and onCreateView can arrive in either order, so both call lazyLoad and it
 * proceeds only once isPrepared and isVisible are both true. Each time it proceeds it rebuilds the
 * adapter, header, footer and listeners and issues a fresh query, so returning to a page reloads
 * it rather than reusing the old rows.
 */
@SuppressLint("SetTextI18n")
public class ConcernedFriendVPFragment extends Fragment {
  /**
   * Set in onCreateView by casting getActivity(); if the host is any other activity the cast
   * throws ClassCastException. Its scheduleIndex and orgId are read and written by every page, so
   * a move made on one page carries over to the others.
   */
  private ConcernedFriendActivity mConcernedFriendActivity;
  private SmartRefreshLayout refreshLayout;
  private RecyclerView rv_recommend;
  private MyHeader myHeader;
  private MyFooter myFooter;
  private MyRecyclerViewAdapter mAdapter;
  private RequestQueue requestQueue;
  /**
   * Static, so all pages share one reference; it is reassigned from SApplication on every lazyLoad
   * and used by the network image views bound in the adapter.
   */
  private static ImageLoader imageLoader;

  /**
   * Starts true so a page whose visibility hint is never delivered still loads once its view
   * exists.
   */
  private boolean isVisible = true;

  /**
   * Read when the response or error arrives, not when the request is sent, and it also decides
   * whether the blocking loading dialog is shown and which list animation plays.
   */
  public int refreshType = 0;//刷新数据的方式，0：第一次进入页面时的加载；1：下拉刷新；2：上拉加载

  /**
   * Set only from the return value of refreshLayout.autoRefresh() and cleared by the refresh
   * listener, which then finishes the header without sending a second query.
   */
  private boolean isAutoRefreshing = false;

  private static final String TAG = "ConcernedFriendVPFragment";

  private final int VIEWPAGER_COUNT = 1000;
  private final int VIEWPAGER_COUNT_INITPOSITION = VIEWPAGER_COUNT / 2;
  /**
   * Day offset from today taken from the "index" argument: 0 is today, -1 yesterday, 1 tomorrow,
   * as getTopDayOfWeek labels them.
   */
  public int viewPagerItem;

  /**
   * Every group parsed from the latest response, in server order; cleared at the start of each
   * response so rows of different people never mix.
   */
  private List<JSONObject> mInitData = new ArrayList<>();
  /**
   * Reused buffer returned by getPartDataList and cleared on each of its calls; the adapter copies
   * its elements in addAll, so clearing it later does not touch shown rows.
   */
  private List<JSONObject> mInitPartData = new ArrayList<>();
  /**
   * clickMoreIndex is the mInitData index of the most recent "ClickMore" group found by
   * getPartDataList; clickMoreCount is how many ClickMore rows have been removed from the adapter
   * since the last response. Their difference is that row's position in the adapter data.
   */
  private int clickMoreIndex = 0;
  private int clickMoreCount = 0;

  /**
   * True from onCreateView until onDestroyView, so lazyLoad never touches views that are not
   * inflated or already destroyed.
   */
  private boolean isPrepared;

  /**
   * The page number is stored under "index" and read back in onCreateView into viewPagerItem,
   * which sets both the requested date and the header's date label.
   */
  public static ConcernedFriendVPFragment newInstance(int pager) {
    LogUtils.d(TAG, "newInstance--position:" + pager);

    ConcernedFriendVPFragment concernedFriendVPFragment = new ConcernedFriendVPFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("index", pager);
    concernedFriendVPFragment.setArguments(bundle);
    return concernedFriendVPFragment;
  }

  /**
   * On hide, refreshType is reset to 0 so the reload that runs when this page is shown again shows
   * the loading dialog and plays no directional animation.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    LogUtils.d(TAG, "setUserVisibleHint");
    if (getUserVisibleHint()) {
      isVisible = true;
      lazyLoad();
    } else {
      isVisible = false;
      refreshType = 0;
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // The view lookups and argument read below must happen before lazyLoad, because it wires
    // refreshLayout and rv_recommend and queryRecommend builds its date from viewPagerItem.
    View inflate = inflater.inflate(R.layout.fragment_run_normal_viewpager, container, false);
    isPrepared = true;

    // The host is cached here, before lazyLoad needs it; queryRecommend returns early while this
    // is still null.
    mConcernedFriendActivity = (ConcernedFriendActivity) getActivity();

    refreshLayout = inflate.findViewById(R.id.refreshLayout);
    rv_recommend = inflate.findViewById(R.id.rv_recommend);

    Bundle arguments = getArguments();
    if (arguments != null) {
      int position = arguments.getInt("index");
      this.viewPagerItem = position;
    }

    lazyLoad();


    return inflate;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    LogUtils.d(TAG, "onDestroyView");
    // Clearing the flag stops a later visibility hint from rebuilding and querying into a
    // destroyed view hierarchy.
    isPrepared = false;
  }

  @SuppressLint("ClickableViewAccessibility")
  private void lazyLoad() {
    if (!isPrepared || !isVisible) {
      return;
    }

    // Handed to the host each time this page passes the lazy-load check; item clicks hand it over
    // again before forwarding an action.
    mConcernedFriendActivity.getFragmentInstance(this);
    requestQueue = SApplication.getRequestQueue();
    imageLoader = SApplication.getImageLoader();

    // A fresh adapter starts with no data, so until the response arrives the list shows only its
    // header row.
    mAdapter = new MyRecyclerViewAdapter(getActivity());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rv_recommend.setLayoutManager(linearLayoutManager);
    rv_recommend.setAdapter(mAdapter);

    myHeader = new MyHeader(getActivity());
    // Both custom header and footer use a 16 dp arrow and progress drawable; they are created
    // here, before setRefreshHeaderAndFooter sets their texts.
    myHeader.setDrawableSize(16f);
    myFooter = new MyFooter(getActivity());
    myFooter.setDrawableSize(16f);

    //关闭自动加载
    refreshLayout.setEnableAutoLoadMore(false);
    //下拉刷新
    refreshLayout.setRefreshHeader(myHeader);
    //上拉加载
    refreshLayout.setRefreshFooter(myFooter);
    //下拉刷新，加载上一个好友的日程
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // The 100 ms delay lets the pull gesture settle before the request. At the first person,
        // index 0 becomes -1, queryRecommend clamps it back to 0 and the same person is reloaded,
        // which matches the plain refresh text the header shows at index 0.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // An autoRefresh call has already queried, so this pass only closes the header
            // animation and clears the flag for the next manual pull.
            if (isAutoRefreshing) {
              isAutoRefreshing = false;
              refreshLayout.finishRefresh(0, true);
              return;
            }
            mConcernedFriendActivity.scheduleIndex = mConcernedFriendActivity.scheduleIndex - 1;
            refreshType = 1;
            queryRecommend(true);
          }
        }, 100);
      }
    });
    //上拉加载，加载下一个好友的日程
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // At the last person the index would pass the end and is clamped back to size - 1 by
            // queryRecommend; normally the footer is already in its no-more-data state there.
            mConcernedFriendActivity.scheduleIndex = mConcernedFriendActivity.scheduleIndex + 1;
            refreshType = 2;
            queryRecommend(true);
          }
        }, 100);
      }
    });

    // The page's first query runs with whatever refreshType holds, 0 on first entry or after being
    // hidden.
    queryRecommend(true);
  }

  /**
   * Clamps the shared index, updates header and footer labels, posts the one-day query for the
   * selected person, then rebuilds the list from the response or rolls the index back on error.
   * isAnimation only chooses between a delayed, animated refill and an immediate one.
   */
  public void queryRecommend(final boolean isAnimation) {
    if (mConcernedFriendActivity == null) {
      return;
    }
    //防止多次刷新导致的数组越界
    if (mConcernedFriendActivity.scheduleIndex < 0) {
      mConcernedFriendActivity.scheduleIndex = 0;
    } else if (mConcernedFriendActivity.scheduleIndex >= AppConfig.GUIDE_FRIEND_ARRAY.size()) {
      mConcernedFriendActivity.scheduleIndex = AppConfig.GUIDE_FRIEND_ARRAY.size() - 1;
    }
    LogUtils.d(TAG, "viewPagerItem:" + viewPagerItem + "--isVisible:" + isVisible + "--refreshType:" + refreshType + "--USERBASIC_ARRAY.size():" + AppConfig.GUIDE_FRIEND_ARRAY.size() + "--mConcernedFriendActivity.scheduleIndex:" + mConcernedFriendActivity.scheduleIndex);

    mConcernedFriendActivity.refreshReadFriend();

    final Map<String, String> stringMap = Utils.getBaseParams();
    // Start and end are the same day, so only that one date is requested; page -1 asks for
    // yesterday alone.
    DateTime dateTime = DateTime.now().plusDays(viewPagerItem);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    String dateFormat = sdf.format(dateTime.toDate());
    stringMap.put("startDate", dateFormat);
    stringMap.put("endDate", dateFormat);

    /**
     * scheduleIndex标记当前是第几个好友；
     * refreshType：0表示切换页面时的加载，1表示加载上一个好友，2表示加载下一个好友
     */
    final UserBasicInfo userBasicInfo = AppConfig.GUIDE_FRIEND_ARRAY.get(mConcernedFriendActivity.scheduleIndex);
    String url;
    // Another user's schedule comes from the detail endpoint with friendId; the current user's own
    // entry uses the recommend endpoint without it. teamId is sent in both cases.
    if (!userBasicInfo.getUserId().equals(AppConfig.USER_ID)) {
      url = ServerUrl.BASE_URL + "/diary/daily/detail";
      stringMap.put("friendId", userBasicInfo.getUserId());
    } else {
      url = ServerUrl.BASE_URL + "/diary/recommend";
    }
    stringMap.put("teamId", mConcernedFriendActivity.orgId);

    // Called before sending so the header and footer already name the neighbours of the newly
    // selected person while the request is in flight.
    setRefreshHeaderAndFooter();
    // The blocking dialog is shown only for the first load, a page switch or the reload after a
    // saved note or task. Pull gestures show their own header or footer spinner instead.
    if (isVisible && refreshType == 0) {
      //启动加载并显示dialog
      LoadingDialogUtils.showLoadingDialog(getActivity());
    }
    UTF8StringRequest utf8StringRequest = new UTF8StringRequest(
      Request.Method.POST,
      url,
      new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          LoadingDialogUtils.closeLoadingDialog();
          LogUtils.d(TAG, "queryRecommend--onResponse" + response);

          // A first load or page switch has no open header or footer, so nothing is finished for
          // refreshType 0.
          if (refreshType == 1) {
            refreshLayout.finishRefresh(0, true);//结束刷新
          } else if (refreshType == 2) {
            refreshLayout.finishLoadMore(0, true, false);//结束加载
          }
          // Applied again after finishing so the labels and the no-more-data state match the index
          // that was just loaded.
          setRefreshHeaderAndFooter();

          //重新请求数据时，初始化数据
          clickMoreIndex = 0;
          clickMoreCount = 0;
          mInitData.clear();
          try {
            JSONObject jsonObjectAll = new JSONObject(response);
            // When success is false the list stays empty and only the header row is shown.
            if (NullableJSONObjectUtils.getBoolean(jsonObjectAll, "success")) {

              JSONArray allResponse = NullableJSONObjectUtils.getJSONArray(jsonObjectAll, "value");

              // A friend response carries one entry whose infoGroups become the rows; the user's
              // own response lists its groups directly in value, one row each.
              if (!userBasicInfo.getUserId().equals(AppConfig.USER_ID)) {
                LogUtils.d(TAG, "allResponseLength:" + allResponse.length());
                //如果是只有一条数据的实体，则直接取到模块组
                JSONObject jsonObject = allResponse.getJSONObject(0);
                JSONArray infoGroups = NullableJSONObjectUtils.getJSONArray(jsonObject, "infoGroups");
                for (int j = 0; j < infoGroups.length(); j++) {
                  JSONObject groupsJSONObject = infoGroups.getJSONObject(j);
                  mInitData.add(groupsJSONObject);
                }

                //LikedPersons为空或里面不存在用户时，IsLiked为false
                boolean like = false;
                JSONArray likedPersons = jsonObject.optJSONArray("likedPersons");
                if (likedPersons != null) {
                  for (int i = 0; i < likedPersons.length(); i++) {
                    String friendId = likedPersons.getString(i);
                    if (friendId.equals(AppConfig.USER_ID)) {
                      like = true;
                      break;
                    }
                  }
                }
                mConcernedFriendActivity.setIsLiked(like);
              } else {
                //解析返回的数据并存入
                for (int i = 0; i < allResponse.length(); i++) {
                  JSONObject jsonObject = allResponse.getJSONObject(i);
                  mInitData.add(jsonObject);
                }
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
            mInitData.clear();
          }

          if (isAnimation) {
            //延迟刷新列表并播放动画
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                // Clears all rows and refills with the first chunk, which ends at and includes the
                // first ClickMore group.
                mAdapter.removeAll();
                mAdapter.addAll(getPartDataList(0));

                /**
                 * 刷新用从上往下的动画；加载用从下往上的动画
                 */
                if (refreshType == 1 && mConcernedFriendActivity.scheduleIndex >= 0) {
                  playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromTop());
                } else if (refreshType == 2 && mConcernedFriendActivity.scheduleIndex <= AppConfig.GUIDE_FRIEND_ARRAY.size()) {
                  playLayoutAnimation(MyLayoutAnimationHelper.getAnimationSetFromBottom());
                } else {
                  rv_recommend.setAnimation(null);
                }
              }
            }, 100);
          } else {
            // Without animation the rows are swapped at once, with no 100 ms delay.
            mAdapter.removeAll();
            mAdapter.addAll(getPartDataList(0));
          }

        }
      },
      new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          LoadingDialogUtils.closeLoadingDialog();
          LogUtils.d(TAG, "queryRecommend--onErrorResponse:" + error.toString());

          // Reports the failure as an analytics event whose label carries the base event label and
          // the error text.
          StatService.onEvent(getActivity(), "queryRecommend", Utils.getBaiduEventLabel() + "&ConcernedFriendVPFragment指导页推荐数据请求失败&error:" + error.toString());

          // Undoes the move made by the pull: refresh had decremented the index, load had
          // incremented it. At index 2, a pull-down sets 1 and a failure restores 2, and the
          // header or footer then shows its failed text.
          if (refreshType == 1) {
            mConcernedFriendActivity.scheduleIndex++;
            refreshLayout.finishRefresh(0, false);//结束刷新
          } else if (refreshType == 2) {
            mConcernedFriendActivity.scheduleIndex--;
            refreshLayout.finishLoadMore(0, false, false);//结束加载
          }
          // Relabels header and footer for the restored index.
          setRefreshHeaderAndFooter();
        }
      }
    ) {
      @Override
      protected Map<String, String> getParams() {
        LogUtils.d(TAG, "queryRecommend--getParams:" + stringMap.toString());
        return stringMap;
      }
    };

    // Goes onto the application-wide queue; the callbacks above run when it completes.
    requestQueue.add(utf8StringRequest);
  }

  /**
   * This starts the header animation and issues its own query. queryRecommend runs with the
   * current refreshType, which autoRefresh does not change. The refresh listener only finishes
   * the header for this call and does not query again.
   */
  public void autoRefresh(boolean isAnimation) {
    // Only a true return sets the flag, so when the layout declines to start a refresh a later
    // manual pull is not swallowed.
    isAutoRefreshing = refreshLayout.autoRefresh();//自动刷新
    queryRecommend(isAnimation);
  }

  /**
   * Labels the header with the person before the current index and the footer with the one after
   * it. With people A, B, C and index 1, the header offers A and the footer offers C; at index 2
   * the footer switches to its end text instead.
   */
  private void setRefreshHeaderAndFooter() {
    if (mConcernedFriendActivity.scheduleIndex == 0) {
      // A null name restores the header's default refresh texts, since there is no earlier person
      // to load.
      myHeader.setText(getActivity(), null);
    } else {
      UserBasicInfo friendModel = AppConfig.GUIDE_FRIEND_ARRAY.get(mConcernedFriendActivity.scheduleIndex - 1);
      // setText only replaces the stored strings; the visible title changes at the next
      // onStateChanged or onFinish call.
      myHeader.setText(getActivity(), Utils.displayNameFromModel(friendModel));
    }

    // At or past the last friend, finishLoadMore with noMoreData set to true switches the footer
    // to its end text. Before the last friend it is cleared, so pulling up loads the next one.
    if (mConcernedFriendActivity.scheduleIndex >= AppConfig.GUIDE_FRIEND_ARRAY.size() - 1) {
      refreshLayout.finishLoadMore(0, true, true);//结束加载并设置已无更多数据
    } else {
      UserBasicInfo friendModel = AppConfig.GUIDE_FRIEND_ARRAY.get(mConcernedFriendActivity.scheduleIndex + 1);
      myFooter.setText(getActivity(), Utils.displayNameFromModel(friendModel));
      refreshLayout.setNoMoreData(false);
    }
  }

  /**
   * 给RecyclerView设置动画
   *
   * @param animationSet 动画的集合
   */
  public void playLayoutAnimation(Animation animationSet) {
    playLayoutAnimation(animationSet, false);
  }

  /**
   * 给RecyclerView设置动画，动画结束后滚动到顶部
   *
   * @param isReverseLayout LayoutAnimationController的顺序，false为正序，true为倒序
   */
  public void playLayoutAnimation(Animation animationSet, boolean isReverseLayout) {
    final ConcernedFriendVPFragment fragment = ConcernedFriendVPFragment.this;
    LayoutAnimationController controller = new LayoutAnimationController(animationSet);
    controller.setDelay(0.1f);
    controller.setOrder(isReverseLayout ? LayoutAnimationController.ORDER_REVERSE : LayoutAnimationController.ORDER_NORMAL);
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        LogUtils.d(TAG, "playLayoutAnimation--onAnimationStart");
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        LogUtils.d(TAG, "playLayoutAnimation--onAnimationEnd");
        rv_recommend.scrollToPosition(0);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        LogUtils.d(TAG, "playLayoutAnimation--onAnimationRepeat");
      }
    });
    fragment.rv_recommend.setAnimation(animationSet);
  }

  /**
   * 默认展示部分日程模块，如果遇到点击“查看更多日程”时，则刷新剩余的日程模块，并移除该模块
   *
   * @param position 开始读取的下标
   */
  private List<JSONObject> getPartDataList(int position) {
    LogUtils.d(TAG, "getPartDataList--position:" + position);
    mInitPartData.clear();

    for (int i = position; i < mInitData.size(); i++) {
      JSONObject jsonObject = mInitData.get(i);
      Gson gson = new Gson();
      RecommendBean recommendBean = gson.fromJson(String.valueOf(jsonObject), RecommendBean.class);
      List<RecommendInfoModelBean> infoModels = recommendBean.getInfoModels();
      if (infoModels.size() > 0) {
        // A group with no info models is passed through as an ordinary row.
        if ("ClickMore".equals(infoModels.get(0).getAction())) {
          clickMoreIndex = i;
          mInitPartData.add(jsonObject);
          break;
        } else {
          mInitPartData.add(jsonObject);
        }
      } else {
        mInitPartData.add(jsonObject);
      }
    }
    clickMoreIndex = clickMoreIndex - 0;
    LogUtils.d(TAG, "getPartDataList--clickMoreIndex:" + clickMoreIndex);
    // The returned list is this shared buffer, so callers must copy it before calling again.
    return mInitPartData;
  }

  @Override
  public void onPause() {
    super.onPause();
    LogUtils.d(TAG, "onPause");
  }

  /**
   * Adapter position 0 is a fixed header for the selected person and position n of one or more
   * shows mAdapterData[n - 1]. Header text views share this adapter as their click listener.
   */
  private class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<JSONObject> mAdapterData = new ArrayList<>();

    MyRecyclerViewAdapter(Context context) {
      mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(mContext);
      // getItemViewType returns the position, so only position 0 gets the header layout and every
      // other position the content layout.
      if (viewType == 0) {
        View view = inflater.inflate(R.layout.item_recommend_header, parent, false);
        return new ItemHeaderHolder(view);
      } else {
        View view = inflater.inflate(R.layout.item_recommend_content_outside, parent, false);
        return new ItemContentOutsideHolder(view);
      }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof ItemHeaderHolder) {
        ItemHeaderHolder headerHolder = ((ItemHeaderHolder) holder);
        // The header layout also holds a block for the user's own page; here it is hidden and the
        // person block shown.
        headerHolder.rl_mine_head.setVisibility(View.GONE);
        headerHolder.rl_friend_head.setVisibility(View.VISIBLE);

        // Read at bind time from the shared index, not the user captured by the request, so the
        // header follows the current index.
        final UserBasicInfo userBasicInfo = AppConfig.GUIDE_FRIEND_ARRAY.get(mConcernedFriendActivity.scheduleIndex);

        headerHolder.cniv_friend_head.setDefaultImageResId(R.drawable.ic_user_head_default);
        headerHolder.cniv_friend_head.setErrorImageResId(R.drawable.ic_user_head_default);
        // The small portrait path is appended to BASE_URL and loaded through the shared
        // imageLoader, with the default head shown while loading or on error.
        headerHolder.cniv_friend_head.setImageUrl(ServerUrl.BASE_URL + userBasicInfo.getPortraitSmall(), imageLoader);
        headerHolder.cniv_friend_head.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            MainActivity.instance.onClickRecommendItem("ViewUser", userBasicInfo.getUserId());
          }
        });


        String topDayOfWeek = getTopDayOfWeek(viewPagerItem);
        headerHolder.tv_friend_day_of_week.setText(topDayOfWeek);

        String relationshipString = userBasicInfo.getRelationshipString();
        // The relationship line is shown only for a non-empty string and removed from layout
        // otherwise.
        if (!"".equals(relationshipString)) {
          headerHolder.tv_user_relationship.setVisibility(View.VISIBLE);
          headerHolder.tv_user_relationship.setText(relationshipString);
        } else {
          headerHolder.tv_user_relationship.setVisibility(View.GONE);
        }
        headerHolder.tv_friend_name.setText("@" + Utils.displayNameFromModel(userBasicInfo) + "的日程");

        // Both route through the adapter's onClick switch below.
        headerHolder.tv_friend_name.setOnClickListener(this);
        headerHolder.tv_concerned_friend_list.setOnClickListener(this);

      } else if (holder instanceof ItemContentOutsideHolder) {
        ItemContentOutsideHolder contentHolder = ((ItemContentOutsideHolder) holder);
        // Reset on every bind because the ClickMore and ListEnd styling below can leave a reused
        // item transparent.
        contentHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);

        // Minus one skips the header row that occupies position 0.
        JSONObject jsonObject = mAdapterData.get(position - 1);
        LogUtils.d(TAG, "onBindViewHolder--position:" + position + "--valueJsonObj:" + jsonObject + "//mAdapterData:" + mAdapterData.size());

        Gson gson = new Gson();
        final RecommendBean recommendBean = gson.fromJson(String.valueOf(jsonObject), RecommendBean.class);
        // The header bar is hidden only for an empty header text. The footer bar is hidden only
        // when text and icon are both empty; otherwise each part is toggled on its own.
        if ("".equals(recommendBean.getHeader())) {
          contentHolder.rl_content_header.setVisibility(View.GONE);
        } else {
          contentHolder.tv_content_header_text.setText(recommendBean.getHeader());
          contentHolder.rl_content_header.setVisibility(View.VISIBLE);
        }
        if ("".equals(recommendBean.getFoot()) && "".equals(recommendBean.getFooterIcon())) {
          contentHolder.rl_content_footer.setVisibility(View.GONE);
        } else {
          if ("".equals(recommendBean.getFoot())) {
            contentHolder.tv_content_footer_text.setVisibility(View.GONE);
          } else {
            contentHolder.tv_content_footer_text.setText(recommendBean.getFoot());
            contentHolder.tv_content_footer_text.setVisibility(View.VISIBLE);
          }
          if ("".equals(recommendBean.getFooterIcon())) {
            contentHolder.cniv_content_footer_icon.setVisibility(View.GONE);
          } else {
            contentHolder.cniv_content_footer_icon.setDefaultImageResId(R.drawable.ic_run_selected);
            contentHolder.cniv_content_footer_icon.setErrorImageResId(R.drawable.ic_run_selected);
            // Footer icon paths are always treated as relative and prefixed with BASE_URL.
            contentHolder.cniv_content_footer_icon.setImageUrl(ServerUrl.BASE_URL + recommendBean.getFooterIcon(), imageLoader);
            contentHolder.cniv_content_footer_icon.setVisibility(View.VISIBLE);
          }
          contentHolder.rl_content_footer.setVisibility(View.VISIBLE);
        }

        final LinearLayout ll_info = contentHolder.ll_content_info;
        ll_info.removeAllViews();//防止列表滑动时，item出现重复问题
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final List<RecommendInfoModelBean> infoModels = recommendBean.getInfoModels();
        // One child view is inflated per info model, in the order the server sent them.
        for (int i = 0; i < infoModels.size(); i++) {
          final RecommendInfoModelBean recommendInfoModel = infoModels.get(i);
          View contentModelView;
          //Image模式展示大图；其余模式有图片时用默认样式（图片+标题+内容），无图片时用标题样式
          RelativeLayout rl_icon;
          switch (recommendInfoModel.getDisplayMode()) {
            case "Image": {
              contentModelView = inflater.inflate(R.layout.item_recommend_content_image, ll_info, false);
              final FilletImageView image = contentModelView.findViewById(R.id.niv_imageModel_image);
              TextView title = contentModelView.findViewById(R.id.tv_imageModel_title);
              rl_icon = contentModelView.findViewById(R.id.rl_imageModel_icon);
              CircleNetworkImageView icon = contentModelView.findViewById(R.id.niv_imageModel_icon);
              TextView icon_title = contentModelView.findViewById(R.id.tv_imageModel_icon_title);
              TextView detail = contentModelView.findViewById(R.id.tv_imageModel_detail);

              // The server height is taken as dp and truncated to int: 180.7 becomes 180 dp, then
              // converted to pixels. Width -1 is MATCH_PARENT.
              int imagePadding = (int) recommendInfoModel.getImageHeight();
              ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
              layoutParams.width = -1;
              layoutParams.height = DensityUtil.dp2px(imagePadding);
              image.setLayoutParams(layoutParams);

              String mImageUrl = recommendInfoModel.getImage();
              // Paths that do not start with "http" are relative and get BASE_URL; absolute http
              // and https links are used as given.
              if (!mImageUrl.startsWith("http")) {
                mImageUrl = ServerUrl.BASE_URL + mImageUrl;
              }
              RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_default_error)
                .placeholder(R.drawable.ic_default_error);
              LogUtils.d(TAG, "ImageUrlAA" + mImageUrl);
              // Glide is bound to this fragment's lifecycle and shows the error drawable both
              // while loading and on failure.
              Glide.with(ConcernedFriendVPFragment.this).load(mImageUrl).apply(options).into(image);

              title.setText(recommendInfoModel.getTitle());

              String icon_url = recommendInfoModel.getIcon();
              String title_text = recommendInfoModel.getIconTitle();
              String detail_text = recommendInfoModel.getDetail();

              // The icon row is removed only when icon, icon title and detail are all empty.
              if ("".equals(icon_url) && "".equals(title_text) && "".equals(detail_text)) {
                rl_icon.setVisibility(View.GONE);
              } else {
                rl_icon.setVisibility(View.VISIBLE);

                if ("".equals(icon_url)) {
                  icon.setVisibility(View.GONE);
                } else {
                  icon.setDefaultImageResId(R.drawable.ic_run_selected);
                  icon.setErrorImageResId(R.drawable.ic_run_selected);
                  icon.setImageUrl(ServerUrl.BASE_URL + icon_url, imageLoader);
                }

                // An empty icon title keeps whatever text the inflated layout already holds.
                if (!"".equals(title_text)) {
                  icon_title.setText(title_text);
                }
                if ("".equals(detail_text)) {
                  detail.setVisibility(View.GONE);
                } else {
                  detail.setVisibility(View.VISIBLE);
                  detail.setText(detail_text);
                }
              }

              break;
            }
            default:
              // Models other than "Image" use the title-only layout without an image and the
              // default image-plus-text layout with one.
              if (recommendInfoModel.getImage().isEmpty()) {
                contentModelView = inflater.inflate(R.layout.item_recommend_content_title, ll_info, false);
                TextView tv_title = contentModelView.findViewById(R.id.tv_titleModel_title);
                TextView tv_subTitle = contentModelView.findViewById(R.id.tv_titleModel_subTitle);
                rl_icon = contentModelView.findViewById(R.id.rl_titleModel_icon);
                CircleNetworkImageView icon = contentModelView.findViewById(R.id.niv_titleModel_icon);
                TextView icon_title = contentModelView.findViewById(R.id.tv_titleModel_icon_title);
                TextView tv_detail = contentModelView.findViewById(R.id.tv_titleModel_detail);

                String title = recommendInfoModel.getTitle();
                if ("".equals(title)) {
                  tv_title.setVisibility(View.GONE);
                } else {
                  tv_title.setText(title);
                  tv_title.setVisibility(View.VISIBLE);
                }
                String subTitle = recommendInfoModel.getSubTitle();
                if ("".equals(subTitle)) {
                  tv_subTitle.setVisibility(View.GONE);
                } else {
                  tv_subTitle.setText(subTitle);
                  tv_subTitle.setVisibility(View.VISIBLE);
                }

                String action = recommendInfoModel.getAction();
                // ClickMore and ListEnd rows look like plain grey text with the server's font size
                // in sp and a transparent card; all other rows get 16 sp white text and the dark
                // card.
                if ("ClickMore".equals(action) || "ListEnd".equals(action)) {
                  tv_title.setTextSize((float) recommendInfoModel.getTitleFontSize());
                  tv_title.setTextColor(0xFF999999);
                  contentHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                  tv_title.setTextSize(16);
                  tv_title.setTextColor(0xFFFFFFFF);
                  contentHolder.itemView.setBackgroundResource(R.drawable.shape_circle_solid_2a2a2a);
                }

                String detail = recommendInfoModel.getDetail();
                if ("".equals(detail)) {
                  tv_detail.setVisibility(View.GONE);
                } else {
                  tv_detail.setText(detail);
                  tv_detail.setVisibility(View.VISIBLE);
                }

                if ("".equals(recommendInfoModel.getIcon()) && "".equals(recommendInfoModel.getIconTitle())) {
                  rl_icon.setVisibility(View.GONE);
                } else {
                  rl_icon.setVisibility(View.VISIBLE);
                  if ("".equals(recommendInfoModel.getIcon())) {
                    icon.setVisibility(View.GONE);
                  } else {
                    icon.setDefaultImageResId(R.drawable.ic_run_selected);
                    icon.setErrorImageResId(R.drawable.ic_run_selected);
                    icon.setImageUrl(ServerUrl.BASE_URL + recommendInfoModel.getIcon(), imageLoader);
                  }

                  if (!"".equals(recommendInfoModel.getIconTitle())) {
                    icon_title.setText(recommendInfoModel.getIconTitle());
                  }
                }

                //动态设置详情描述框的位置
                if (rl_icon.getVisibility() == View.VISIBLE) {
                  RelativeLayout.LayoutParams detailLayoutParams = (RelativeLayout.LayoutParams) tv_detail.getLayoutParams();
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_titleModel_icon);
                  tv_detail.setLayoutParams(detailLayoutParams);
                } else if (tv_subTitle.getVisibility() == View.VISIBLE) {
                  RelativeLayout.LayoutParams detailLayoutParams = (RelativeLayout.LayoutParams) tv_detail.getLayoutParams();
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_subTitle);
                  tv_detail.setLayoutParams(detailLayoutParams);
                } else if (tv_title.getVisibility() == View.VISIBLE) {
                  RelativeLayout.LayoutParams detailLayoutParams = (RelativeLayout.LayoutParams) tv_detail.getLayoutParams();
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_titleModel_title);
                  tv_detail.setLayoutParams(detailLayoutParams);
                }
              } else {
                contentModelView = inflater.inflate(R.layout.item_recommend_content_default, ll_info, false);
                FilletImageView image = contentModelView.findViewById(R.id.niv_defaultModel_image);
                TextView title = contentModelView.findViewById(R.id.tv_defaultModel_title);
                TextView subTitle = contentModelView.findViewById(R.id.tv_defaultModel_subTitle);
                TextView detail = contentModelView.findViewById(R.id.tv_defaultModel_detail);
                rl_icon = contentModelView.findViewById(R.id.rl_defaultModel_icon);
                CircleNetworkImageView icon = contentModelView.findViewById(R.id.niv_defaultModel_icon);
                TextView icon_title = contentModelView.findViewById(R.id.tv_defaultModel_icon_title);

                String mImageUrl = recommendInfoModel.getImage();
                if (!mImageUrl.startsWith("http")) {
                  mImageUrl = ServerUrl.BASE_URL + mImageUrl;
                }
                // The default layout falls back to the app logo rather than the error image used
                // by the Image layout.
                RequestOptions options = new RequestOptions()
                  .error(R.drawable.ic_logo)
                  .placeholder(R.drawable.ic_logo);
                LogUtils.d(TAG, "ImageUrlAA" + mImageUrl);
                Glide.with(ConcernedFriendVPFragment.this).load(mImageUrl).apply(options).into(image);

                title.setText(recommendInfoModel.getTitle());

                String subTitle_text = recommendInfoModel.getSubTitle();
                if ("".equals(subTitle_text)) {
                  subTitle.setVisibility(View.GONE);
                } else {
                  subTitle.setText(subTitle_text);
                  subTitle.setVisibility(View.VISIBLE);
                }

                String detail_text = recommendInfoModel.getDetail();
                if ("".equals(detail_text)) {
                  detail.setVisibility(View.GONE);
                } else {
                  detail.setText(detail_text);
                  detail.setVisibility(View.VISIBLE);
                }


                String icon_url = recommendInfoModel.getIcon();
                String title_text = recommendInfoModel.getIconTitle();

                // With no icon row, the detail text aligns to the image bottom; otherwise to the
                // icon row's bottom.
                if ("".equals(icon_url) && "".equals(title_text)) {
                  rl_icon.setVisibility(View.GONE);
                  RelativeLayout.LayoutParams detailLayoutParams = (RelativeLayout.LayoutParams) detail.getLayoutParams();
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.niv_defaultModel_image);
                  detail.setLayoutParams(detailLayoutParams);
                } else {
                  rl_icon.setVisibility(View.VISIBLE);
                  RelativeLayout.LayoutParams detailLayoutParams = (RelativeLayout.LayoutParams) detail.getLayoutParams();
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  detailLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_defaultModel_icon);
                  detail.setLayoutParams(detailLayoutParams);

                  if ("".equals(icon_url)) {
                    icon.setVisibility(View.GONE);
                  } else {
                    icon.setDefaultImageResId(R.drawable.ic_run_selected);
                    icon.setErrorImageResId(R.drawable.ic_run_selected);
                    icon.setImageUrl(ServerUrl.BASE_URL + icon_url, imageLoader);
                  }

                  if (!"".equals(title_text)) {
                    icon_title.setText(title_text);
                  }
                }
              }
              break;
          }

          // Every branch above assigns rl_icon, so this listener always has a target; icon clicks
          // forward the icon action and its id to the host.
          rl_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mConcernedFriendActivity.onClickRecommendItem(recommendInfoModel.getIconAction(), recommendInfoModel.getIconActionId());
            }
          });
          ll_info.addView(contentModelView);
          contentModelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The ClickMore row is removed and the next chunk appended, with the remove using
              // clickMoreIndex before getPartDataList moves it. With G0, G1(ClickMore), G2,
              // G3(ClickMore), G4: the first click removes data index 1 - 0 and adds G2 and G3;
              // the second removes 3 - 1 = 2, which is G3 in [G0, G2, G3], and adds G4.
              if ("ClickMore".equals(recommendInfoModel.getAction())) {
                /**
                 * 每次点击都会移除一个ClickMore模块，
                 * 所以ClickMore在mAdapterData中的下标为clickMoreIndex - clickMoreCount
                 */
                LogUtils.d(TAG, "onBindViewHolder--clickMoreIndex:" + clickMoreIndex + "--clickMoreCount:" + clickMoreCount);
                mAdapter.remove(clickMoreIndex - clickMoreCount, 1);
                mAdapter.addAll(getPartDataList(clickMoreIndex + 1));
                clickMoreCount = clickMoreCount + 1;

              } else if (!"ListEnd".equals(recommendInfoModel.getAction())) {
                mConcernedFriendActivity.getFragmentInstance(ConcernedFriendVPFragment.this);
                mConcernedFriendActivity.onClickRecommendItem(recommendInfoModel.getAction(), recommendInfoModel.getId());
              }
            }
          });
        }

        // Header and footer bars forward their own action and id, separate from the per-model
        // clicks.
        contentHolder.rl_content_header.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mConcernedFriendActivity.onClickRecommendItem(recommendBean.getHeaderAction(), recommendBean.getHeaderActionId());
          }
        });
        contentHolder.rl_content_footer.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mConcernedFriendActivity.onClickRecommendItem(recommendBean.getFooterAction(), recommendBean.getFooterActionId());
          }
        });
      }
    }

    @Override
    public int getItemViewType(int position) {
      return position;
    }

    @Override
    public int getItemCount() {
      // Plus one for the header row, so an empty or failed load still shows the person's header.
      return mAdapterData.size() + 1;
    }

    /**
     * Removing the same index repeatedly works because later items shift down: remove(2, 2) on a,
     * b, c, d, e drops c and then d.
     */
    protected void remove(int position, int itemCount) {
      for (int i = 0; i < itemCount; i++) {
        mAdapterData.remove(position);
      }
      // These positions are data indices, so the header offset used in addAll is added here.
      notifyItemRangeRemoved(position + 1, itemCount);
    }

    /**
     * A full change notice, since the whole list is replaced.
     */
    private void removeAll() {
      LogUtils.d(TAG, "removeAll-mAdapterData.size:" + mAdapterData.size());
      mAdapterData.clear();
      notifyDataSetChanged();
    }

    public void add(JSONObject jsonObject, int position) {
      mAdapterData.add(position, jsonObject);
      notifyItemInserted(position);
    }

    /**
     * Appends at the end of the data; the notified range starts one higher for the header row, so
     * with two data rows new rows begin at adapter position 3. ArrayList.addAll copies the
     * elements, so the caller's buffer may be cleared afterwards.
     */
    private void addAll(List<JSONObject> jsonObjectList) {
      int initSize = mAdapterData.size();
      LogUtils.d(TAG, "addAll-initSize:" + initSize + "--list.size():" + jsonObjectList.size());
      mAdapterData.addAll(mAdapterData.size(), jsonObjectList);
      notifyItemRangeInserted(initSize + 1, jsonObjectList.size());
    }

    @Override
    public void onClick(View v) {
      // Dispatches on the id of the clicked header view; ids it does not know fall through to
      // nothing.
      switch (v.getId()) {
        case R.id.tv_day_of_week:
        case R.id.tv_friend_name:
          mConcernedFriendActivity.queryRunningCalendarDate();
          break;
        case R.id.tv_concerned_friend_list:
          mConcernedFriendActivity.showConcernedFriendList();
          break;
        case R.id.iv_search:
          startActivity(new Intent(mContext, SearchIndexActivity.class));
          break;
        case R.id.iv_guide_friend:
          Intent guide_friend_intent = new Intent(getActivity(), AddressListActivity.class);
          guide_friend_intent.putExtra("List_Type", "Make_Task");
          startActivity(guide_friend_intent);
          break;
        default:
          break;
      }
    }

    /**
     * The header layout carries an own-user block and a person block; every view of both is looked
     * up, but binding here only fills the person block.
     */
    private class ItemHeaderHolder extends RecyclerView.ViewHolder {
      RelativeLayout rl_mine_head;
      TextView tv_location_weather;
      TextView tv_day_of_week;
      TextView tv_user_relationship;
      TextView tv_heart_rate;
      ImageView iv_search;
      ImageView iv_guide_friend;
      TextView tv_toMap;

      RelativeLayout rl_friend_head;
      CircleNetworkImageView cniv_friend_head;
      TextView tv_friend_day_of_week;
      TextView tv_friend_name;
      TextView tv_concerned_friend_list;

      public ItemHeaderHolder(View itemView) {
        super(itemView);
        rl_mine_head = itemView.findViewById(R.id.rl_mine_head);
        tv_location_weather = itemView.findViewById(R.id.tv_location_weather);
        tv_day_of_week = itemView.findViewById(R.id.tv_day_of_week);
        tv_user_relationship = itemView.findViewById(R.id.tv_user_relationship);
        tv_heart_rate = itemView.findViewById(R.id.tv_heart_rate);
        iv_search = itemView.findViewById(R.id.iv_search);
        iv_guide_friend = itemView.findViewById(R.id.iv_guide_friend);
        tv_toMap = itemView.findViewById(R.id.tv_toMap);

        rl_friend_head = itemView.findViewById(R.id.rl_friend_head);
        cniv_friend_head = itemView.findViewById(R.id.cniv_friend_head);
        tv_friend_day_of_week = itemView.findViewById(R.id.tv_friend_day_of_week);
        tv_friend_name = itemView.findViewById(R.id.tv_friend_name);
        tv_concerned_friend_list = itemView.findViewById(R.id.tv_concerned_friend_list);

      }
    }

    private class ItemContentOutsideHolder extends RecyclerView.ViewHolder {
      RelativeLayout rl_content_header;
      TextView tv_content_header_text;
      LinearLayout ll_content_info;
      RelativeLayout rl_content_footer;
      CircleNetworkImageView cniv_content_footer_icon;
      TextView tv_content_footer_text;

      public ItemContentOutsideHolder(View itemView) {
        super(itemView);
        rl_content_header = itemView.findViewById(R.id.rl_content_header);
        tv_content_header_text = itemView.findViewById(R.id.tv_content_header_text);
        ll_content_info = itemView.findViewById(R.id.ll_content_info);
        rl_content_footer = itemView.findViewById(R.id.rl_content_footer);
        cniv_content_footer_icon = itemView.findViewById(R.id.cniv_content_footer_icon);
        tv_content_footer_text = itemView.findViewById(R.id.tv_content_footer_text);
      }
    }
  }

  /**
   * Builds the label as date, comma, weekday name. The date part is month and day, replaced by
   * today, yesterday or tomorrow for offsets 0, -1 and 1, so offset 0 gives today followed by the
   * current weekday; the weekday uses the default locale.
   */
  private String getTopDayOfWeek(int item) {
    DateTime dateTime = DateTime.now().plusDays(item);

    SimpleDateFormat sdfd = new SimpleDateFormat("MM月dd日");
    String dateFormat = sdfd.format(dateTime.toDate());

    SimpleDateFormat sdfw = new SimpleDateFormat("EEEE");
    String dayOfWeek = sdfw.format(dateTime.toDate());

    if (item == 0) {
      dateFormat = "今天";
    } else if (item == -1) {
      dateFormat = "昨天";
    } else if (item == 1) {
      dateFormat = "明天";
    }

    return dateFormat + "," + dayOfWeek;
  }


  //继承InternalClassics重写样式
  public class MyHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    protected SharedPreferences mShared;

    private String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private String REFRESH_HEADER_FINISH = "刷新完成";
    private String REFRESH_HEADER_FAILED = "刷新失败";

    public MyHeader(Context context) {
      this(context, null);
    }

    public MyHeader(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    /**
     * Reads the same styleable attributes as the library's classic header for margins, drawable
     * sizes, finish duration and spinner style; unset drawables fall back to grey arrow and
     * progress drawables and the title to 16 sp.
     */
    public MyHeader(Context context, AttributeSet attrs, int defStyles) {
      super(context, attrs, defStyles);

      setGravity(Gravity.CENTER);
      View thisView = mArrowView;
      View progressView = mProgressView;
      LinearLayout centerLayout = mCenterLayout;
      DensityUtil dp = new DensityUtil();
      TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
      RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) thisView.getLayoutParams();
      RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
      LinearLayout.LayoutParams lpCenter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

      lpCenter.topMargin = ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlTextTimeMarginTop, dp.dip2px(0));

      lpProgress.rightMargin = ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableMarginRight, dp.dip2px(10));
      lpArrow.rightMargin = lpProgress.rightMargin;
      lpArrow.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
      lpArrow.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);
      lpProgress.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
      lpProgress.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);
      // srlDrawableSize is read after the arrow and progress specific sizes, so when both are set
      // it overrides them.
      lpArrow.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
      lpArrow.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);
      lpProgress.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
      lpProgress.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

      mFinishDuration = ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
      // The attribute stores an ordinal of SpinnerStyle, defaulting to the current style's
      // ordinal.
      mSpinnerStyle = SpinnerStyle.values()[ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableArrow)) {
        mArrowView.setImageDrawable(ta.getDrawable(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableArrow));
      } else {
        mArrowDrawable = new ArrowDrawable();
        mArrowDrawable.setColor(0xff666666);
        mArrowView.setImageDrawable(mArrowDrawable);
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableProgress)) {
        mProgressView.setImageDrawable(ta.getDrawable(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlDrawableProgress));
      } else {
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xff666666);
        mProgressView.setImageDrawable(mProgressDrawable);
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlTextSizeTitle)) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlTextSizeTitle, DensityUtil.dp2px(16)));
      } else {
        mTitleText.setTextSize(16);//头部或底部的文字设置
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlPrimaryColor)) {
        setPrimaryColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlPrimaryColor, 0));
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlAccentColor)) {
        setAccentColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader_srlAccentColor, 0));
      }
      ta.recycle();

      // The layout editor preview shows the refreshing text; at run time the header starts with
      // the pulling text.
      mTitleText.setText(isInEditMode() ? REFRESH_HEADER_REFRESHING : REFRESH_HEADER_PULLING);
      mShared = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
    }

    /**
     * A null or empty name restores the plain refresh texts; any other name is embedded into the
     * load texts. Only the fields change here.
     */
    private void setText(Context context, String s) {
      if (s != null && !s.isEmpty()) {
        REFRESH_HEADER_PULLING = "下拉加载@" + s + "的日程";
        REFRESH_HEADER_RELEASE = "释放加载@" + s + "的日程";
        REFRESH_HEADER_REFRESHING = "正在加载@" + s + "的日程...";
        REFRESH_HEADER_FINISH = "加载完成";
        REFRESH_HEADER_FAILED = "加载失败";
      } else {
        REFRESH_HEADER_PULLING = "下拉可以刷新";
        REFRESH_HEADER_REFRESHING = "正在刷新...";
        REFRESH_HEADER_RELEASE = "释放立即刷新";
        REFRESH_HEADER_FINISH = "刷新完成";
        REFRESH_HEADER_FAILED = "刷新失败";
      }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
      if (success) {
        mTitleText.setText(REFRESH_HEADER_FINISH);
      } else {
        mTitleText.setText(REFRESH_HEADER_FAILED);
      }
      return super.onFinish(layout, success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
      View thisView = mArrowView;
      switch (newState) {
        case None:
        case PullDownToRefresh:
          mTitleText.setText(REFRESH_HEADER_PULLING);
          thisView.setVisibility(VISIBLE);
          thisView.animate().rotation(0);
          break;
        case Refreshing:
        case RefreshReleased:
          mTitleText.setText(REFRESH_HEADER_REFRESHING);
          thisView.setVisibility(GONE);
          break;
        case ReleaseToRefresh:
          mTitleText.setText(REFRESH_HEADER_RELEASE);
          thisView.animate().rotation(180);
          break;
      }
    }

    @Override
    public ClassicsHeader setAccentColor(@ColorInt int accentColor) {
      return super.setAccentColor(accentColor);
    }
  }

  /**
   * A classic-style pull-up footer whose texts can name the next person and which freezes on its
   * end text while no more data is set.
   */
  public class MyFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    private String REFRESH_FOOTER_PULLING = "上拉加载更多";
    private String REFRESH_FOOTER_RELEASE = "释放立即加载";
    private String REFRESH_FOOTER_LOADING = "正在加载...";
    private String REFRESH_FOOTER_FINISH = "加载完成";
    private String REFRESH_FOOTER_FAILED = "加载失败";
    private String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    /**
     * Changed only through setNoMoreData; while true, animation, finish text and state changes are
     * all ignored.
     */
    protected boolean mNoMoreData = false;

    public MyFooter(Context context) {
      this(context, null);
    }

    public MyFooter(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
    }

    /**
     * Mirrors the header's attribute handling using the classic footer attributes; the title text
     * is grey and starts with the pulling text, or loading in the editor.
     */
    public MyFooter(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      setGravity(Gravity.CENTER);

      View mArrowView = this.mArrowView;
      View mProgressView = this.mProgressView;

      DensityUtil mDP = new DensityUtil();
      mTitleText.setTextColor(0xff666666);
      if (isInEditMode()) {
        mTitleText.setText(REFRESH_FOOTER_LOADING);
      } else {
        mTitleText.setText(REFRESH_FOOTER_PULLING);
      }

      TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);

      RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
      RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
      lpProgress.rightMargin = ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableMarginRight, mDP.dip2px(10));
      lpArrow.rightMargin = lpProgress.rightMargin;
      lpArrow.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
      lpArrow.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
      lpProgress.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
      lpProgress.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
      lpArrow.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
      lpArrow.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
      lpProgress.width = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
      lpProgress.height = ta.getLayoutDimension(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

      mFinishDuration = ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
      mSpinnerStyle = SpinnerStyle.values()[ta.getInt(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableArrow)) {
        this.mArrowView.setImageDrawable(ta.getDrawable(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableArrow));
      } else {
        mArrowDrawable = new ArrowDrawable();
        mArrowDrawable.setColor(0xff666666);
        this.mArrowView.setImageDrawable(mArrowDrawable);
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgress)) {
        this.mProgressView.setImageDrawable(ta.getDrawable(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlDrawableProgress));
      } else {
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xff666666);
        this.mProgressView.setImageDrawable(mProgressDrawable);
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextSizeTitle)) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextSizeTitle, DensityUtil.dp2px(16)));
      } else {
        mTitleText.setTextSize(16);
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlPrimaryColor)) {
        setPrimaryColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlPrimaryColor, 0));
      }
      if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlAccentColor)) {
        setAccentColor(ta.getColor(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlAccentColor, 0));
      }
      ta.recycle();
    }

    /**
     * Only pulling, release and loading texts depend on the name; finish, failed and no-more texts
     * stay fixed.
     */
    private void setText(Context context, String s) {
      if (s != null && !s.isEmpty()) {
        REFRESH_FOOTER_PULLING = "上拉加载@" + s + "的日程";
        REFRESH_FOOTER_RELEASE = "释放加载@" + s + "的日程";
        REFRESH_FOOTER_LOADING = "正在加载@" + s + "的日程...";
      } else {
        REFRESH_FOOTER_PULLING = "上拉加载更多";
        REFRESH_FOOTER_RELEASE = "释放立即加载";
        REFRESH_FOOTER_LOADING = "正在加载...";
      }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {
      if (!mNoMoreData) {
        super.onStartAnimator(layout, footerHeight, extendHeight);
      }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
      if (!mNoMoreData) {
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return super.onFinish(layout, success);
      }
      return 0;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
      if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
        super.setPrimaryColors(colors);
      }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
      if (mNoMoreData != noMoreData) {
        mNoMoreData = noMoreData;
        View thisView = mArrowView;
        if (noMoreData) {
          mTitleText.setText(REFRESH_FOOTER_NOTHING);
          thisView.setVisibility(GONE);
        } else {
          mTitleText.setText(REFRESH_FOOTER_PULLING);
          thisView.setVisibility(VISIBLE);
        }
      }
      return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
      View thisView = mArrowView;
      if (!mNoMoreData) {
        switch (newState) {
          case None:
            // None falls through into PullUpToLoad, so it both shows the arrow and sets the
            // pulling text.
            thisView.setVisibility(VISIBLE);
          case PullUpToLoad:
            mTitleText.setText(REFRESH_FOOTER_PULLING);
            // Rotations are the reverse of the header's: 180 degrees while pulling up, back to 0
            // once releasing would load.
            thisView.animate().rotation(180);
            break;
          case Loading:
          case LoadReleased:
            thisView.setVisibility(GONE);
            mTitleText.setText(REFRESH_FOOTER_LOADING);
            break;
          case ReleaseToLoad:
            mTitleText.setText(REFRESH_FOOTER_RELEASE);
            thisView.animate().rotation(0);
            break;
        }
      }
    }
  }
}
