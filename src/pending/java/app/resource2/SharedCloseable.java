/*
 * Closeable with a single shared instance. getInstance ignores its arguments and always returns
 * that instance, and close does nothing, so closing has no effect and may be repeated.
 */
package app.resource2;

import java.io.Closeable;

public final class SharedCloseable implements Closeable {
    public static SharedCloseable getInstance(boolean params, ResourceOptions queues) {
        return instance;
    }

    private SharedCloseable(boolean permitUse, ResourceOwner queues) {
        // private constructor to prevent external instantiation
    }

    private static final SharedCloseable instance = new SharedCloseable(false, null);

    @Override
    public final void close() {
        // No-op.
    }
}
