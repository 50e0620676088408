package ui.binding;

import android.view.View;

/**
 * Provides access to the root view of a view binding.
 */
public interface ViewBindingProvider {
  /**
   * Returns the view that owns the whole inflated hierarchy, so callers can attach or measure it.
   */
  View getRoot();
}
