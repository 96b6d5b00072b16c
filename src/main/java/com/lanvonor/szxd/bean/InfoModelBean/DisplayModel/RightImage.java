/*
 * Builds one list-item view from a RecommendInfoModelBean by inflating a row layout with one image
 * and three text fields, then passing each bean field and its widget to the base class helpers.
 * The parent group, bean and context given to the constructor are read back through the getters,
 * so every call builds a fresh view from the same bean.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;

public class RightImage extends DisplayModeModel{

    private String TAG = "RightImage";

    public RightImage(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context){
        super(viewGroup, recommendInfoModelBean, context);
    }

    @Override
    public View fromInfoModelBeansToView(){
        // With attachToRoot set to false, the parent only supplies layout parameters; the view is
        // not added to it, and the caller decides where the returned view goes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_right_image,
                getViewGroup(),false);

        ImageView img = view.findViewById(R.id.iv_right_image);
        TextView title = view.findViewById(R.id.tv_item_right_image_title);
        TextView detail = view.findViewById(R.id.tv_right_image_detail);
        TextView fromUser = view.findViewById(R.id.tv_right_image_from_usr);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();

        String detailData = recommendInfoModelBean.getDetail();
        String subTitleData = recommendInfoModelBean.getSubTitle();
        String titleData = recommendInfoModelBean.getTitle();
        Context context = getContext();
        // Only the image value goes through solveUrl; the three text values are passed on as read
        // from the bean.
        String imageUrl = solveUrl(recommendInfoModelBean.getImage());

        controlTextViewVisibility(title, titleData);
        controlTextViewVisibility(detail, detailData);
        // The bean's subTitle fills the from-user field, not a subtitle widget.
        controlTextViewVisibility(fromUser, subTitleData);
        controlImageViewVisibility(img, imageUrl);

        return view;
    }
}
