/*
 * Binds one scratch-card history row, a ConstraintLayout root with six guidelines and seven text
 * views, to typed fields. Only the three-argument inflate is offered; it inflates the row against
 * the given parent and passes it to bind. bind casts the root once to serve as the content layout,
 * then looks up each guideline and text view by id. The constructor stores that same root twice,
 * as the private rootView and as the public contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class ScratchCardHistoryItemBinding implements ViewBindingProvider {
  /**
   * Same object as contentLayout; both refer to the row root.
   */
  private final ConstraintLayout rootView;

  /**
   * A public handle on the row root itself, not on a nested child. bind sets it from the root
   * view, not through an id lookup.
   */
  public final ConstraintLayout contentLayout;

  /**
   * The six guidelines come from ids guideline15 through guideline90, in steps of fifteen. bind
   * requires each one, so removing any of them from the row layout makes bind throw.
   */
  public final Guideline fifteenPercentGuideline;

  public final Guideline thirtyPercentGuideline;

  public final Guideline fortyFivePercentGuideline;

  public final Guideline sixtyPercentGuideline;

  public final Guideline seventyFivePercentGuideline;

  public final Guideline ninetyPercentGuideline;

  public final AppCompatTextView actionText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView countText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView msisdnText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView typeText;

  /**
   * bind passes the same instance as both rootView and contentLayout, so getRoot and the public
   * field always agree.
   */
  private ScratchCardHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline fifteenPercentGuideline,
      @NonNull Guideline thirtyPercentGuideline, @NonNull Guideline fortyFivePercentGuideline,
      @NonNull Guideline sixtyPercentGuideline, @NonNull Guideline seventyFivePercentGuideline,
      @NonNull Guideline ninetyPercentGuideline, @NonNull AppCompatTextView actionText,
      @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView msisdnText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fifteenPercentGuideline = fifteenPercentGuideline;
    this.thirtyPercentGuideline = thirtyPercentGuideline;
    this.fortyFivePercentGuideline = fortyFivePercentGuideline;
    this.sixtyPercentGuideline = sixtyPercentGuideline;
    this.seventyFivePercentGuideline = seventyFivePercentGuideline;
    this.ninetyPercentGuideline = ninetyPercentGuideline;
    this.actionText = actionText;
    this.amountText = amountText;
    this.countText = countText;
    this.dateText = dateText;
    this.msisdnText = msisdnText;
    this.statusText = statusText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the row root is returned. parent, if given, supplies layout
    // parameters. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_e_scratch_card_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, and no missing-view check runs. Unlike the id lookups, this
      // step has no break path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Guidelines are checked in ascending order. Example: with guideline15 present but
      // guideline30 and guideline60 absent, the loop of checks stops at guideline30, and id ends
      // as R.id.guideline30.
      id = R.id.guideline15;
      Guideline fifteenPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifteenPercentGuideline == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline thirtyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirtyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline fortyFivePercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fortyFivePercentGuideline == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline sixtyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixtyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline seventyFivePercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventyFivePercentGuideline == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline ninetyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ninetyPercentGuideline == null) {
        break missingId;
      }

      // The text views are looked up in alphabetical order of id, tvAction through tvType. The
      // first absent one decides the message, even if later ones are also absent.
      id = R.id.tvAction;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvMsisdn;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException on
      // assignment, not with the missing-view error.
      AppCompatTextView msisdnText = ViewBindings.findChildViewById(rootView, id);
      if (msisdnText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast again here. This always succeeds, because the same cast already passed at
      // the top of the block.
      return new ScratchCardHistoryItemBinding((ConstraintLayout) rootView, contentLayout,
          fifteenPercentGuideline, thirtyPercentGuideline, fortyFivePercentGuideline,
          sixtyPercentGuideline, seventyFivePercentGuideline, ninetyPercentGuideline, actionText,
          amountText, countText, dateText, msisdnText, statusText, typeText);
    }
    // Reached only through break, with id naming the failed lookup, for example
    // package:id/tvAction when the first text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
