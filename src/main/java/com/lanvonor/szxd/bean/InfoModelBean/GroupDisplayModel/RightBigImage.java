/*
 * Fills a fixed layout of a large image beside two stat blocks from a list of recommendation
 * beans. fromInfoModelBeansToView walks the beans in order and dispatches on displayMode.
 * Empty-mode beans fill the two text blocks in turn, counted by tindex, and a BigImage bean
 * supplies the picture loaded with Glide. Taps on either block go to
 * MainActivity.instance.onClickRecommendItem with that bean's action and id.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.view.BaseTextView;

import java.util.List;

/**
 * 右边的大图，左边的字较多
 */
public class RightBigImage extends GroupDisplayModeModel {
    private String TAG = "RightBigImage";
    public RightBigImage(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
    }

    @Override
    public View fromInfoModelBeansToView() {
        final View rightBigImage = LayoutInflater.from(getContext()).inflate(R.layout.item_right_big_image, getViewGroup(), false);
        List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();
        // Counts only empty-mode beans, so a BigImage bean between them does not shift which block
        // the next one fills. Example: modes "", "BigImage", "" fill the run block, then the
        // image, then the read block.
        int tindex = 0;
        for(RecommendInfoModelBean infoModelBean : recommendInfoModelBeans) {
            final String title = infoModelBean.getTitle();
            final String subTitle = infoModelBean.getSubTitle();
            final String action = infoModelBean.getAction();
            final String id = infoModelBean.getId();
            String displayMode = infoModelBean.getDisplayMode();
            String image = infoModelBean.getImage();
            // Computed for every bean, though only the BigImage case uses it.
            String solvedImageUrl = solveUrl(image);
            // Any mode other than empty or BigImage is skipped, and a null displayMode makes the
            // string switch throw NullPointerException.
            switch (displayMode){
                case "":
                    if(tindex == 0) {
                        TextView tvTotalRunTitle = rightBigImage.findViewById(R.id.tv_right_big_image_total_run_title);
                        // The bean's title fills the title view and its subtitle fills this
                        // distance view.
                        BaseTextView tvTotalRunDistance = rightBigImage.findViewById(R.id.tv_right_big_image_total_run_distance);
                        RelativeLayout rlTotalRun = rightBigImage.findViewById(R.id.rl_right_big_image_total_run);
                        tvTotalRunTitle.setText(title);
                        tvTotalRunDistance.setText(subTitle);
                        rlTotalRun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,id);
                            }
                        });
                    }else if(tindex == 1){
                        TextView tvTotalReadTitle = rightBigImage.findViewById(R.id.tv_right_big_image_total_read_title);
                        BaseTextView tvTotalReadDistance = rightBigImage.findViewById(R.id.tv_right_big_image_total_read_distance);
                        RelativeLayout rlTotalRead = rightBigImage.findViewById(R.id.rl_right_big_image_total_read_num);
                        tvTotalReadTitle.setText(title);
                        tvTotalReadDistance.setText(subTitle);
                        rlTotalRead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,id);
                            }
                        });
                    }else{
                        // A third or later empty-mode bean has no block, so it is only logged with
                        // its zero-based count, which is 2 for the third.
                        LogUtils.d(TAG,"RightBigImageNum超出两个，item数量:" + tindex);
                    }
                    tindex++;
                    break;
                case "BigImage":
                    ImageView ivBigImage = rightBigImage.findViewById(R.id.iv_right_big_image);
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    // Uses the error drawable as both placeholder and failure image. With several
                    // BigImage beans, each load targets the same view and the last request wins.
                    Glide.with(getContext()).load(solvedImageUrl).apply(options).into(ivBigImage);
                    break;
            }
        }
        return rightBigImage;
    }
}
