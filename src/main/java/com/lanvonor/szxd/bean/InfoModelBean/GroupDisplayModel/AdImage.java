/*
 * Turns the first recommendation item into one tappable image view. It inflates the ad layout and
 * loads the item's image through Glide after solveUrl completes a relative path. A tap goes either
 * to the detail screen or to the general recommendation handler, depending on the item's action.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;

import java.util.List;

/**
 * Shows a single ad image bound to the first item of the list. Clicks route through the shared
 * MainActivity.instance, so that instance must be set before any tap.
 */
public class AdImage extends GroupDisplayModeModel {

    private String TAG = "AdImage";
    private List<RecommendInfoModelBean> mInfoModelBeans;
    private Context mContext;

    public AdImage(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
        this.mInfoModelBeans = recommendInfoModelBeans;
        this.mContext = context;
    }

    public View fromInfoModelBeansToView() {
        View adImageView = LayoutInflater.from(getContext()).inflate(R.layout.item_adimage, getViewGroup(), false);
        ImageView imageView = adImageView.findViewById(R.id.iv_ad_image);
        // The list must hold at least one item, since get(0) on an empty list throws; only this
        // first item is ever shown.
        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBeans().get(0);
        if (recommendInfoModelBean != null) {
            String image = recommendInfoModelBean.getImage();
            image = solveUrl(image);
            // The error drawable doubles as the placeholder, so the slot shows it while the image
            // loads and again if the load fails.
            Glide.with(getContext()).load(image).apply(new RequestOptions()
                    .error(R.drawable.ic_default_error)
                    .placeholder(R.drawable.ic_default_error)
            ).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again at click time from the list kept by the constructor, so a
                // later setRecommendInfoModelBeans call changes which image is built but not which
                // item the tap dispatches.
                RecommendInfoModelBean recommendInfoModelBean = mInfoModelBeans.get(0);
                LogUtils.d(TAG, "action:" + recommendInfoModelBean.getAction());
                if ("XiaohuiShuo".equals(recommendInfoModelBean.getAction())) {
                    // An item with this action whose title lacks the prefix does nothing at all on
                    // tap.
                    if (recommendInfoModelBean.getTitle().startsWith("小会说")) {
                        MainActivity.instance.showXiaoHuiShuoDetail(recommendInfoModelBean);
                    }
                } else {
                    MainActivity.instance.onClickRecommendItem(recommendInfoModelBean.getAction(), recommendInfoModelBean.getId());
                }
            }
        });
        return adImageView;
    }
}
