/*
 * Shared, stateless zero-argument Kotlin callback that does nothing and returns Unit, for APIs
 * that need a Function0.
 */
package bd.com.robi.redcube.ui.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public final void doNothing() {
    }

    NoOpCallback() {
        super(0);
    }

    /**
     * Returns Unit.INSTANCE because a Kotlin Function0 caller expects a value even when the
     * callback has no result.
     */
    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }
}
