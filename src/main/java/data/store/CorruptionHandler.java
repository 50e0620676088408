/*
 * Callback that turns a CorruptionException into a replacement value, delivered through a
 * suspending continuation.
 */
package data.store;

import kotlin.coroutines.Continuation;

public interface CorruptionHandler<T> {
    Object handleCorruption(CorruptionException corruptionException, Continuation<? super T> continuation);
}
