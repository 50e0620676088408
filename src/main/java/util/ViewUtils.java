/*
 * Sets a View's background from a drawable resource id, and puts a drawable at the end of a
 * TextView. The background helpers, whatever their name, all delegate to setBackgroundCompat.
 */
package util;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static final void setBackgroundCompat(View view, int drawableResId) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Below API 21, vector XML is inflated through VectorDrawableCompat. If create returns
        // null, the code falls through to the ContextCompat path shared with newer versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(view.getResources(),
            drawableResId, null);
            if (vectorDrawable != null) {
                view.setBackground(vectorDrawable);
                return;
            }
        }
        Drawable drawableImage = ContextCompat.getDrawable(view.getContext(),
                drawableResId);
        view.setBackground(drawableImage);
    }

    public static final void setBackground(View view, int drawableResId) {
        setBackgroundCompat(view, drawableResId);
    }

    public static final void applyBackground(View view, int drawableResId) {
        setBackgroundCompat(view, drawableResId);
    }

    public static final void setBackgroundRes(View view, int drawableResId) {
        setBackgroundCompat(view, drawableResId);
    }

    public static final void setBackgroundResource(View view, int drawableResId) {
        setBackgroundCompat(view, drawableResId);
    }

    public static final void setBackgroundDrawable(View view, int drawableResId) {
        setBackgroundCompat(view, drawableResId);
    }

    public static final void setDrawableEnd(TextView textView, int drawableResId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The end slot is right in left-to-right layouts and left in right-to-left ones; 0 leaves
        // the other three slots empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0);
    }
}
