/*
 * Empty AndroidX ViewModel used as FailedActivity's view model type; it holds no state.
 */
package feature.simsale.ui.failed;

import androidx.lifecycle.ViewModel;

public final class FailedViewModel extends ViewModel {
}
