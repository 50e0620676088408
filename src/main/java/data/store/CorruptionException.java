/*
 * An IOException raised when stored data cannot be read as a valid value; it carries a message and
 * an optional cause.
 */
package data.store;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }

    // Default-argument constructor: bit 2 of the mask drops the cause.
    public CorruptionException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
