/*
 * Glide calls transform on each loaded bitmap, and this class cuts it to a circle and then paints
 * the ring onto that same circular bitmap. equals, hashCode and updateDiskCacheKey all depend on
 * ID and strokeWidth only, so loads with equal widths share memory and disk cache entries.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and draws a white ring of the given width (in pixels) around it.
 */
public class StrokeTransformation extends BitmapTransformation {

    /**
     * Mixed into hashCode and the disk cache key; changing it invalidates cached results.
     */
    private static final String ID = "app.util2.StrokeTransformation";

    private final int strokeWidth;

    public StrokeTransformation(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the plain circle without drawing anything.
        if (strokeWidth <= 0) {
            return circle;
        }
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        // A stroke is centred on its path, so the circle is shrunk by half the width to keep the
        // ring inside the bitmap: for 200 px and width 8 the path radius is 96 and the ring covers
        // 92 to 100.
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - strokeWidth / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        // Must agree with hashCode, since Glide uses both to match in-memory cache keys.
        return o instanceof StrokeTransformation && ((StrokeTransformation) o).strokeWidth == strokeWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + strokeWidth;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Writes the width as 4 big-endian bytes, so different widths get different disk cache
        // entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(strokeWidth).array());
    }
}
