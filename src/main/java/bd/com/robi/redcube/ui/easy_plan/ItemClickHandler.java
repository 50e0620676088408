package bd.com.robi.redcube.ui.easy_plan;

import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;

/**
 * Routes the pack adapter's three-argument item click to onBririBexItemClicked. The index
 * arguments arrive boxed and are unboxed to int, and the receiver must be an BririBexActivity.
 */
final class ItemClickHandler extends FunctionReferenceImpl implements Function3 {
    ItemClickHandler(Object receiver) {
        super(3, receiver, BririBexActivity.class, "onBririBexItemClicked", "onBririBexItemClicked(IILbd/com/robi/redcube/ui/easy_plan/model/BririBexPack;)V", 0);
    }

    @Override
    public Object invoke(Object groupIndex, Object itemIndex, Object item) {
        onItemClicked(((Number) groupIndex).intValue(), ((Number) itemIndex).intValue(), (BririBexPack) item);
        return Unit.INSTANCE;
    }

    public final void onItemClicked(int p0, int p1, BririBexPack p2){
        BririBexActivity.dispatchItemClick(((BririBexActivity)receiver), p0, p1, p2);
    }
}
