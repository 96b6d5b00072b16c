/*
 * Last step of the type picker: lists one row per distinct level3 among NoteModel records matching
 * both the ParentLevel1 and ParentLevel2 extras. initData loads and filters the records and
 * appends them to the adapter set up in initView. Tapping any row ends the screen with a Level3
 * extra and RESULT_OK. There is no deeper screen to wait on, so this class handles no results, and
 * the two earlier screens add Level2 and Level1 as the result travels back.
 */
package com.lanvonor.szxd.aboveSchedule;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

public class NoteType3ListActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    private NoteTypeListAdapter mAdapter;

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
        String parentLevel1 = getIntent().getStringExtra("ParentLevel1");
        // Both extras come from the second-level screen; the query below keeps only records equal
        // to both.
        String parentLevel2 = getIntent().getStringExtra("ParentLevel2");

        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives detached models so the Realm can be closed before the loop reads
        // them.
        List<NoteModel> noteModels = realm.copyFromRealm(realm.where(NoteModel.class)
                .equalTo("level1",parentLevel1).equalTo("level2",parentLevel2).findAll());
        realm.close();

        String previousLevel3 = "";
        List<NoteModel> showList = new ArrayList<>();
        Set<String> seenLevel3 = new HashSet<>();
        for (NoteModel model : noteModels) {
            String level3 = model.getLevel3();
            // Compares with the previous row and with every level3 already shown, so each level3
            // appears once whatever the query order.
            if(!TextUtils.equals(level3, previousLevel3) && seenLevel3.add(level3)){
                // TextUtils.equals and the HashSet both accept null, so a null level3 is shown
                // once rather than throwing; for rows x, y, x the list shows x and y.
                showList.add(model);
            }
            previousLevel3 = level3;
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
                // Only the level3 text is shown, since every row's level1 and level2 already match
                // the parents through the query.
                noteTypeItemHolder.tv_item_title.setText(noteModel.getLevel3());
                noteTypeItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result carries only Level3; NoteType2ListActivity adds Level2 and
                        // NoteType1ListActivity adds Level1 when they receive it under request
                        // code 100.
                        Intent intent = new Intent();
                        intent.putExtra("Level3",noteModel.getLevel3());
                        setResult(RESULT_OK,intent);
                        onBack();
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
         * Removes at one index itemCount times as later items shift down after each call;
         * remove(0, 2) drops the first two rows, then a single range notification follows.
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
            // Appends at the current size so existing rows keep their positions, then reports only
            // the new range as inserted.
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
}
