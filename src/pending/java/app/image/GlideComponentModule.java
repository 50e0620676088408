package app.image;

import android.content.Context;

import com.bumptech.glide.j_2;

public abstract class GlideComponentModule {
    /**
     * No-op default; subclasses register their own components.
     */
    public void registerComponents(Context context, com.bumptech.glide.c_2 GlideHolder, j_2 registry) {
    }
}
