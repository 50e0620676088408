/*
 * Base class for full-screen dialog fragments that use view binding. Subclasses inflate their
 * binding and wire their views, while this class styles the dialog window and ties the binding's
 * lifetime to the fragment's view. The binding is created in onCreateView, used from onViewCreated
 * through setupViews, and cleared in onDestroyView, so getBinding works only between those calls.
 */
package app.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialogFragment<VB extends ViewBinding> extends DialogFragment {

    /**
     * Null before onCreateView and again after onDestroyView, which is whenever the fragment has
     * no view.
     */
    @Nullable
    private VB binding;

    protected abstract VB createBinding(
            @NonNull LayoutInflater layoutInflater
    );

    protected abstract void setupViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before the dialog is created, or the frameless full-screen style has no
        // effect.
        setStyle(STYLE_NO_FRAME, R.style.Full_Screen_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
            Dialog dialogS = getDialog();
            if (dialogS != null) {
                Window window = dialogS.getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                }
            }
            // The status bar colour can only be set on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Dialog dialogA = getDialog();
                Window window = null;
                if (dialogA != null) {
                    window = dialogA.getWindow();
                }
                if (window != null) {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so that subclasses still wire their views even if window styling
            // throws.
            setupViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @NotNull
    protected final VB getBinding() {
        VB b = binding;
        // Throws if called while binding is null, that is, outside the view's lifetime.
        Intrinsics.checkNotNull(b);
        return b;
    }
}
