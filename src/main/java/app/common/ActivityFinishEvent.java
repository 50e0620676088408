/*
 * An immutable event holding one flag, shouldFinish, with equality, hashing and text based only on
 * that flag.
 */
package app.common;

public final class ActivityFinishEvent {
    private final boolean shouldFinish;


    public ActivityFinishEvent(boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityFinishEvent)) {
            return false;
        }
        ActivityFinishEvent activityFinishEvent = (ActivityFinishEvent) other;
        return shouldFinish == activityFinishEvent.shouldFinish;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which is consistent with equals comparing only this
        // flag.
        int temp = shouldFinish ? 1 : 0;
        return temp != 0 ? 1 : temp;
    }

    @Override
    public String toString() {
        return "ActivityFinishEvent(shouldFinish=" + shouldFinish + ")";
    }
}
