/*
 * Builds a generic clickable row from a RecommendInfoModelBean, filling item_h_listview with its
 * title, sub title and image. A tap on the row goes through MainActivity.instance, either to the
 * XiaohuiShuo detail or to the general recommend-item handler keyed by action and id.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;

/**
 *
 * 通用点击跳转
 *
 */
public class HListViewDefaultItem extends DisplayModeModel
{
    private String TAG = "HListViewDefaultItem" ;

    // 基类构造

    public HListViewDefaultItem(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context)
    {
        super(viewGroup, recommendInfoModelBean, context);
    }

    /**
     * 显示方式1 实现 转换InfoModelBeans 至 View
     */
    public View fromInfoModelBeansToView()
    {
        // 获取信息

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_h_listview, getViewGroup(), false);
        // Final so the click listener keeps the bean captured now; a later
        // setRecommendInfoModelBean does not change what a tap opens.
        final RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();
        String title = recommendInfoModelBean.getTitle() ;
        String subTitle = recommendInfoModelBean.getSubTitle() ;
        String image = recommendInfoModelBean.getImage() ;



        // 填充itemView 内View控件
        TextView tv_h_listview_subtitle = view.findViewById(R.id.tv_h_listview_subtitle) ;
        TextView tv_h_listview_title = view.findViewById(R.id.tv_h_listview_title) ;

        ImageView iv_h_listview_img = view.findViewById(R.id.iv_h_listview_img) ;

        // Applies the same rule as solveUrl, and controlImageViewVisibility then resolves the
        // result once more. image must be non-null.
        if(!image.startsWith("http") && !image.equals("")) //相对路径拼接服务器地址
            image = ServerUrl.BASE_URL+image;

        //控制文本图片可视化
        controlTextViewVisibility(tv_h_listview_subtitle, subTitle) ;
        controlTextViewVisibility(tv_h_listview_title, title) ;

        controlImageViewVisibility(iv_h_listview_img, image) ;

        //视图点击事件
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action is logged before dispatch. The constant-first equals below lets a
                // null action reach the general branch, which passes action and id to
                // onClickRecommendItem; action "A" with id "7" becomes onClickRecommendItem("A",
                // "7").
                LogUtils.d(TAG,"action:"+recommendInfoModelBean.getAction());

                // 判断是否是小会说，不是走通用，是弹出详情
                if ("XiaohuiShuo".equals(recommendInfoModelBean.getAction())){

                    // With action XiaohuiShuo, the detail opens only if the title begins with 小会说.
                    // Any other title makes the tap do nothing, and a null title throws.
                    if (recommendInfoModelBean.getTitle().startsWith("小会说")){
                        // MainActivity.instance must be set when the row is tapped, or either
                        // branch throws.
                        MainActivity.instance.showXiaoHuiShuoDetail(recommendInfoModelBean);
                         }
                } else {MainActivity.instance.onClickRecommendItem(recommendInfoModelBean.getAction(), recommendInfoModelBean.getId());}

            }
        });
        return view ;
    }
}
