/*
 * Abstract base whose public constructor takes a marker argument and ignores it.
 */
package data.store;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class State<T> {
    private State() {
    }

    public State(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
