package app.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import c5.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Builder whose overrides only call super and cast, so chained calls keep returning
 * AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /*package*/ AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> q0(RequestListener<TranscodeType> listener) {
        // The cast holds only because every builder here comes from AppRequestManager.k.
        return (AppRequestBuilder<TranscodeType>) super.q0(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(BaseRequestOptions<?> other) {
        return (AppRequestBuilder<TranscodeType>) super.b(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Clone keeps the runtime class, so the cast to this type holds.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f(Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.f(decodeClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder<TranscodeType>) super.i(downsampleStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> E0(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.E0(resourceId);
    }

    /**
     * Each load overload keeps the builder type, so options can still be chained after the model
     * is set.
     */
    @Override
    public AppRequestBuilder<TranscodeType> F0(Object model) {
        return (AppRequestBuilder<TranscodeType>) super.F0(model);
    }

    @Override
    public AppRequestBuilder<TranscodeType> G0(String string) {
        return (AppRequestBuilder<TranscodeType>) super.G0(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder<TranscodeType>) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public AppRequestBuilder<TranscodeType> X() {
        return (AppRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a0(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.b0(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> g0(Option<Y> key, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.g0(key, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(f_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.h0(signature);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.i0(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(boolean skipMemoryCache) {
        return (AppRequestBuilder<TranscodeType>) super.j0(skipMemoryCache);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k0(Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.k0(theme);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.l0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> p0(boolean auto) {
        return (AppRequestBuilder<TranscodeType>) super.p0(auto);
    }
}
