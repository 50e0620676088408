/*
 * Adapts the pack adapter's one-argument details callback to BririBexActivity.onDetailsClicked.
 * invoke casts its argument to BririBexPack and forwards it, through the activity's public static
 * bridge, to the receiver, which must be an BririBexActivity.
 */
package bd.com.robi.redcube.ui.easy_plan;

import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DetailsClickHandler extends FunctionReferenceImpl implements Function1 {
        DetailsClickHandler(Object receiver) {
            super(1, receiver, BririBexActivity.class, "onDetailsClicked", "onDetailsClicked(Lbd/com/robi/redcube/ui/easy_plan/model/BririBexPack;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            onDetailsClicked2((BririBexPack) p1);
            return Unit.INSTANCE;
        }

        public final void onDetailsClicked2(BririBexPack p0){
            BririBexActivity.dispatchDetailsClick(((BririBexActivity)receiver), p0);
        }
    }
