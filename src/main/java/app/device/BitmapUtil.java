/*
 * Stateless helpers, reached through the single INSTANCE, that turn Base64 text into a Bitmap,
 * resize a Bitmap to a given width while keeping its aspect ratio, and turn a Bitmap back into
 * Base64 JPEG text.
 */
package app.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapUtil {
   @NotNull
   public static final BitmapUtil INSTANCE = new BitmapUtil();

   private BitmapUtil() {
   }

   @Nullable
   public final Bitmap decodeBase64Bitmap(@Nullable String base64) {
      Object result;
      // Any exception during decoding yields null, and decodeByteArray also returns null when the
      // bytes are not a decodable image, so callers must check the result for null.
      try {
         byte[] b = Base64.decode(base64, 0);
         Bitmap decoded = BitmapFactory.decodeByteArray(b, 0, b.length);
         result = decoded;
      } catch (Exception e) {
         e.getMessage();
         result = null;
      }

      return (Bitmap)result;
   }

   @NotNull
   public final Bitmap scaleBitmap(@NotNull Bitmap bitmap, int targetWidth) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      int width = bitmap.getWidth();
      float widthF = (float)width;
      int height = bitmap.getHeight();
      // Height follows the width ratio and is truncated: 1000x333 scaled to width 300 gives a
      // ratio of 3.33 and a height of 99, so scaleY (0.297) can differ slightly from scaleX (0.3).
      int scaledHeight = (int)((float)height / (bitmap.getWidth() / (float)targetWidth));
      float scaleX = (float)targetWidth / widthF;
      float scaleY = (float)scaledHeight / (float)height;
      Matrix matrix = new Matrix();
      matrix.postScale(scaleX, scaleY);
      Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
      Intrinsics.checkNotNullExpressionValue(scaled, "createBitmap(bitmap, 0, …th, height, matrix, true)");
      return scaled;
   }

   @NotNull
   public final String encodeBitmapToBase64(@NotNull Bitmap bitmap, int quality) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // Quality is the JPEG setting passed to compress; flag 0 is Base64.DEFAULT, whose output
      // contains line breaks.
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
      String encoded = Base64.encodeToString(stream.toByteArray(), 0);
      Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(b, Base64.DEFAULT)");
      return encoded;
   }
}
