/*
 * Binds the image selector bar. It has no inflate method, so it is only reached through bind on a
 * view already in a tree, as DeviceCaptureBinding does with its included bar. bind looks up check1
 * to check4 in order and builds the binding only if all four exist.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Binds the image selector bar included in the image capture screen: a LinearLayout with one
 * CheckedTextView per image to capture (photo, ID front, ID back, SAF).
 */
public final class ImageSelectorBarBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final CheckedTextView check1;
    public final CheckedTextView check2;
    public final CheckedTextView check3;
    public final CheckedTextView check4;

    private ImageSelectorBarBinding(LinearLayout rootLayout, CheckedTextView check1, CheckedTextView check2,
                                    CheckedTextView check3, CheckedTextView check4) {
        this.rootLayout = rootLayout;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
    }

    public static ImageSelectorBarBinding bind(View rootView) {
        // viewId tracks the id being searched, so the exception names the first missing checkbox.
        // With check1 and check2 present and check3 missing, it reports check3 and never looks for
        // check4.
        int viewId = R.id.check1;
        CheckedTextView check1 = ViewBindings.findChildViewById(rootView, viewId);
        if (check1 != null) {
            viewId = R.id.check2;
            CheckedTextView check2 = ViewBindings.findChildViewById(rootView, viewId);
            if (check2 != null) {
                viewId = R.id.check3;
                CheckedTextView check3 = ViewBindings.findChildViewById(rootView, viewId);
                if (check3 != null) {
                    viewId = R.id.check4;
                    CheckedTextView check4 = ViewBindings.findChildViewById(rootView, viewId);
                    if (check4 != null) {
                        // The cast requires the bar's root view to be a LinearLayout; any other
                        // type throws ClassCastException here.
                        return new ImageSelectorBarBinding((LinearLayout) rootView, check1, check2, check3, check4);
                    }
                }
            }
        }
        // Reached only after a null lookup. The numeric id is turned into its resource name so the
        // message says which checkbox is missing.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
