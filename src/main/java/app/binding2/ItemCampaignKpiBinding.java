/*
 * Binds the item_campaign_kpi layout, whose root is itself the only bound view: an
 * AppCompatTextView with no child lookups. Because of that, bind never reports a missing id; it
 * only checks for null and casts the root.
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

public final class ItemCampaignKpiBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView textView;

  private ItemCampaignKpiBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCampaignKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_campaign_kpi, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemCampaignKpiBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup exists that would fail first. The
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and textView end up as the same object. A root of any other class throws
    // ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemCampaignKpiBinding((AppCompatTextView) rootView, textView);
  }
}
