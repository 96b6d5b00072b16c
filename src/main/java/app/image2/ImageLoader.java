/*
 * A fluent image request whose actual loading is delegated to a pluggable ImageLoader2. setup
 * stores the config, creates the shared loader and captures the default placeholder and error
 * drawables. After that, with() starts a request, the setters fill it in, and into() sets the
 * target and hands the whole request to the loader, which reads it back through the getters. setup
 * has to run before with(), or the defaults are null. It also has to run before into(), initLoader
 * or releaseLoader, since a null static field there throws NullPointerException.
 */
package app.image2;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * 图片加载,
 * 1.通过抽取接口,注意时关键.可以随意的集成或切换.无需大改动.
 * 2.通过urL,或resId 加载图片.
 * 3.设置占位图和错误图.
 *
 */

public final class  ImageLoader {
    /**
     * Copied into each request by the constructor, so replacing these defaults later only affects
     * requests created afterwards.
     */
    public static Drawable defaultPlaceholder;    // 默认占位图
    public static  Drawable defaultError; // 默认错误图
    /**
     * Shared by every request; into() calls it directly.
     */
    public static ImageLoader2 loader;  // 图片加载器
    public static ImageConfig loaderConfig;// 初始化参数

    public int priority;   // 优先级
    /**
     * Typed as Object so the loader implementation decides how to interpret it; with() passes a
     * Context.
     */
    public final Object context;
    public Drawable placeholder,error;
    public int placeholderRes;
    public int errorRes;
    public int resourceId;
    public String url;
    public ImageView target;

    public boolean fade;
    public boolean gif;
    public Drawable drawable;
    public int cornerRadius, width, height;


    public ImageLoader(Object context){
        placeholder=defaultPlaceholder;
        error= defaultError;
        this.context=context;
    }

    public static void initLoader(Context context){
        loaderConfig.init(context);
    }
    public static void releaseLoader(Context context){
        loaderConfig.release(context);
    }

    /**
     * Must be called once before any request is built. It replaces all four static fields from the
     * given config.
     */
    public static void setup(Application application,ImageConfig config){
        loaderConfig = config;
        loader = config.createLoader();
        defaultPlaceholder = config.getPlaceholder(application);
        defaultError=config.getErrorDrawable(application);
    }

    public static ImageLoader with(Context context){
        return new ImageLoader(context);
    }

    public ImageLoader error(Drawable errorDrawable){
        error=errorDrawable;
        return this;
    }

    public boolean isGif() {
        return gif;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPriority() {
        return priority;
    }

    public Object getContext() {
        return context;
    }

    public Drawable getError() {
        return error;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getTarget() {
        return target;
    }

    public int getErrorRes() {
        return errorRes;
    }

    /**
     * The target is stored before loading because the loader gets it through getTarget() on this
     * same object.
     */
    public void into(ImageView imageView) {
        this.target=imageView;
         loader.load(this);
    }

    public boolean isFade() {
        return fade;
    }

    public ImageLoader url(String url){
        this.url=url;
        return this;
    }

    /**
     * Overrides the default from setup for this request only.
     */
    public ImageLoader placeholder(Drawable placeholder){
        this.placeholder=placeholder;
        return this;
    }
}
