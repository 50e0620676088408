/*
 * Wraps a home-screen block made of a title, a see-more control and a RecyclerView of links. The
 * inflate method builds the layout and passes its root to bind. bind returns an instance only
 * after it has found all three views, and the private constructor leaves bind as the only way to
 * create one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

/** Generated ViewBinding for R.layout.item_home_quick_links. */
public final class HomeQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSeeMore;

  @NonNull
  public final RecyclerView rvQuickLinks;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSeeMore, @NonNull RecyclerView rvQuickLinks,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvQuickLinks = rvQuickLinks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuickLinksBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is set before each lookup, so the failure message below names the first of these three
      // views that is absent.
      id = R.id.btnSeeMore;
      AppCompatTextView btnSeeMore = ViewBindings.findChildViewById(view, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvQuickLinks;
      RecyclerView rvQuickLinks = ViewBindings.findChildViewById(view, id);
      if (rvQuickLinks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so if the root is not a ConstraintLayout the call fails with
      // ClassCastException even though all three children were found.
      return new HomeQuickLinksBinding((ConstraintLayout) view, btnSeeMore, rvQuickLinks, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with layout params from parent, and is added only when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
