/*
 * Wraps one non-null value as a Glide resource that reports a fixed size of one and has nothing to
 * release on recycle.
 */
package app.image.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    protected final T value;

    public SimpleResource(@NonNull T data) {
        this.value = Preconditions.checkNotNull(data);
    }

    // Size is always reported as one.
    @Override
    public final int getSize() {
        return 1;
    }

    // Class of the wrapped value.
    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // This is an unchecked cast of the runtime class, so a subclass instance reports its own
        // class rather than the declared T.
        return  (Class<T>) this.value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return this.value;
    }

    // Nothing to release.
    @Override
    public void recycle() {
    }
}
