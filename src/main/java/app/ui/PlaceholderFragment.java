/*
 * Dialog fragment whose content is a ProgressBinding layout and which adds nothing once the view
 * is created.
 */
package app.ui;

import android.view.LayoutInflater;

import app.svs.common.BaseBindingDialogFragment;

import app.binding.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderFragment extends BaseBindingDialogFragment<ProgressBinding> {
    @Override
    protected ProgressBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with no parent and not attached, so the returned root view has no parent yet.
        ProgressBinding binding = ProgressBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            lay…          false\n        )");
        return binding;
    }

    @Override
    protected void onPostViewCreated() {
        // No-op
    }
}
