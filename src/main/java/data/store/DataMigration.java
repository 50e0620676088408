/*
 * Suspending migration steps: shouldMigrate tests a value, migrate returns a transformed value,
 * and cleanUp yields Unit.
 */
package data.store;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DataMigration<T> {
    Object cleanUp(Continuation<? super Unit> continuation);

    Object migrate(T t, Continuation<? super T> continuation);

    Object shouldMigrate(T t, Continuation<? super Boolean> continuation);
}
