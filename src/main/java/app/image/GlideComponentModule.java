/*
 * A base hook whose registerComponents does nothing unless a subclass overrides it.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class GlideComponentModule {
    public void registerComponents(Context context, com.bumptech.glide.Glide GlideHolder, Registry registry) {
    }
}
