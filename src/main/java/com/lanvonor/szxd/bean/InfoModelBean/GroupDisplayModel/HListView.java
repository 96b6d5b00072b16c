/*
 * Shows a group of recommendation beans as a horizontally scrolling RecyclerView, one cell per
 * bean. fromInfoModelBeansToView inflates the container, hands the superclass's bean list to the
 * inner HListViewAdapter and sets a horizontal LinearLayoutManager. For each cell, the adapter
 * picks a display-mode class from the bean's displayMode string and builds its view inside the
 * holder's RelativeLayout. It then wires a tap on that view to
 * MainActivity.instance.onClickRecommendItem. The TopSquare mode also sizes each cell so three fit
 * across the available width.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.BottomVideo;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.HListViewDefaultItem;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIcon;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.LeftIconBottomTag;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.MoneyRun;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.RightImage;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.ThreeImages;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.TopImage;
import com.lanvonor.szxd.bean.InfoModelBean.DisplayModel.TopSquare;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向的，可滑动的ListView
 */
public class HListView extends GroupDisplayModeModel {
    private String TAG = "HListView";
    private List<RecommendInfoModelBean> mInfoModelBeans;
    private Context mContext;
    /**
     * Keeps its own references to the list and context in addition to passing them to the
     * superclass.
     */
    public HListView(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
        mInfoModelBeans = recommendInfoModelBeans;
        mContext = context;
    }

    @Override
    public View fromInfoModelBeansToView() {
        View hListView = LayoutInflater.from(getContext()).inflate(R.layout.item_h_list_view_recyclerview, getViewGroup(), false);
        List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();
        RecyclerView recyclerView = hListView.findViewById(R.id.rv_h_listview);
        // The adapter stores the list it receives as is and makes no copy of its own.
        HListViewAdapter hListViewAdapter = new HListViewAdapter(getContext(),recommendInfoModelBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation is what turns the list into a side-scrolling row, since
        // LinearLayoutManager defaults to vertical.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(hListViewAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        return hListView;
    }

    /**
     * Binds one bean per position. Its list and context come from the constructor, which replaces
     * the initial empty ArrayList.
     */
    private class HListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context mContext;
        private List<RecommendInfoModelBean> recommendInfoModelBeans = new ArrayList<>();

        HListViewAdapter(Context context, List<RecommendInfoModelBean> recommendInfoModelBeans){
            mContext = context;
            this.recommendInfoModelBeans = recommendInfoModelBeans;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every holder uses the same wrapper layout, and the actual content is added later in
            // onBindViewHolder, so the view type argument is not used here.
            View hListView = LayoutInflater.from(mContext).inflate(R.layout.rl_h_list_view, viewGroup, false);
            RecyclerView.ViewHolder hListViewHolder = new HListViewHolder(hListView);
            return hListViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            if(viewHolder instanceof HListViewHolder){
                // get(i) relies on i being below the list size, which holds while the list matches
                // getItemCount.
                final RecommendInfoModelBean infoModelBean = recommendInfoModelBeans.get(i);
                HListViewHolder hListViewHolder = (HListViewHolder) viewHolder;
                String title = infoModelBean.getTitle();
                String subTitle = infoModelBean.getSubTitle();
                String imageUrl = infoModelBean.getImage();
                String displayMode = infoModelBean.getDisplayMode();
                RelativeLayout rl_h_list_view = hListViewHolder.rl_h_list_view;
                View view = null;
                // The string switch throws NullPointerException for a null displayMode, while an
                // empty or unknown mode falls through to HListViewDefaultItem.
                switch (displayMode){
                    case "TopSquare":
                        // 按屏幕可用宽度均分三列
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rl_h_list_view.getLayoutParams();
                        int margin = (int) mContext.getResources().getDimension(R.dimen.recommend_side_margin);
                        int left_distance = (int) mContext.getResources().getDimension(R.dimen.normal_left_distance);
                        int right_distance = (int) mContext.getResources().getDimension(R.dimen.normal_left_distance);
                        // Free width is the screen width minus the side margin on both edges and
                        // two inner distances, and both distances read normal_left_distance.
                        float width = (Utils.getDisplayWidth(mContext) - margin * 2 - left_distance - right_distance);
                        // Worked example with a free width of 1000 px and 10 dp as 30 px: more
                        // than three beans give (1000 - 120) / 3 = 293 px per cell. Three or fewer
                        // beans give (1000 - 60) / 3 = 313 px.
                        if (recommendInfoModelBeans.size() > 3) {
                            lp.width = (int) ((width - Utils.dp2px(mContext, 10) * 4) / 3);
                        } else {
                            lp.width = (int) ((width - Utils.dp2px(mContext, 10) * 2) / 3);
                        }
                        // Every cell except the last gets a 10 dp right gap, so the row does not
                        // end with trailing space.
                        if (i != recommendInfoModelBeans.size() - 1) {
                            lp.setMargins(0, 0, (int) Utils.dp2px(mContext, 10), 0);
                        }
                        rl_h_list_view.setLayoutParams(lp);
                        view = new TopSquare(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "LeftIcon":
                        view = new LeftIcon(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "MoneyRun":
                        view = new MoneyRun(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "TopImage":
                        view = new TopImage(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "LeftIconBottomTag":
                        view = new LeftIconBottomTag(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "RightImage":
                        view = new RightImage(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "ThreeImages":
                        view = new ThreeImages(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                    case "BottomVideo":
                        // BottomVideo is the only mode that also receives the adapter position.
                        view = new BottomVideo(rl_h_list_view,infoModelBean,mContext,i).fromInfoModelBeansToView();
                        break;
                    case "":
                    default:
                        view = new HListViewDefaultItem(rl_h_list_view,infoModelBean,mContext).fromInfoModelBeansToView();
                        break;
                }

                // The listener sits on the built content view, not on the holder's item view, and
                // reads the action and id from the bean when tapped.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MainActivity.instance.onClickRecommendItem(infoModelBean.getAction(),infoModelBean.getId());
                    }
                });

                // Earlier children are removed before the item view is added to the holder's
                // container.
                rl_h_list_view.removeAllViews();
                rl_h_list_view.addView(view);
            }
        }

        @Override
        public int getItemCount() {
            // There is one cell per bean, so an empty list shows an empty row.
            return recommendInfoModelBeans.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so RecyclerView reuses a
            // holder only for the same position. A TopSquare cell's width and margin therefore
            // stay with their own index.
            return position;
        }
        /**
         * Caches the wrapper RelativeLayout that each display-mode view is built in and placed
         * into.
         */
        class HListViewHolder extends RecyclerView.ViewHolder{
            RelativeLayout rl_h_list_view;
            public HListViewHolder(@NonNull View itemView) {
                super(itemView);
                rl_h_list_view = itemView.findViewById(R.id.rl_h_list_view);
            }
        }

        protected void remove(int position, int itemCount) {
            for(int i = 0;i < itemCount;i++){
            }
            notifyItemRangeRemoved(position,itemCount);
        }

        protected void removeAll() {
        }
    }
}
