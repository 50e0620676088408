/*
 * Binds the toolbar_container layout: a ConstraintLayout root with a content frame, an app bar, a
 * toolbar and an included item layout that ImageTextItemBinding binds in turn. inflate creates the
 * tree, and bind checks each child in order, building the nested binding for the include before it
 * looks up the toolbar. A missing view here raises a NullPointerException naming its ID. A missing
 * view inside the include raises one from ImageTextItemBinding.bind instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import bd.com.robi.redcube.R;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Nested binding for the included item; its own getRoot returns the view found under the
   * itemInclude ID.
   */
  @NonNull
  public final ImageTextItemBinding itemBinding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters put itemBinding before containerLayout, unlike the field order, so the call in
   * bind must follow this order.
   */
  private ToolbarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull AppBarLayout appBar,
      @NonNull ImageTextItemBinding itemBinding, @NonNull ConstraintLayout containerLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.appBar = appBar;
    this.containerLayout = containerLayout;
    this.itemBinding = itemBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.itemInclude;
      View viewitemBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewitemBinding == null) {
        break missingId;
      }

      // A failure inside the include throws directly from ImageTextItemBinding.bind and never
      // reaches the throw below, so the message names the inner icon or label ID rather than
      // itemInclude.
      ImageTextItemBinding itemBinding = ImageTextItemBinding.bind(viewitemBinding);

      // containerLayout is the root itself, so it and getRoot return the same object.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarContainerBinding((ConstraintLayout) rootView, contentFrame, appBar,
          itemBinding, containerLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
