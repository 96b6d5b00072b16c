/*
 * Builds a card with a large top image, content text and a user row made of an icon and a name.
 * The detail, icon and icon title go through the base class helpers. The whole user row is hidden
 * only when both the icon title and the resolved icon URL are empty strings. The main image is
 * always handed to Glide, with a default drawable used as placeholder and error image.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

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
import com.lanvonor.szxd.bean.RecommendInfoModelBean;

public class TopImage extends DisplayModeModel {

    private String TAG = "TopImage";

    public TopImage(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context){
        super(viewGroup, recommendInfoModelBean, context);
    }

    @Override
    public View fromInfoModelBeansToView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_top_image,
                getViewGroup(),false);

        RelativeLayout rl_user = view.findViewById(R.id.rl_top_image_user);
        ImageView cniv_userIcon = view.findViewById(R.id.cniv_top_image_user);
        ImageView iv_topImage = view.findViewById(R.id.iv_top_image);
        TextView tv_topImageItemContent = view.findViewById(R.id.tv_top_image_content);
        TextView tv_topImageUerName = view.findViewById(R.id.tv_top_image_user_name);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();

        String detail = recommendInfoModelBean.getDetail();
        String icon = solveUrl(recommendInfoModelBean.getIcon());
        Context context = getContext();
        String iconTitle = recommendInfoModelBean.getIconTitle();
        String image = solveUrl(recommendInfoModelBean.getImage());

        controlTextViewVisibility(tv_topImageItemContent, detail);
        controlImageViewVisibility(cniv_userIcon, icon);
        controlTextViewVisibility(tv_topImageUerName, iconTitle);

        // equals is called on both values, so a null iconTitle or a null result from solveUrl
        // throws here. Example: iconTitle "" with a non-empty icon leaves the row visible, and the
        // icon helper handles the image inside it.
        if(iconTitle.equals("") && icon.equals("")){
            rl_user.setVisibility(View.GONE);
        }else{
            rl_user.setVisibility(View.VISIBLE);
        }

        // The image is loaded without an emptiness check, using whatever solveUrl returned; the
        // error drawable shows while loading and if the load fails.
        Glide.with(context).load(image)
                .apply(new RequestOptions()
                        .error(R.drawable.ic_default_error)
                        .placeholder(R.drawable.ic_default_error)
                ).into(iv_topImage);

        return view;
    }
}
