/*
 * Builds a swipeable banner of ad images, one page per recommendation item in list order. Each
 * item's image path goes through solveUrl, and the banner adapter loads each page with the nested
 * Glide loader. A tap on page N looks up item N in the kept list and dispatches it the same way a
 * single ad image does: either to the detail screen or to the general recommendation handler.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdImages extends GroupDisplayModeModel {

    private List<RecommendInfoModelBean> mInfoModelBeans;
    private Context mContext;
    private String TAG = "AdImages";

    public AdImages(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        super(viewGroup, recommendInfoModelBeans, context);
        this.mInfoModelBeans = recommendInfoModelBeans;
        this.mContext = context;
    }

    public View fromInfoModelBeansToView() {
        View adImagesView = LayoutInflater.from(getContext()).inflate(R.layout.item_adimages, getViewGroup(), false);
        List<RecommendInfoModelBean> imageUrlList = getRecommendInfoModelBeans();
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Image paths stay index-aligned with the items, which the click handler relies on: with
        // two items, page 1 maps back to item 1.
        for (RecommendInfoModelBean rim : imageUrlList) {
            images.add(solveUrl(rim.getImage()));
            titles.add("");
        }
        Banner banner = adImagesView.findViewById(R.id.banner_adimages);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setAdapter(new BannerImageAdapter<String>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Pages load with no placeholder or error drawable, unlike the single-image view.
                new GlideImageLoader().displayImage(holder.itemView.getContext(), data, holder.imageView);//自己定义的加载器
            }
        });
        banner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                LogUtils.d(TAG, "点了" + position);
                // The size check drops taps whose position has no matching item, for example
                // position 2 when the list holds two items.
                if (mInfoModelBeans.size() > position) {
                    RecommendInfoModelBean recommendInfoModelBean = mInfoModelBeans.get(position);
                    LogUtils.d(TAG, "action:" + recommendInfoModelBean.getAction());
                    // Uses the same dispatch as the single ad image. A matching action with the
                    // title prefix opens the detail screen, a matching action without it does
                    // nothing, and any other action goes to the general handler.
                    if ("XiaohuiShuo".equals(recommendInfoModelBean.getAction())) {
                        if (recommendInfoModelBean.getTitle().startsWith("小会说")) {
                            MainActivity.instance.showXiaoHuiShuoDetail(recommendInfoModelBean);
                        }
                    } else {
                        MainActivity.instance.onClickRecommendItem(recommendInfoModelBean.getAction(), recommendInfoModelBean.getId());
                    }
                }
            }
        });
        // Playback starts only after the indicator, adapter and listener have all been set.
        banner.start();
        return adImagesView;
    }

    private class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide  加载图片简单用法
            Glide.with(context).load(path).into(imageView);
        }
    }

}
