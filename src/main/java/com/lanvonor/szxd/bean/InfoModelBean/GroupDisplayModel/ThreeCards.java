/*
 * Builds a row of three cards, each with an image, title and subtitle, from the first three
 * recommendation beans. fromInfoModelBeansToView inflates a fixed three-card layout, then picks
 * each bean's card by its list position. It loads the image with Glide, sets the texts and applies
 * optional font sizes and colors from the bean. Each card's tap calls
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

import java.util.List;

/**
 * 三个卡片，横向排列
 */
public class ThreeCards extends GroupDisplayModeModel {
    private String TAG = "ThreeCards";
    public ThreeCards(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
    }

    @Override
    public View fromInfoModelBeansToView() {
        // The parent is passed only so layout params resolve; the returned view is not attached.
        final View threeCards = LayoutInflater.from(getContext()).inflate(R.layout.item_three_cards, getViewGroup(), false);
        // View references start null and are looked up only when their card's index is reached, so
        // cards without a bean keep the layout's content and get no listener.
        RelativeLayout rlThreeCards1 = null;
        ImageView ivThreeCards1 = null;
        TextView tvcard1title = null;
        TextView tvcard1subtitle = null;
        RelativeLayout rlThreeCards2 = null;
        ImageView ivThreeCards2 = null;
        TextView tvcard2title = null;
        TextView tvcard2subtitle = null;
        RelativeLayout rlThreeCards3 = null;
        ImageView ivThreeCards3 = null;
        TextView tvcard3title = null;
        TextView tvcard3subtitle = null;
        List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();
        // This position counter drives the switch and advances for every bean, so beans from the
        // fourth on match no case and are dropped.
        int i = 0;
        for(RecommendInfoModelBean infoModelBean : recommendInfoModelBeans){
            final String title = infoModelBean.getTitle();
            final String subTitle = infoModelBean.getSubTitle();
            final String actionForThreeCards = infoModelBean.getAction();
            final String actionIdForThreeCards = infoModelBean.getId();
            String imageUrlForThreeCards = infoModelBean.getImage();
            // Font sizes and colors use 0 to mean unset, and the card then keeps the size and
            // color from the layout.
            double titleFontSize = infoModelBean.getTitleFontSize();
            double subtitleFontSize = infoModelBean.getSubtitleFontSize();
            int titleColor = infoModelBean.getTitleColor();
            int subTitleColor = infoModelBean.getSubTitleColor();
            // The raw image string is passed through the inherited solveUrl before loading.
            String solvedImageUrlForThreeCards = solveUrl(imageUrlForThreeCards);
            // Example: with two beans, i takes 0 and 1, so cards 1 and 2 are filled and card 3
            // keeps its layout defaults.
            switch(i){
                case 0:
                    rlThreeCards1 = threeCards.findViewById(R.id.rl_three_cards1);
                    ivThreeCards1 = threeCards.findViewById(R.id.iv_three_cards1);
                    tvcard1title = threeCards.findViewById(R.id.tv_three_cards_title1);
                    tvcard1subtitle = threeCards.findViewById(R.id.tv_three_cards_subtitle_two_1);
                    RequestOptions options1 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    Glide.with(getContext()).load(solvedImageUrlForThreeCards).apply(options1).into(ivThreeCards1);
                    tvcard1title.setText(title);
                    tvcard1subtitle.setText(subTitle);

                    // setTextSize(float) reads the value in sp, so a bean size of 14 shows as 14
                    // sp; the double is narrowed to float first.
                    if(titleFontSize != 0)
                        tvcard1title.setTextSize((float) titleFontSize);
                    if(subtitleFontSize != 0)
                        tvcard1subtitle.setTextSize((float) subtitleFontSize);
                    // Colors are ARGB ints. Because 0 is the unset marker, fully transparent black
                    // can never be applied this way, while any other value, such as 0xFFFF0000 for
                    // opaque red, is set directly.
                    if(titleColor != 0)
                        tvcard1title.setTextColor(titleColor);
                    if(subTitleColor != 0)
                        tvcard1subtitle.setTextColor(subTitleColor);

                    // The listener captures this iteration's final action and id, so each card
                    // reports its own bean.
                    rlThreeCards1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // MainActivity.instance must be set by the time of the tap, since the
                            // call goes through that static field.
                            MainActivity.instance.onClickRecommendItem(actionForThreeCards,actionIdForThreeCards);
                        }
                    });
                    break;
                case 1:
                    rlThreeCards2 = threeCards.findViewById(R.id.rl_three_cards2);
                    ivThreeCards2 = threeCards.findViewById(R.id.iv_three_cards2);
                    tvcard2title = threeCards.findViewById(R.id.tv_three_cards_title2);
                    tvcard2subtitle = threeCards.findViewById(R.id.tv_three_cards_subtitle_two_2);
                    RequestOptions options2 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    // Each card builds its own RequestOptions with the error drawable as
                    // placeholder and failure image.
                    Glide.with(getContext()).load(solvedImageUrlForThreeCards).apply(options2).into(ivThreeCards2);
                    tvcard2title.setText(title);
                    tvcard2subtitle.setText(subTitle);

                    if(titleFontSize != 0)
                        tvcard2title.setTextSize((float) titleFontSize);
                    if(subtitleFontSize != 0)
                        tvcard2subtitle.setTextSize((float) subtitleFontSize);
                    if(titleColor != 0)
                        tvcard2title.setTextColor(titleColor);
                    if(subTitleColor != 0)
                        tvcard2subtitle.setTextColor(subTitleColor);

                    rlThreeCards2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(actionForThreeCards,actionIdForThreeCards);
                        }
                    });
                    break;
                case 2:
                    rlThreeCards3 = threeCards.findViewById(R.id.rl_three_cards3);
                    ivThreeCards3 = threeCards.findViewById(R.id.iv_three_cards3);
                    tvcard3title = threeCards.findViewById(R.id.tv_three_cards_title3);
                    tvcard3subtitle = threeCards.findViewById(R.id.tv_three_cards_subtitle_two_3);
                    RequestOptions options3 = new RequestOptions()
                            .error(R.drawable.ic_default_error)
                            .placeholder(R.drawable.ic_default_error);
                    // Card 3 mirrors cards 1 and 2 with its own view ids, so a change to one case
                    // must be copied to the others to keep them alike.
                    Glide.with(getContext()).load(solvedImageUrlForThreeCards).apply(options3).into(ivThreeCards3);
                    tvcard3title.setText(title);
                    tvcard3subtitle.setText(subTitle);

                    if(titleFontSize != 0)
                        tvcard3title.setTextSize((float) titleFontSize);
                    if(subtitleFontSize != 0)
                        tvcard3subtitle.setTextSize((float) subtitleFontSize);
                    if(titleColor != 0)
                        tvcard3title.setTextColor(titleColor);
                    if(subTitleColor != 0)
                        tvcard3subtitle.setTextColor(subTitleColor);

                    rlThreeCards3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(actionForThreeCards,actionIdForThreeCards);
                        }
                    });
                    break;
            }
            // Incremented after the switch for every bean, whether or not a card was filled.
            i++;
        }
        // Glide loads may finish after the return, but the texts, sizes, colors and listeners are
        // already set.
        return threeCards;
    }
}
