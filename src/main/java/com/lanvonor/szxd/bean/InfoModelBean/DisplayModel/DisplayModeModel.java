/*
 * Base for the display models that turn one RecommendInfoModelBean into a row View. It holds the
 * parent ViewGroup, the bean and the Context given at construction. It also offers helpers that
 * resolve relative urls against ServerUrl.BASE_URL and show or hide TextViews and ImageViews
 * depending on whether their text or url is empty. Subclasses override fromInfoModelBeansToView,
 * read the bean through getRecommendInfoModelBean, inflate their own layout against getViewGroup
 * and call these helpers.
 */
package com.lanvonor.szxd.bean.InfoModelBean.DisplayModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;

/**
 *
 * 类型定义
 *
 * 公共部分 ViewGroup 父视图
 *          Context 上下文
 *          recommendInfoModelBean 对应信息
 *
 *  各模型类 继承本类，根据对应信息填充 itemView
 */
public class DisplayModeModel
{
    /**
     * Parent used by subclasses only as the layout-params source when they inflate with
     * attachToRoot false; the row is not added to it here.
     */
    private ViewGroup viewGroup ;

    private RecommendInfoModelBean recommendInfoModelBean ;

    private Context context ;

    // 基类构造
    public DisplayModeModel(ViewGroup viewGroup, RecommendInfoModelBean recommendInfoModelBean, Context context) {
        this.viewGroup = viewGroup;
        this.recommendInfoModelBean = recommendInfoModelBean;
        this.context = context;
    }

    /** 显示方式 转换InfoModelBeans 至 View: each model inflates and fills its own layout. */
    public View fromInfoModelBeansToView() {
        // Returns null, so a subclass that does not override this produces no view.
        return null;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public RecommendInfoModelBean getRecommendInfoModelBean() {
        return recommendInfoModelBean;
    }

    public void setRecommendInfoModelBean(RecommendInfoModelBean recommendInfoModelBean) {
        this.recommendInfoModelBean = recommendInfoModelBean;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    //公共工具函数部分

    //① 根据“http”判断路径前缀——相对路径拼接服务器地址
    public String solveUrl(String im) {
        // im must be non-null. The "http" check also matches "https". Absolute and empty values
        // are only logged, so "" stays "" and later leads the image helper to hide its view.
        if (im.startsWith("http") || im.equals("")) {
            LogUtils.d("GroupDisplayModeModel","solveUrl:"+im);
        }
        else{
            // Example: "/upload/a.png" becomes BASE_URL + "/upload/a.png". No separator is
            // inserted, so the slash must come from BASE_URL or from the path.
            im = ServerUrl.BASE_URL + im;
        }

        return im ;
    }

    // 控制TextView事件 - 无（选中）- 有
    public boolean controlTextViewVisibility(TextView iTextView, String Contexts) {

        // Contexts must be non-null. Empty text hides the view with GONE, which frees its layout
        // space. Any other text, even whitespace, is shown. The result tells the caller whether
        // the view ended up visible.
        boolean Visible = false ;

        if (Contexts.equals("")) {
            Visible = false ;
            iTextView.setVisibility(View.GONE);
        }
        else {
            Visible = true ;
            iTextView.setVisibility(View.VISIBLE);
            iTextView.setText(Contexts);
        }
        return Visible ;
    }

    // 控制TextView事件 - 无（选中）- 有
    public boolean controlTextViewVisibility(TextView iTextView, String Contexts, int visibilityType) {
        // visibilityType :
        //                  View.VISIBLE（0）：控件可见
        //                  View.INVISIBLE（4）：控件不可见,但是不影响布局,所占空间会预留
        //                  View.GONE（8）：控件不可见，不占据空间

        boolean Visible = false ;

        if (Contexts.equals("")) {
            Visible = false ;
            // Empty text applies the caller's choice, for example View.INVISIBLE to keep the row
            // layout in place. Non-empty text always forces VISIBLE, whatever visibilityType is.
            iTextView.setVisibility(visibilityType);
        }
        else {
            Visible = true ;
            iTextView.setVisibility(View.VISIBLE);
            iTextView.setText(Contexts);
        }
        return Visible ;
    }

    // 控制ImageView事件 - 无（选中）- 有
    public boolean controlImageViewVisibility(ImageView iImageView, String imageUrl) {

        boolean Visible = false ;

        // The url is resolved first, so a relative path is loaded from the server and only an
        // empty input hides the view.
        String imageUrlSolved = solveUrl(imageUrl) ;

        if (imageUrlSolved.equals("")) {
            Visible = false ;
            iImageView.setVisibility(View.GONE);
        } else {
            Visible = true ;
            iImageView.setVisibility(View.VISIBLE);

            // 使用Glide加载图片，加载中及失败时显示应用图标
            Glide.with(context).load(imageUrlSolved).apply(new RequestOptions().error(R.mipmap.ic_app).placeholder(R.mipmap.ic_app)).into(iImageView);
        }
        return Visible ;
    }

}
