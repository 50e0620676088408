/*
 * Creates a view binding in onCreateView through createBinding, makes the dialog window
 * transparent and draws it behind the system bars once the view exists, then hands control to
 * onPostViewCreated. The binding is held only between onCreateView and onDestroyView, and
 * getBinding fails its null check outside that span.
 */
package app.svs.common;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    /**
     * Null before onCreateView and after onDestroyView.
     */
    private VB binding;

    protected final VB getBinding() {
        VB vb = this.binding;
        // Throws if called while no view exists, for example from a callback that arrives after
        // onDestroyView.
        Intrinsics.checkNotNull(vb);
        return vb;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Window-styling failures are printed, and the finally block still calls
        // onPostViewCreated, so subclass setup runs after super.onViewCreated even when styling
        // fails.
        try {
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Dialog dialog2 = getDialog();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                // Draw behind the system bars
                window2.addFlags(Integer.MIN_VALUE);
            }
            // setStatusBarColor exists only from API 21; colour 0 makes the status bar fully
            // transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Dialog dialog3 = getDialog();
                Window window3 = dialog3 != null ? dialog3.getWindow() : null;
                if (window3 != null) {
                    window3.setStatusBarColor(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onPostViewCreated();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style and theme must be set in onCreate, before the dialog is created, to take
        // effect.
        setStyle(2, R.style.base_dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = createBinding(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here avoids holding the destroyed view hierarchy while the fragment
        // itself lives on.
        this.binding = null;
    }

    protected abstract VB createBinding(LayoutInflater inflater);

    protected abstract void onPostViewCreated();
}
