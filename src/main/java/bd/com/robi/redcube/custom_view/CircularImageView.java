/*
 * Draws an image view's bitmap as a filled circle with an outline ring. onDraw unwraps the current
 * drawable to a bitmap and sets the source rect to the bitmap size and the destination to the
 * padded content area. drawCircularBitmap maps one onto the other through a BitmapShader. The
 * paints, matrix and rects are created once per instance and reused on every draw.
 */
package bd.com.robi.redcube.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircularImageView extends AppCompatImageView {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final Matrix matrix;
    private final RectF srcRect;
    private final RectF dstRect;

    /**
     * Static, so every instance shares it; it sets the ring width and, halved, the ring's inset.
     */
    private static float strokeWidth = 1f;

    public CircularImageView(Context context, AttributeSet attrSet) {
        this(context, attrSet, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matrix = new Matrix();
        srcRect = new RectF();
        dstRect = new RectF();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);

        strokePaint = new Paint();
        // Color 0 is fully transparent ARGB, so the ring is drawn but shows nothing.
        strokePaint.setColor(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable effDrawable = getDrawable();
        BitmapDrawable drawable = null;
        if(effDrawable instanceof android.graphics.drawable.StateListDrawable){
            // Only bitmap-backed content can be drawn; any other drawable type is skipped.
            Drawable current = ((android.graphics.drawable.StateListDrawable) effDrawable).getCurrent();
            drawable = (current instanceof BitmapDrawable) ? (BitmapDrawable) current : null;
        }else{
            drawable = (effDrawable instanceof BitmapDrawable) ? (BitmapDrawable) effDrawable : null;
        }
        // Returns without calling super.onDraw, so content that is not a bitmap is not drawn at
        // all.
        if (null == drawable) {
            return;
        }

        Bitmap bitmap = drawable.getBitmap();
        if (null == bitmap) {
            return;
        }
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination is the content box inside the padding, so padding shrinks the circle.
        dstRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        drawCircularBitmap(bitmap, canvas, srcRect, dstRect);
    }

    public void drawCircularBitmap(Bitmap bitmap, Canvas canvas, RectF src, RectF dst) {
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        matrix.reset();
        // FILL scales each axis separately: a 200×100 bitmap in a 100×100 box is halved
        // horizontally but kept vertically, so non-square images stretch.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(matrix);
        fillPaint.setShader(shader);
        // The radius comes from the width only: a content box 120 wide and 80 tall gives radius
        // 60, which reaches 20 px past its top and bottom.
        canvas.drawCircle(dst.centerX(), dst.centerY(), dst.width() / 2f, fillPaint);
        // Shrinking the radius by half the stroke width keeps the 1 px ring inside the filled
        // circle's edge.
        canvas.drawCircle(dst.centerX(), dst.centerY(), dst.width() / 2f - strokeWidth / 2f, strokePaint);
    }

}
