/*
 * Wraps one shouldReloadAccount flag as a value object; equals, hashCode and toString use only
 * that flag, and the no-argument constructor defaults it to false.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event signalling that the account should be reloaded.
 */
public final class ReloadAccountEvent {
    private boolean shouldReloadAccount;

    public ReloadAccountEvent() {
        // Passing mask 1 forces false regardless of the first argument.
        this(false, 1, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ReloadAccountEvent)) return false;
        ReloadAccountEvent that = (ReloadAccountEvent) other;
        return this.shouldReloadAccount == that.shouldReloadAccount;
    }

    @Override
    public int hashCode() {
        int result = shouldReloadAccount ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ReloadAccountEvent(shouldReloadAccount=" + shouldReloadAccount + ")";
    }

    public ReloadAccountEvent(boolean shouldReloadAccount) {
        this.shouldReloadAccount = shouldReloadAccount;
    }

    public ReloadAccountEvent(boolean shouldReloadAccount, int mask, DefaultConstructorMarker marker) {
        // Any odd mask substitutes false for the given flag; with bit 1 clear the argument is kept
        // as given.
        this((mask & 1) != 0 ? false : shouldReloadAccount);
    }
}
