/*
 * Holds one goToHome flag as a value object: equality, hash code and string form depend only on
 * that flag, and the no-argument constructor yields false by passing mask 1 to the masked
 * constructor.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event requesting navigation to the home screen.
 */
public final class GoToHomeEvent {
    private boolean goToHome;

    public GoToHomeEvent() {
        this(false, 1, null);
    }

    public final boolean getGoToHome() {
        return this.goToHome;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GoToHomeEvent)) return false;
        GoToHomeEvent that = (GoToHomeEvent) other;
        return this.goToHome == that.goToHome;
    }

    @Override
    public int hashCode() {
        int result = goToHome ? 1 : 0;
        // Yields 1 for true and 0 for false, so equal events hash alike.
        return result != 0 ? 1 : result;
    }

    @NonNull
    @Override
    public String toString() {
        return "GoToHomeEvent(goToHome=" + goToHome + ")";
    }

    public GoToHomeEvent(boolean goToHome) {
        this.goToHome = goToHome;
    }

    public GoToHomeEvent(boolean goToHome, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given flag with false; the marker argument is never read.
        this((mask & 1) != 0 ? false : goToHome);
    }
}
