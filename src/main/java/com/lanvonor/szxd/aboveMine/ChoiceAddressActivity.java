/*
 * Lets the user pick a province and then a city or area from a bundled JSON asset, and returns the
 * pair as the activity result. Both lists use the same adapter class. initData parses the asset
 * and fills both lists, and tapping a province rebuilds the second list from that province's
 * entries. onSubmit reads the stored positions back out of provinceList and cityList. These submit
 * positions are kept in fields set by the click listeners, separate from each adapter's
 * highlighted row.
 */
package com.lanvonor.szxd.aboveMine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.framework.BaseTitleActivity;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceAddressActivity extends BaseTitleActivity {

    private RecyclerView recycler_view_province;
    private RecyclerView recycler_view_city;
    private MyRecyclerViewAdapter mProvinceAdapter;
    private MyRecyclerViewAdapter mCityAdapter;
    /**
     * Kept so that province clicks can look up their cities later. It stays null if parsing fails,
     * and then a province click just empties the city list.
     */
    private JSONArray provinceJsonArray = null;
    private List<String> provinceList = new ArrayList<>();
    private List<String> cityList = new ArrayList<>();
    /**
     * Indices into provinceList and cityList read by onSubmit. Both start at 0, matching the
     * adapters' initial highlight.
     */
    private int submitProvincePosition = 0;
    private int submitCityPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setContView() {
        return View.inflate(this, R.layout.activity_choice_address, null);
    }

    @Override
    protected void initView() {
        super.initView();
        isShowBack(true);
        isShowSubmit(true);
        setTitle("设置住址");
        recycler_view_province = findView(R.id.recycler_view_province);
        recycler_view_city = findView(R.id.recycler_view_city);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        //加载省市信息json
        try {
            // Each array element is a province object with "name" and "city". Each city object has
            // "name" and an "area" array of strings.
            String jsonStr = Utils.jsonToStringFromAssetFolder("ChineseCities.json", this);
            provinceJsonArray = new JSONArray(jsonStr);
            for (int i = 0; i < provinceJsonArray.length(); i++) {
                JSONObject provinceJsonObj = provinceJsonArray.getJSONObject(i);
                provinceList.add(provinceJsonObj.getString("name"));
            }
            // Uses the same rule as a province click: a province with exactly one city lists that
            // city's areas, so a one-city province with five areas gives five rows. Only that case
            // is handled here, so a first province with several cities leaves the second list
            // empty until a province is tapped.
            JSONArray jsonArrayFirstProvince = provinceJsonArray.getJSONObject(0).getJSONArray("city");
            if (jsonArrayFirstProvince.length() == 1) {
                JSONArray jsonArrayFirstCity = jsonArrayFirstProvince.getJSONObject(0).getJSONArray("area");
                for (int i = 0; i < jsonArrayFirstCity.length(); i++) {
                    cityList.add(jsonArrayFirstCity.get(i).toString());
                }
            }
        } catch (Exception e) {
            // A failure is only printed. Whatever was added before the error stays in the lists,
            // and the screen is still built from them.
            e.printStackTrace();
        }

        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_province.setLayoutManager(linearLayoutManager);
        mProvinceAdapter = new MyRecyclerViewAdapter(this);
        recycler_view_province.setAdapter(mProvinceAdapter);
        // addAll copies the strings into the adapter's own list. Later changes to provinceList or
        // cityList show only after removeAll and addAll are called again.
        mProvinceAdapter.addAll(provinceList);

        // 设置布局管理器
        LinearLayoutManager city_linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_city.setLayoutManager(city_linearLayoutManager);
        mCityAdapter = new MyRecyclerViewAdapter(this);
        recycler_view_city.setAdapter(mCityAdapter);
        mCityAdapter.addAll(cityList);

        mProvinceAdapter.setOnItemClickListener(new MyRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.d("ChoiceAddressActivity", "position:" + position + "--" + provinceList.get(position));
                // Choosing a province resets the city choice to 0, both for submit and for the
                // city adapter's highlight, before the new list is loaded.
                submitProvincePosition = position;
                submitCityPosition = 0;
                mCityAdapter.selectPosition = 0;
                cityList.clear();
                if (provinceJsonArray != null) {
                    try {
                        JSONArray jsonArraySelectProvince = provinceJsonArray.getJSONObject(position).getJSONArray("city");
                        // One city lists its areas, several cities list the city names, and zero
                        // cities leave the list empty.
                        if (jsonArraySelectProvince.length() == 1) {
                            final JSONArray jsonArrayFirstCity = jsonArraySelectProvince.getJSONObject(0).getJSONArray("area");
                            for (int i = 0; i < jsonArrayFirstCity.length(); i++) {
                                cityList.add(jsonArrayFirstCity.get(i).toString());
                            }
                        } else if (jsonArraySelectProvince.length() > 1) {
                            for (int i = 0; i < jsonArraySelectProvince.length(); i++) {
                                JSONObject provinceJsonObj = jsonArraySelectProvince.getJSONObject(i);
                                cityList.add(provinceJsonObj.getString("name"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Clearing before adding replaces the contents, because addAll only appends.
                mCityAdapter.removeAll();
                mCityAdapter.addAll(cityList);
            }
        });

        mCityAdapter.setOnItemClickListener(new MyRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the submit index changes here; the adapter has already moved its own
                // highlight before calling back.
                submitCityPosition = position;
                LogUtils.d("ChoiceAddressActivity", "position:" + position + "--" + cityList.get(position));
            }
        });
    }

    @Override
    public void processClick(View v) {

    }

    @Override
    protected void onSubmit() {
        super.onSubmit();
        LogUtils.d("ChoiceAddressActivity", "position:" + submitProvincePosition + "--" + provinceList.get(submitProvincePosition));
        LogUtils.d("ChoiceAddressActivity", "position:" + submitCityPosition + "--" + cityList.get(submitCityPosition));
        Intent intent = new Intent();
        // The result extra "edit_text" joins the two names with two spaces, for example a province
        // "A" and city "B" give "A  B".
        intent.putExtra("edit_text", provinceList.get(submitProvincePosition) + "  " + cityList.get(submitCityPosition));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 省市列表适配器
     */
    private static class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        /**
         * The highlighted row. Row clicks change it, and the province listener resets the city
         * adapter's value from outside.
         */
        private int selectPosition = 0; //当前选中位置
        private OnRecyclerViewItemClickListener mOnItemClickListener = null;
        private List<String> mAdapterData = new ArrayList<>();

        public MyRecyclerViewAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
                    .inflate(R.layout.item_choice_address, parent, false);
            return new ItemChoiceAddressHolder(layout);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemChoiceAddressHolder) {
                ItemChoiceAddressHolder itemChoiceAddressHolder = (ItemChoiceAddressHolder) holder;
                // Rows are recycled, so the background is set in both cases on every bind;
                // otherwise a stale highlight could reappear.
                if (selectPosition == position) {
                    itemChoiceAddressHolder.itemView.setBackgroundResource(R.color.orangeCustom);
                } else {
                    itemChoiceAddressHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
                itemChoiceAddressHolder.tv_province_city.setText(mAdapterData.get(position));
                // The position is stored as a tag so the click handler can pass it back to the
                // listener.
                itemChoiceAddressHolder.itemView.setTag(position);
                itemChoiceAddressHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebinds the old row and then the new one, so only those two rows redraw
                        // as the highlight moves.
                        notifyItemChanged(selectPosition);
                        selectPosition = position;
                        notifyItemChanged(selectPosition);

                        // 注意这里使用getTag方法获取位置
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, (int) v.getTag());
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdapterData.size();
        }

        // 创建ViewHolder
        private class ItemChoiceAddressHolder extends RecyclerView.ViewHolder {
            TextView tv_province_city;

            public ItemChoiceAddressHolder(LinearLayout v) {
                super(v);
                tv_province_city = v.findViewById(R.id.tv_province_city);
            }
        }

        // 声明一个监听器
        public interface OnRecyclerViewItemClickListener {
            void onItemClick(View view, int position);
        }

        // 提供一个方法, 将监听器对象传递进来
        public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
            mOnItemClickListener = listener;
        }

        /**
         * Empties the adapter's list and redraws everything; the caller's own list is not touched.
         */
        private void removeAll() {
            LogUtils.d("removeAll", "mAdapterData.size:" + mAdapterData.size());
            this.mAdapterData.clear();
            notifyDataSetChanged();
        }

        /**
         * 添加数据到末尾
         */
        private void addAll(List<String> data) {
            // Appends after the existing rows, since inserting at index size is the end of the
            // list. Callers that want to replace the rows clear them first with removeAll.
            this.mAdapterData.addAll(mAdapterData.size(), data);
            LogUtils.d("addAll", "mAdapterData.size:" + mAdapterData.size());
            notifyItemRangeInserted(mAdapterData.size(), data.size());
        }
    }
}
