/*
 * Searches one group's members by typed text, shows them in a list, and lets the viewer transfer
 * leadership or change and remove members. initView reads the group id, the mode (Edit_Type) and
 * the viewer's own member type from the intent, and tapping the search icon calls searchMembers,
 * which fills MembersAdapter. In mode 50006 a row tap calls transferLeader, and each row's more
 * button gets a MemberActionClickListener whose options call back into deleteMember or
 * setMemberType. Each successful change sets dataChanged and reruns the search or leaves the page,
 * and onBackClick turns dataChanged into RESULT_OK for the caller.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceMemberListBean;
import com.synonor.common.utils.LoginManager;
import com.synonor.network.responseHandle.BaseResponse;

import app.base.BaseActivity;

import app.image2.ImageLoader;

import app.network.ApiConfig;

import app.run.RunUtils;

import app.util.JsonUtils;
import app.util.KeyboardUtils;
import util.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Observer;

import org.json.JSONException;
import org.json.JSONObject;

import rx.RxSchedulers;

public class OrgMembersSearchActivity extends BaseActivity {

  public final String className = getClass().getSimpleName();
  public RecyclerView membersList;
  public ImageView searchIcon;
  public Context context = this;
  public EditText searchInput;
  public MembersAdapter adapter;
  /**
   * Mode from the Edit_Type extra: 50006 is leader transfer, and -1 means the extra was missing.
   */
  public int editType;
  public String groupId;
  /**
   * The viewing user's own member type from the Member_Type extra, or -1 if it is missing; each
   * row's type is compared with it to decide whom the viewer may manage.
   */
  public int memberType;
  /**
   * Set by any successful delete, type change or transfer, so that the caller learns through
   * RESULT_OK that the group's members changed.
   */
  public boolean dataChanged = false;

  /**
   * Entry points for the option classes in this package, which reach the activity through their
   * listener's adapter.
   */
  public static void accessSetMemberType(OrgMembersSearchActivity activity, String userId,
      int memberType) {
    activity.setMemberType(userId, memberType);
  }

  public static void accessDeleteMember(OrgMembersSearchActivity activity, String userId) {
    activity.deleteMember(userId);
  }

  @Override
  public View createContentView() {
    return View.inflate(this, R.layout.activity_run_group_members_search, null);
  }

  @Override
  public void initView() {
    super.initView();
    editType = getIntent().getIntExtra("Edit_Type", -1);
    groupId = getIntent().getStringExtra("Group_ID");
    memberType = getIntent().getIntExtra("Member_Type", -1);
    // Without a mode the page cannot tell which actions to offer, so it is closed.
    if (editType == -1) {
      finish();
    }
    setBackBtnVisible(true);
    setTitleText("成员搜索");
    searchIcon = (ImageView) findCachedView(R.id.iv_search);
    searchInput = (EditText) findCachedView(R.id.et_search_contact);
    membersList = (RecyclerView) findCachedView(R.id.rv_run_group_member_search);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    adapter = new MembersAdapter(this);
    membersList.setLayoutManager(layoutManager);
    membersList.setAdapter(adapter);
  }

  @Override
  public void initData() {
  }

  @Override
  public void initEvent() {
    // Only the search icon starts a search; typing alone sends no query.
    setOnClick(searchIcon);
  }

  @Override
  public void onBackClick() {
    // RESULT_OK is set only when something changed, so the caller can skip reloading otherwise.
    if (dataChanged) {
      setResult(Activity.RESULT_OK);
    }
    super.onBackClick();
  }

  @Override
  public void processClick(View view) {
    if (view.getId() == R.id.iv_search) {
      searchMembers();
    }
  }

  /**
   * Binds search results, kept as JSONObjects converted from RaceMemberListBean, to rows showing
   * avatar, name, gender, role label and a more button.
   */
  public class MembersAdapter extends RecyclerView.Adapter {

    public List<JSONObject> items = new ArrayList<>();
    public Context context;
    // outer activity, reached by the option listeners in their own files
    public final OrgMembersSearchActivity activity = OrgMembersSearchActivity.this;

    public MembersAdapter(Context context) {
      this.context = context;
    }

    /**
     * Used by DeleteMemberOption to build its confirmation dialog on the adapter's context.
     */
    public static Context contextOf(MembersAdapter adapter) {
      return adapter.context;
    }

    /**
     * Replaces the whole list and redraws every row, so an empty list clears the screen.
     */
    public final void setItems(List<JSONObject> items) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
      // Every position gets its own view type, so a holder is reused only for the same position
      // and recycled views never move between positions.
      return position;
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(context)
          .inflate(R.layout.item_run_group_members, parent, false);
      return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof MemberViewHolder) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        // The first row has no divider above it.
        if (position == 0) {
          viewHolder.dividerLine.setVisibility(View.GONE);
        } else {
          viewHolder.dividerLine.setVisibility(View.VISIBLE);
        }
        JSONObject object = items.get(position);
        String nickname = object.optString("nickName");
        String imageUrl = object.optString("portraitSmall");
        int gender = object.optInt("gender");
        String memberId = object.optString("userId");
        // This row's type shadows the activity's memberType field, so the viewer's type is read
        // through OrgMembersSearchActivity.this below.
        int memberType = object.optInt("memberType", 0);
        // In transfer mode rows are only tapped and never managed, so the more button is hidden.
        if (editType == 50006) {
          viewHolder.moreButton.setVisibility(View.GONE);
        } else {
          // A viewer of type 0 or -1 manages nobody. Otherwise the viewer sees the button on their
          // own row and on rows of strictly lower type: a viewer of type 5 gets it for types 3 and
          // 0, but not for another 5 or for 7.
          if (OrgMembersSearchActivity.this.memberType > 0) {
            if (memberId.equals(LoginManager.INSTANCE.getAccountId())) {
              viewHolder.moreButton.setVisibility(View.VISIBLE);
            } else {
              if (OrgMembersSearchActivity.this.memberType > memberType) {
                viewHolder.moreButton.setVisibility(View.VISIBLE);
              } else {
                viewHolder.moreButton.setVisibility(View.GONE);
              }
            }
          } else {
            viewHolder.moreButton.setVisibility(View.GONE);
          }
        }
        // Role labels are 7 团长, 5 副团长 and 3 管理员; any other type, including the default 0, shows no
        // label.
        if (memberType == 7) {
          viewHolder.managerText.setText("团长");
          viewHolder.managerText.setVisibility(View.VISIBLE);
        } else if (memberType == 5) {
          viewHolder.managerText.setText("副团长");
          viewHolder.managerText.setVisibility(View.VISIBLE);
        } else if (memberType == 3) {
          viewHolder.managerText.setText("管理员");
          viewHolder.managerText.setVisibility(View.VISIBLE);
        } else {
          viewHolder.managerText.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(RunUtils.getDisplayName(memberId, nickname));
        // The avatar URL is resolved through ApiConfig, and the default head image covers both
        // loading and failure.
        ImageLoader.with(context).url(ApiConfig.INSTANCE.resolveImageUrl(imageUrl))
            .placeholder(getDrawable(R.drawable.ic_user_head_default))
            .error(getDrawable(R.drawable.ic_user_head_default)).into(viewHolder.headImage);
        // Gender 1 and 2 each show an icon; any other value, including a missing field read as 0,
        // hides it.
        if (gender == 1) {
          viewHolder.genderImage.setImageResource(R.drawable.ic_gender_male);
          viewHolder.genderImage.setVisibility(View.VISIBLE);
        } else if (gender == 2) {
          viewHolder.genderImage.setImageResource(R.drawable.ic_gender_female);
          viewHolder.genderImage.setVisibility(View.VISIBLE);
        } else {
          viewHolder.genderImage.setVisibility(View.GONE);
        }
        // Row taps act only in transfer mode, and only after the user confirms in a dialog.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Tracker.onClick(v);
            if (editType == 50006) {//转让团长
              new AlertDialog.Builder(context)
                  .setTitle("转让团长提示")
                  .setMessage("确认要转让团长吗？")
                  .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                      Tracker.onClick(dialog, which);
                      transferLeader(memberId);
                    }
                  })
                  .setNegativeButton("取消", null)
                  .show();
            }
          }
        });
        // The listener gets this adapter, through which the option classes reach the activity,
        // along with the row's name, id and type.
        viewHolder.moreButton.setOnClickListener(
            new MemberActionClickListener(this, nickname, memberId, memberType));
      }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

      public TextView dividerLine;
      public ImageView headImage;
      public TextView nameText;
      public ImageView genderImage;
      public ImageView moreButton;
      public TextView managerText;

      public MemberViewHolder(View view) {
        super(view);
        dividerLine = view.findViewById(R.id.tv_divider_line);
        headImage = view.findViewById(R.id.cniv_member_head);
        nameText = view.findViewById(R.id.tv_member_name);
        genderImage = view.findViewById(R.id.iv_member_gender);
        managerText = view.findViewById(R.id.tv_member_manager);
        moreButton = view.findViewById(R.id.iv_more_choose);
      }
    }
  }

  /**
   * Removes a member from groupId. A success reply shows a toast and reruns the search with the
   * current input, while a failed reply or an error leaves the list as it is.
   */
  public final void deleteMember(String userId) {
    AppModule.service.removeOrgMember(userId, groupId).compose(RxSchedulers.applySchedulers())
        .subscribe(new Observer<BaseResponse<Unit>>() {

          @Override
          public void onNext(BaseResponse<Unit> response) {
            if (response.getSuccess()) {
              ToastUtils.show("删除成功");
              dataChanged = true;
              // The refresh reads the search box again, so if the box was cleared in the meantime,
              // searchMembers only shows its empty-input toast.
              searchMembers();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            throwable.printStackTrace();
          }

          @Override
          public void onComplete() {
          }

          @Override
          public void onSubscribe(Disposable disposable) {
          }
        });
  }

  /**
   * Sends the new type as a string. On success the list is refreshed by searching again; failed
   * replies and errors pass without notice.
   */
  public final void setMemberType(String userId, int memberType) {
    AppModule.service.updateOrgMemberType(userId, groupId, String.valueOf(memberType))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(new Observer<BaseResponse<Unit>>() {

          @Override
          public void onNext(BaseResponse<Unit> response) {
            if (response.getSuccess()) {
              dataChanged = true;
              searchMembers();
            }
          }

          @Override
          public void onError(Throwable throwable) {
          }

          @Override
          public void onComplete() {
          }

          @Override
          public void onSubscribe(Disposable disposable) {
          }
        });
  }

  /**
   * Only a response with success is treated as a completed transfer and closes the page with
   * RESULT_OK.
   */
  public final void transferLeader(String userId) {
    AppModule.service.transferOrgLeader(groupId, userId).compose(RxSchedulers.applySchedulers())
        .subscribe(new Observer<BaseResponse<Boolean>>() {

          @Override
          public void onNext(BaseResponse<Boolean> response) {
            // The loading dialog is dismissed on every outcome: reply, error and completion.
            LoadingDialogUtils.dismiss();
            if (response.isSuccess()) {
              ToastUtils.show("团长转让成功");
              dataChanged = true;
              // Must come after setting dataChanged, since onBackClick reads that flag to choose
              // the result.
              onBackClick();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            LoadingDialogUtils.dismiss();
            // An error shows a network toast and the page stays open.
            ToastUtils.show("当前网络不给力，请稍后再试");
          }

          @Override
          public void onComplete() {
            LoadingDialogUtils.dismiss();
          }

          @Override
          public void onSubscribe(Disposable disposable) {
          }
        });
  }

  /**
   * Needs non-empty input: blank text only shows a toast and sends no request. The keyboard is
   * hidden before groupId is queried for members matching the text.
   */
  public final void searchMembers() {
    String text = searchInput.getText().toString();
    if (text.isEmpty()) {
      ToastUtils.show("请输入搜索内容");
      return;
    }
    KeyboardUtils.hideKeyboard(searchInput);
    AppModule.service.searchOrgMembers(text, groupId).compose(RxSchedulers.applySchedulers())
        .subscribe(
            new Observer<BaseResponse<List<RaceMemberListBean>>>() {
              @Override
              public void onNext(BaseResponse<List<RaceMemberListBean>> response) {
                List<RaceMemberListBean> raceMemberListBeansList = response.getData();
                // A null data list leaves the current rows untouched, while an empty one clears
                // them.
                if (raceMemberListBeansList != null) {
                  try {
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; i < raceMemberListBeansList.size(); i++) {
                      RaceMemberListBean bean = raceMemberListBeansList.get(i);
                      // Each bean is serialized to JSON and parsed back, so the adapter reads
                      // fields by name, such as nickName and userId.
                      JSONObject object = new JSONObject(JsonUtils.toJson(bean));
                      // In transfer mode the current account is dropped from the results, so the
                      // viewer cannot pick themselves as the new leader.
                      if (editType == 50006) {
                        if (!bean.getUserId().equals(LoginManager.INSTANCE.getAccountId())) {
                          list.add(object);
                        }
                      } else {
                        list.add(object);
                      }
                    }
                    // A JSONException on any bean skips this call, so one bad item keeps the old
                    // list on screen.
                    adapter.setItems(list);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              }

              @Override
              public void onError(Throwable throwable) {
                throwable.printStackTrace();
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onSubscribe(Disposable disposable) {
              }
            });
  }

}
