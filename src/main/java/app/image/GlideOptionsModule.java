/*
 * Adds an options hook that does nothing by default to the component hook, and reports manifest
 * parsing as enabled unless a subclass overrides it.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideOptionsModule extends GlideComponentModule {
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
