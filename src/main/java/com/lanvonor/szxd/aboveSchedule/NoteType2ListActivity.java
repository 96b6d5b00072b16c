/*
 * Second step of the type picker: lists one row per distinct level2 among the NoteModel records
 * whose level1 equals the ParentLevel1 extra. Rows are loaded and filtered in initData and
 * appended to the adapter made in initView. Tapping a row returns a Level2 extra when its level3
 * is empty; otherwise it opens NoteType3ListActivity with both parent values and request code 100.
 * An OK result from there is rewrapped with the remembered level2, so the parent screen receives
 * Level2 and Level3 together and adds Level1 itself.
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

public class NoteType2ListActivity extends BaseTitleActivity {

    private final String TAG = getClass().getSimpleName();
    private Context mContext = this;
    private NoteTypeListAdapter mAdapter;
    /**
     * Holds the level2 of the last tapped row so onActivityResult can put it back into the result,
     * since the third screen returns only Level3.
     */
    private String selectLevel2;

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
        // Set by the first-level screen from the tapped row's level1; it is the only filter on the
        // query below.
        String parentLevel1 = getIntent().getStringExtra("ParentLevel1");

        Realm realm = Realm.getDefaultInstance();
        // Copied out of Realm before close so the models stay readable in the loop.
        List<NoteModel> noteModels = realm.copyFromRealm(realm.where(NoteModel.class)
                .equalTo("level1",parentLevel1).findAll());
        realm.close();

        String previousLevel2 = "";
        List<NoteModel> showList = new ArrayList<>();
        Set<String> seenLevel2 = new HashSet<>();
        for (NoteModel model : noteModels) {
            String level2 = model.getLevel2();
            // Compares with the previous row and with every level2 already shown, so each level2
            // appears once whatever the query order.
            if(!TextUtils.equals(level2, previousLevel2) && seenLevel2.add(level2)){
                // TextUtils.equals above accepts null, so unlike the first screen a null level2
                // does not throw; it is kept once like any other value, as the HashSet holds a
                // single null.
                showList.add(model);
            }
            previousLevel2 = level2;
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
                noteTypeItemHolder.tv_item_title.setText(noteModel.getLevel2());
                noteTypeItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectLevel2 = noteModel.getLevel2();
                        // Only an exact empty string ends the selection here; a null level3 opens
                        // the third screen.
                        if("".equals(noteModel.getLevel3())){// 没有下级分类
                            Intent intent = new Intent();
                            intent.putExtra("Level2",noteModel.getLevel2());
                            setResult(RESULT_OK,intent);
                            onBack();
                        }else {
                            Intent intent = new Intent(mContext, NoteType3ListActivity.class);
                            // Both parents are passed because the third screen filters on level1
                            // and level2 together; level1 comes from the row itself, which equals
                            // ParentLevel1 through the query.
                            intent.putExtra("ParentLevel1",noteModel.getLevel1());
                            intent.putExtra("ParentLevel2",noteModel.getLevel2());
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
         * The same index is removed itemCount times since items shift left after each removal:
         * remove(1, 2) on four items drops the original items 1 and 2.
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
            // New rows go after existing ones; with 3 rows and 2 new models it notifies positions
            // 3 and 4.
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
        // Nothing is returned unless the third screen ends with RESULT_OK and a data Intent;
        // otherwise this list stays open. Only Level2 and Level3 are set here, and the first
        // screen adds Level1 when it handles this result.
        if(requestCode == 100){
            if (resultCode == RESULT_OK) {
                if(data != null){
                    Intent intent = new Intent();
                    intent.putExtra("Level2",selectLevel2);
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
