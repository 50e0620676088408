package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Provides access to the root view of a view binding.
 */
public interface ViewBindingProvider extends ViewBinding {
  /**
   * Returns the view that owns the whole inflated hierarchy, so callers can attach or measure it.
   */
  View getRoot();
}
