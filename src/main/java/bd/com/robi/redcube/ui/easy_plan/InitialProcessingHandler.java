/*
 * Routes the processor's initial-processing callback to
 * BririBexActivity.onInitialProcessingCompleted. invoke unboxes its argument as a Boolean and
 * forwards it through the activity's static bridge to the receiver, which must be an
 * BririBexActivity.
 */
package bd.com.robi.redcube.ui.easy_plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class InitialProcessingHandler extends FunctionReferenceImpl implements Function1 {
        InitialProcessingHandler(Object receiver) {
            super(1, receiver, BririBexActivity.class, "onInitialProcessingCompleted", "onInitialProcessingCompleted(Z)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            onInitialProcessingCompleted2((Boolean) p1);
            return Unit.INSTANCE;
        }

        public final void onInitialProcessingCompleted2(boolean p0){
            BririBexActivity.dispatchInitialProcessingCompleted(((BririBexActivity)receiver), p0);
        }
    }
