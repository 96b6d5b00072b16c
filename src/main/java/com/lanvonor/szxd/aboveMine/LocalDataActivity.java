/*
 * Lists run records stored locally in Realm, newest first, and lets the user open one in
 * ResultActivity, swipe-delete a single uploaded record, delete all records, or upload the ones
 * still pending. A record counts as pending when its runId equals the empty string. initData
 * chooses which buttons to show from the FROM_KEY extra and from whether any pending record
 * exists. Single deletions go through the handler inside a Realm transaction. A local broadcast
 * after an upload reloads the adapter. The Realm instance opened in initView serves every query
 * and is closed in onDestroy, where the receiver is also unregistered.
 */
package com.lanvonor.szxd.aboveMine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveRun.ResultActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.adapter.LocalDataRecyclerViewAdapter;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.bean.RunDataBean;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.lanvonor.szxd.view.SwipeItemLayout;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class LocalDataActivity extends BaseTitleActivity {

	private Button mDelete;
	private RecyclerView mRecyclerView;// 显示本地数据列表
	private RelativeLayout mEmptyView;// 当本地数据为空时显示
	private LocalDataRecyclerViewAdapter mAdapter;
	private AlertDialog dialog;

	/**
	 * Holds the same records, in the same order, as the adapter; row positions index both, so
	 * every removal must be applied to both at the same index.
	 */
	private List<RunDataBean> localDataList;
	private Button mUpload;
	/**
	 * Opened in initView and closed in onDestroy; initData and the handler query it, so initView
	 * has to run first.
	 */
	private Realm mRealm;
	private Context mContext = this;

	private final String TAG = getClass().getName();

	/**
	 * Records whether the receiver is registered, so onDestroy unregisters only what was
	 * registered.
	 */
	public boolean myBroadcastReceiverTag = false;

	private MyBroadcastReceiver myBroadcastReceiver;
	private IntentFilter intentFilter;

	@Override
	protected View setContView() {
		View view = View.inflate(this, R.layout.activity_local_data, null);
		return view;
	}

	@Override
	protected void initView() {
		super.initView();
		// Realm instances are bound to the thread that opens them, so every query here and in the
		// handler and receiver runs on this main-thread instance.
		mRealm = Realm.getDefaultInstance();
		isShowBack(true);
		mDelete = (Button) findView(R.id.btn_local_data_delete);
		mRecyclerView = (RecyclerView) findView(R.id.rv_local_data);
		mEmptyView = (RelativeLayout) findView(R.id.rl_local_empty);
		mUpload = (Button) findView(R.id.btn_local_data_upload);
	}

	@Override
	protected void initData() {
		localDataList = new ArrayList<>();

		myBroadcastReceiver = new MyBroadcastReceiver();
		intentFilter = new IntentFilter();
		intentFilter.addAction("com.velmerio.uploadRunRecord.success");
		if (!myBroadcastReceiverTag) {
			myBroadcastReceiverTag = true;
			LocalBroadcastManager.getInstance(mContext).registerReceiver(myBroadcastReceiver, intentFilter);
		}

		// FROM_KEY defaults to 2, which hides both buttons. In every other mode the pending-upload
		// check below sets both buttons again, so what stays visible depends on whether any
		// record still has an empty runId.
		int fromKey = getIntent().getIntExtra(AppConfig.FROM_KEY, 2);
		// The first query is every record; the second is only the pending ones, which decides
		// between the delete and upload buttons below.
		RealmResults<RunDataBean> runDataBeans = mRealm.where(RunDataBean.class).findAll().sort("date", Sort.DESCENDING);
		RealmResults<RunDataBean> runDataBeans1 = mRealm.where(RunDataBean.class).equalTo("runId", "").findAll().sort("date", Sort.DESCENDING);

		String title = getIntent().getStringExtra("title");
		setTitle((title == null || title.length() == 0 ? "本地数据" : title));

		// This first pass leaves upload untouched in the default branch; the pending check that
		// follows sets both buttons, and the empty-list branch can hide both again.
		if (fromKey == 2) {
			mDelete.setVisibility(View.GONE);
			mUpload.setVisibility(View.GONE);
		} else if (fromKey == 3) {
			mDelete.setVisibility(View.GONE);
			mUpload.setVisibility(View.VISIBLE);
		} else {
			mDelete.setVisibility(View.VISIBLE);
		}
		localDataList.addAll(runDataBeans);
		if (fromKey == 2) {
			// View-only mode: both buttons stay hidden.
		} else if (runDataBeans1 != null && runDataBeans1.size() > 0) {
			mDelete.setVisibility(View.GONE);
			mUpload.setVisibility(View.VISIBLE);
		} else {
			mDelete.setVisibility(View.VISIBLE);
			mUpload.setVisibility(View.GONE);
		}
		// An empty list hides both buttons and never creates mAdapter, overriding whatever the two
		// passes above chose.
		if (localDataList.size() > 0){
			mEmptyView.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
			mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
			mAdapter = new LocalDataRecyclerViewAdapter(this);
			mAdapter.addAll(localDataList);
			mRecyclerView.setAdapter(mAdapter);
			mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
			mAdapter.setmListener(new LocalDataRecyclerViewAdapter.LocalItemOnClicklistener() {
				@Override
				public void onItemClickedListener(View view, int position) {
					// The tapped record's date is passed as RunStartTime and serves as the key for
					// that run's details.
					long runStartTime = localDataList.get(position).getDate();
					Intent intent = new Intent(mContext, ResultActivity.class);
					intent.putExtra("RunStartTime", runStartTime);
					intent.putExtra(AppConfig.ACTION_KEY, "RunDetail");

					//判断目标Activity能否被解析
					if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
						startActivity(intent);
					}
				}

				@Override
				public void onItemDeleteListener(View view, int position) {
					//只有已上传（有runId）的记录才能删除，按日期删除该条目
					if (position >= 0) {
						String runId = localDataList.get(position).getRunId();
						if (runId == null || "".equals(runId)) {
							Toast.makeText(mContext, "该记录未上传，暂不能删除", Toast.LENGTH_SHORT).show();
						} else {
							long date = localDataList.get(position).getDate();
							LogUtils.i(TAG, "点击了" + position + "--date：" + date);
							// Position goes in arg1 and the date in obj as a boxed Long; the
							// handler looks the record up again by date before deleting it.
							Message message = new Message();
							message.what = 0;
							message.obj = date;
							message.arg1 = position;
							handler.sendMessage(message);
						}
					}
				}
			});
		}else {
			mEmptyView.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
			mDelete.setVisibility(View.GONE);
			mUpload.setVisibility(View.GONE);
		}
		LogUtils.i(TAG, "本地数据有" + localDataList.size() + "条");
	}

	/**
	 * Created with the Callback constructor on the thread that builds the activity, so messages
	 * are handled on the main thread where mRealm lives.
	 */
	private android.os.Handler handler = new android.os.Handler(new android.os.Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			if (msg.what == 0) {
				// 按日期查找
				long date = (long) msg.obj;
				int index = msg.arg1;
				LogUtils.d(TAG, "handler--date:" + date);
				// Finds the record by date and deletes only the first match; if nothing matches,
				// nothing is removed from the list either.
				final RunDataBean runDataBean = mRealm.where(RunDataBean.class).equalTo("date", date).findFirst();
				if (runDataBean != null) {
					// The event reads distance before the transaction because a deleted Realm
					// object can no longer be read.
					StatService.onEvent(LocalDataActivity.this, "deleteRunDataBean", Utils.getBaiduEventLabel() + "&runDate:" + date + "&distance:" + runDataBean.getDistance() + "&LocalDataActivity删除该条缓存");
					mRealm.executeTransaction(new Realm.Transaction() {
						@Override
						public void execute(@NonNull Realm realm) {
							// Deletes the stored record, then removes the same index from the list
							// and the adapter so the positions of later rows stay in step.
							runDataBean.deleteFromRealm();
							localDataList.remove(index);
							mAdapter.remove(index, 1);
						}
					});
				}
			}
			// Returning false also lets the Handler's own handleMessage run, which does nothing
			// here.
			return false;
		}
	});


	@Override
	public void processClick(View view) {
		switch (view.getId()) {
		case R.id.btn_local_data_delete:
			View view2 = LayoutInflater.from(this).inflate(R.layout.layout_dialog_normal, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
			builder.setView(view2);
			TextView mConfirm = (TextView) view2.findViewById(R.id.tv_dialog_normal_confirm);
			TextView mCancel = (TextView) view2.findViewById(R.id.tv_dialog_normal_cancel);
			TextView mTitle = (TextView) view2.findViewById(R.id.tv_dialog_normal_title);
			mTitle.setText("您确定要删除所有数据吗?");
			mConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// The screen is cleared before the Realm delete, and the delete runs in the
					// same click.
					mRecyclerView.removeAllViews();
					localDataList.clear();
					mAdapter.notifyDataSetChanged();
					StatService.onEvent(LocalDataActivity.this, "clearRunDataBean", Utils.getBaiduEventLabel() + "&LocalDataActivity清除所有缓存");
					mRealm.executeTransaction(new Realm.Transaction() {
						@Override
						public void execute(@NonNull Realm realm) {
							// Removes every RunDataBean, pending or uploaded, unlike the single
							// delete, which refuses pending records.
							mRealm.delete(RunDataBean.class);
						}
					});
					mEmptyView.setVisibility(View.VISIBLE);
					mRecyclerView.setVisibility(View.GONE);
					mDelete.setVisibility(View.GONE);
					mUpload.setVisibility(View.GONE);
				}
			});
			mCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
			dialog = builder.create();
			dialog.show();
			// Sized after show so the window exists; for example, a 1080-pixel-wide screen gives a
			// 720-pixel-wide dialog.
			int screen_w = Utils.getDisplayWidth(this);
			dialog.getWindow().setGravity(Gravity.CENTER);
			dialog.getWindow().setLayout(screen_w * 2 / 3, FrameLayout.LayoutParams.WRAP_CONTENT);
			break;
		case R.id.btn_local_data_upload:
			if (Utils.isConnected(mContext)) {
				RealmResults<RunDataBean> runDataBeans = mRealm.where(RunDataBean.class).equalTo("runId", "").findAll();
				// Copies the pending records out of Realm as unmanaged objects before converting
				// each one to a Run for upload.
				List<RunDataBean> runDataBeans1 = mRealm.copyFromRealm(runDataBeans);
				LogUtils.i(TAG, "runDataBeans.size():" + runDataBeans1.size());
				for (RunDataBean runDataBean : runDataBeans1) {
					Run run = runDataBean.paraseToRun();
					// Each pending record is sent separately; the screen refreshes only when the
					// success broadcast arrives.
					MainActivity.instance.uploadRunResultToService(run, true, true);
				}
			} else {
				Toast.makeText(mContext, "网络链接异常，请检查后重试", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void initListener() {
		setOnClick(mDelete);
		setOnClick(mUpload);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myBroadcastReceiverTag) {
			// Unregistering here, paired with registration in initData, keeps the receiver from
			// outliving the activity.
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(myBroadcastReceiver);
			myBroadcastReceiverTag = false;
		}
		if (mRealm != null) {
			mRealm.close();
		}
	}

	/**
	 * Reacts only to the upload-success action with upload set to true, re-reading all records
	 * into the adapter. It shows delete and hides upload once no pending record remains. If
	 * pending records remain, the buttons are left as they are.
	 */
	public class MyBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			boolean upload = intent.getBooleanExtra("upload", false);
			if ("com.velmerio.uploadRunRecord.success".equals(action) && upload) {
				RealmResults<RunDataBean> runDataBeans1 = mRealm.where(RunDataBean.class).equalTo("runId", "").findAll().sort("date", Sort.DESCENDING);
				RealmResults<RunDataBean> runDataBeans = mRealm.where(RunDataBean.class).findAll().sort("date", Sort.DESCENDING);
				mAdapter.removeAll();
				mAdapter.addAll(runDataBeans);
				if (runDataBeans1 == null || runDataBeans1.size() <= 0) {
					mDelete.setVisibility(View.VISIBLE);
					mUpload.setVisibility(View.GONE);
				}
			}
		}
	}
}
