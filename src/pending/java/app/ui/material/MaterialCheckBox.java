package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.r_2;

import com.google.android.material.internal.z_2;

import app.color.ThemeColors;
import app.resources.ThemeResources;
import app.resources3.ResourceIds;
import app.resources3.StyleIds;
import app.resources3.ThemeAttrs;
import app.theme.ThemeOverlay;

public class MaterialCheckBox extends r_2 {
    private static final int[][] stateSets;
    private static final int defaultStyleRes = StyleIds.defaultCheckBoxStyle;

    static {
        // Order matters because a ColorStateList uses the first set that matches. Each colors[i]
        // below pairs with stateSets[i].
        stateSets =
                new int[][] {
                        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
                };
    }

    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 
                ThemeAttrs.checkBoxStyle);
    }

    public MaterialCheckBox(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        // The context is wrapped before super runs, so getContext() below returns the wrapped
        // context. Attributes are read from that context, not from the parameter.
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyleRes), attrs, defStyleAttr);

        Context context2 = getContext();
        TypedArray a =
                z_2.i(
                        context2,
                        attrs,
                ResourceIds.checkBoxAttrs,
                        defStyleAttr,
                        defaultStyleRes);

        // An explicit button tint is applied only when the attribute is present. Otherwise the
        // inherited tint is left alone.
        if (a.hasValue(ResourceIds.checkBoxButtonTint)) {
            androidx.core.widget.c_2.d(
                    this,
                    ThemeResources.getColorStateList(context2, a, ResourceIds.checkBoxButtonTint));
        }
        useMaterialThemeColors = a.getBoolean(ResourceIds.checkBoxUseMaterialThemeColors, false);
        // Recycled only after both attributes are read. The array must not be touched after this.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached. The theme colors are read on first use, and later theme changes
        // are not picked up.
        if (materialTintList == null) {
            int[][] states = stateSets;
            int[] colors = new int[states.length];
            int colorPrimary =
                    ThemeColors.getColor(this, ThemeAttrs.colorPrimary);
            int colorSurface = ThemeColors.getColor(this, ThemeAttrs.colorSurface);
            int colorControlActivated =
                    ThemeColors.getColor(
                            this, ThemeAttrs.colorControlActivated);
            // Checked and enabled uses full strength. Unchecked and enabled blends at 0.54, and
            // both disabled states use 0.38.
            colors[0] = ThemeColors.blend(colorControlActivated, colorPrimary, 1f);
            colors[1] = ThemeColors.blend(colorControlActivated, colorSurface, 0.54f);
            colors[2] = ThemeColors.blend(colorControlActivated, colorSurface, 0.38f);
            colors[3] = ThemeColors.blend(colorControlActivated, colorSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The theme tint is applied on attach only if the flag is set and c_2.b returns null for
        // this view.
        if (useMaterialThemeColors && androidx.core.widget.c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Applies the tint list built from the theme colors to the button, or clears the tint
     * when disabled.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        // Passing false stores the flag and passes null instead of the cached list.
        this.useMaterialThemeColors = useMaterialThemeColors;
        androidx.core.widget.c_2.d(
                this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
