/*
 * Fills a four-slot square card layout from the recommendation items, binding item N to slot N in
 * list order. Each slot gets a title, two subtitle lines and a click listener on its
 * ConstraintLayout that passes the item's action and id to the main screen's recommendation
 * handler. When solveUrl leaves a non-empty path, the background is loaded through Glide into the
 * slot's FilletImageView. Items past the fourth are only logged, and slots with no item keep their
 * layout defaults and have no listener.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.view.FilletImageView;

import java.util.List;

// 四个正方形宫格模式
public class FourSquareCards extends GroupDisplayModeModel {

    /**
     * 测试调试标记
     */
    private String TAG = this.getClass().getName();

    /**
     * Holds no state of its own; the container, items and context live in the base class and are
     * read back through its getters.
     */
    public FourSquareCards(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
    }

    /**
     * Builds a fresh view on every call and caches nothing, so calling it twice inflates and binds
     * twice.
     */
    public View fromInfoModelBeansToView() {

        // 布局
        View fourCardView = LayoutInflater.from(getContext()).inflate(R.layout.item_four_square_cards, getViewGroup(), false);

        // 获取数据
        List<RecommendInfoModelBean> recommendInfoModelBeans = getRecommendInfoModelBeans();

        // 获取控件资源
        TextView title1 = fourCardView.findViewById(R.id.tv_four_square_cards_title_1);
        TextView subTitle1 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle_1);
        TextView title2 = fourCardView.findViewById(R.id.tv_four_square_cards_title_2);
        TextView subTitle2 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle_2);
        TextView title3 = fourCardView.findViewById(R.id.tv_four_square_cards_title_3);
        TextView subTitle3 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle_3);
        TextView title4 = fourCardView.findViewById(R.id.tv_four_square_cards_title_4);
        TextView subTitle4 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle_4);

        // The second subtitle views are the only addition over the four-card model; slot 1 uses
        // subTitle21 and slot 4 uses subTitle24.
        TextView subTitle21 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle2_1);
        TextView subTitle22 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle2_2);
        TextView subTitle23 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle2_3);
        TextView subTitle24 = fourCardView.findViewById(R.id.tv_four_square_cards_subtitle2_4);

        // Each ConstraintLayout is the tap target for its whole slot.
        ConstraintLayout constraintLayout1 = fourCardView.findViewById(R.id.cl_four_square_cards_item1);
        ConstraintLayout constraintLayout2 = fourCardView.findViewById(R.id.cl_four_square_cards_item2);
        ConstraintLayout constraintLayout3 = fourCardView.findViewById(R.id.cl_four_square_cards_item3);
        ConstraintLayout constraintLayout4 = fourCardView.findViewById(R.id.cl_four_square_cards_item4);

        // These must be ImageView subclasses, since Glide's into accepts them as targets below.
        FilletImageView backgroundImage1 = fourCardView.findViewById(R.id.fiv_four_square_cards_background1);
        FilletImageView backgroundImage2 = fourCardView.findViewById(R.id.fiv_four_square_cards_background2);
        FilletImageView backgroundImage3 = fourCardView.findViewById(R.id.fiv_four_square_cards_background3);
        FilletImageView backgroundImage4 = fourCardView.findViewById(R.id.fiv_four_square_cards_background4);

        // 进行数据的绑定
        int position = 0;
        // position tracks the item's index in the list and chooses the slot; the list must not be
        // null, or the loop throws.
        for (RecommendInfoModelBean recommendInfoModelBean : recommendInfoModelBeans) {
            String title = recommendInfoModelBean.getTitle();
            String subTitle = recommendInfoModelBean.getSubTitle();
            // The second subtitle is set as-is, with no empty check.
            String subTitleTwo = recommendInfoModelBean.getSubTitle2();
            String action = recommendInfoModelBean.getAction();
            String id = recommendInfoModelBean.getId();
            // This value must be non-null, because solveUrl calls startsWith on it first.
            String image = recommendInfoModelBean.getImage();
            // 如果图片地址不是http或https开头,则加上服务器地址
            image = solveUrl(image);
            // Example: with four items every case runs once and default never runs; with two
            // items, slots 3 and 4 keep their layout text and take no taps.
            switch (position) {
                case 0:
                    title1.setText(title);
                    subTitle1.setText(subTitle);
                    subTitle21.setText(subTitleTwo);
                    constraintLayout1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // action and id are fresh locals for each loop pass, so this listener
                            // keeps the first item's values after the loop moves on.
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        // Skipped for an empty path, which solveUrl returns unchanged; a path
                        // without an http prefix arrives here with the server base URL in front.
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage1);
                    }
                    break;
                case 1:
                    title2.setText(title);
                    subTitle2.setText(subTitle);
                    subTitle22.setText(subTitleTwo);
                    constraintLayout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MainActivity.instance.onClickRecommendItem(action, id);
                        }
                    });
                    // 如果图片地址字符串不为空,则加载图片
                    if (!image.equals("")) {
                        // Cases 1 to 3 repeat case 0 against the next slot's views, so a change to
                        // one slot's binding must be made in all four.
                        Glide.with(getContext()).load(image).apply(new RequestOptions()
                                .error(R.drawable.ic_default_error)
                                .placeholder(R.drawable.ic_default_error)
                        ).into(backgroundImage2);
                    }
                    break;
                case 2:
                    title3.setText(title);
                    subTitle3.setText(subTitle);
                    subTitle23.setText(subTitleTwo);
                    constraintLayout3.setOnClickListener(new View.OnClickListener() {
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
                    subTitle24.setText(subTitleTwo);
                    constraintLayout4.setOnClickListener(new View.OnClickListener() {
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
                // Reached from the fifth item on; TAG is the runtime class's fully qualified name,
                // so these logs carry the package path.
                default:
                    LogUtils.d(TAG, "服务器返回json串四宫格数量大于4 " + " 数量:" + position);
                    break;
            }
            // Advances after the switch so that the next item fills the next slot.
            position++;
        }

        // Returned without being attached to the container, since the inflate call passed false.
        return fourCardView;
    }
}
