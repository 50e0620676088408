/*
 * Routes the processor's three-argument selection callback to BririBexActivity.onSelectionChanged.
 * invoke casts the first two arguments to String, unboxes the third as a Boolean, and forwards all
 * three through the activity's static bridge to the receiver.
 */
package bd.com.robi.redcube.ui.easy_plan;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function3;

final class SelectionChangeHandler extends FunctionReferenceImpl implements Function3 {
        SelectionChangeHandler(Object receiver) {
            super(3, receiver, BririBexActivity.class, "onSelectionChanged", "onSelectionChanged(Ljava/lang/String;Ljava/lang/String;Z)V", 0);
        }

        @Override
        public Object invoke(Object title, Object name, Object planChanged) {
            onSelectionChanged2((String) title, (String) name, (Boolean) planChanged);
            return Unit.INSTANCE;
        }

        public final void onSelectionChanged2(String p0, String p1, boolean p2){
            BririBexActivity.dispatchSelectionChanged(((BririBexActivity)receiver), p0, p1, p2);
        }
    }
