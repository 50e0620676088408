package app.image.resource;

import androidx.annotation.NonNull;

import e5.v_2;

import x5.k_2;

/**
 * Wraps one object as a resource whose size counts as one unit.
 */
public class SimpleResource<T> implements v_2<T> {
    protected final T value;

    public SimpleResource(@NonNull T data) {
        // The value is passed through k_2.d before storing.
        this.value = k_2.d(data);
    }

    // Size is always reported as one.
    @Override
    public final int b() {
        return 1;
    }

    // Class of the wrapped value.
    @NonNull
    @Override
    public Class<T> c() {
        // Runtime class of the value, so a subclass may be reported.
        return  (Class<T>) this.value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return this.value;
    }

    // Nothing to release.
    @Override
    public void d() {
    }
}
