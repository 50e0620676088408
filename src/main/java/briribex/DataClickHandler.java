package briribex;

import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function1 bound to an BririBexDialog. It forwards each pack click to the dialog's private
 * onDataClicked through its static notifyDataClicked bridge.
 */
final class DataClickHandler extends FunctionReferenceImpl implements Function1 {
    DataClickHandler(Object obj) {
        super(1, obj, BririBexDialog.class, "onDataClicked", "onDataClicked(Lbd/com/robi/redcube/ui/easy_plan/model/BririBexPack;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeDataClick((BririBexPack) obj);
        return Unit.INSTANCE;
    }

    public final void invokeDataClick(BririBexPack bririBexPack) {
        BririBexDialog.notifyDataClicked((BririBexDialog) this.receiver, bririBexPack);
    }
}
