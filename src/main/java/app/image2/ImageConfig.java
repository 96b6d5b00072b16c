package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 图片加载器配置
 */
public interface ImageConfig<T extends ImageLoader2> {
    /**
     * 初始化
     * @param application
     */
    void init(Context application);

    /**
     *  创建图片加载器
     * @return   图片加载器
     */
    T createLoader();

    /**
     * 默认占位图
     * @param context  上下文
     * @return          图标
     */
    Drawable getPlaceholder(Context context);

    /**
     * 默认错误图
     * @param context       上下文
     * @return     图片
     */
    Drawable getErrorDrawable(Context context);

    /**
     * 释放资源
     * @param context
     */
    void release(Context context);
}
