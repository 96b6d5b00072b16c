/*
 * Builds a card with a title, an optional title icon, three small images and a from-user line. The
 * texts and the three images go through the base class helpers. The title icon is handled inline:
 * it is hidden when its resolved URL is null or empty. Otherwise Glide loads it into the view, and
 * the view is made visible.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;

public class ThreeImages extends DisplayModeModel {


    private String TAG = "ThreeImages";

    public ThreeImages(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context){
        super(viewGroup, recommendInfoModelBean, context);
    }

    @Override
    public View fromInfoModelBeansToView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_three_images,
                getViewGroup(),false);

        ImageView iv_title_icon =  view.findViewById(R.id.iv_three_images_title_icon);
        TextView tv_title = view.findViewById(R.id.tv_item_three_images);

        ImageView iv_img_1 = view.findViewById(R.id.iv_item_three_images_img1);
        ImageView iv_img_2 = view.findViewById(R.id.iv_item_three_images_img2);
        ImageView iv_img_3 = view.findViewById(R.id.iv_item_three_images_img3);
        // The bean's subTitle fills this from-user field.
        TextView tv_from_user = view.findViewById(R.id.tv_three_images_from_usr);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();

        String title = recommendInfoModelBean.getTitle();

        String smallImage1 = solveUrl(recommendInfoModelBean.getSmallImage1());
        String smallImage2 = solveUrl(recommendInfoModelBean.getSmallImage2());
        String smallImage3 = solveUrl(recommendInfoModelBean.getSmallImage3());
        String subTitle = recommendInfoModelBean.getSubTitle();
        String iconUrl = solveUrl(recommendInfoModelBean.getIcon());
        Context context = getContext();

        controlTextViewVisibility(tv_title, title);
        controlTextViewVisibility(tv_from_user, subTitle);

        // The null test comes before equals, so a null URL hides the icon instead of throwing.
        if(iconUrl == null || iconUrl.equals("")){
            iv_title_icon.setVisibility(View.GONE);
        }else{
            // The same drawable is set as placeholder and error image, so the slot shows it while
            // loading and also if the load fails.
            Glide.with(context).load(iconUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error)
                    ).into(iv_title_icon);
            // Both branches set the visibility explicitly, so the result does not depend on the
            // icon's initial visibility in the layout.
            iv_title_icon.setVisibility(View.VISIBLE);
        }

        controlImageViewVisibility(iv_img_1, smallImage1);
        controlImageViewVisibility(iv_img_2, smallImage2);
        controlImageViewVisibility(iv_img_3, smallImage3);

        return view;
    }
}
