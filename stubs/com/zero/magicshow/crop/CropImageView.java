// Stand-in for the magicshow crop view: the picture with a centred crop window of the chosen ratio.
package com.zero.magicshow.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private boolean fixed;
    private int ratioW = 1, ratioH = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        invalidate();
    }

    public void setAspectRatio(int w, int h) {
        ratioW = w;
        ratioH = h;
        invalidate();
    }

    /** The largest centred window of the ratio (the whole picture when free), in bitmap pixels. */
    private Rect cropRect() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixed) {
            if ((long) w * ratioH > (long) h * ratioW) w = Math.max(1, h * ratioW / ratioH);
            else h = Math.max(1, w * ratioH / ratioW);
        }
        int l = (bitmap.getWidth() - w) / 2, t = (bitmap.getHeight() - h) / 2;
        return new Rect(l, t, l + w, t + h);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        Rect r = cropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF r = new RectF(cropRect());
        Matrix m = new Matrix(getImageMatrix());
        m.preScale((float) getDrawable().getIntrinsicWidth() / bitmap.getWidth(),
                (float) getDrawable().getIntrinsicHeight() / bitmap.getHeight());
        m.mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(r, paint);
    }
}
