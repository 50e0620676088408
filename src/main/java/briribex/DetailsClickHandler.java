package briribex;

import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function1 bound to an BririBexDialog. It forwards clicks to onDetailsClicked through the static
 * notifyDetailsClicked bridge, and that target currently has an empty body.
 */
final class DetailsClickHandler extends FunctionReferenceImpl implements Function1 {
    DetailsClickHandler(Object obj) {
        super(1, obj, BririBexDialog.class, "onDetailsClicked", "onDetailsClicked(Lbd/com/robi/redcube/ui/easy_plan/model/BririBexPack;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeDetailsClick((BririBexPack) obj);
        return Unit.INSTANCE;
    }

    public final void invokeDetailsClick(BririBexPack bririBexPack) {
        BririBexDialog.notifyDetailsClicked((BririBexDialog) this.receiver, bririBexPack);
    }
}
