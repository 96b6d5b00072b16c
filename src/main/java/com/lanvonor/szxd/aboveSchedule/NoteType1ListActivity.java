/*
 * Shows one row per distinct level1 value among all stored NoteModel records and returns the
 * user's choice to the screen that started it. initData loads the records from Realm, keeps one
 * per level1 and appends them to the adapter built in initView. Tapping a row either ends this
 * screen with a Level1 extra or, when that row's level2 is not empty, opens NoteType2ListActivity
 * with request code 100. An OK result from that screen is rebuilt here into one Intent carrying
 * Level1 plus the child's Level2 and Level3, so the caller gets the whole chain at once.
 */
package com.lanvonor.szxd.aboveSchedule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.NoteModel;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NoteType1ListActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    private NoteTypeListAdapter mAdapter;
    /**
     * Set in onClick just before the second-level screen opens and read back in onActivityResult,
     * because the child's result carries only Level2 and Level3, not the level1 it was opened for.
     */
    private String selectLevel1;

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_note_type_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("日程类型");
        isShowBack(true);

        RecyclerView rv_noteType_list = findView(R.id.rv_noteType_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new NoteTypeListAdapter(this);
        rv_noteType_list.setLayoutManager(layoutManager);
        rv_noteType_list.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm turns the live results into detached copies, which is why the Realm can be
        // closed on the next line while the list is still read below.
        List<NoteModel> noteModels = realm.copyFromRealm(realm.where(NoteModel.class).findAll());
        realm.close();

        String previousLevel1 = "";
        List<NoteModel> showList = new ArrayList<>();
        Set<String> seenLevel1 = new HashSet<>();
        for (NoteModel model : noteModels) {
            String level1 = model.getLevel1();
            // Compares with the previous row and with every level1 already shown, so each level1
            // appears once whatever the query order. A null level1 throws here.
            if(!level1.equals(previousLevel1) && seenLevel1.add(level1)){
                // The kept model is the first one met for its level1, so only its level2 decides
                // in onClick whether a second level is offered; for rows A/x, A/"", B/"" the A row
                // is shown with level2 x and opens the next screen.
                showList.add(model);
            }
            previousLevel1 = level1;
        }
        mAdapter.addAll(showList);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void processClick(View v) {

    }

    private class NoteTypeListAdapter extends RecyclerView.Adapter{

        private Context mContext;
        private List<NoteModel> mAdapterData = new ArrayList<>();

        public NoteTypeListAdapter(Context context) {
            super();
            this.mContext = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_note_type, parent, false);
            return new NoteTypeItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof NoteTypeItemHolder) {
                NoteTypeItemHolder noteTypeItemHolder = (NoteTypeItemHolder) holder;

                NoteModel noteModel = mAdapterData.get(position);
                noteTypeItemHolder.tv_item_title.setText(noteModel.getLevel1());
                noteTypeItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectLevel1 = noteModel.getLevel1();
                        // Only an exact empty string counts as the last level; a null level2 fails
                        // this test and opens the second screen instead.
                        if("".equals(noteModel.getLevel2())){// 没有下级分类
                            Intent intent = new Intent();
                            intent.putExtra("Level1",noteModel.getLevel1());
                            setResult(RESULT_OK,intent);
                            onBack();

                        }else {
                            Intent intent = new Intent(mContext, NoteType2ListActivity.class);
                            intent.putExtra("ParentLevel1",noteModel.getLevel1());
                            // Request code 100 is the one onActivityResult checks; the chosen
                            // level1 is not sent to the child but restored from selectLevel1 when
                            // its result comes back.
                            startActivityForResult(intent,100);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Removes at the same index itemCount times because each removal shifts later items left:
         * remove(2, 3) on five items drops the original items 2, 3 and 4, then one range
         * notification covers them.
         */
        protected void remove(int position, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                mAdapterData.remove(position);
            }
            notifyItemRangeRemoved(position, itemCount);
        }

        private void removeAll() {
            mAdapterData.clear();
            notifyDataSetChanged();
        }

        public void add(NoteModel noteModel, int position) {
            mAdapterData.add(position, noteModel);
            notifyItemInserted(position);
        }

        private void addAll(List<NoteModel> noteModels) {
            // Appends after existing rows and notifies only the new range; with 0 rows and 4 new
            // models it reports positions 0 to 3 as inserted.
            int positionStart = mAdapterData.size();
            mAdapterData.addAll(positionStart, noteModels);
            LogUtils.d(TAG,"mAdapterData.size()："+mAdapterData.size());
            notifyItemRangeInserted(positionStart, noteModels.size());
        }

        private class NoteTypeItemHolder extends RecyclerView.ViewHolder {

            private TextView tv_item_title;

            public NoteTypeItemHolder(@NonNull View itemView) {
                super(itemView);
                tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a null data Intent falls through and leaves this screen open for
        // another choice. Level2 and Level3 are copied only when present, so the caller sees the
        // same extras the child left out.
        if(requestCode == 100){
            if (resultCode == RESULT_OK) {
                if(data != null){
                    Intent intent = new Intent();
                    intent.putExtra("Level1",selectLevel1);
                    String tempLevel2 = data.getStringExtra("Level2");
                    if(tempLevel2 != null){
                        intent.putExtra("Level2",tempLevel2);
                    }
                    String tempLevel3 = data.getStringExtra("Level3");
                    if(tempLevel3 != null){
                        intent.putExtra("Level3",tempLevel3);
                    }
                    setResult(RESULT_OK,intent);
                    onBack();
                }
            }
        }
    }
}
