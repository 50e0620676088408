/*
 * Returns Glide's request manager for a context, cast to AppRequestManager.
 */
package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideProvider {

    public static AppRequestManager getGlide(Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
