/*
 * Collects typed references to the player layout's views: playback buttons, seek images,
 * guidelines, visibility groups, the video SurfaceView and a nested tab bar. inflate builds the
 * player layout and hands its root to bind. bind resolves every child by id in a fixed order and
 * either returns a fully populated instance or throws an error that names the first id it could
 * not find. Every field is final and non-null, so a holder of an instance never needs to
 * null-check a view. The root must be a ConstraintLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final View pipBackground;

  /**
   * This field holds a nested binding rather than a plain view. The view with id toastContainer is
   * itself bound as a TabBarBinding, so its children are reached as toastContainer.entryOption and
   * so on.
   */
  @NonNull
  public final TabBarBinding toastContainer;

  @NonNull
  public final AppCompatButton btnPlay;

  @NonNull
  public final AppCompatButton btnPause;

  @NonNull
  public final AppCompatButton btnStop;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final AppCompatButton btnSetting;

  @NonNull
  public final AppCompatButton btnLayer;

  @NonNull
  public final ConstraintLayout exoProgress;

  @NonNull
  public final FrameLayout playerSurface;

  /**
   * These are ConstraintLayout Group helpers, which apply their visibility to every view they
   * reference. Hiding exoLoading, for instance, hides all of its member views at once.
   */
  @NonNull
  public final Group exoController;

  @NonNull
  public final Group exoLoading;

  @NonNull
  public final Group exoError;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTopEmbed;

  /**
   * bind fills this field from the view with id guidelineUpper. When changing it, edit the layout
   * entry with that id; there is no entry named guidelineLeftEmbed.
   */
  @NonNull
  public final Guideline guidelineLeftEmbed;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * bind fills this field from the view with id guidelineLower.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView progressImage;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoSubtitle;

  @NonNull
  public final SurfaceView playerView;

  @NonNull
  public final View viewClickRoot;

  @NonNull
  public final View viewClickRipple;

  @NonNull
  public final View viewDoubleTapSeek;

  @NonNull
  public final View pipBackgroundAdjust;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor just stores them.
   */
  private PlayerBinding(@NonNull final ConstraintLayout rootView, @NonNull final View dividerTop,
      @NonNull final View dividerBottom, @NonNull final View shadowTop,
      @NonNull final View pipBackground, @NonNull final TabBarBinding toastContainer,
      @NonNull final AppCompatButton btnPlay, @NonNull final AppCompatButton btnPause,
      @NonNull final AppCompatButton btnStop, @NonNull final AppCompatButton btnNext,
      @NonNull final AppCompatButton btnPrev, @NonNull final AppCompatButton btnSetting,
      @NonNull final AppCompatButton btnLayer, @NonNull final ConstraintLayout exoProgress,
      @NonNull final FrameLayout playerSurface, @NonNull final Group exoController,
      @NonNull final Group exoLoading, @NonNull final Group exoError,
      @NonNull final Guideline guidelineLeft, @NonNull final Guideline guidelineRight,
      @NonNull final Guideline guidelineTop, @NonNull final Guideline guidelineTopEmbed,
      @NonNull final Guideline guidelineLeftEmbed, @NonNull final Guideline guidelineBottom,
      @NonNull final Guideline guidelineCenterVertical, @NonNull final ImageView previewImage,
      @NonNull final ImageView progressImage, @NonNull final ImageView exoRew,
      @NonNull final ImageView exoFfwd, @NonNull final ImageView exoSubtitle,
      @NonNull final SurfaceView playerView,
      @NonNull final View viewClickRoot, @NonNull final View viewClickRipple,
      @NonNull final View viewDoubleTapSeek, @NonNull final View pipBackgroundAdjust) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.shadowTop = shadowTop;
    this.pipBackground = pipBackground;
    this.toastContainer = toastContainer;
    this.btnPlay = btnPlay;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSetting = btnSetting;
    this.btnLayer = btnLayer;
    this.exoProgress = exoProgress;
    this.playerSurface = playerSurface;
    this.exoController = exoController;
    this.exoLoading = exoLoading;
    this.exoError = exoError;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineTopEmbed = guidelineTopEmbed;
    this.guidelineLeftEmbed = guidelineLeftEmbed;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.previewImage = previewImage;
    this.progressImage = progressImage;
    this.exoRew = exoRew;
    this.exoFfwd = exoFfwd;
    this.exoSubtitle = exoSubtitle;
    this.playerView = playerView;
    this.viewClickRoot = viewClickRoot;
    this.viewClickRipple = viewClickRipple;
    this.viewDoubleTapSeek = viewDoubleTapSeek;
    this.pipBackgroundAdjust = pipBackgroundAdjust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the root's layout parameters from the XML are not
   * resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value of inflate equal to the layout root, while a given
    // parent still supplies layout parameters. Because addView is then called on parent,
    // attachToParent set to true requires a non-null parent.
    final View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup assigns id before searching, and the lookups run in field order, so the first
    // missing view decides the message. For example, if both btnStop and exoRew are absent, the
    // error names btnStop.
    missingId: {
      id = R.id.dividerTop;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If the root is not a ViewGroup it finds nothing, so this first lookup fails.
      final View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      final View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.shadowTop;
      final View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.pipBackground;
      final View pipBackground = ViewBindings.findChildViewById(rootView, id);
      if (pipBackground == null) {
        break missingId;
      }

      id = R.id.toastContainer;
      final View toastContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toastContainerView == null) {
        break missingId;
      }
      // The nested bind throws on its own if the tab bar lacks one of its required children, and
      // its message then names that inner id. It also requires toastContainerView to be a
      // LinearLayout.
      final TabBarBinding toastContainer = TabBarBinding.bind(toastContainerView);

      id = R.id.btnPlay;
      // A view found under this id that is not an AppCompatButton raises ClassCastException here
      // rather than the missing-view error. The same holds for every cast below.
      final AppCompatButton btnPlay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPause;
      final AppCompatButton btnPause = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      final AppCompatButton btnStop = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnNext;
      final AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      final AppCompatButton btnPrev = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      final AppCompatButton btnSetting = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnLayer;
      final AppCompatButton btnLayer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLayer == null) {
        break missingId;
      }

      id = R.id.exoProgress;
      final ConstraintLayout exoProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.playerSurface;
      final FrameLayout playerSurface = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerSurface == null) {
        break missingId;
      }

      id = R.id.exoController;
      final Group exoController = (Group) ViewBindings.findChildViewById(rootView, id);
      if (exoController == null) {
        break missingId;
      }

      id = R.id.exoLoading;
      final Group exoLoading = (Group) ViewBindings.findChildViewById(rootView, id);
      if (exoLoading == null) {
        break missingId;
      }

      id = R.id.exoError;
      final Group exoError = (Group) ViewBindings.findChildViewById(rootView, id);
      if (exoError == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      final Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      final Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      final Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTopEmbed;
      final Guideline guidelineTopEmbed = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopEmbed == null) {
        break missingId;
      }

      // The id guidelineUpper feeds the guidelineLeftEmbed field.
      id = R.id.guidelineUpper;
      final Guideline guidelineLeftEmbed = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftEmbed == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      final Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // The id guidelineLower feeds the guidelineCenterVertical field.
      id = R.id.guidelineLower;
      final Guideline guidelineCenterVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.previewImage;
      final ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progressImage;
      final ImageView progressImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.exoRew;
      final ImageView exoRew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exoFfwd;
      final ImageView exoFfwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoSubtitle;
      final ImageView exoSubtitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitle == null) {
        break missingId;
      }

      id = R.id.playerView;
      final SurfaceView playerView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewClickRoot;
      final View viewClickRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickRoot == null) {
        break missingId;
      }

      id = R.id.viewClickRipple;
      final View viewClickRipple = ViewBindings.findChildViewById(rootView, id);
      if (viewClickRipple == null) {
        break missingId;
      }

      id = R.id.viewDoubleTapSeek;
      final View viewDoubleTapSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewDoubleTapSeek == null) {
        break missingId;
      }

      id = R.id.pipBackgroundAdjust;
      final View pipBackgroundAdjust = ViewBindings.findChildViewById(rootView, id);
      if (pipBackgroundAdjust == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed. The root is cast here, so a root that
      // is not a ConstraintLayout fails with ClassCastException even after every child was found.
      return new PlayerBinding((ConstraintLayout) rootView, dividerTop, dividerBottom, shadowTop,
          pipBackground, toastContainer, btnPlay, btnPause, btnStop, btnNext, btnPrev, btnSetting,
          btnLayer, exoProgress, playerSurface, exoController, exoLoading, exoError, guidelineLeft,
          guidelineRight, guidelineTop, guidelineTopEmbed, guidelineLeftEmbed, guidelineBottom,
          guidelineCenterVertical, previewImage, progressImage, exoRew, exoFfwd, exoSubtitle,
          playerView, viewClickRoot, viewClickRipple, viewDoubleTapSeek, pipBackgroundAdjust);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/btnPlay".
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
