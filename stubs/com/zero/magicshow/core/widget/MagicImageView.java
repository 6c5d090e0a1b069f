// Stand-in for the magicshow GL image renderer: a plain ImageView that renders the picture adjustments on the CPU.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.EnumMap;

import filter.FilterType;

public class MagicImageView extends ImageView {
    private final EnumMap<FilterType, Float> values = new EnumMap<>(FilterType.class);
    private volatile Bitmap source, shown;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No surface here, so nothing to order. */
    public void setZOrderOnTop(boolean onTop) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = shown = bm;
        super.setImageBitmap(bm);
    }

    /** The bitmap shown: after renderFrame, the adjusted one. */
    public Bitmap getBitmap() {
        return shown;
    }

    public void refresh() {
        invalidate();
    }

    /** Only the picture adjustments are rendered; they are all on from the start. */
    public void setFilter(FilterType type) {
    }

    public void adjustFilter(float value, FilterType type) {
        values.put(type, value);
        renderFrame();
    }

    private float value(FilterType type, float unchanged) {
        Float v = values.get(type);
        return v == null ? unchanged : v;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    /** Brightness, contrast around mid-grey and exposure, then saturation, then hue rotation. */
    private float[] colorMatrix() {
        float b = value(FilterType.BRIGHTNESS, 0) * 255, c = value(FilterType.CONTRAST, 1);
        float e = (float) Math.pow(2, value(FilterType.EXPOSURE, 0)), k = c * e, t = (b * c + 128 * (1 - c)) * e;
        ColorMatrix m = new ColorMatrix(new float[]{k, 0, 0, 0, t, 0, k, 0, 0, t, 0, 0, k, 0, t, 0, 0, 0, 1, 0});
        ColorMatrix s = new ColorMatrix();
        s.setSaturation(value(FilterType.SATURATION, 1));
        m.postConcat(s);
        double a = Math.toRadians(value(FilterType.HUE, 0));
        float cs = (float) Math.cos(a), sn = (float) Math.sin(a);
        m.postConcat(new ColorMatrix(new float[]{
                .213f + cs * .787f - sn * .213f, .715f - cs * .715f - sn * .715f, .072f - cs * .072f + sn * .928f, 0, 0,
                .213f - cs * .213f + sn * .143f, .715f + cs * .285f + sn * .140f, .072f - cs * .072f - sn * .283f, 0, 0,
                .213f - cs * .213f - sn * .787f, .715f - cs * .715f + sn * .715f, .072f + cs * .928f + sn * .072f, 0, 0,
                0, 0, 0, 1, 0}));
        return m.getArray();
    }

    /** Renders the adjusted picture now (any thread) and posts its display. */
    public void renderFrame() {
        Bitmap src = source;
        if (src == null) return;
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        float[] m = colorMatrix();
        // Sharpen: p + t * (p - 3x3 mean); t = -1 gives the mean itself.
        float t = value(FilterType.SHARPEN, 0) / 4;
        for (int y = 0, i = 0; y < h; y++) {
            for (int x = 0; x < w; x++, i++) {
                int p = in[i];
                float r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                if (t != 0) {
                    float sr = 0, sg = 0, sb = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        int row = Math.min(h - 1, Math.max(0, y + dy)) * w;
                        for (int dx = -1; dx <= 1; dx++) {
                            int q = in[row + Math.min(w - 1, Math.max(0, x + dx))];
                            sr += q >> 16 & 255;
                            sg += q >> 8 & 255;
                            sb += q & 255;
                        }
                    }
                    r += t * (r - sr / 9);
                    g += t * (g - sg / 9);
                    b += t * (b - sb / 9);
                }
                out[i] = p & 0xFF000000 | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                        | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8
                        | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        shown = result;
        post(() -> {
            if (shown == result) super.setImageBitmap(result);
        });
    }
}
