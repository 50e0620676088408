/*
 * Wraps the item_duration layout, whose root is itself the single AppCompatTextView, so
 * durationText and the root are the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;

public final class DurationItemBinding implements ViewBindingProvider {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView durationText;

  private DurationItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView durationText) {
    this.rootView = rootView;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here. The parent must be non-null when attachToParent is
   * true, since addView is called on it.
   */
  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because this bind runs no id lookup that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made; a root of any other view class fails this cast with ClassCastException.
    AppCompatTextView durationText = (AppCompatTextView) rootView;

    return new DurationItemBinding((AppCompatTextView) rootView, durationText);
  }
}
