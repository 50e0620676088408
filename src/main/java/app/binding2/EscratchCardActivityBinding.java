/*
 * Binds a screen holding a RecyclerView, a TextView and a TabLayout. Either inflate overload reads
 * activity_escratch_card and goes through bind. bind resolves the three children in order and
 * throws NullPointerException naming the first ID that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import com.google.android.material.tabs.TabLayout;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class EscratchCardActivityBinding implements ViewBindingProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final TextView noOffersText;

  @NonNull
  public final TabLayout offerTabs;

  private EscratchCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView offerList, @NonNull TextView noOffersText,
      @NonNull TabLayout offerTabs) {
    this.rootView = rootView;
    this.offerList = offerList;
    this.noOffersText = noOffersText;
    this.offerTabs = offerTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EscratchCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent supplies layout params
    // and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EscratchCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always gets the screen's own root; attaching, when
    // requested, happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_escratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EscratchCardActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Fields are named apart from their IDs: offerList comes from recyclerViewOffer,
      // noOffersText from textViewNoOffer and offerTabs from tlOffers.
      id = R.id.recyclerViewOffer;
      RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.textViewNoOffer;
      TextView noOffersText = ViewBindings.findChildViewById(rootView, id);
      if (noOffersText == null) {
        break missingId;
      }

      id = R.id.tlOffers;
      TabLayout offerTabs = ViewBindings.findChildViewById(rootView, id);
      if (offerTabs == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException.
      return new EscratchCardActivityBinding((ConstraintLayout) rootView, offerList, noOffersText,
          offerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
