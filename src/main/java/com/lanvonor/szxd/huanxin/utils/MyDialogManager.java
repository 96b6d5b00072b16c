/*
 * Shows a square, non-cancelable dialog while voice is recorded and switches its content between a
 * recording state with a level meter, a release-to-cancel warning, and too-short and too-long
 * warnings. showRecordingDialog must run first: it builds the dialog and caches the views that the
 * other methods change. Each state method and updateVoiceLevel does nothing unless the dialog
 * exists and is showing. dimissDialog clears the dialog, so later updates are ignored until the
 * next show.
 */
package com.lanvonor.szxd.huanxin.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import app.util.ScreenUtils;

public class MyDialogManager{
	private Dialog mDialog;
	private Context mContext;
	private ImageView iv_dialog_cancel,iv_dialog_voice_level;
	private TextView tv_recorder_dialog;
	private RelativeLayout rl_dialog_voice;
	/**
	 * Only stores the context; no dialog or views exist until showRecordingDialog is called.
	 */
	public MyDialogManager(Context context){
		mContext = context;
	}
	
	public void showRecordingDialog(){
		// Each call builds a new dialog and re-looks up the views, so the cached view fields
		// always belong to the latest dialog.
		mDialog = new Dialog(mContext, R.style.Theme_audioDialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_manager_voice, null);  
		mDialog.setContentView(view);
		iv_dialog_cancel=(ImageView)mDialog.findViewById(R.id.iv_dialog_cancel);
		rl_dialog_voice=(RelativeLayout) mDialog.findViewById(R.id.rl_dialog_voice);
		iv_dialog_voice_level=(ImageView)mDialog.findViewById(R.id.iv_dialog_voice_level);
		tv_recorder_dialog=(TextView) mDialog.findViewById(R.id.tv_recorder_dialog);
		Window dialogWindow = mDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Both sides use half the screen width, giving a square; on a 1080 px wide screen the
		// dialog is 540 by 540.
		lp.height = ScreenUtils.getScreenWidth()/2;  
		lp.width = ScreenUtils.getScreenWidth()/2;  	
		dialogWindow.setAttributes(lp);
		// With this, the back key cannot close it, so only dimissDialog does.
		mDialog.setCancelable(false);
		mDialog.show();
	}
	
	public void recording(){
		if(mDialog!=null&&mDialog.isShowing()){	
			// The recording state is the only one that shows the level meter group and hides the
			// cancel/warning icon.
			iv_dialog_cancel.setVisibility(View.GONE);
			rl_dialog_voice.setVisibility(View.VISIBLE);
			tv_recorder_dialog.setVisibility(View.VISIBLE);			
			tv_recorder_dialog.setText(R.string.shouzhishanghua);
			tv_recorder_dialog.setBackgroundColor(Color.TRANSPARENT);
		}
	}
	
	
	public void wantToCancel(){
		if(mDialog!=null&&mDialog.isShowing()){	
			iv_dialog_cancel.setVisibility(View.VISIBLE);
			rl_dialog_voice.setVisibility(View.GONE);
			tv_recorder_dialog.setVisibility(View.VISIBLE);
			iv_dialog_cancel.setImageResource(R.drawable.ic_chat_voice_send_cancel);
			tv_recorder_dialog.setText(R.string.want_to_cancle);
			// ARGB colour with alpha 0x88, a semi-transparent tint; the other states reset the
			// text background to transparent, undoing it.
			tv_recorder_dialog.setBackgroundColor(0x88ff5c38);
		}
	}
	
	public void tooShort(){
		if(mDialog!=null&&mDialog.isShowing()){	
			iv_dialog_cancel.setVisibility(View.VISIBLE);
			rl_dialog_voice.setVisibility(View.GONE);
			tv_recorder_dialog.setVisibility(View.VISIBLE);
			// tooShort and tooLong share the warning icon and differ only in their text.
			iv_dialog_cancel.setImageResource(R.drawable.ic_chat_voice_send_warn);
			tv_recorder_dialog.setText(R.string.tooshort);
			tv_recorder_dialog.setBackgroundColor(Color.TRANSPARENT);
		}
	}
	
	public void tooLong(){
		if(mDialog!=null&&mDialog.isShowing()){	
			iv_dialog_cancel.setVisibility(View.VISIBLE);
			rl_dialog_voice.setVisibility(View.GONE);
			tv_recorder_dialog.setVisibility(View.VISIBLE);
			iv_dialog_cancel.setImageResource(R.drawable.ic_chat_voice_send_warn);
			tv_recorder_dialog.setText(R.string.toolong);
			tv_recorder_dialog.setBackgroundColor(Color.TRANSPARENT);
		}
	}
	
	public void dimissDialog(){	
		if(mDialog!=null&&mDialog.isShowing()){
			mDialog.dismiss();
			// Nulling the field makes every later update a no-op until showRecordingDialog creates
			// a new dialog.
			mDialog=null;
		}	
	}
	
	/**
	 * Each whole-number band picks one image: a level below 2 (including negatives) gives level1,
	 * 3 gives level3, and 7 or anything higher gives level7.
	 */
	public void updateVoiceLevel(int level){
		if(mDialog!=null&&mDialog.isShowing()){	
			// map the level to ic_chat_voice_level1..7, looking the drawable up by name
			int resId = level < 2 ? mContext.getResources().getIdentifier("ic_chat_voice_level1", "drawable", mContext.getPackageName())
    				: level >= 2 && level < 3 ? mContext.getResources().getIdentifier("ic_chat_voice_level2", "drawable", mContext.getPackageName())
    				: level >= 3 && level < 4 ? mContext.getResources().getIdentifier("ic_chat_voice_level3", "drawable", mContext.getPackageName())
    				: level >= 4 && level < 5 ? mContext.getResources().getIdentifier("ic_chat_voice_level4", "drawable", mContext.getPackageName())
    				: level >= 5 && level < 6 ? mContext.getResources().getIdentifier("ic_chat_voice_level5", "drawable", mContext.getPackageName())
    				: level >= 6 && level < 7 ? mContext.getResources().getIdentifier("ic_chat_voice_level6", "drawable", mContext.getPackageName())
    				: mContext.getResources().getIdentifier("ic_chat_voice_level7", "drawable", mContext.getPackageName());
    				iv_dialog_voice_level.setImageResource(resId);
		}
	}
}
