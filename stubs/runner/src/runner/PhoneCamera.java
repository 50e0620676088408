/*
 * Stand-in for the phone's camera (a device: there is none here) and for the system's part around a SurfaceView.
 * Robolectric's camera (ShadowCamera) opens, takes parameters and previews, but the pictures it hands the app are
 * empty, and Robolectric never creates a SurfaceView's surface. These two shadows, registered for every run in
 * src/test/resources/robolectric.properties, play the rest:
 * - Device: the camera takes a fixed picture, a 640x480 JPEG of one colour, and hands it to the app's JPEG callback;
 * - Surface: when a SurfaceView is attached to its window, the system creates its surface and tells the holder's
 *   callbacks (surfaceCreated, then surfaceChanged with the screen's size).
 */
package runner;

import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

public final class PhoneCamera {
    private PhoneCamera() {}

    /** The picture the camera takes: a JPEG of 640x480 pixels in one colour. */
    public static byte[] picture() {
        BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, 0x3A7BD5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpeg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    @Implements(Camera.class)
    public static class Device extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            System.out.println("[phone] the camera takes a picture");
            if (shutter != null) shutter.onShutter();
            // Unlike Android, which delivers these callbacks later through the camera's looper and
            // stops the preview after the shot, this stub calls shutter, raw and JPEG in order on
            // the calling thread before takePicture returns, and nothing here stops the preview.
            if (raw != null) raw.onPictureTaken(null, camera);
            if (jpeg != null) jpeg.onPictureTaken(picture(), camera);
        }
    }

    @Implements(SurfaceView.class)
    public static class Surface extends ShadowSurfaceView {
        @Implementation
        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            SurfaceHolder holder = getHolder();
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;
            for (SurfaceHolder.Callback callback : new ArrayList<>(getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
                // Android reports the surface's own size, which follows the view, in
                // surfaceChanged; this stub always passes the whole display's pixel size and the
                // fixed format RGBX_8888.
                callback.surfaceChanged(holder, PixelFormat.RGBX_8888, width, height);
            }
        }
    }
}
