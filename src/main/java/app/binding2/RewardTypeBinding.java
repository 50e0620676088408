/*
 * Wraps item_reward_type, whose whole layout is a single AppCompatTextView. There are no children
 * to look up, so bind only checks for null and casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

public final class RewardTypeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, exposed under a second name; setting text through either one changes
   * the same view.
   */
  @NonNull
  public final AppCompatTextView textView;

  private RewardTypeBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_reward_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTypeBinding bind(@NonNull final View rootView) {
    // Without this check, casting null would succeed and the binding would hold null references,
    // since no child lookup runs to fail first. A null root gives a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final AppCompatTextView textView = (AppCompatTextView) rootView;

    return new RewardTypeBinding((AppCompatTextView) rootView, textView);
  }
}
