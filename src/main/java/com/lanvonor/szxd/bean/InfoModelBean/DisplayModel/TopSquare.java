/*
 * Builds a square card with an image, a title, a subtitle and an optional VIP badge, and makes the
 * whole card clickable. The badge is hidden when the resolved icon URL is null or empty. Otherwise
 * Glide loads it without a placeholder. A tap forwards the bean's action and id to
 * MainActivity.onClickRecommendItem.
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
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;

public class TopSquare extends DisplayModeModel {

    private String TAG = "TopSquare";
    /**
     * The context is kept in its own field as well as being passed to super. The Glide calls use
     * this copy, while inflation uses getContext().
     */
    private Context mContext;

    public TopSquare(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context){
        super(viewGroup, recommendInfoModelBean, context);
        mContext=context;
    }

    @Override
    public View fromInfoModelBeansToView(){
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_top_square, getViewGroup(),
                        false);

        ImageView iv_topSquare = view.findViewById(R.id.iv_top_square);
        TextView tv_topSquare_title = view.findViewById(R.id.tv_top_square_title);
        TextView tv_topSquare_subTitle = view.findViewById(R.id.tv_top_square_subTitle);
        ImageView iv_vip = view.findViewById(R.id.iv_top_square_vip);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();

        String image = solveUrl(recommendInfoModelBean.getImage());
        String title = recommendInfoModelBean.getTitle();
        String subTitle = recommendInfoModelBean.getSubTitle();
        String icon = solveUrl(recommendInfoModelBean.getIcon());

        // Logs the resolved icon URL before the badge visibility is decided.
        LogUtils.d(TAG,"TopSquare--iconUrl:" + icon);

        if(icon == null || icon.isEmpty()){
            iv_vip.setVisibility(View.GONE);
        }else{
            iv_vip.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(icon).into(iv_vip);
        }

        // The app icon mipmap serves as both the placeholder and the error image for the main
        // picture.
        Glide.with(mContext).load(image)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_app)
                        .placeholder(R.mipmap.ic_app))
                .into(iv_topSquare);

        // Title and subtitle are set directly, without the visibility helpers, so these views stay
        // shown even when the text is empty.
        tv_topSquare_title.setText(title);
        tv_topSquare_subTitle.setText(subTitle);

        // Action and id are read into final locals when the view is built, so the anonymous
        // listener can capture them. A tap sends these values, not ones read from the bean at
        // click time.
        final String actionForLeftIcon = recommendInfoModelBean.getAction();
        final String idForLeftIcon = recommendInfoModelBean.getId();


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click goes through the static MainActivity.instance, which must be set
                // when the card is tapped.
                MainActivity.instance.onClickRecommendItem(actionForLeftIcon,idForLeftIcon);
            }
        });

        return view;
    }
}
