/*
 * Builds one horizontal row of up to five icon buttons from a list of recommendation beans, as one
 * display mode under GroupDisplayModeModel. fromInfoModelBeansToView inflates a fixed five-slot
 * layout and maps the bean at list index i to slot i+1. For each slot it loads the bean's image
 * with Glide, sets its title and routes its tap to MainActivity.instance.onClickRecommendItem with
 * the bean's action and id. The list, context and parent come from the superclass through
 * getRecommendInfoModelBeans, getContext and getViewGroup, so the constructor must have set them
 * before the view is built.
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

import java.util.List;

/**
 * 横向显示一排按钮，可显示4个，也可显示5个
 */
public class HButtons extends GroupDisplayModeModel {
    private String TAG = "HButtons";
    /**
     * Passes everything to the superclass; the row is not built until fromInfoModelBeansToView is
     * called, and each call inflates a fresh view.
     */
    public HButtons(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
    }

    @Override
    public View fromInfoModelBeansToView() {
        // The parent is passed only so the root's layout params resolve; attachToRoot is false, so
        // the caller must add the returned view itself.
        View button = LayoutInflater.from(getContext()).inflate(R.layout.item_h_button,getViewGroup(),false);
        final List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();
        RelativeLayout rlButton1 = button.findViewById(R.id.rl_h_button1);
        RelativeLayout rlButton2 = button.findViewById(R.id.rl_h_button2);
        RelativeLayout rlButton3 = button.findViewById(R.id.rl_h_button3);
        RelativeLayout rlButton4 = button.findViewById(R.id.rl_h_button4);
        RelativeLayout rlButton5 = button.findViewById(R.id.rl_h_button5);
        ImageView ivIcon1 = button.findViewById(R.id.iv_h_button_icon1);
        ImageView ivIcon2 = button.findViewById(R.id.iv_h_button_icon2);
        ImageView ivIcon3 = button.findViewById(R.id.iv_h_button_icon3);
        ImageView ivIcon4 = button.findViewById(R.id.iv_h_button_icon4);
        ImageView ivIcon5 = button.findViewById(R.id.iv_h_button_icon5);
        TextView tvTitle1 = button.findViewById(R.id.tv_h_button_icon_title1);
        TextView tvTitle2 = button.findViewById(R.id.tv_h_button_icon_title2);
        TextView tvTitle3 = button.findViewById(R.id.tv_h_button_icon_title3);
        TextView tvTitle4 = button.findViewById(R.id.tv_h_button_icon_title4);
        TextView tvTitle5 = button.findViewById(R.id.tv_h_button_icon_title5);
        // With exactly four beans the fifth slot is hidden with INVISIBLE, which keeps its space
        // in the layout, rather than GONE. Five beans show every slot, and any other count leaves
        // slot visibility as the layout declares it.
        if(recommendInfoModelBeans.size() == 4){
            rlButton5.setVisibility(View.INVISIBLE);
        }
        // Beans past index 4 match no case below and are ignored, and an empty list leaves every
        // slot with its layout defaults. Example: six beans fill slots 1 to 5 and drop the sixth.
        for(int i = 0; i < recommendInfoModelBeans.size(); i ++){
            RecommendInfoModelBean itemInfoModel = recommendInfoModelBeans.get(i);
            String imageUrl = itemInfoModel.getImage();
            // The raw image string goes through the inherited solveUrl before Glide loads it.
            String solvedImageUrl = solveUrl(imageUrl);
            // These are declared final per iteration so each click listener captures the values of
            // its own bean, not the last one in the loop.
            final String title = itemInfoModel.getTitle();
            final String action = itemInfoModel.getAction();
            final String actionId = itemInfoModel.getId();
            switch (i){
                case 0:
                    // The same error drawable is used as the placeholder while loading and as the
                    // fallback when the load fails.
                    RequestOptions options1 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrl).apply(options1).into(ivIcon1);
                    tvTitle1.setText(title);
                    // A slot left INVISIBLE gets no listener. Only slot 5 is set INVISIBLE here,
                    // and only for a four-item list, which never reaches case 4.
                    if(rlButton1.getVisibility() != View.INVISIBLE){
                        rlButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clicks go through the static MainActivity.instance, so that
                                // activity must be set when the button is tapped; the action and
                                // id are passed unchanged.
                                MainActivity.instance.onClickRecommendItem(action,actionId);
                            }
                        });
                    }
                    break;
                case 1:
                    RequestOptions options2 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrl).apply(options2).into(ivIcon2);
                    tvTitle2.setText(title);
                    if(rlButton2.getVisibility() != View.INVISIBLE){
                        rlButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,actionId);
                            }
                        });
                    }
                    break;
                case 2:
                    RequestOptions options3 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrl).apply(options3).into(ivIcon3);
                    tvTitle3.setText(title);
                    if(rlButton3.getVisibility() != View.INVISIBLE){
                        rlButton3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,actionId);
                            }
                        });
                    }
                    break;
                case 3:
                    RequestOptions options4 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrl).apply(options4).into(ivIcon4);
                    tvTitle4.setText(title);
                    if(rlButton4.getVisibility() != View.INVISIBLE){
                        rlButton4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,actionId);
                            }
                        });
                    }
                    break;
                case 4:
                    RequestOptions options5 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrl).apply(options5).into(ivIcon5);
                    tvTitle5.setText(title);
                    if(rlButton5.getVisibility() != View.INVISIBLE){
                        rlButton5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MainActivity.instance.onClickRecommendItem(action,actionId);
                            }
                        });
                    }
                    break;
            }
        }

        // The view is returned unattached, and the icons may still be loading because Glide fills
        // the image views asynchronously.
        return button;
    }
}
