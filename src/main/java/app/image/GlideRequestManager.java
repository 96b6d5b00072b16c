/*
 * Extends Glide's RequestManager so that the builders it creates, and the options it stores, are
 * this package's typed Glide subclasses. as creates every GlideRequestBuilder. The asBitmap,
 * asDrawable, asGif and load overrides only narrow the return type of superclass calls, which
 * reach as internally. GlideApp casts the results of Glide.with to this class.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

// Request manager whose builders are GlideRequestBuilder instances.
public class GlideRequestManager extends RequestManager {

    /**
     * The lifecycle lets Glide pause, resume and clear this manager's requests along with the
     * owning component; the tree node links it to child managers.
     */
    public GlideRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Options that are not GlideRequestOptions are wrapped in one first.
    @Override
    public void setRequestOptions(
            RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // For example, a plain RequestOptions with centerCrop becomes a GlideRequestOptions
            // carrying centerCrop, so later casts to GlideRequestOptions hold.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    /**
     * Builders created here are GlideRequestBuilder, which the asBitmap, asDrawable, asGif and load overrides below
     * rely on when they cast.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass,
                context);
    }

    /**
     * Replaces the default options applied to new requests from this manager. The superclass
     * returns this manager, so the cast holds.
     */
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(
            RequestOptions toSet) {
        return (GlideRequestManager) super.setDefaultRequestOptions(toSet);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * GIF loads decode to GifDrawable, so the builder returned here is typed that way.
     */
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * Each load overload starts from asDrawable, so every one of them yields a Drawable builder.
     */
    @Override
    public GlideRequestBuilder<Drawable> load(
            Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(
            Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

}
