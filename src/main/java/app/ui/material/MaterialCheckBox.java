/*
 * Checkbox that applies Material theming. The constructor wraps the context in a theme overlay and
 * reads buttonTint and useMaterialThemeColors from styled attributes. On attach, if theme colors
 * are requested and no tint is set, it applies a four-state tint list built from theme colors.
 * That list is built lazily once and cached, and setUseMaterialThemeColors either applies it or
 * clears the tint.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import bd.com.robi.redcube.R;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Each row is one combination of enabled and checked, where a negated attribute means the
     * state must be absent. The row order matches the color indexes filled in
     * getMaterialThemeColorsTintList.
     */
    private static final int[][] stateSets;
    private static final int defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    static {
        stateSets =
                new int[][] {
                        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
                };
    }

    /**
     * Built on first request and never reset, so later theme changes are not reflected.
     */
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // Falls back to the theme's checkboxStyle attribute for defaults.
        this(context, attrs, 
                R.attr.checkboxStyle);
    }

    public MaterialCheckBox(
            Context context,
            AttributeSet attrs,
            int defStyleAttr
    ) {
        // The overlay wrap must happen in the super call, so the view's context already carries
        // the default style overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyleRes), attrs, defStyleAttr);

        // Uses the context the superclass received, not the raw parameter, so attributes resolve
        // against the overlay theme.
        Context context2 = getContext();
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context2,
                        attrs,
                R.styleable.MaterialCheckBox,
                        defStyleAttr,
                        defaultStyleRes);

        // An explicit buttonTint is applied at once and later stops onAttachedToWindow from
        // replacing it.
        if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(context2, a, R.styleable.MaterialCheckBox_buttonTint));
        }
        useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // Recycled after the last read; the TypedArray must not be used afterwards.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[][] states = stateSets;
            int[] colors = new int[states.length];
            int colorPrimary =
                    MaterialColors.getColor(this, R.attr.colorPrimary);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorControlActivated =
                    MaterialColors.getColor(
                            this, R.attr.colorControlActivated);
            // Enabled and checked: primary layered at full opacity over the activated color.
            colors[0] = MaterialColors.layer(colorControlActivated, colorPrimary, 1f);
            // Enabled and unchecked: onSurface at 54% opacity over surface.
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            // Disabled states use 38% opacity whether checked or not.
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred to attach and applied only when no tint list exists, so a tint set from XML or
        // code keeps priority.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Applies the tint list built from the theme colors to the button, or clears the tint
     * when disabled.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(
                this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
