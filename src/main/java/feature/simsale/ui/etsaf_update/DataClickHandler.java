/*
 * Turns a one-argument function call into a row click on EtsafUpdateActivity. invoke unboxes the
 * numeric argument to an int position and passes it through the activity's static handleDataClick
 * to its private onDataClick.
 */
package feature.simsale.ui.etsaf_update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DataClickHandler extends FunctionReferenceImpl implements Function1 {
    public final void dispatchDataClick(int position) {
        EtsafUpdateActivity.handleDataClick((EtsafUpdateActivity) this.receiver, position);
    }

    DataClickHandler(Object target) {
        super(1, target, EtsafUpdateActivity.class, "onDataClick", "onDataClick(I)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        this.dispatchDataClick(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
