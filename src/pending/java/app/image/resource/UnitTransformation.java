package app.image.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import e5.v_2;

import java.security.MessageDigest;

/**
 * Transformation that leaves resources unchanged; one shared instance serves every type.
 */
public final class UnitTransformation<T> implements c5.l_2<T> {
    private static final c5.l_2<?> instance = new UnitTransformation();

    @NonNull
    public static <T> UnitTransformation<T> getInstance() {
        // Unchecked cast is harmless because the instance never touches T.
        return (UnitTransformation) instance;
    }

    // Returns the resource unchanged.
    @NonNull
    @Override
    public v_2<T> a(@NonNull Context context, @NonNull v_2<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    // Adds nothing to the cache key.
    @Override
    public void b(@NonNull MessageDigest messageDigest) {
    }

    /**
     * Private, so getInstance is the only way to get one.
     */
    private UnitTransformation() {
    }
}
