/*
 * Runs one Hyphenate chat screen, for a single user or a group, chosen by the conversation id in
 * the launching intent. initView resolves or creates the conversation, takes the title from Realm
 * or the server, and loads the first page of history into both mInitData and the adapter.
 * checkRelationShip wires the input controls and the incoming-message listener only after the
 * server confirms the relationship. Text, voice, image, location and link messages are all sent
 * the same way: added to the adapter and mInitData at one index, with a status callback that later
 * posts handler code 100 for that index. mHandler receives numbered messages for send status
 * (100), incoming messages (200), layout correction (300) and row clicks and long presses.
 * processClick, dispatchTouchEvent and the emoji pager switch between the keyboard, voice button,
 * emoji panel and more-functions grid using three boolean flags.
 */
package com.lanvonor.szxd.aboveMessage;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.aboveFind.NewsActivity;
import com.lanvonor.szxd.aboveMine.MapPoiSearchActivity;
import com.lanvonor.szxd.z_new_szxd.ui.org.activity.OrgDetailActivity;
import com.lanvonor.szxd.z_new_szxd.ui.search.SearchIndexActivity;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.adapter.MyChatRowAdapter;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.SApplication;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.huanxin.controller.EaseUI;
import com.lanvonor.szxd.huanxin.domain.Emojicon;
import com.lanvonor.szxd.huanxin.utils.EaseCommonUtils;
import com.lanvonor.szxd.huanxin.utils.EaseImageCache;
import com.lanvonor.szxd.huanxin.view.AudioRecordButton;
import com.lanvonor.szxd.huanxin.view.EmojiconTextView;
import com.lanvonor.szxd.runModel.userModels.GroupBasicInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;
import app.util.KeyboardUtils;
import com.lanvonor.szxd.utils.LoadingDialogUtils;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.NullableJSONObjectUtils;
import com.lanvonor.szxd.utils.RealmUtils;
import app.util.ScreenUtils;
import com.lanvonor.szxd.utils.UTF8StringRequest;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.BaseBottomDialog;
import com.lanvonor.szxd.view.CustomNetworkImageView;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the BaseTitleActivity hooks setContView, initView, initData, initListener,
 * processClick, onMoreChoose and grantResult. initListener dereferences views looked up in
 * initView, so it must run after initView.
 */
public class ChatActivity extends BaseTitleActivity {
	private String TAG = getClass().getName();
	private Context mContext = this;
	private SmartRefreshLayout smartRL_chat;
	private RecyclerView recycler_view_messages;
	private RelativeLayout rl_input_title;
	private EditText et_input_content;
	private ImageView iv_change_voice;
	private ImageView iv_change_emoji;
	private ImageView iv_keyboard_more_choice;
	private TextView tv_keyboard_send;
	private AudioRecordButton bt_input_voice;
	private LinearLayout ll_emoji_group;
	private LinearLayout ll_dot_group;
	private ViewPager viewPager_chat_emoji_group;
	private RadioGroup radioGroup_more_fun;
	private RadioGroup radioGroup_more_fun2;
	private ImageView dotImageView;
	private ImageView[] dotImageViews;
	private LinearLayoutManager mLayoutManager;
	private MyChatRowAdapter mAdapter;
	/**
	 * Mirrors the adapter's rows in the same order. Its indices are used as adapter positions for
	 * inserts, status refreshes and deletes, so every add or remove must be applied to both lists.
	 */
	private List<EMMessage> mInitData = new ArrayList<>();
	private boolean isVoiceInputType = false;
	private boolean isEmojiInputType = false;
	private boolean isMoreFunType = false;
	/**
	 * Number of messages per history page: getChatData tops the first screen up to this many, and
	 * each pull-down refresh asks for this many more.
	 */
	private int pagesize = 20;
	private EMConversation conversation;
	private String conversationId;
	private RequestQueue requestQueue;
	/**
	 * Static, so it is shared by every instance; each initView assigns it again from SApplication.
	 */
	private static ImageLoader imageLoader;
	private List<String> emojiList;
	/**
	 * Fixed file name, so every camera capture overwrites the previous one. grantResult hands it
	 * to the camera app, and deleteTempImg removes it after an image send.
	 */
	private String filepath_camera = SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/camera.jpg";
	/**
	 * Built as a file: URI string so crop can pass it straight to Uri.parse. The timestamp is
	 * taken once, when the activity is constructed, so every crop within one instance reuses the
	 * same path.
	 */
	private String filepath_crop_big = "file://" + SApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/crop_big_" + System.currentTimeMillis() + ".jpg";
	private Uri uri_crop;
	private File file_camera;
	/**
	 * Holds the status callback of the most recent outgoing message only; each send replaces it.
	 */
	private EMCallBack messageReceiveCallback;
	private UserBasicInfo userBasicInfo;
	private GroupBasicInfo groupBasicInfo;
	/**
	 * Marks that the pending permission request came from the take-photo button. grantResult opens
	 * the camera only while this is true, and the more button resets it to false.
	 */
	private boolean isCheckedradioButton_takePic = false;
	private EaseUI easeUI;
	/**
	 * Temporary file behind the latest link message. It is deleted by the send status callbacks,
	 * or at once when writing it fails.
	 */
	private File sdFile;
	
