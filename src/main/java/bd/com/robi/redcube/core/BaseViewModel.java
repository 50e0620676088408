/*
 * Abstract base for view models that keeps a lazily computed simple name of the concrete subclass
 * and writes a debug log entry when the framework clears the view model.
 */
package bd.com.robi.redcube.core;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import util.ToastUtils;

public abstract class BaseViewModel extends ViewModel {
    // Simple name of the concrete view model class, resolved on first access.
    private final Lazy tag = LazyKt.lazy(
            new Function0() {
                @Override
                public Object invoke() {
                    return BaseViewModel.this.getClass().getSimpleName();
                }
            }
    );

    @Override
    protected void onCleared() {
        super.onCleared();
        ToastUtils.logDebug("==> View Model Cleared","BaseVM");
    }
}
