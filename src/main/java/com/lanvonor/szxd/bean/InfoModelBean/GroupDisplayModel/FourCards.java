/*
 * Fills a fixed four-slot card layout from the recommendation items, binding item N to slot N in
 * list order. For each item it sets the title and subtitle and attaches a click listener that
 * passes the item's action and id to the main screen's recommendation handler. It loads the
 * background through Glide when solveUrl leaves a non-empty path. Items past the fourth are only
 * logged, and slots without an item keep their layout defaults and get no click listener.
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

import java.util.List;

public class FourCards extends GroupDisplayModeModel {

    private String TAG = "FourCards";


    /**
     * Keeps no state of its own; the container, items and context live in the base class.
     */
    public FourCards(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
    }

    public View fromInfoModelBeansToView() {
        // 布局
        View fourCardView = LayoutInflater.from(getContext()).inflate(R.layout.item_four_cards, getViewGroup(), false);

        // 数据
        List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();

        // 控件
        TextView title1 = fourCardView.findViewById(R.id.tv_fourcards_item_title_1);
        TextView subTitle1 = fourCardView.findViewById(R.id.tv_fourcards_item_subtitle_1);
        TextView title2 = fourCardView.findViewById(R.id.tv_fourcards_item_title_2);
        TextView subTitle2 = fourCardView.findViewById(R.id.tv_fourcards_item_subtitle_2);
        TextView title3 = fourCardView.findViewById(R.id.tv_fourcards_item_title_3);
        TextView subTitle3 = fourCardView.findViewById(R.id.tv_fourcards_item_subtitle_3);
        TextView title4 = fourCardView.findViewById(R.id.tv_fourcards_item_title_4);
        TextView subTitle4 = fourCardView.findViewById(R.id.tv_fourcards_item_subtitle_4);

        // The four RelativeLayouts are the tap targets, one per slot, matched by index with the
        // title, subtitle and background views.
        RelativeLayout relativeLayout1 = fourCardView.findViewById(R.id.rl_fourcards_item_1);
        RelativeLayout relativeLayout2 = fourCardView.findViewById(R.id.rl_fourcards_item_2);
        RelativeLayout relativeLayout3 = fourCardView.findViewById(R.id.rl_fourcards_item_3);
        RelativeLayout relativeLayout4 = fourCardView.findViewById(R.id.rl_fourcards_item_4);

        ImageView backgroundImage1 = fourCardView.findViewById(R.id.iv_fourcards_item_background_1);
        ImageView backgroundImage2 = fourCardView.findViewById(R.id.iv_fourcards_item_background_2);
        ImageView backgroundImage3 = fourCardView.findViewById(R.id.iv_fourcards_item_background_3);
        ImageView backgroundImage4 = fourCardView.findViewById(R.id.iv_fourcards_item_background_4);

        // 数据绑定
        int position = 0;
        // position counts items as they are read, so it equals the item's index in the list and
        // picks its slot.
        for (RecommendInfoModelBean recommendInfoModelBean : recommendInfoModelBeans) {
            String title = recommendInfoModelBean.getTitle();
            String subTitle = recommendInfoModelBean.getSubTitle();
            String action = recommendInfoModelBean.getAction();
            String id = recommendInfoModelBean.getId();
            // The image must be non-null here, since solveUrl calls startsWith on it before any
            // other check.
            String image = recommendInfoModelBean.getImage();
            // 如果图片不是http或https开头,则自动补全地址
            image = solveUrl(image);
            // Example: with three items, cases 0 to 2 bind slots 1 to 3, and slot 4 keeps its
            // layout defaults with no listener.
            switch (position) {
                case 0:
                    title1.setText(title);
                    subTitle1.setText(subTitle);
                    relativeLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // action and id are locals of this loop pass, so each listener
                            // captures its own item's values rather than the last item's.
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        // An empty path stays empty after solveUrl, so this load is skipped and
                        // the view is left untouched; a relative path arrives here with the server
                        // base URL in front.
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage1);
                    }
                    break;
                case 1:
                    title2.setText(title);
                    subTitle2.setText(subTitle);
                    relativeLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        // Same binding as slot 1 into the second slot's views; the four cases
                        // differ only in which views they use.
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage2);
                    }
                    break;
                case 2:
                    title3.setText(title);
                    subTitle3.setText(subTitle);
                    relativeLayout3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage3);
                    }
                    break;
                case 3:
                    title4.setText(title);
                    subTitle4.setText(subTitle);
                    relativeLayout4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage4);
                    }
                    break;
                // A fifth or later item lands here; with six items this logs twice, printing
                // indexes 4 and 5.
                default:
                    LogUtils.d(TAG, "服务器返回json串四宫格数量大于4 " + " 数量:" + position);
                    break;
            }
            // Incremented after the switch so that the next item moves to the next slot.
            position++;
        }

        // The view is returned unattached, because the inflate call passed false for attaching to
        // the container.
        return fourCardView;
    }
}
