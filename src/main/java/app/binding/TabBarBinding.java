/*
 * Gives typed access to a LinearLayout row that holds four checkable options and three plain
 * views. bind is the only way to get an instance: it looks up each child in a fixed order, throws
 * naming the first missing id, and otherwise wraps the root. PlayerBinding.bind builds one of
 * these for its toastContainer view, so a change to the required children here also affects
 * binding the player layout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView entryOption;

  @NonNull
  public final CheckedTextView qualityOption;

  @NonNull
  public final CheckedTextView playbackOption;

  @NonNull
  public final CheckedTextView shortsOption;

  /**
   * These three are typed as plain View, so bind checks only that they exist, not their class.
   */
  @NonNull
  public final View resultPreview;

  @NonNull
  public final View nextAd;

  @NonNull
  public final View youtubePage;

  private TabBarBinding(@NonNull final LinearLayout rootView,
      @NonNull final CheckedTextView entryOption, @NonNull final CheckedTextView qualityOption,
      @NonNull final CheckedTextView playbackOption, @NonNull final CheckedTextView shortsOption,
      @NonNull final View resultPreview, @NonNull final View nextAd,
      @NonNull final View youtubePage) {
    this.rootView = rootView;
    this.entryOption = entryOption;
    this.qualityOption = qualityOption;
    this.playbackOption = playbackOption;
    this.shortsOption = shortsOption;
    this.resultPreview = resultPreview;
    this.nextAd = nextAd;
    this.youtubePage = youtubePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is called directly or from PlayerBinding.bind. rootView must be a ViewGroup, since
   * findChildViewById looks only among its children; otherwise the first lookup fails and the
   * error names entryOption.
   */
  @NonNull
  public static TabBarBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.entryOption;
      final CheckedTextView entryOption = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (entryOption == null) {
        break missingId;
      }

      id = R.id.qualityOption;
      final CheckedTextView qualityOption = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityOption == null) {
        break missingId;
      }

      id = R.id.playbackOption;
      final CheckedTextView playbackOption = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (playbackOption == null) {
        break missingId;
      }

      id = R.id.shortsOption;
      final CheckedTextView shortsOption = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (shortsOption == null) {
        break missingId;
      }

      id = R.id.resultPreview;
      final View resultPreview = ViewBindings.findChildViewById(rootView, id);
      if (resultPreview == null) {
        break missingId;
      }

      id = R.id.nextAd;
      final View nextAd = ViewBindings.findChildViewById(rootView, id);
      if (nextAd == null) {
        break missingId;
      }

      id = R.id.youtubePage;
      final View youtubePage = ViewBindings.findChildViewById(rootView, id);
      if (youtubePage == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout but has every child still
      // fails, with ClassCastException rather than the missing-view error.
      return new TabBarBinding((LinearLayout) rootView, entryOption, qualityOption,
          playbackOption, shortsOption, resultPreview, nextAd, youtubePage);
    }
    // The block is left at the first failure, so later ids are never checked. Adding one missing
    // view can therefore reveal the next missing one on the following run.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
