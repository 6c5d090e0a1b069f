package app.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * A mosaic of n x n pixel cells in colour: scaled down by n, then up by n without filtering
 * (ImageGridQuantizer.buildGrid averages to greys, so it would lose the colours).
 */
public class ImageTransformation extends BitmapTransformation {
    private static final String ID = "app.utils.ImageTransformation";
    private final int n;

    public ImageTransformation(int n) {
        this.n = Math.max(1, n);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = Math.max(1, toTransform.getWidth() / n), h = Math.max(1, toTransform.getHeight() / n);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        return Bitmap.createScaledBitmap(small, w * n, h * n, false);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + n).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).n == n;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + n;
    }
}
