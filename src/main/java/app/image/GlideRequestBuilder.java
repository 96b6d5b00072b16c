package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * Request builder whose chained calls return {@code GlideRequestBuilder}.
 *
 * @param <TranscodeType> The type of resource the request produces.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Built by GlideRequestManager.as for every request, so the casts on chained calls hold.
   */
  public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Each override below only narrows the return type to keep chains typed as GlideRequestBuilder.
   * None of them changes behaviour.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> t0(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.t0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c() {
    return (GlideRequestBuilder<TranscodeType>) super.c();
  }

  /**
   * The clone keeps the runtime subclass, so the cast is valid.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> k(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.k(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> l(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.l(drawable);
  }

  /**
   * Despite its name, this forwards to G0 with a request listener.
   */
  public GlideRequestBuilder<TranscodeType> setTransitionOptions(RequestListener<TranscodeType> listener) {
    return (GlideRequestBuilder<TranscodeType>) super.G0(listener);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> H0(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.H0(drawable);
  }

  /**
   * Each load overload keeps the builder type so that options applied after load stay on this
   * class.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> load(Uri uri) {
    return (GlideRequestBuilder<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(File file) {
    return (GlideRequestBuilder<TranscodeType>) super.load(file);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
    return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> load(String url) {
    return (GlideRequestBuilder<TranscodeType>) super.load(url);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> R() {
    return (GlideRequestBuilder<TranscodeType>) super.R();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> W() {
    return (GlideRequestBuilder<TranscodeType>) super.W();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> X() {
    return (GlideRequestBuilder<TranscodeType>) super.X();
  }

  @Override
  public GlideRequestBuilder<TranscodeType> a0(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.a0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c0(int value) {
    return (GlideRequestBuilder<TranscodeType>) super.c0(value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> d0(Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.d0(drawable);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> signature(Key key) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> m0(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.m0(flag);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> p0(Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.p0(transformation);
  }

  /**
   * The varargs transformations are passed to the superclass unchanged.
   */
  @Override
  public GlideRequestBuilder<TranscodeType> r0(Transformation<Bitmap>... transformations) {
    return (GlideRequestBuilder<TranscodeType>) super.r0(transformations);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> s0(boolean flag) {
    return (GlideRequestBuilder<TranscodeType>) super.s0(flag);
  }
}