	@Override
	protected View setContView() {
		return View.inflate(this, R.layout.activity_chat, null);
	}
	/**
	 * Resolves the conversation, builds the message list, fills in the title and history, then
	 * starts the login and relationship checks. Every later method assumes that conversation and
	 * the views found here are non-null.
	 */
	@Override
	protected void initView() {
		super.initView();
		isShowBack(true);
		isShowMoreChoose(true);
		ScreenUtils.init(this);
		easeUI = EaseUI.getInstance();
		Intent intent_from_outside = getIntent();
		String action = intent_from_outside.getStringExtra(AppConfig.ACTION_KEY);
		conversationId = intent_from_outside.getStringExtra(AppConfig.ID_KEY);
		// Without the create flag, getConversation can return null for a conversation that has
		// never been opened on this device.
		conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
		LogUtils.d(TAG,"conversationId:" + conversationId);
		// Creates the conversation with the type implied by the launching action: ChatRoomJumpIn
		// gives a one-to-one chat and ChatGroupJumpIn a group chat. Any other action creates
		// nothing, so the re-read below can still return null.
		if (conversation == null) {
			EMChatManager emChatManager = EMClient.getInstance().chatManager();
			if ("ChatRoomJumpIn".equals(action)) {
				emChatManager.getConversation(conversationId, EMConversation.EMConversationType.Chat,true);
			} else if ("ChatGroupJumpIn".equals(action)) {
				emChatManager.getConversation(conversationId, EMConversation.EMConversationType.GroupChat,true);
			}
			conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
		}
		// Clears the unread count as soon as the screen opens.
		conversation.markAllMessagesAsRead();
		requestQueue = SApplication.getRequestQueue();
		imageLoader = SApplication.getImageLoader();
		mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
		// The adapter receives mHandler, which is the target for the click and long-press codes
		// handled in handleMessage.
		mAdapter = new MyChatRowAdapter(this,mHandler,requestQueue,imageLoader,conversation);
		smartRL_chat = (SmartRefreshLayout)findView(R.id.smartRL_chat);
		recycler_view_messages = (RecyclerView)findView(R.id.recycler_view_messages);
		rl_input_title = (RelativeLayout)findView(R.id.rl_input_title);
		et_input_content = (EditText) findView(R.id.et_input_content);
		// Starts out non-focusable. A view that is focusable in touch mode spends its first tap on
		// taking focus instead of firing onClick. Keeping it unfocusable lets the tap reach
		// processClick, which then turns focus on and opens the keyboard.
		et_input_content.setFocusable(false);
		iv_change_voice = (ImageView) findView(R.id.iv_change_voice);
		iv_change_emoji = (ImageView) findView(R.id.iv_change_emoji);
		iv_keyboard_more_choice = (ImageView) findView(R.id.iv_keyboard_more_choice);
		tv_keyboard_send = (TextView) findView(R.id.tv_keyboard_send);
		bt_input_voice = (AudioRecordButton)findView(R.id.bt_input_voice);
		ll_emoji_group = (LinearLayout) findView(R.id.ll_emoji_group);
		ll_dot_group = (LinearLayout) findView(R.id.ll_dot_group);
		viewPager_chat_emoji_group = (ViewPager) findView(R.id.viewPager_chat_emoji_group);
		radioGroup_more_fun = (RadioGroup) findView(R.id.radioGroup_more_fun);
		radioGroup_more_fun2 = (RadioGroup) findView(R.id.radioGroup_more_fun2);
		recycler_view_messages.setLayoutManager(mLayoutManager);
		recycler_view_messages.setAdapter(mAdapter);
		// Single chat: the title comes from the cached UserBasicInfo, remark name first and
		// nickname as fallback. With no cached row, filterFriendInfo fetches the details and
		// caches them.
		if (conversation.getType() == EMConversation.EMConversationType.Chat) {
			Realm realm = Realm.getDefaultInstance();
			UserBasicInfo userBasicInfo_query = realm.where(UserBasicInfo.class).equalTo("userId", conversationId).findFirst();
			if (userBasicInfo_query == null) {
				filterFriendInfo();
			} else {
				// copyFromRealm detaches the object, so it stays readable after the Realm is
				// closed on the next line.
				userBasicInfo = realm.copyFromRealm(userBasicInfo_query);
				realm.close();
				String chatUserTitle = userBasicInfo.getRemarkName();
				if (chatUserTitle == null || "".equals(chatUserTitle)) {
					chatUserTitle = userBasicInfo.getNickName();
				}
				setTitle(chatUserTitle);
			}
		} else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			// Group chat follows the same cache-then-server path with GroupBasicInfo. This
			// detached copy is also what onMoreChoose reads for runningGroupId.
			Realm realm = Realm.getDefaultInstance();
			GroupBasicInfo groupBasicInfo_query = realm.where(GroupBasicInfo.class).equalTo("groupId",conversationId).findFirst();
			if (groupBasicInfo_query == null) {
				filterGroupInfo();
			} else {
				groupBasicInfo = realm.copyFromRealm(groupBasicInfo_query);
				realm.close();
				String chatUserTitle = groupBasicInfo.getRemarkName();
				if (chatUserTitle == null || "".equals(chatUserTitle)) {
					chatUserTitle = groupBasicInfo.getNickName();
				}
				setTitle(chatUserTitle);
			}
		}
		// Only the pull-down refresh is used here, to page older history; load-more at the bottom
		// is switched off.
		smartRL_chat.setEnableAutoLoadMore(false);
		smartRL_chat.setEnableLoadMore(false);
		smartRL_chat.setRefreshHeader(new ClassicsHeader(this));
		smartRL_chat.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// Runs 100 ms later on a new Handler bound to the UI thread. The header is closed
				// first, so the spinner never waits on the database read.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						smartRL_chat.finishRefresh(0,true);
						// With nothing shown yet there is no first message to page back from, so
						// nothing is loaded.
						if (mInitData.isEmpty()) {
							return;
						}
						if(conversation != null){
							List<EMMessage> messages = conversation.getAllMessages();
							int allMsgCount = conversation.getAllMsgCount();
							if(messages != null){
								int msgCount = messages.size();
								LogUtils.d(TAG,"msgCount:" + msgCount + "//allMsgCount:" + allMsgCount);
								// Loads pagesize messages older than the earliest loaded one while
								// the loaded count is below the conversation's total. Example:
								// with 20 of 45 loaded it asks for 20 more; a later pull with 40
								// of 45 loaded still asks for 20.
								if(msgCount < allMsgCount){
									String msgId = null;
									if(msgCount > 0){
										msgId = messages.get(0).getMsgId();
									}
									LogUtils.d(TAG,"msgId:" + msgId);
									List<EMMessage> moreMessages = conversation.loadMoreMsgFromDB(msgId, pagesize);
									LogUtils.d(TAG,"loadMoreMsgFromDB.size:" + moreMessages.size());
									// Prepended to mInitData and inserted into the adapter
									// together, so both lists keep the same order and indices.
									mInitData.addAll(0,moreMessages);
									mAdapter.insert(moreMessages);
								}
							}
						}
					}
				},100);
			}
		});
		// The login and relationship checks only start asynchronous work, so getChatData fills the
		// list at once. The input controls become active later, when checkRelationShip's response
		// arrives.
		checkIsLoggedInBefore();
		checkRelationShip();
		getChatData();
		setEmojiViewPager();
	}
	@Override
	protected void initData() {
	}
	/**
	 * Asks the server whether the current user is still a friend of the peer or a member of the
	 * group. A loading dialog stays up until either callback runs.
	 */
	private void checkRelationShip() {
		LoadingDialogUtils.showLoadingDialog(mContext);
		UTF8StringRequest stringRequest_getChatContentInfo = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL + "/friends/checkFriendOrGroupRelationShip", new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LoadingDialogUtils.closeLoadingDialog();
				LogUtils.d(TAG,"checkRelationShip--onResponse:" + response);
				try {
					JSONObject jsb_all = new JSONObject(response);
					// Only on success are the message listener registered and the click handlers
					// attached. Otherwise a toast is shown, and the voice, emoji, more and send
					// buttons and the input box get no click handler, so they stay inert.
					if (jsb_all.optBoolean("success")) {
						EMClient.getInstance().chatManager().addMessageListener(msgListener);
						setOnClick(iv_change_voice);
						setOnClick(iv_change_emoji);
						setOnClick(iv_keyboard_more_choice);
						setOnClick(tv_keyboard_send);
						setOnClick(et_input_content);
					} else {
						String tipContent = "";
						if (conversation.getType() == EMConversation.EMConversationType.Chat) {
							tipContent = "您不是对方好友，不能进行发送信息等相关操作！";
						} else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
							tipContent = "您不在该群组中，不能进行发送信息等相关操作！";
						}
						Utils.toastMessage(ChatActivity.this,tipContent);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtils.d(TAG,"startChatActivity--JSONException:" + e.getMessage());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network failure only closes the dialog, which leaves the controls inert just
				// as a negative answer does.
				LoadingDialogUtils.closeLoadingDialog();
				LogUtils.d(TAG,"checkRelationShip--error:" + error.toString());
			}
		}){
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// Adds groupId for group chats or friendId for single chats, both equal to
				// conversationId, to the base parameters from Utils.getBaseParams.
				Map<String, String> params = Utils.getBaseParams();
				if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
					params.put("groupId",conversationId);
				} else if (conversation.getType() == EMConversation.EMConversationType.Chat) {
					params.put("friendId", conversationId);
				}
				LogUtils.d(TAG,"checkRelationShip--stringRequest:" + params.toString());
				return params;
			}
		};
		requestQueue.add(stringRequest_getChatContentInfo);
	}
	/**
	 * Fills the first screen from the messages the SDK already holds for the conversation. When it
	 * holds fewer than pagesize and the database has more, older ones are loaded first. Example: 5
	 * in memory, 50 in total, pagesize 20: msgId is the oldest of the 5, 15 older messages are
	 * loaded, and mInitData becomes those 15 followed by the 5.
	 */
	private void getChatData() {
		// Re-reads the conversation so the current SDK object is used, even though initView
		// already stored one.
		conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
		if (conversation != null) {
			List<EMMessage> messages = conversation.getAllMessages();
			int allMsgCount = conversation.getAllMsgCount();
			if (messages != null) {
				int msgCount = messages.size();
				LogUtils.d(TAG, "msgCount:" + msgCount + "//allMsgCount:" + allMsgCount);
				if (msgCount < allMsgCount) {
					if (msgCount < pagesize) {
						String msgId = null;
						// With no loaded messages msgId stays null, and that null is what the load
						// call receives as its start point.
						if (msgCount > 0) {
							msgId = messages.get(0).getMsgId();
						}
						LogUtils.d(TAG, "msgId:" + msgId);
						List<EMMessage> moreMessages = conversation.loadMoreMsgFromDB(msgId, (pagesize - msgCount));
						LogUtils.d(TAG, "loadMoreMsgFromDB.size:" + moreMessages.size());
						// The older batch goes in before the in-memory messages, so the combined
						// list stays oldest-first.
						mInitData.addAll(moreMessages);
					}
				}
				// When the in-memory count already equals the total, or is pagesize or more, only
				// these messages are shown.
				mInitData.addAll(messages);
			}
		}
		mAdapter.addAll(mInitData);
		// Scrolls to the last row so the newest message is visible.
		recycler_view_messages.scrollToPosition(mInitData.size() - 1);
	}
	/**
	 * Opens the detail screen for the peer or the group with request code 500. onActivityResult
	 * then either updates the title or closes this chat.
	 */
	@Override
	protected void onMoreChoose() {
		Intent intent = new Intent();
		intent.putExtra(AppConfig.ACTION_KEY,"Chat");
		if (conversation.getType() == EMConversation.EMConversationType.Chat) {
			// This one fixed id has no detail screen, so a toast is shown instead and nothing is
			// started.
			if ("10000".equals(conversationId)) {
				Utils.toastMessage(this,"我是您的智能助理机器人小会：）");
				return;
			}
			intent.setClass(this,ContactsDetailsActivity.class);
			intent.putExtra(AppConfig.ID_KEY,conversationId);
		} else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			// Group details depend on groupBasicInfo. Until the cache or filterGroupInfo has
			// filled it, no target class is set on the intent.
			if (groupBasicInfo != null) {
				String runningGroupId = groupBasicInfo.getRunningGroupId();
				// A group with a runningGroupId opens OrgDetailActivity with that id; a group
				// without one opens ChatGroupDetailsActivity with the conversation id.
				if (runningGroupId == null || "".equals(runningGroupId)) {
					intent.setClass(this,ChatGroupDetailsActivity.class);
					intent.putExtra(AppConfig.ID_KEY,conversationId);
				} else {
					intent.setClass(this,OrgDetailActivity.class);
					intent.putExtra(AppConfig.ID_KEY,runningGroupId);
				}
			}
		}
		// The activity is started only when resolveActivity finds a match for the intent.
		if (getPackageManager().resolveActivity(intent,PackageManager.MATCH_DEFAULT_ONLY) != null) {
			startActivityForResult(intent,500);
		}
	}
	/**
	 * Builds two grid pages from the first 35 emojis, 7 columns each, plus one indicator dot per
	 * page. The page adapters read emojiList, so it must be assigned before they are constructed.
	 */
	private void setEmojiViewPager() {
		emojiList = getExpressionRes(35);
		GridLayoutManager mLayoutManager1 = new GridLayoutManager(this,7);
		// Page 1 shows entries 0 to 19 and page 2 entries 20 to 34 (15 emojis); each page adds a
		// delete cell at the end.
		EmojiRecycleAdapter mAdapter1 = new EmojiRecycleAdapter(this,1);
		RecyclerView view1 = new RecyclerView(this);
		view1.setLayoutManager(mLayoutManager1);
		view1.setAdapter(mAdapter1);
		GridLayoutManager mLayoutManager2 = new GridLayoutManager(this,7);
		EmojiRecycleAdapter mAdapter2 = new EmojiRecycleAdapter(this,2);
		RecyclerView view2 = new RecyclerView(this);
		view2.setLayoutManager(mLayoutManager2);
		view2.setAdapter(mAdapter2);
		List<View> views = new ArrayList<View>();
		views.add(view1);
		views.add(view2);
		viewPager_chat_emoji_group.setAdapter(new MyChatEmojiPagerAdapter(views));
		viewPager_chat_emoji_group.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// After a swipe, the dot at the selected position is set to focused and every
				// other dot to unfocused.
				for (int i = 0; i < dotImageViews.length; i++) {
					dotImageViews[position]
							.setBackgroundResource(R.drawable.page_indicator_focused);
					if (position != i) {
						dotImageViews[i]
								.setBackgroundResource(R.drawable.page_indicator_unfocused);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The dot array has one slot per page, so the position from onPageSelected always indexes
		// an existing dot.
		dotImageViews = new ImageView[views.size()];
		for (int i = 0; i < views.size(); i++) {
			dotImageView = new ImageView(this);
			// Dots are 40 x 40 px with 30 px of horizontal padding. The first dot starts focused
			// to match the pager's initial page.
			dotImageView.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
			dotImageView.setPadding(30,0,30,0);
			dotImageViews[i] = dotImageView;
			if (i == 0) {
				dotImageViews[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				dotImageViews[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
			}
			ll_dot_group.addView(dotImageViews[i]);
		}
	}
	/**
	 * Attaches the listeners that do not depend on the server check: the text watcher, keyboard
	 * detection, the voice recorder and the two more-function grids.
	 */
	@Override
	protected void initListener() {
		et_input_content.addTextChangedListener(mTextWatcher);
		KeyboardUtils.detectKeyboard(this, new KeyboardUtils.OnKeyboardEventListener() {
			@Override
			public void onSoftKeyboardOpened(int sKeyBoardHeight) {
				LogUtils.d(TAG,"onSoftKeyboardOpened-sKeyBoardHeight:" + sKeyBoardHeight);
				// The emoji panel is resized to the reported keyboard height, so the input bar
				// sits at the same height whether the keyboard or the panel is showing. A zero
				// height keeps the old size.
				if(sKeyBoardHeight > 0){
					ViewGroup.LayoutParams layoutParams = ll_emoji_group.getLayoutParams();
					layoutParams.height = sKeyBoardHeight;
					ll_emoji_group.setLayoutParams(layoutParams);
				}
				// Code 300 arrives 100 ms later, after the layout has adjusted, and scrolls to the
				// last message.
				mHandler.sendEmptyMessageDelayed(300,100);
			}
			@Override
			public void onSoftKeyboardClosed() {
				LogUtils.d(TAG,"onSoftKeyboardClosed");
				mAdapter.notifyDataSetChanged();
			}
		});
		bt_input_voice.mp3handler.obtainMessage();
		bt_input_voice.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
			@Override
			public void onStart() {
				// Starting a recording requests RECORD_AUDIO. grantResult acts on the answer only
				// while isCheckedradioButton_takePic is true.
				String[] GiveAppPermission = {Manifest.permission.RECORD_AUDIO};
				requestAppPermissions(GiveAppPermission);
			}
			@Override
			public void onFinished(int seconds, String filePath) {
				LogUtils.d(TAG,"onFinished-seconds:" + seconds + "--filePath:" + filePath);
				// The recorder passes its file path and duration in seconds, which become the
				// voice message body.
				sendVoiceMessage(filePath, seconds);
			}
		});
		radioGroup_more_fun.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				// Each branch calls clearCheck first so the same button can fire again next time.
				// clearCheck re-enters this listener with id -1, which falls into default.
				switch (checkedId) {
					case R.id.radioButton_takePic:
						isCheckedradioButton_takePic = true;
						radioGroup_more_fun.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun.setVisibility(View.GONE);
						hideEmotionPanel();
						// The camera opens only once the CAMERA permission result reaches
						// grantResult. Without mounted external storage, nothing is requested.
						if (hasSdcard()) {
							List<String> permissionList = new ArrayList<>();
							String[] GiveAppPermission = {Manifest.permission.CAMERA};
							requestAppPermissions(GiveAppPermission);
						} else {
							Utils.toastMessage(ChatActivity.this,"未找到存储卡，无法存储照片！");
						}
						break;
					case R.id.radioButton_image:
						radioGroup_more_fun.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun.setVisibility(View.GONE);
						hideEmotionPanel();
						// Opens the gallery picker; the chosen Uri comes back under request code
						// 100.
						Intent intent_open_system_pic = new Intent(Intent.ACTION_PICK);
						intent_open_system_pic.setType("image/*");
						if (getPackageManager().resolveActivity(intent_open_system_pic,PackageManager.MATCH_DEFAULT_ONLY) != null) {
							startActivityForResult(intent_open_system_pic,100);
						}
						break;
					case R.id.radioButton_red_packet:
						radioGroup_more_fun.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun.setVisibility(View.GONE);
						hideEmotionPanel();
						Utils.toastMessage(ChatActivity.this,"红包功能敬请期待！");
						break;
					case R.id.radioButton_location:
						radioGroup_more_fun.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun.setVisibility(View.GONE);
						hideEmotionPanel();
						// The location picker returns a PoiItem under SelectPoiItem with request
						// code 104.
						Intent intent_location = new Intent(ChatActivity.this, MapPoiSearchActivity.class);
						intent_location.putExtra("from", "ChatActivity");
						if (getPackageManager().resolveActivity(intent_location,PackageManager.MATCH_DEFAULT_ONLY) != null) {
							startActivityForResult(intent_location, 104);
						}
						break;
					default:
						break;
				}
			}
		});
		radioGroup_more_fun2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				// Search, bookmarks and the guide list all use request code 200, and any RESULT_OK
				// with data is sent as a link message by sendFileMessage. clearCheck re-enters
				// this listener with -1, which matches no case.
				switch (checkedId) {
					case R.id.radioButton_search:
						radioGroup_more_fun2.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun2.setVisibility(View.GONE);
						hideEmotionPanel();
						Intent intent_search = new Intent(ChatActivity.this, SearchIndexActivity.class);
						intent_search.putExtra("From", "ChatActivity");
						if (getPackageManager().resolveActivity(intent_search,PackageManager.MATCH_DEFAULT_ONLY) != null) {
							startActivityForResult(intent_search, 200);
						}
						break;
					case R.id.radioButton_collection:
						radioGroup_more_fun2.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun2.setVisibility(View.GONE);
						hideEmotionPanel();
						Intent intent_collection = new Intent(ChatActivity.this, NewsActivity.class);
						intent_collection.putExtra("From", "ChatActivity");
						intent_collection.putExtra(AppConfig.ACTION_KEY,"Bookmark");
						intent_collection.putExtra(AppConfig.ID_KEY,"");
						if (getPackageManager().resolveActivity(intent_collection,PackageManager.MATCH_DEFAULT_ONLY) != null) {
							startActivityForResult(intent_collection, 200);
						}
						break;
					case R.id.radioButton_normal_question:
						radioGroup_more_fun2.clearCheck();
						isMoreFunType = false;
						radioGroup_more_fun2.setVisibility(View.GONE);
						hideEmotionPanel();
						Intent intent_normal_question = new Intent(ChatActivity.this, NewsActivity.class);
						intent_normal_question.putExtra("From", "ChatActivity");
						intent_normal_question.putExtra(AppConfig.ACTION_KEY,"TagList");
						intent_normal_question.putExtra(AppConfig.ID_KEY,"你应该知道的数字心动使用系列指南");
						if (getPackageManager().resolveActivity(intent_normal_question,PackageManager.MATCH_DEFAULT_ONLY) != null) {
							startActivityForResult(intent_normal_question, 200);
						}
						break;
				}
			}
		});
	}
	//日常聊天信息
	protected void sendTextMessage(String messageString) {
		LogUtils.d(TAG,"sendTextMessage--content:" + messageString);
		// Messages are created for one-to-one chat; group conversations switch the chat type
		// before sending.
		EMMessage message = EMMessage.createTxtSendMessage(messageString,conversationId);
		if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		// em_apns_ext carries the sender's nickname, a preview text and a channel id for the push
		// notification. Here the preview is the message text itself; the other send methods use a
		// fixed tag.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("em_push_name", AppConfig.SELFINFO.getNickName());
			jsonObject.put("em_push_content",messageString);
			jsonObject.put("em_push_channel_id","keeprunning_messageChannel");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.setAttribute("em_apns_ext",jsonObject);
		EMClient.getInstance().chatManager().sendMessage(message);
		// The position is mInitData.size() before the append, so the adapter row, the scroll
		// target and the status callback all use the new message's index. Example: with 12
		// messages, the new one is row 12 and handler code 100 later refreshes row 12. Appending
		// to mInitData first would shift all three by one.
		mAdapter.add(message,mInitData.size());
		recycler_view_messages.scrollToPosition(mInitData.size());
		setMessageReceiveCallback(message,mInitData.size());
		mInitData.add(message);
		// For this fixed conversation id, the text is also posted to the server's sendMessageToHui
		// endpoint; the response is only logged.
		if ("10000".equals(conversationId)) {
			UTF8StringRequest stringRequest_getFriendApplyList = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL + "/chat/sendMessageToHui", new Response.Listener<String>() {
				@Override
				public void onResponse(String response) {
					LogUtils.d(TAG,"sendTextMessage--onResponse:" + response);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					LogUtils.d(TAG,"sendTextMessage--error:" + error.toString());
				}
			}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = Utils.getBaseParams();
					params.put("textMessage",messageString);
					LogUtils.d(TAG,"sendTextMessage--stringRequest:" + params.toString());
					return params;
				}
			};
			requestQueue.add(stringRequest_getFriendApplyList);
		}
	}
	//语音信息
	protected void sendVoiceMessage(String filePath, int seconds) {
		// Same flow as sendTextMessage, using the recording file and its length in seconds; the
		// push preview is a fixed tag.
		EMMessage message = EMMessage.createVoiceSendMessage(filePath,seconds,conversationId);
		if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("em_push_name", AppConfig.SELFINFO.getNickName());
			jsonObject.put("em_push_content","[语音]");
			jsonObject.put("em_push_channel_id","keeprunning_messageChannel");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.setAttribute("em_apns_ext",jsonObject);
		EMClient.getInstance().chatManager().sendMessage(message);
		mAdapter.add(message,mInitData.size());
		recycler_view_messages.scrollToPosition(mInitData.size());
		setMessageReceiveCallback(message,mInitData.size());
		mInitData.add(message);
	}
	//图片信息
	protected void sendImageMessage(String imagePath) {//imagePath为图片本地路径，true为发送原图
		// Same send flow as text. When the status callback fires, deleteTempImg removes the crop
		// and camera temp files.
		EMMessage message = EMMessage.createImageSendMessage(imagePath,true,conversationId);
		LogUtils.d(TAG,"imagePath:"+imagePath);
		if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("em_push_name", AppConfig.SELFINFO.getNickName());
			jsonObject.put("em_push_content","[图片]");
			jsonObject.put("em_push_channel_id","keeprunning_messageChannel");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.setAttribute("em_apns_ext",jsonObject);
		EMClient.getInstance().chatManager().sendMessage(message);
		mAdapter.add(message,mInitData.size());
		recycler_view_messages.scrollToPosition(mInitData.size());
		setMessageReceiveCallback(message,mInitData.size());
		mInitData.add(message);
	}
	//位置信息
	protected void sendLocationMessage(PoiItem selectPoiItem) {
		// Uses the POI's coordinates, and its title as the address in the location body.
		LatLonPoint latLonPoint = selectPoiItem.getLatLonPoint();
		EMMessage message = EMMessage.createLocationSendMessage(latLonPoint.getLatitude(),latLonPoint.getLongitude(),selectPoiItem.getTitle(),conversationId);
		if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("em_push_name", AppConfig.SELFINFO.getNickName());
			jsonObject.put("em_push_content","[位置]");
			jsonObject.put("em_push_channel_id","keeprunning_messageChannel");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		message.setAttribute("em_apns_ext",jsonObject);
		EMClient.getInstance().chatManager().sendMessage(message);
		mAdapter.add(message,mInitData.size());
		recycler_view_messages.scrollToPosition(mInitData.size());
		setMessageReceiveCallback(message,mInitData.size());
		mInitData.add(message);
	}
	/**
	 * Sends a link as a file message. The file name is the link title, and the target travels in
	 * the attributes action, id, detail and portraitUrl. Handler code 1151 reads action and id
	 * back when the row is tapped. The result intent must carry a FileName extra.
	 */
	private void sendFileMessage(Intent data) {
		if (!hasSdcard()) {
			Utils.toastMessage(ChatActivity.this,"未找到存储卡，无法存储照片！");
			return;
		}
		// Posted with runOnUiThread, so the file write and the adapter updates run on the UI
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String action_result = data.getStringExtra("Action");
				String id_result = data.getStringExtra("ActionId");
				String name_result = data.getStringExtra("FileName");
				String detail_result = data.getStringExtra("detail");
				String portraitUrl_result = data.getStringExtra("portraitUrl");
				// Slashes are escaped as %2F so the title cannot split into directories inside the
				// SDK's file path.
				name_result = name_result.replace("/","%2F");
				// Keeps the name at 255 bytes or less by decoding it, dropping one character and
				// re-escaping slashes until it fits. getBytes uses the default charset, so a
				// 3-byte character counts as 3. Example: a 258-byte name of single-byte characters
				// loses 3 characters. Each round of decoding also turns other percent escapes into
				// plain characters.
				while (name_result.getBytes().length > 255) {
					String decodedName = Uri.decode(name_result);
					decodedName = decodedName.substring(0,decodedName.length() - 1);
					name_result = decodedName.replace("/","%2F");
				}
				String filepath_cache = PathUtil.getInstance().getFilePath() + "/" + name_result;
				// Stored in sdFile so the status callback can delete it once the send finishes.
				sdFile = new File(filepath_cache);
				if (!sdFile.exists()) {
					try {
						sdFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					FileOutputStream fileOutputStream = new FileOutputStream(sdFile);
					// The attached file holds only the bytes of its own name.
					fileOutputStream.write(name_result.getBytes());
					fileOutputStream.close();
					EMMessage message = EMMessage.createFileSendMessage(sdFile.getAbsolutePath(),conversationId);
					if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
						message.setChatType(EMMessage.ChatType.GroupChat);
					}
					message.setAttribute("detail",detail_result);
					message.setAttribute("id",id_result);
					message.setAttribute("action",action_result);
					message.setAttribute("portraitUrl", portraitUrl_result);
					JSONObject jsonObject = new JSONObject();
					try {
						jsonObject.put("em_push_name", AppConfig.SELFINFO.getNickName());
						// The push preview is a fixed tag followed by the decoded title, so %2F
						// shows as a slash again.
						jsonObject.put("em_push_content","[链接]" + Uri.decode(name_result));
						jsonObject.put("em_push_channel_id","keeprunning_messageChannel");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					message.setAttribute("em_apns_ext",jsonObject);
					EMClient.getInstance().chatManager().sendMessage(message);
					mAdapter.add(message,mInitData.size());
					recycler_view_messages.scrollToPosition(mInitData.size());
					setMessageReceiveCallback(message,mInitData.size());
					mInitData.add(message);
				} catch (IOException e) {
					e.printStackTrace();
					LogUtils.e(TAG,"sendFileMessage--e:" + e.getMessage());
					try {
						sdFile.delete();
						LogUtils.d(TAG,"sdFile文件删除成功");
					} catch (Exception e2) {
						e.printStackTrace();
						LogUtils.d(TAG,"sendFileMessage-Exception--fileDelete:" + e2.getMessage());
					}
				}
			}
		});
	}
	/**
	 * Every send gets its own status callback, stored in messageReceiveCallback, and handler case
	 * 100 sets it back to null. The position and the Message are
	 * captured when the callback is built. onSuccess and onError both post that same Message, so
	 * only one of them can run per send.
	 */
	private void setMessageReceiveCallback(final EMMessage message, final int position) {
		// The Message is obtained now and sent later from whichever thread runs the callback. Its
		// obj is the boxed position, which case 100 unboxes for notifyItemChanged.
		messageReceiveCallback = null;
		if (messageReceiveCallback == null) {
			final Message msg = mHandler.obtainMessage();
			msg.what = 100;
			msg.obj = position;
			messageReceiveCallback = new EMCallBack() {
				@Override
				public void onSuccess() {
					LogUtils.d(TAG,"setMessageReceiveCallback-onSuccess");
					mHandler.sendMessage(msg);
					message.setStatus(EMMessage.Status.SUCCESS);
					// Image sends clear the crop and camera temp files whether they succeed or
					// fail. sdFile is checked for every message type, so after a link send each
					// later send's callback also tries to delete it.
					if(message.getType() == EMMessage.Type.IMAGE){
						deleteTempImg();
					}
					if (sdFile != null) {
						try {
							sdFile.delete();
							LogUtils.d(TAG,"sdFile文件删除成功");
						} catch (Exception e) {
							e.printStackTrace();
							LogUtils.d(TAG,"setMessageReceiveCallback-Exception--fileDelete:" + e.getMessage());
						}
					}
				}
				@Override
				public void onError(int i, String s) {
					LogUtils.d(TAG,"setMessageReceiveCallback-onError-code:" + i + "//error:"+ s);
					mHandler.sendMessage(msg);
					message.setStatus(EMMessage.Status.FAIL);
					if(message.getType() == EMMessage.Type.IMAGE){
						deleteTempImg();
					}
					if (sdFile != null) {
						try {
							sdFile.delete();
							LogUtils.d(TAG,"sdFile文件删除成功");
						} catch (Exception e) {
							e.printStackTrace();
							LogUtils.d(TAG,"setMessageReceiveCallback-Exception--fileDelete:" + e.getMessage());
						}
					}
				}
				@Override
				public void onProgress(int i, String s) {
				}
			};
		}
		message.setMessageStatusCallback(messageReceiveCallback);
	}
	/**
	 * Shows the long-press menu for the row at position, placed over the pressed view. The message
	 * is read from mInitData at that same index.
	 */
	private void showLongClickPop(final int position, final View view, RecyclerView.ViewHolder holder) {
		View popupView = View.inflate(this,R.layout.popup_chat_row_longclick,null);
		LinearLayout ll_chat_row_forward = (LinearLayout)popupView.findViewById(R.id.ll_chat_row_forward);
		LinearLayout ll_chat_row_copy = (LinearLayout)popupView.findViewById(R.id.ll_chat_row_copy);
		TextView tv_chat_row_forward = (TextView)popupView.findViewById(R.id.tv_chat_row_forward);
		TextView tv_chat_row_copy = (TextView)popupView.findViewById(R.id.tv_chat_row_copy);
		TextView tv_chat_row_delete = (TextView)popupView.findViewById(R.id.tv_chat_row_delete);
		final EMMessage emMessage = mInitData.get(position);
		LogUtils.d(TAG,"RecallMessage--emMessage:" + emMessage);
		// Text rows offer forward and copy; image, location and file rows offer forward only;
		// voice rows offer neither. The delete entry is not toggled here.
		switch (emMessage.getType()) {
			case TXT:
				ll_chat_row_forward.setVisibility(View.VISIBLE);
				ll_chat_row_copy.setVisibility(View.VISIBLE);
				break;
			case IMAGE:
			case LOCATION:
			case FILE:
				ll_chat_row_forward.setVisibility(View.VISIBLE);
				break;
			case VOICE:
				break;
		}
		final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
		popupWindow.setFocusable(true);
		float density = getResources().getDisplayMetrics().density;
		// showAsDropDown anchors below the view, and the negative offset lifts the popup by the
		// view's height plus 40 dp so it sits above the row. Example: density 3 and a 150 px row
		// give an offset of -270 px.
		popupWindow.showAsDropDown(view,0,-(int)((40 * density) + view.getMeasuredHeight()));
		tv_chat_row_forward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				Intent toAddressListIntent = new Intent(ChatActivity.this, AddressListActivity.class);
				toAddressListIntent.putExtra("List_Type", "Chat_Forward");
				// The whole EMMessage is passed as a parcelable extra to the forward picker.
				toAddressListIntent.putExtra("EMMessage",emMessage);
				startActivity(toAddressListIntent);
			}
		});
		tv_chat_row_copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
				// The cast to EMTextMessageBody holds because the copy entry is made visible only
				// for TXT messages.
				ClipData messageForward = ClipData.newPlainText(null,((EMTextMessageBody)emMessage.getBody()).getMessage());
				clipboardManager.setPrimaryClip(messageForward);
				Utils.toastMessageLong(ChatActivity.this,"已复制");
			}
		});
		tv_chat_row_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Removes the message from the SDK conversation, then from mInitData and the
				// adapter at the same index, so the two lists stay aligned.
				conversation.removeMessage(emMessage.getMsgId());
				mInitData.remove(position);
				mAdapter.remove(position);
			}
		});
	}
	/**
	 * Full-screen viewer for an image message, opened by handler code 1131. It shows the thumbnail
	 * at once, then requests the remote image through imageLoader.
	 */
	private void showImageDetail(Message msg) {
		View popView = View.inflate(this,R.layout.popup_chat_image_detail,null);
		CustomNetworkImageView cniv_chat_image_detail = (CustomNetworkImageView)popView.findViewById(R.id.cniv_chat_image_detail);
		final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
		// Uses a dark backdrop, and clipping is disabled so the window may extend beyond the
		// screen bounds. A tap on the popup's content view dismisses it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0xff222222));
		popupWindow.setClippingEnabled(false);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.popwin_anim_style);
		popupWindow.showAtLocation(rl_input_title, Gravity.CENTER,0,0);
		EMMessage emMessage = (EMMessage)msg.obj;
		EMImageMessageBody emImageMessageBody = (EMImageMessageBody)emMessage.getBody();
		String thumPath = emImageMessageBody.thumbnailLocalPath();
		LogUtils.d(TAG,"showThumImage定义本地缩略图路径--thumPath:" + thumPath);
		// Thumbnail lookup order: EaseImageCache first, then the local thumbnail file (decoded and
		// cached), then the default image when the file is missing or cannot be decoded.
		Bitmap bitmap = EaseImageCache.getInstance().get(thumPath);
		if (bitmap != null) {
			LogUtils.d(TAG,"showThumImage缓存中有图片");
			cniv_chat_image_detail.setImageBitmap(bitmap);
		} else {
			File file = new File(thumPath);
			if (file.exists()) {
				LogUtils.d(TAG,"showThumImage本地有图片--thumPath:" + thumPath);
				bitmap = BitmapFactory.decodeFile(thumPath);
				if (bitmap == null) {
					cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
				} else {
					cniv_chat_image_detail.setImageBitmap(bitmap);
					EaseImageCache.getInstance().put(thumPath,bitmap);
				}
			} else {
				cniv_chat_image_detail.setDefaultImageResId(R.drawable.ease_default_image);
			}
		}
		cniv_chat_image_detail.setImageUrl(emImageMessageBody.getRemoteUrl(),imageLoader);
		popView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
	}
	/**
	 * Opens the map screen with latitude, longitude and address as extras.
	 */
	private void showLocationDetail(EMLocationMessageBody emLocationMessageBody) {
		Intent toLocationChat = new Intent(ChatActivity.this, ChatLocationActivity.class);
		toLocationChat.putExtra("Latitude_LocationBody",emLocationMessageBody.getLatitude());
		toLocationChat.putExtra("Longitude_LocationBody",emLocationMessageBody.getLongitude());
		toLocationChat.putExtra("Address_LocationBody",emLocationMessageBody.getAddress());
		startActivity(toLocationChat);
	}
	/**
	 * Only RESULT_OK results are handled, so cancelled pickers and camera leave the chat
	 * unchanged. Request codes: 100 gallery, 101 camera, 102 crop, 104 location, 200 link, 500
	 * detail screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 100://相册获取图片
					if (data != null) {
						Uri uri_system_pic = data.getData();
						LogUtils.d(TAG, "相册imageUri:" + uri_system_pic);
						sendPicByUri(uri_system_pic);
					}
					break;
				case 101://拍照获取图片
					if (!hasSdcard()) {
						Utils.toastMessage(ChatActivity.this,"未找到存储卡，无法存储照片！");
						return;
					}
					// The camera wrote to file_camera, which grantResult set. Its file: Uri makes
					// sendPicByUri take the plain-path branch.
					LogUtils.d(TAG, "拍照imageUri:" + Uri.fromFile(file_camera));
					sendPicByUri(Uri.fromFile(file_camera));
					break;
				case 102://裁剪后的图片
					// uri_crop was set by crop before it started the crop activity.
					sendPicByUri(uri_crop);
					break;
				case 104://选择位置信息
					if (data != null) {
						sendLocationMessage((PoiItem) data.getParcelableExtra("SelectPoiItem"));
					}
					break;
				case 200://发送链接消息
					if (data != null) {
						sendFileMessage(data);
					}
					break;
				case 500:
					if (data != null) {
						// ChatVisible defaults to true. A false value closes this chat; otherwise
						// the returned name becomes the title.
						boolean chat_visible = data.getBooleanExtra("ChatVisible",true);
						LogUtils.d(TAG,"onActivityResult--chatVisible:" + chat_visible);
						if (chat_visible) {
							String group_nickName = data.getStringExtra("Conversation_Name_Result");
							setTitle(group_nickName);
						} else {
							onBack();
						}
					}
					break;
			}
		}
	}
	/**
	 * Starts the system crop action on uri as a square, with both output sizes equal to the
	 * display width, written as JPEG to filepath_crop_big. With return-data false the result is
	 * read from that file, not from the returned intent. The result comes back under request code
	 * 102.
	 */
	private void crop(Uri uri) {
		int size = Utils.getDisplayWidth(this);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		intent.putExtra("return-data", false);
		uri_crop = Uri.parse(filepath_crop_big);
		LogUtils.d(TAG, "裁剪后uri_crop:" + uri_crop);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_crop);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
			startActivityForResult(intent, 102);
		}
	}
	/**
	 * Turns a picked or captured image Uri into a file path and sends it. Media Uris are resolved
	 * through the MediaStore DATA column. When the resolver returns no cursor, as for a file: Uri
	 * that no provider serves, the Uri's own path is used instead.
	 */
	private void sendPicByUri(Uri uri) {
		String picturePath;
		String[] filePathColumn = {MediaStore.Images.Media.DATA};//系统图片uri
		Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			picturePath = cursor.getString(columnIndex);
			cursor.close();
			// A null column value, or the literal text null, means there is no usable path, so a
			// toast is shown and nothing is sent.
			if (picturePath == null || picturePath.equals("null")) {
				Utils.toastMessage(ChatActivity.this,"没找到图片");
				return;
			}
			LogUtils.d(TAG,"sendPicByUri--picturePath:" + picturePath);
			sendImageMessage(picturePath);
		} else {
			File file = new File(uri.getPath());
			if (!file.exists()) {
				Utils.toastMessage(ChatActivity.this,"没找到图片");
				return;
			}
			LogUtils.d(TAG,"sendPicByUri--file.getAbsolutePath():" + file.getAbsolutePath());
			sendImageMessage(file.getAbsolutePath());
		}
	}

	/**
	 * External storage counts as available only in state MEDIA_MOUNTED; a read-only mount counts
	 * as missing.
	 */
	private boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}
	/**
	 * Routes taps from the five controls wired in checkRelationShip. The flags isVoiceInputType,
	 * isEmojiInputType and isMoreFunType track the current input mode. Each branch clears the
	 * modes it replaces and resets their icons before switching.
	 */
	@Override
	public void processClick(View v) {
		switch (v.getId()) {
			case R.id.et_input_content:
				if (isVoiceInputType) {
					isVoiceInputType = false;
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_voice);
					bt_input_voice.setVisibility(View.GONE);
					et_input_content.setVisibility(View.VISIBLE);
				}
				if (isEmojiInputType) {
					isEmojiInputType = false;
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_emoji);
				}
				if (isMoreFunType) {
					isMoreFunType = false;
					radioGroup_more_fun.setVisibility(View.GONE);
					radioGroup_more_fun2.setVisibility(View.GONE);
				}
				// Focus is enabled only at this point so the keyboard can attach;
				// dispatchTouchEvent and onPause disable it again.
				et_input_content.setFocusable(true);
				et_input_content.setFocusableInTouchMode(true);
				et_input_content.requestFocus();
				et_input_content.findFocus();
				KeyboardUtils.toggleSoftInput(et_input_content);
				// If the emoji panel was up, it is hidden 500 ms later, after the keyboard request
				// has been made.
				if (isEmotionPanelShowing()) {
					ll_emoji_group.postDelayed(mHideEmotionPanelTask,500);
				}
				break;
			case R.id.iv_change_voice:
				isVoiceInputType = !isVoiceInputType;
				if (isEmojiInputType) {
					isEmojiInputType = false;
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_emoji);
				}
				if (isMoreFunType) {
					isMoreFunType = false;
					radioGroup_more_fun.setVisibility(View.GONE);
					radioGroup_more_fun2.setVisibility(View.GONE);
				}
				// Entering voice mode hides the keyboard and the panel and swaps the text box for
				// the record button. Leaving it restores the box, focuses it and toggles the
				// keyboard.
				if (isVoiceInputType) {
					if (KeyboardUtils.isKeyboardShowing()) {
						KeyboardUtils.hideKeyboard(getCurrentFocus());
					}
					if (isEmotionPanelShowing()) {
						hideEmotionPanel();
					}
					et_input_content.setFocusable(false);
					et_input_content.setVisibility(View.GONE);
					bt_input_voice.setVisibility(View.VISIBLE);
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_text);
				} else {
					et_input_content.setVisibility(View.VISIBLE);
					bt_input_voice.setVisibility(View.GONE);
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_voice);
					et_input_content.setFocusable(true);
					et_input_content.setFocusableInTouchMode(true);
					et_input_content.requestFocus();
					et_input_content.findFocus();
					KeyboardUtils.toggleSoftInput(et_input_content);
				}
				break;
			case R.id.iv_change_emoji:
				isEmojiInputType = !isEmojiInputType;
				if (isVoiceInputType) {
					isVoiceInputType = false;
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_voice);
					bt_input_voice.setVisibility(View.GONE);
					et_input_content.setVisibility(View.VISIBLE);
				}
				radioGroup_more_fun.setVisibility(View.GONE);
				radioGroup_more_fun2.setVisibility(View.GONE);
				// If the more grid was open, switching to emoji only clears that flag and leaves
				// the panel visible. Otherwise a visible panel is swapped for the keyboard, and a
				// hidden one is shown.
				if (isMoreFunType) {
					isMoreFunType = false;
				} else {
					if (isEmotionPanelShowing()) {
						KeyboardUtils.toggleSoftInput(getCurrentFocus());
						ll_emoji_group.postDelayed(mHideEmotionPanelTask,500);
					} else {
						showEmotionPanel();
					}
				}
				et_input_content.setFocusable(true);
				et_input_content.setFocusableInTouchMode(true);
				et_input_content.requestFocus();
				et_input_content.findFocus();
				// The emoji button shows a text icon while emoji mode is on, and the emoji icon
				// otherwise.
				if (isEmojiInputType) {
					LogUtils.d(TAG, "是表情输入类型:");
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_text_border);
				} else {
					LogUtils.d(TAG, "是文字输入类型:");
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_emoji);
				}
				break;
			case R.id.iv_keyboard_more_choice:
				isCheckedradioButton_takePic = false;
				isMoreFunType = !isMoreFunType;
				// showEmotionPanel runs on every press, so the panel stays up whether the grid is
				// being opened or closed. Only the radio groups' visibility and the box's focus
				// follow the new flag.
				showEmotionPanel();
				if (isVoiceInputType) {
					isVoiceInputType = false;
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_voice);
					bt_input_voice.setVisibility(View.GONE);
					et_input_content.setVisibility(View.VISIBLE);
				}
				if (isEmojiInputType) {
					isEmojiInputType = false;
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_emoji);
				}
				if (isMoreFunType) {
					et_input_content.setFocusable(false);
					radioGroup_more_fun.setVisibility(View.VISIBLE);
					radioGroup_more_fun2.setVisibility(View.VISIBLE);
				} else {
					et_input_content.setFocusable(true);
					et_input_content.setFocusableInTouchMode(true);
					et_input_content.requestFocus();
					et_input_content.findFocus();
				}
				break;
			case R.id.tv_keyboard_send:
				// Clearing the box afterwards fires mTextWatcher, which swaps the send button back
				// to the more button.
				sendTextMessage(et_input_content.getText().toString());
				et_input_content.setText("");
				break;
		}
	}
	public boolean isEmotionPanelShowing() {
		return ll_emoji_group.getVisibility() == View.VISIBLE;
	}
	/**
	 * Switches the window to ADJUST_PAN before showing the panel and hiding the keyboard, so the
	 * panel takes the keyboard's place without a layout resize. Code 300 then scrolls to the last
	 * message 100 ms later.
	 */
	public void showEmotionPanel() {
		KeyboardUtils.updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		ll_emoji_group.setVisibility(View.VISIBLE);
		KeyboardUtils.hideKeyboard(getCurrentFocus());
		//校正软件盘高度
		mHandler.sendEmptyMessageDelayed(300,100);
	}
	/**
	 * Delayed hide used after a keyboard toggle; it is posted on ll_emoji_group with a 500 ms
	 * delay.
	 */
	private Runnable mHideEmotionPanelTask = new Runnable() {
		@Override
		public void run() {
			hideEmotionPanel();
		}
	};
	/**
	 * Does nothing when the panel is already GONE. Otherwise it restores ADJUST_RESIZE, so the
	 * keyboard resizes the layout again, and redraws the list.
	 */
	public void hideEmotionPanel() {
		if (ll_emoji_group.getVisibility() != View.GONE) {
			ll_emoji_group.setVisibility(View.GONE);
			KeyboardUtils.updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			mAdapter.notifyDataSetChanged();
		}
	}
	/**
	 * A press outside the input bar resets every input mode, hides the keyboard and the panel, and
	 * drops the box's focus before normal dispatch. Presses inside the bar are dispatched
	 * normally.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (isShouldHideInput(et_input_content, ev)) {
				if (isVoiceInputType) {
					isVoiceInputType = false;
					iv_change_voice.setImageResource(R.drawable.ic_chat_type_voice);
					bt_input_voice.setVisibility(View.GONE);
					et_input_content.setVisibility(View.VISIBLE);
				}
				if (isEmojiInputType) {
					isEmojiInputType = false;
					iv_change_emoji.setImageResource(R.drawable.ic_chat_type_emoji);
				}
				if (isMoreFunType) {
					isMoreFunType = false;
					radioGroup_more_fun.setVisibility(View.GONE);
					radioGroup_more_fun2.setVisibility(View.GONE);
				}
				boolean isKeyboardShowing = KeyboardUtils.isKeyboardShowing();
				LogUtils.d(TAG,"isKeyboardShowing:" + isKeyboardShowing);
				boolean isEmotionPanelShowing = isEmotionPanelShowing();
				if (isKeyboardShowing) {
					KeyboardUtils.hideKeyboard(getCurrentFocus());
				}
				if (isEmotionPanelShowing) {
					hideEmotionPanel();
				}
				// Unfocusable again, so the next tap on the box reaches processClick rather than
				// only taking focus.
				et_input_content.setFocusable(false);
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {//若不消耗touch事件，则itemView就会long click检测不到
			return true;
		}
		return onTouchEvent(ev);
	}
	/**
	 * Dropping focus on pause means the box needs a tap through processClick to bring the keyboard
	 * back.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		et_input_content.setFocusable(false);
	}
	/**
	 * Unregisters the listener added in checkRelationShip, so the SDK stops feeding this
	 * activity's handler.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EMClient.getInstance().chatManager().removeMessageListener(msgListener);
	}
	/**
	 * Decides whether a press should close the input modes. v is only checked to be an EditText;
	 * the hit area is rl_input_title's horizontal span from its top edge downward, with strict
	 * bounds. Example: bar at left 0, width 1080, top 1600: a press at (500, 1700) returns false
	 * and one at (500, 900) returns true.
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置
			rl_input_title.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			rl_input_title.getHeight();
			int right = left + rl_input_title.getWidth();
			if (event.getX() > left && event.getX() < right && event.getY() > top) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the first getSum emoji strings from Emojicon.getEmojicons(1). That array must hold
	 * at least getSum entries.
	 */
	public List<String> getExpressionRes(int getSum) {
		List<String> reslist = new ArrayList<String>();
		for (int x = 0; x < getSum; x++) {
			reslist.add(Emojicon.getEmojicons(1)[x].getEmoji());
		}
		return reslist;
	}
	/**
	 * Acts on permission results only in the take-photo flow. Below Android N the camera gets a
	 * plain file: Uri, since later versions reject file: Uris shared with other apps. From N on it
	 * gets a FileProvider content Uri under the package's .fileprovider authority, plus a read
	 * grant. The capture returns under request code 101.
	 */
	@Override
	protected void grantResult(boolean isAllGranted) {
		LogUtils.d(TAG, "grantStatus：" + isAllGranted);
		if (isCheckedradioButton_takePic) {
			if (isAllGranted) {
				file_camera = new File(filepath_camera);
				Intent intent_get_camera_pic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
					intent_get_camera_pic.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file_camera));
				} else {
					Uri uri_camera = FileProvider.getUriForFile(this, mContext.getPackageName() + ".fileprovider", file_camera);
					intent_get_camera_pic.putExtra(MediaStore.EXTRA_OUTPUT, uri_camera);
					intent_get_camera_pic.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}
				if (getPackageManager().resolveActivity(intent_get_camera_pic, PackageManager.MATCH_DEFAULT_ONLY) != null) {
					startActivityForResult(intent_get_camera_pic, 101);
				}
			} else {
				Utils.toastMessage(this,"拍照功能需要相应的权限才可正常使用！\n请在设置中检查是否开启权限！");
			}
		}
	}
	/**
	 * Deletes the crop output and the camera file after an image send. When no crop has run,
	 * uri_crop is null; the resulting exception is caught and logged, and the camera file is still
	 * handled.
	 */
	private void deleteTempImg() {
		try {
			File temp_file = new File(new URI(uri_crop.toString()));
			temp_file.delete();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.d(TAG,"deleteTempImg--file_crop--Exception:" + e.getMessage());
		}
		if (file_camera != null) {
			try {
				file_camera.delete();
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.d(TAG,"deleteTempImg--file_camera--Exception:" + e.getMessage());
			}
		}
	}
	/**
	 * Logs in to the chat SDK with the given user id; a null or empty id does nothing. On success
	 * it loads local groups and conversations, then fetches the joined groups from the server.
	 * Failures are only logged.
	 */
	private void EMLogin(String id) {
		LogUtils.d(TAG,"EMLogin-id: " + id);
		if (id != null && !"".equals(id)) {
			EMClient.getInstance().login(id, "EM_PASSWORD_PLACEHOLDER", new EMCallBack() {
				@Override
				public void onSuccess() {
					LogUtils.d(TAG,"EMLogin-login: onSuccess");
					EMClient.getInstance().groupManager().loadAllGroups();
					EMClient.getInstance().chatManager().loadAllConversations();
					try {
						EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
					} catch (HyphenateException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onProgress(int progress, String status) {
					LogUtils.d(TAG,"EMLogin-login: onProgress");
				}
				@Override
				public void onError(int code, final String error) {
					LogUtils.d(TAG,"login: onError: " + code);
					LogUtils.d(TAG,"EMLogin-登录失败：" + error);
				}
			});
		}
	}
	/**
	 * Runs only while the network is connected. When the SDK has no saved login, a bottom dialog
	 * offers to log in again with AppConfig.USER_ID, or to cancel.
	 */
	private void checkIsLoggedInBefore() {
		boolean isNetworkConnected = Utils.isConnected(mContext);
		if(isNetworkConnected){
			boolean loggedInBefore = EMClient.getInstance().isLoggedInBefore();
			LogUtils.d(TAG, "onHiddenChanged--loggedInBefore:" + loggedInBefore);
			if (!loggedInBefore) {
				BaseBottomDialog.Builder builder = new BaseBottomDialog.Builder(mContext);
				builder.setTitle("当前消息登录状态异常\r\n有可能在其他设备上登录了或其他原因", 0xFF666666);
				builder.addOption("重新登录", 0xFF3A8AFF, new BaseBottomDialog.OnOptionClickListener() {
					@Override
					public void onOptionClick() {
						LogUtils.d(TAG, "showSelectedDialog--onOptionClick:");
						EMLogin(AppConfig.USER_ID);
					}
				}
				).setBottomTitle("取消", 0xFF3A8AFF, new BaseBottomDialog.OnBottomTitleClickListener() {
					@Override
					public void onBottomTitleClick() {
						// Cancel first logs out with true; if that fails, logout(false) is called.
						EMClient.getInstance().logout(true, new EMCallBack() {
							@Override
							public void onSuccess() {
							}
							@Override
							public void onError(int i, String s) {
								EMClient.getInstance().logout(false);
							}
							@Override
							public void onProgress(int i, String s) {
							}
						});
					}
				});
				builder.create().show();
			}
		}
	}
	/**
	 * Fetches group details when Realm has none, sets the title from the remark name or nickname,
	 * and stores the result through RealmUtils so the next open reads it from the cache. Only a
	 * response with success true changes anything.
	 */
	private void filterGroupInfo() {
		UTF8StringRequest stringRequest_getFriendInfo = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL + "/chatGroup/getChatGroupDetailByGroupId", new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LogUtils.d(TAG,"filterGroupInfo-response:" + response);
				try {
					JSONObject jsb_task_all = new JSONObject(response);
					Boolean success = NullableJSONObjectUtils.getBoolean(jsb_task_all,"success");
					if (success) {
						JSONObject jsb_value = NullableJSONObjectUtils.getJSONObject(jsb_task_all,"value");
						// String.valueOf turns the value object back into JSON text for Gson.
						groupBasicInfo = new Gson().fromJson(String.valueOf(jsb_value),GroupBasicInfo.class);
						String chatUserTitle = groupBasicInfo.getRemarkName();
						if (chatUserTitle == null || "".equals(chatUserTitle)) {
							chatUserTitle = groupBasicInfo.getNickName();
						}
						setTitle(chatUserTitle);
						RealmUtils.copyOrUpdateGroupBasicInfo(groupBasicInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				LogUtils.d(TAG,"filterGroupInfo-error:" + error.toString());
			}
		}){
			@Override
			protected Map<String, String> getParams() {
				Map<String,String> params = Utils.getBaseParams();
				params.put("groupId",conversationId);
				LogUtils.d(TAG,"filterGroupInfo-stringRequest:" + params.toString());
				return params;
			}
		};
		requestQueue.add(stringRequest_getFriendInfo);
	}
	/**
	 * Same flow as filterGroupInfo for a single-chat peer, keyed by personId.
	 */
	private void filterFriendInfo() {
		UTF8StringRequest stringRequest_getFriendInfo = new UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL + "/userModel/getInfo", new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				LogUtils.d(TAG,"filterFriendInfo--onResponse:" + response);
				try {
					JSONObject jsb_task_all = new JSONObject(response);
					Boolean success = NullableJSONObjectUtils.getBoolean(jsb_task_all,"success");
					if (success) {
						JSONObject jsb_value = NullableJSONObjectUtils.getJSONObject(jsb_task_all,"value");
						userBasicInfo = new Gson().fromJson(String.valueOf(jsb_value),UserBasicInfo.class);
						String chatUserTitle = userBasicInfo.getRemarkName();
						if (chatUserTitle == null || "".equals(chatUserTitle)) {
							chatUserTitle = userBasicInfo.getNickName();
						}
						setTitle(chatUserTitle);
						RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtils.d(TAG,"filterFriendInfo--JSONException:" + e.getMessage());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				LogUtils.d(TAG,"filterFriendInfo--error:" + error.toString());
			}
		}){
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				Map<String, String> params = Utils.getBaseParams();
				// lastUpdateTime is always sent as 1, together with the peer's id.
				params.put("lastUpdateTime","1");
				params.put("personId",conversationId);
				LogUtils.d(TAG,"filterFriendInfo--stringRequest:" + params.toString());
				return params;
			}
		};
		requestQueue.add(stringRequest_getFriendInfo);
	}
	/**
	 * Created in a field initializer while the activity is constructed, so it is bound to the UI
	 * thread's looper and every message posted here is handled on that thread. Unknown codes are
	 * still reported as handled.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			if (msg == null) {
				return false;
			}
			switch (msg.what) {
				case 100:
					// Clears the stored callback; every send builds its own with its own position.
					messageReceiveCallback = null;
					int notifyItem = (int)msg.obj;
					LogUtils.d(TAG,"handleMessage--100更新发送消息的结果--notifyItem:" + notifyItem);
					mAdapter.notifyItemChanged(notifyItem);
					break;
				case 200:
					LogUtils.d(TAG,"handleMessage--200收到消息");
					// While EaseUI reports foreground activities, the message is dropped here and
					// not added to the list.
					if (easeUI.hasForegroundActivies()) {
						return true;
					}
					EMMessage messageReceived = (EMMessage)msg.obj;
					String receivedConversationId = messageReceived.conversationId();
					LogUtils.d(TAG,"handleMessage--200收到消息--receivedConversationId:" + receivedConversationId);
					// Messages for other conversations are ignored. Matching ones are added at the
					// end with the same add-then-append order used for outgoing messages.
					if (receivedConversationId.equals(conversationId)) {
						mAdapter.add(messageReceived,mInitData.size());
						recycler_view_messages.scrollToPosition(mInitData.size());
						mInitData.add(messageReceived);
					}
					break;
				// Sent 100 ms after the keyboard opens or the panel is shown; it scrolls to the
				// last message and redraws every row.
				case 300:
					//校正ChatActivity布局用
					recycler_view_messages.scrollToPosition(mInitData.size() - 1);
					mAdapter.notifyDataSetChanged();
					break;
				// The long-press codes 1112, 1122, 1132, 1142 and 1152 all carry a HashMap with
				// Position, View and Holder and all open the same popup, which picks its options
				// from the message type.
				case 1112://chat文字长按事件
					LogUtils.d(TAG,"handleMessage--1112文字长按事件");
					HashMap<String, Object> map_1112 = (HashMap<String, Object>)msg.obj;
					int position_1112 = (Integer) map_1112.get("Position");
					View view_1112 = (View) map_1112.get("View");
					RecyclerView.ViewHolder holder_1112 = (RecyclerView.ViewHolder)map_1112.get("Holder");
					showLongClickPop(position_1112,view_1112,holder_1112);
					break;
				case 1122://chat语音长按事件
					LogUtils.d(TAG,"handleMessage--1122语音长按事件");
					HashMap<String, Object> map_1122 = (HashMap<String, Object>)msg.obj;
					int position_1122 = (Integer) map_1122.get("Position");
					View view_1122 = (View) map_1122.get("View");
					RecyclerView.ViewHolder holder_1122 = (RecyclerView.ViewHolder)map_1122.get("Holder");
					showLongClickPop(position_1122,view_1122,holder_1122);
					break;
				// obj is the EMMessage whose image body is shown.
				case 1131://chat图片点击事件
					LogUtils.d(TAG,"handleMessage--1131图片点击事件类型");
					showImageDetail(msg);
					break;
				case 1132://图片长按事件
					LogUtils.d(TAG,"handleMessage--1132图片长按事件类型");
					HashMap<String, Object> map_1132 = (HashMap<String, Object>)msg.obj;
					int position_1132 = (Integer) map_1132.get("Position");
					View view_1132 = (View) map_1132.get("View");
					RecyclerView.ViewHolder holder_1132 = (RecyclerView.ViewHolder)map_1132.get("Holder");
					showLongClickPop(position_1132,view_1132,holder_1132);
					break;
				// Here obj is the location body itself, not the message.
				case 1141://chat位置点击事件
					LogUtils.d(TAG,"handleMessage--1141位置点击事件类型");
					EMLocationMessageBody locationBody = (EMLocationMessageBody)msg.obj;
					LogUtils.d(TAG,"handleMessage--1141--locationBody:" + locationBody);
					showLocationDetail(locationBody);
					break;
				case 1142://位置长按事件
					LogUtils.d(TAG,"handleMessage--1142位置长按事件类型");
					HashMap<String, Object> map_1142 = (HashMap<String, Object>)msg.obj;
					int position_1142 = (Integer) map_1142.get("Position");
					View view_1142 = (View) map_1142.get("View");
					RecyclerView.ViewHolder holder_1142 = (RecyclerView.ViewHolder)map_1142.get("Holder");
					showLongClickPop(position_1142,view_1142,holder_1142);
					break;
				// Reads the action and id attributes stored by sendFileMessage and hands them to
				// MainActivity.instance, which must be set for this to work.
				case 1151://file类型点击事件
					LogUtils.d(TAG,"handleMessage--1151file类型点击事件类型");
					EMMessage message = (EMMessage)msg.obj;
					String action = message.getStringAttribute("action", "");
					String id = message.getStringAttribute("id", "");
					MainActivity.instance.onClickRecommendItem(action,id);
					break;
				case 1152://file类型长按事件
					LogUtils.d(TAG,"handleMessage--1152file类型长按事件类型");
					HashMap<String, Object> map_1152 = (HashMap<String, Object>)msg.obj;
					int position_1152 = (Integer) map_1152.get("Position");
					View view_1152 = (View) map_1152.get("View");
					RecyclerView.ViewHolder holder_1152 = (RecyclerView.ViewHolder)map_1152.get("Holder");
					showLongClickPop(position_1152,view_1152,holder_1152);
					break;
			}
			return true;
		}
	});
	/**
	 * Registered only after checkRelationShip succeeds. Received messages are posted one at a time
	 * to mHandler as code 200; the other callbacks only log a digest.
	 */
	private EMMessageListener msgListener = new EMMessageListener() {
		@Override
		public void onMessageReceived(List<EMMessage> messages) {
			for (int x = 0; x < messages.size(); x++) {
				EMMessage emMessage = messages.get(x);
				String digest = EaseCommonUtils.getMessageDigest(emMessage, ChatActivity.this);
				LogUtils.d(TAG, "emMessage:" + emMessage + "--onMessageReceived:" + digest);
				// Each message gets its own Message object, because a Message cannot be queued
				// twice.
				Message msg = mHandler.obtainMessage();
				msg.what = 200;
				msg.obj = emMessage;
				mHandler.sendMessage(msg);
			}
		}
		@Override
		public void onCmdMessageReceived(List<EMMessage> messages) {
			for (int x = 0; x < messages.size(); x++) {
				EMMessage emMessage = messages.get(x);
				String digest = EaseCommonUtils.getMessageDigest(emMessage, ChatActivity.this);
				LogUtils.d(TAG,"onCmdMessageReceived:" + digest);
			}
		}
		@Override
		public void onMessageRead(List<EMMessage> messages) {
			for (int x = 0; x < messages.size(); x++) {
				EMMessage emMessage = messages.get(x);
				String digest = EaseCommonUtils.getMessageDigest(emMessage, ChatActivity.this);
				LogUtils.d(TAG,"onMessageRead:" + digest);
			}
		}
		@Override
		public void onMessageDelivered(List<EMMessage> messages) {
			LogUtils.d(TAG,"onMessageDelivered:");
			for (int x = 0; x < messages.size(); x++) {
				EMMessage emMessage = messages.get(x);
				String digest = EaseCommonUtils.getMessageDigest(emMessage,ChatActivity.this);
				LogUtils.d(TAG,"onMessageDelivered:" + digest);
			}
		}
		@Override
		public void onMessageChanged(EMMessage emMessage, Object change) {
			String digest = EaseCommonUtils.getMessageDigest(emMessage,ChatActivity.this);
			LogUtils.d(TAG,"onMessageChanged:" + digest);
		}
		@Override
		public void onMessageRecalled(List<EMMessage> list) {
		}
	};
	/**
	 * Empty text shows the more button and any text shows the send button, so send is reachable
	 * only with text in the box.
	 */
	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(s)) {
				iv_keyboard_more_choice.setVisibility(View.VISIBLE);
				tv_keyboard_send.setVisibility(View.GONE);
			} else {
				iv_keyboard_more_choice.setVisibility(View.GONE);
				tv_keyboard_send.setVisibility(View.VISIBLE);
			}
		}
	};
	/**
	 * One emoji page: a slice of up to 20 entries of emojiList plus a trailing delete cell. Clicks
	 * edit et_input_content directly.
	 */
	private class EmojiRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
		Context mContext;
		int mPagePosition;
		List<String> itemList = new ArrayList<>();

		public EmojiRecycleAdapter(Context context, int pagePosition) {
			this.mContext = context;
			this.mPagePosition = pagePosition;
			// pagePosition is 1-based. Page 1 covers 0 to 20; page 2 covers 20 to 40, clamped to
			// 35. startPos must not exceed emojiList.size().
			int startPos = (mPagePosition - 1) * 20;
			int endPos = mPagePosition * 20;
			if (endPos > emojiList.size()) {
				endPos = emojiList.size();
			}
			// subList is a view of emojiList; addAll copies its entries into itemList.
			List<String> childList = emojiList.subList(startPos, endPos);
			itemList.addAll(childList);
			// The sentinel string marks the delete cell. onClick recognises that cell by its being
			// the last index.
			itemList.add("delete_expression");
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_emoji, parent, false);
			view.setOnClickListener(this);
			EmojiHolder holder = new EmojiHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			if (holder instanceof EmojiHolder) {
				EmojiHolder viewHolder = (EmojiHolder)holder;
				// The position is stored as the tag for onClick, since one listener instance
				// serves every cell.
				viewHolder.itemView.setTag(position);
				String emoji = itemList.get(position);
				if ("delete_expression".equals(emoji)) {
					viewHolder.iv_delete_expression.setVisibility(View.VISIBLE);
				} else {
					viewHolder.iv_item_emoji.setText(emoji);
				}
			}
		}

		@Override
		public int getItemCount() {
			return itemList.size();
		}

		@Override
		public void onClick(View view) {
			int clickPosition = (int)view.getTag();
			LogUtils.d(TAG,"clickPosition:" + clickPosition);
			// The last cell dispatches a soft-keyboard DEL key event, so the box deletes one
			// character before the cursor.
			if (clickPosition == (itemList.size() - 1)) {
				KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
				et_input_content.dispatchKeyEvent(event);
			} else {
				int start = et_input_content.getSelectionStart();
				int end = et_input_content.getSelectionEnd();
				// With no selection (start is -1) the emoji is appended at the end. Otherwise it
				// replaces the selected range, or is inserted at the cursor when start equals end.
				// Example: text abc with the cursor at 1 becomes a, the emoji, then bc.
				if (start < 0) {
					et_input_content.append(itemList.get(clickPosition));
				} else {
					et_input_content.getText().replace(Math.min(start, end), Math.max(start, end),itemList.get(clickPosition), 0, itemList.get(clickPosition).length());
				}
			}
		}
		private class EmojiHolder extends RecyclerView.ViewHolder {
			EmojiconTextView iv_item_emoji;
			ImageView iv_delete_expression;

			EmojiHolder(View view) {
				super(view);
				iv_item_emoji = (EmojiconTextView)view.findViewById(R.id.iv_item_emoji);
				iv_delete_expression = (ImageView)view.findViewById(R.id.iv_delete_expression);
				// Cells are 56 dp high and one seventh of the screen wide, matching the 7-column
				// grid. Both views share the same LayoutParams object.
				int itemHeight = (int)(56 * getResources().getDisplayMetrics().density);
				int itemWidth = ScreenUtils.getScreenWidth() / 7;
				ViewGroup.LayoutParams itemParams = iv_item_emoji.getLayoutParams();
				itemParams.height = itemHeight;
				itemParams.width = itemWidth;
				iv_item_emoji.setLayoutParams(itemParams);
				iv_delete_expression.setLayoutParams(itemParams);
			}
		}
	}
	/**
	 * Serves the prebuilt page views. instantiateItem adds the view at that position and returns
	 * it as the key, isViewFromObject compares by identity, and destroyItem removes the view.
	 */
	private class MyChatEmojiPagerAdapter extends PagerAdapter {
		private List<View> views;

		public MyChatEmojiPagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position));
		}
	}

}
