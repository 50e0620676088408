/*
 * Acts as a Kotlin function reference to RemoveAccountDialog.onParentClicked, bound to one dialog,
 * so the list adapter can report a tapped position through a Function1 callback.
 */
package app.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ParentClickHandler extends FunctionReferenceImpl implements Function1 {

    ParentClickHandler(Object receiver) {
        super(
                1, // parameter count
                receiver,
                RemoveAccountDialog.class,
                "onParentClicked",
                "onParentClicked(I)V",
                0
        );
    }

    @Override
    public Object invoke(Object p1) {
        // The boxed argument is unboxed through Number before forwarding.
        handleParentClick(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Forwards the clicked position to the bound dialog.
     */
    public final void handleParentClick(int p1) {
        ((RemoveAccountDialog) receiver).onParentClicked(p1);
    }
}
