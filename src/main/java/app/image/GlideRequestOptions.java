/*
 * Subclasses Glide's RequestOptions so that each chained call returns GlideRequestOptions, the
 * type GlideRequestManager.setRequestOptions checks for. Each override calls the superclass and
 * casts the result. The superclass returns this object, or a clone when auto-clone is on, and
 * clone keeps the runtime class, so the casts hold. apply is how plain options get converted: they
 * are merged into a new instance.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

// Request options whose chained calls return GlideRequestOptions.
public final class GlideRequestOptions extends RequestOptions {

  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  /**
   * Crops the image to a circle after center-cropping it to a square.
   */
  @Override
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  public GlideRequestOptions clone() {
    // Copies every option into a new, unlocked instance.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public GlideRequestOptions error(int value) {
    return (GlideRequestOptions) super.error(value);
  }

  @Override
  public GlideRequestOptions error(Drawable drawable) {
    return (GlideRequestOptions) super.error(drawable);
  }

  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  /**
   * The frame time is in microseconds and picks which still to decode from a video.
   */
  @Override
  public GlideRequestOptions frame(long frame) {
    return (GlideRequestOptions) super.frame(frame);
  }

  /**
   * The optional variants skip resource types that cannot take the transformation instead of
   * failing the load.
   */
  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @Override
  public GlideRequestOptions optionalCircleCrop() {
    return (GlideRequestOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  /**
   * Sets the pixel size to decode at, for example 300 by 200.
   */
  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  /**
   * The int is the resource id of the drawable shown while the image loads.
   */
  @Override
  public GlideRequestOptions placeholder(int value) {
    return (GlideRequestOptions) super.placeholder(value);
  }

  @Override
  public GlideRequestOptions placeholder(Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @Override
  public GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions signature(Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float multiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean flag) {
    return (GlideRequestOptions) super.skipMemoryCache(flag);
  }

  /**
   * Replaces any earlier transformations with this single bitmap transformation.
   */
  @Override
  public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }

  @Override
  public GlideRequestOptions apply(BaseRequestOptions<?> options) {
    // Merges another options object into this one; GlideRequestManager uses this to wrap plain
    // options.
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  public GlideRequestOptions autoClone() {
    // After this call, every change returns a modified clone and leaves this instance as it is, so
    // shared defaults are never altered.
    return (GlideRequestOptions) super.autoClone();
  }
}
