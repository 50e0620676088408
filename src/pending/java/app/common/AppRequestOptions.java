package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;

import c5.f_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Overrides only narrow return types to AppRequestOptions, so chained calls keep the subtype; each
 * just calls super.
 */
public final class AppRequestOptions extends RequestOptions {

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions X() {
        return (AppRequestOptions) super.X();
    }

    @Override
    public AppRequestOptions a0(int width, int height) {
        return (AppRequestOptions) super.a0(width, height);
    }

    @Override
    public AppRequestOptions b0(Priority priority) {
        return (AppRequestOptions) super.b0(priority);
    }

    @Override
    public <Y> AppRequestOptions g0(Option<Y> key, Y value) {
        return (AppRequestOptions) super.g0(key, value);
    }

    @Override
    public AppRequestOptions h0(f_2 key) {
        return (AppRequestOptions) super.h0(key);
    }

    @Override
    public AppRequestOptions i0(float sizeMultiplier) {
        return (AppRequestOptions) super.i0(sizeMultiplier);
    }

    @Override
    public AppRequestOptions j0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.j0(skipMemoryCache);
    }

    @Override
    public AppRequestOptions k0(Resources.Theme theme) {
        return (AppRequestOptions) super.k0(theme);
    }

    @Override
    public AppRequestOptions l0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.l0(transformation);
    }

    @Override
    public AppRequestOptions p0(boolean auto) {
        return (AppRequestOptions) super.p0(auto);
    }

    @Override
    public AppRequestOptions b(BaseRequestOptions<?> other) {
        // Merging other options keeps this type, which AppRequestManager.y relies on when wrapping
        // plain options.
        return (AppRequestOptions) super.b(other);
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions clone() {
        // The cast is valid because super.clone copies the runtime class, which is this subclass.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions f(Class<?> decodeClass) {
        return (AppRequestOptions) super.f(decodeClass);
    }

    @Override
    public AppRequestOptions h(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions i(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }
}
