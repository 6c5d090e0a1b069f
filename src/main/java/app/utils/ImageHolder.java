package app.utils;

import android.graphics.Bitmap;

/**
 * Hands bitmaps from one screen to the next; an Intent cannot carry large bitmaps.
 */
public class ImageHolder {
    /** The picture going into an editor. */
    public static Bitmap sourceBitmap;
    /** The result going on to PsSaveActivity or PixelImportActivity. */
    public static Bitmap resultBitmap;
}
