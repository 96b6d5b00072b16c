/*
 * Builds a task-list row from a RecommendInfoModelBean, filling item_task_list with its image,
 * title, sub title and detail (shown in the date field). A tap on the inner rl_item_task_list
 * layout opens the item through MainActivity.instance.onClickRecommendItem with the bean's action
 * and id.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;

/**
 *
 * 点击icon和info的跳转
 *
 */
public class LeftIcon extends DisplayModeModel
{
    private String TAG = "LeftIcon" ;

    // 基类构造

    public LeftIcon(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context)
    {
        super(viewGroup, recommendInfoModelBean, context);
    }

    /**
     * 显示方式1 实现 转换InfoModelBeans 至 View
     */
    public View fromInfoModelBeansToView()
    {
        // 获取信息

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_task_list, getViewGroup(), false);
        ImageView iv_item_tasklist = view.findViewById(R.id.iv_item_tasklist);
        TextView tv_title_tasklist = view.findViewById(R.id.tv_title_tasklist);
        TextView tv_subtitle_tasklist = view.findViewById(R.id.tv_subtitle_tasklist);
        TextView tv_tasklist_date = view.findViewById(R.id.tv_tasklist_date);
        RelativeLayout rl_item_task_list = view.findViewById(R.id.rl_item_task_list);

        RecommendInfoModelBean recommendInfoModelBean = getRecommendInfoModelBean();
        // Action and id are read once here and captured by the listener, so a tap uses the values
        // the bean held when the row was built.
        final String action = recommendInfoModelBean.getAction() ;
        final String id = recommendInfoModelBean.getId() ;
        String title = recommendInfoModelBean.getTitle() ;
        String subTitle = recommendInfoModelBean.getSubTitle() ;
        String detail = recommendInfoModelBean.getDetail() ;
        String image = recommendInfoModelBean.getImage() ;
        Context context = getContext() ;


        //控制文本图片可视化
        controlImageViewVisibility(iv_item_tasklist, image) ;
        // An empty title or sub title only makes its view INVISIBLE, keeping the space so the row
        // layout does not shift. An empty detail uses GONE instead.
        controlTextViewVisibility(tv_title_tasklist, title, View.INVISIBLE) ;
        controlTextViewVisibility(tv_subtitle_tasklist, subTitle, View.INVISIBLE) ;
        controlTextViewVisibility(tv_tasklist_date, detail) ;

        //视图点击事件
        rl_item_task_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener sits on rl_item_task_list, not on the returned root view, so only
                // taps inside that layout react. MainActivity.instance must be non-null at that
                // moment.
                MainActivity.instance.onClickRecommendItem(action, id);
            }
        });

        return view ;
    }
}
