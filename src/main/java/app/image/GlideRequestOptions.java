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

  /**
   * Every override only narrows the return type so chains keep GlideRequestOptions. The cast holds
   * because the superclass returns the same instance or, for clone, a copy of this class.
   */
  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @Override
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  /**
   * The copy keeps this subclass, so the cast holds.
   */
  @Override
  public GlideRequestOptions clone() {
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
  public GlideRequestOptions k(int value) {
    return (GlideRequestOptions) super.k(value);
  }

  @Override
  public GlideRequestOptions l(Drawable drawable) {
    return (GlideRequestOptions) super.l(drawable);
  }

  @Override
  public GlideRequestOptions m() {
    return (GlideRequestOptions) super.m();
  }

  @Override
  public GlideRequestOptions frame(long frame) {
    return (GlideRequestOptions) super.frame(frame);
  }

  @Override
  public GlideRequestOptions Q() {
    return (GlideRequestOptions) super.Q();
  }

  @Override
  public GlideRequestOptions R() {
    return (GlideRequestOptions) super.R();
  }

  @Override
  public GlideRequestOptions W() {
    return (GlideRequestOptions) super.W();
  }

  @Override
  public GlideRequestOptions X() {
    return (GlideRequestOptions) super.X();
  }

  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public GlideRequestOptions c0(int value) {
    return (GlideRequestOptions) super.c0(value);
  }

  @Override
  public GlideRequestOptions d0(Drawable drawable) {
    return (GlideRequestOptions) super.d0(drawable);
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
  public GlideRequestOptions m0(boolean flag) {
    return (GlideRequestOptions) super.m0(flag);
  }

  @Override
  public GlideRequestOptions p0(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.p0(transformation);
  }

  @Override
  public GlideRequestOptions s0(boolean flag) {
    return (GlideRequestOptions) super.s0(flag);
  }

  /**
   * Merges the given options into this instance and returns it for chaining.
   */
  @Override
  public GlideRequestOptions apply(BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @Override
  public GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }
}
