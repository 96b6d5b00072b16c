/*
 * Builds a display-only row with a left icon and a bottom tag. It fills item_left_icon_bottom_tag
 * from the bean's icon, title, sub title, second sub title and detail, and sets no click handling.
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

/**
 *
 * 底部标签
 *
 */
public class LeftIconBottomTag extends DisplayModeModel
{
    private String TAG = "LeftIconBottomTag" ;

    // 基类构造

    public LeftIconBottomTag(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context)
    {
        super(viewGroup, recommendInfoModelBean, context);
    }

    /**
     * 显示方式1 实现 转换InfoModelBeans 至 View
     */
    public View fromInfoModelBeansToView()
    {
        // 获取信息

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_left_icon_bottom_tag, getViewGroup(), false);
        ImageView iv_left_icon_bottom_tag = view.findViewById(R.id.iv_left_icon_bottom_tag);
        TextView iv_left_icon_bottom_tag_title = view.findViewById(R.id.tv_left_icon_bottom_tag_title);
        TextView tv_item_icon_bottom_tag = view.findViewById(R.id.tv_item_icon_bottom_tag);
        TextView tv_left_icon_bottom_tag_subtitle = view.findViewById(R.id.tv_left_icon_bottom_tag_subtitle);
        TextView tv_left_icon_bottom_tag_subtitle2 = view.findViewById(R.id.tv_left_icon_bottom_tag_subtitle2);


        // All five strings must be non-null, since the helpers call equals or startsWith on them.
        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();
        Context context = getContext() ;
        String title = recommendInfoModelBean.getTitle() ;
        String subtitle2 = recommendInfoModelBean.getSubTitle2() ;
        String icon = recommendInfoModelBean.getIcon() ;
        String subTitle  = recommendInfoModelBean.getSubTitle() ;

        String detail = recommendInfoModelBean.getDetail() ;


        //控制文本图片可视化
        controlImageViewVisibility(iv_left_icon_bottom_tag, solveUrl(icon)) ;
        controlTextViewVisibility(iv_left_icon_bottom_tag_title, title) ;
        // Empty sub titles become INVISIBLE so both lines keep their height, while an empty title
        // or detail uses GONE and frees its space.
        controlTextViewVisibility(tv_left_icon_bottom_tag_subtitle, subTitle, View.INVISIBLE) ;
        controlTextViewVisibility(tv_left_icon_bottom_tag_subtitle2, subtitle2, View.INVISIBLE) ;
        // The detail text fills the tag view tv_item_icon_bottom_tag.
        controlTextViewVisibility(tv_item_icon_bottom_tag, detail) ;

        return view ;
    }
}
