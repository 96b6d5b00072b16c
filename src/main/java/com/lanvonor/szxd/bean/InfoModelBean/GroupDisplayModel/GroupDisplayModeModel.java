/*
 * Holds the container, recommendation items and context that each display model builds from. It
 * also provides the shared solveUrl helper, which turns relative image paths into full addresses.
 */
package com.lanvonor.szxd.bean.InfoModelBean.GroupDisplayModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RecommendInfoModelBean;
import com.lanvonor.szxd.utils.LogUtils;

import java.util.List;

public class GroupDisplayModeModel {

    // 显示的ViewGroup
    private ViewGroup viewGroup;

    // 要显示的数据
    private List<RecommendInfoModelBean> recommendInfoModelBeans;

    // 显示的上下文
    private Context context;

    /**
     * 构造方法
     * @param viewGroup 要显示Model的ViewGroup
     * @param recommendInfoModelBeans 要显示的数据
     * @param context 上下文
     */
    public GroupDisplayModeModel(ViewGroup viewGroup, List<RecommendInfoModelBean> recommendInfoModelBeans, Context context) {
        this.viewGroup = viewGroup;
        this.recommendInfoModelBeans = recommendInfoModelBeans;
        this.context = context;
    }

    /**
     * Getter and Setter
     */
    /** 显示方式 转换InfoModelBeans 至 View: each model inflates and fills its own layout. */
    public View fromInfoModelBeansToView() {
        // The base builds no view and returns null, so callers get null from any model that does
        // not override this.
        return null;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public List<RecommendInfoModelBean> getRecommendInfoModelBeans() {
        return recommendInfoModelBeans;
    }

    public void setRecommendInfoModelBeans(List<RecommendInfoModelBean> recommendInfoModelBeans) {
        this.recommendInfoModelBeans = recommendInfoModelBeans;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    // 公共方法
    public String  solveUrl(String image) {
        // An address starting with http, which also covers https, or an empty string is logged and
        // returned unchanged. Anything else gets ServerUrl.BASE_URL prepended, so an image name
        // such as a.png becomes the base URL followed by a.png. A null image throws here.
        if (image.startsWith("http") || image.equals("")) {
            LogUtils.d("GroupDisplayModeModel","solveUrl:" + image);
        } else {
            image = ServerUrl.BASE_URL + image;
        }
        return image;
    }
}
