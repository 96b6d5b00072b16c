/*
 * Builds a display-only row from item_money_run. Title, sub title, second sub title and detail go
 * into four TextViews, and the image goes into an ImageView. Each view is hidden with GONE when
 * its value is empty, and no click listener is set.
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
 * 有钱就跑
 *
 */
public class MoneyRun extends DisplayModeModel
{
    private String TAG = "MoneyRun" ;

    // 基类构造

    public MoneyRun(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context)
    {
        super(viewGroup, recommendInfoModelBean, context);
    }

    /**
     * 显示方式1 实现 转换InfoModelBeans 至 View
     */
    public View fromInfoModelBeansToView()
    {
        // 获取信息

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_money_run, getViewGroup(), false);
        ImageView fiv_item_money_run_image = view.findViewById(R.id.fiv_item_money_run_image);

        TextView tv_item_money_run_title = view.findViewById(R.id.tv_item_money_run_title);

        TextView tv_monney_run_detail = view.findViewById(R.id.tv_monney_run_detail);
        TextView tv_monney_subtitle2 = view.findViewById(R.id.tv_monney_subtitle2);
        TextView tv_item_money_run_subtitle = view.findViewById(R.id.tv_item_money_run_subtitle);


        // Every text field and the image must be non-null; an empty value just hides its view.
        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();
        String subtitle2 = recommendInfoModelBean.getSubTitle2() ;
        String title = recommendInfoModelBean.getTitle() ;
        String detail = recommendInfoModelBean.getDetail() ;
        String subTitle  = recommendInfoModelBean.getSubTitle() ;
        Context context = getContext() ;
        String image = recommendInfoModelBean.getImage() ;

        //控制文本图片可视化
        controlTextViewVisibility(tv_item_money_run_title, title) ;
        controlTextViewVisibility(tv_monney_subtitle2, subtitle2) ;
        controlTextViewVisibility(tv_monney_run_detail, detail) ;
        controlTextViewVisibility(tv_item_money_run_subtitle, subTitle) ;

        // solveUrl resolves a relative image path against the server, and
        // controlImageViewVisibility then runs it through solveUrl again. Glide loads the result
        // with ic_app as both placeholder and error image.
        controlImageViewVisibility(fiv_item_money_run_image, solveUrl(image)) ;

        // The view is returned unattached, because inflate used attachToRoot false.
        return view ;
    }
}
