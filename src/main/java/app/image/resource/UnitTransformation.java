/*
 * Provides a Glide transformation that passes every resource through unchanged and adds nothing to
 * the disk cache key, so caching behaves as if no transformation were applied.
 */
package app.image.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements Transformation<T> {
    /**
     * One shared instance serves every type T because transform never reads the resource, and the
     * private constructor keeps it the only instance.
     */
    private static final Transformation<?> instance = new UnitTransformation();

    @NonNull
    public static <T> UnitTransformation<T> getInstance() {
        return (UnitTransformation) instance;
    }

    // Returns the resource unchanged.
    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    // Adds nothing to the cache key.
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private UnitTransformation() {
    }
}
