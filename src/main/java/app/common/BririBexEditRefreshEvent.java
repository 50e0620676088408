/*
 * An immutable event carrying a refresh flag and an optional BririBexProcessor, with equality and
 * hashing over both fields. A null processor counts as a value of its own, so two events with the
 * same flag and null processors are equal.
 */
package app.common;

import bd.com.robi.redcube.ui.easy_plan.BririBexProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class BririBexEditRefreshEvent {
    private final boolean shouldRefresh;
    private final BririBexProcessor bririBexProcessor;


    public BririBexEditRefreshEvent(boolean shouldRefresh, BririBexProcessor bririBexProcessor) {
        this.shouldRefresh = shouldRefresh;
        this.bririBexProcessor = bririBexProcessor;
    }

    public final BririBexProcessor getBririBexProcessor() {
        return this.bririBexProcessor;
    }

    public final boolean getShouldRefresh() {
        return this.shouldRefresh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BririBexEditRefreshEvent)) {
            return false;
        }
        BririBexEditRefreshEvent bririBexEditRefreshEvent = (BririBexEditRefreshEvent) other;
        if (this.shouldRefresh != bririBexEditRefreshEvent.shouldRefresh) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two nulls match, and otherwise the processor's own
        // equals decides.
        if (!Intrinsics.areEqual(this.bririBexProcessor, bririBexEditRefreshEvent.bririBexProcessor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is 31 times the flag (0 or 1) plus the processor hash, or 0 for a null
        // processor; e.g. true with a null processor gives 31.
        int temp = this.shouldRefresh ? 1 : 0;
        int result = temp != 0 ? 1 : temp;
        result *= 31;
        BririBexProcessor bririBexProcessor = this.bririBexProcessor;
        return result + (bririBexProcessor == null ? 0 : bririBexProcessor.hashCode());
    }

    @Override
    public String toString() {
        return "BririBexEditRefreshEvent(shouldRefresh=" + this.shouldRefresh + ", bririBexProcessor=" + this.bririBexProcessor + ")";
    }
}
