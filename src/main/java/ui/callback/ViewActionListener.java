/*
 * Contract for attaching a no-argument click callback to a view, plus a reset call.
 */
package ui.callback;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ViewActionListener {
    void attachTo(View view, Function0<Unit> onClick);
    void reset();
}
