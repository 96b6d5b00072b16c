package app.image2;

/**
 * Implementations read every field from the request they are given.
 */
public interface ImageLoader2{
    /**
     * 加载图片,只需实现此接口,可随意切换.
     * @param imageLoader     图片请求
     */
    void load(ImageLoader imageLoader);
}
