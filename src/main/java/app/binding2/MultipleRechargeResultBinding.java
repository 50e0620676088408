/*
 * Gives typed access to the four views of the dialog_fragment_recharge_result_multiple layout.
 * Either inflate overload builds the view tree and hands its root to bind. Bind finds a button, a
 * nested ConstraintLayout, a RecyclerView and a TextView by id, and throws a NullPointerException
 * naming the first id that is absent. The root must be a ConstraintLayout, because it is cast
 * before construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class MultipleRechargeResultBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backToHomeButton;

  /**
   * Found under clMultipleRecharge. Because findChildViewById skips the root, this is a nested
   * layout and never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout multipleRechargeLayout;

  @NonNull
  public final RecyclerView rechargeResultRecycler;

  @NonNull
  public final TextView rechargeNotificationText;

  private MultipleRechargeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backToHomeButton, @NonNull ConstraintLayout multipleRechargeLayout,
      @NonNull RecyclerView rechargeResultRecycler,
      @NonNull TextView rechargeNotificationText) {
    this.rootView = rootView;
    this.backToHomeButton = backToHomeButton;
    this.multipleRechargeLayout = multipleRechargeLayout;
    this.rechargeResultRecycler = rechargeResultRecycler;
    this.rechargeNotificationText = rechargeNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, so bind
    // receives the inflated root rather than the parent, which must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_recharge_result_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleRechargeResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Field names differ from ids: btnBackToHomeMultiple fills backToHomeButton and
      // rvRechargeResultData fills rechargeResultRecycler, so trace a view by its id rather than
      // by its field name.
      id = R.id.btnBackToHomeMultiple;
      Button backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.clMultipleRecharge;
      ConstraintLayout multipleRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleRechargeLayout == null) {
        break missingId;
      }

      id = R.id.rvRechargeResultData;
      RecyclerView rechargeResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rechargeResultRecycler == null) {
        break missingId;
      }

      id = R.id.tvRechargeNotification;
      TextView rechargeNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeNotificationText == null) {
        break missingId;
      }

      return new MultipleRechargeResultBinding((ConstraintLayout) rootView, backToHomeButton,
          multipleRechargeLayout, rechargeResultRecycler, rechargeNotificationText);
    }
    // Only a break lands here, with id still set to the lookup that returned null; a root that is
    // not a ViewGroup also ends here after the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
