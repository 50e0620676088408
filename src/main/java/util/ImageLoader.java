/*
 * A static entry point with a private constructor; each call starts a fresh Glide request, which
 * replaces any earlier one on the same view.
 */
package util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView with Glide; the request follows the view's lifecycle.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
