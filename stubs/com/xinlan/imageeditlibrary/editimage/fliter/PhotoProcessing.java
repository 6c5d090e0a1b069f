// Stand-in for the image-edit library's native beauty filter, in plain Java.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Smooths (a box blur blended in by smooth, 0..10) and whitens (a log brightening curve of
     * strength white, 0..100) the mutable bitmap in place.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int white, float smooth) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h], blur = px;
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        float k = Math.min(1, smooth / 10);
        if (k > 0) {
            int r = Math.max(1, Math.min(w, h) / 100);
            int[] tmp = new int[w * h];
            blur = new int[w * h];
            for (int y = 0; y < h; y++) boxBlur(px, tmp, y * w, 1, w, r);
            for (int x = 0; x < w; x++) boxBlur(tmp, blur, x, w, h, r);
        }
        int[] curve = new int[256];
        double beta = 1 + white / 10.0;
        for (int i = 0; i < 256; i++) {
            curve[i] = white <= 0 ? i : (int) (255 * Math.log(i / 255.0 * (beta - 1) + 1) / Math.log(beta));
        }
        for (int i = 0; i < px.length; i++) {
            int p = px[i], q = blur[i], out = p & 0xFF000000;
            for (int s = 16; s >= 0; s -= 8) {
                int c = p >> s & 255;
                out |= curve[(int) (c + ((q >> s & 255) - c) * k)] << s;
            }
            px[i] = out;
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** The mean of the 2r+1 pixels around each of the n pixels from start, step apart (edges repeated). */
    private static void boxBlur(int[] src, int[] dst, int start, int step, int n, int r) {
        int sr = 0, sg = 0, sb = 0, d = 2 * r + 1;
        for (int i = -r; i <= r; i++) {
            int p = src[start + Math.min(n - 1, Math.max(0, i)) * step];
            sr += p >> 16 & 255;
            sg += p >> 8 & 255;
            sb += p & 255;
        }
        for (int i = 0; i < n; i++) {
            dst[start + i * step] = sr / d << 16 | sg / d << 8 | sb / d;
            int a = src[start + Math.min(n - 1, i + r + 1) * step], b = src[start + Math.max(0, i - r) * step];
            sr += (a >> 16 & 255) - (b >> 16 & 255);
            sg += (a >> 8 & 255) - (b >> 8 & 255);
            sb += (a & 255) - (b & 255);
        }
    }
}
