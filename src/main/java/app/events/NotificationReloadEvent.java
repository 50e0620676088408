/*
 * Carries a single shouldReloadNotification flag as a value object whose equality, hash code and
 * string form depend only on that flag.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event signalling that notifications should be reloaded.
 */
public final class NotificationReloadEvent {
    private boolean shouldReloadNotification;

    public NotificationReloadEvent() {
        // Mask 1 makes the masked constructor discard the placeholder argument, so a default event
        // carries false.
        this(false, 1, null);
    }

    public final boolean getShouldReloadNotification() {
        return this.shouldReloadNotification;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationReloadEvent)) return false;
        NotificationReloadEvent that = (NotificationReloadEvent) other;
        return this.shouldReloadNotification == that.shouldReloadNotification;
    }

    @Override
    public int hashCode() {
        int result = shouldReloadNotification ? 1 : 0;
        // Maps true to 1 and false to 0, consistent with equals comparing only the flag.
        return result != 0 ? 1 : result;
    }

    @NonNull
    @Override
    public String toString() {
        return "NotificationReloadEvent(shouldReloadNotification=" + shouldReloadNotification + ")";
    }

    public NotificationReloadEvent(boolean shouldReloadNotification) {
        this.shouldReloadNotification = shouldReloadNotification;
    }

    public NotificationReloadEvent(boolean shouldReloadNotification, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set the passed value is ignored and false is used; the marker
        // argument is never read.
        this((mask & 1) != 0 ? false : shouldReloadNotification);
    }
}
