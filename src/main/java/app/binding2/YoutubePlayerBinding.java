/*
 * Binds activity_youtube_player, a ConstraintLayout root containing a YouTubePlayerView. inflate
 * builds the tree and hands the root to bind. bind requires the single child with id
 * youTubePlayerView and otherwise throws with that id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name youTubePlayer differs from its layout id, youTubePlayerView.
   */
  @NonNull
  public final YouTubePlayerView youTubePlayer;

  private YoutubePlayerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final YouTubePlayerView youTubePlayer) {
    this.rootView = rootView;
    this.youTubePlayer = youTubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the inflater has no parent to build layout params
   * from, and nothing is attached.
   */
  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubePlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubePlayerBinding bind(@NonNull final View rootView) {
    final int id = R.id.youTubePlayerView;
    final YouTubePlayerView youTubePlayer = ViewBindings.findChildViewById(rootView, id);
    if (youTubePlayer == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the player view is found. The root cast to ConstraintLayout then fails
    // with ClassCastException if the root is another type.
    return new YoutubePlayerBinding((ConstraintLayout) rootView, youTubePlayer);
  }
}
