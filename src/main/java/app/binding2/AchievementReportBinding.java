/*
 * Gives typed access to the views of the achievement report layout so callers don't repeat
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind checks that the
 * one child it needs is present, reuses the root as the refresh layout and returns a holder whose
 * fields never change; if the child is missing, it throws instead.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class AchievementReportBinding implements ViewBindingProvider {
  /**
   * Root of the bound tree; swipeRefresh refers to this same object.
   */
  private final SwipeRefreshLayout rootView;

  public final RecyclerView winnerList;

  public final SwipeRefreshLayout swipeRefresh;

  private AchievementReportBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView winnerList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.winnerList = winnerList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, and attaching is done separately below; when attachToParent is true, parent must not
    // be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_achievement_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block early leaves id at the view that
    // was not found, and the exception below names exactly that view.
    missingId: {
      id = R.id.rvWinnerList;
      RecyclerView winnerList = ViewBindings.findChildViewById(rootView, id);
      if (winnerList == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and cannot be missing; if
      // bind gets a root of another type, this cast throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new AchievementReportBinding((SwipeRefreshLayout) rootView, winnerList, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
