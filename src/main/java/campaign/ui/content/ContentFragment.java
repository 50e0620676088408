/*
 * Supplies a dialog fragment whose content is the LoaderDialogBinding layout, inflated with no
 * parent and not attached, and returned from createBinding; setupViews adds nothing, so the dialog
 * shows the layout exactly as inflated.
 */
package campaign.ui.content;

import android.view.LayoutInflater;

import app.binding2.LoaderDialogBinding;
import app.ui.base.BindingDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContentFragment extends BindingDialogFragment<LoaderDialogBinding> {

  @Override
  protected LoaderDialogBinding createBinding(LayoutInflater inflater) {

    Intrinsics.checkNotNullParameter(inflater, "layoutInflater");

    LoaderDialogBinding binding = LoaderDialogBinding.inflate(inflater, null, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay\u2026          false\n        )");
    return binding;
  }

  @Override
  protected void setupViews() {}
}
