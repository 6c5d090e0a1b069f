// Stand-in for the magicshow camera view (no registry serves it; the camera is a device): it shows a made-up scene as the preview and takes that scene as the picture.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import filter.FilterType;

public class MagicCameraView2 extends View {

    public interface OnInitFilterListener {
        void onInitFilter();
    }

    public interface OnTakePhotoListener {
        void onTakePhoto(Bitmap bitmap);
    }

    public interface OnFocusListener {
        void onFocus();
    }

    private final CameraEngine2 engine = new CameraEngine2();
    private final Paint paint = new Paint();
    private float ratio;
    private boolean isBack = true;
    private FilterType filter = FilterType.NONE;
    private OnInitFilterListener initFilterListener;
    private OnTakePhotoListener takePhotoListener;

    public MagicCameraView2(Context context) {
        super(context);
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    /** height / width of the preview. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setIsBackCamera(boolean back) {
        isBack = back;
        invalidate();
    }

    public void setFilter(FilterType type) {
        filter = type;
        invalidate();
    }

    public void setInitFilterListener(OnInitFilterListener listener) {
        initFilterListener = listener;
    }

    public void setTakePhotoListener(OnTakePhotoListener listener) {
        takePhotoListener = listener;
    }

    public CameraEngine2 getCameraEngine2() {
        return engine;
    }

    /** Switches between the back and front camera; returns true when the front one is now in use. */
    public boolean switchCamera() {
        isBack = !isBack;
        invalidate();
        return !isBack;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initFilterListener != null) initFilterListener.onInitFilter();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthSpec);
            setMeasuredDimension(width, (int) (width * ratio));
        } else super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawScene(canvas, getWidth(), getHeight());
    }

    /** The scene (the back camera sees green to blue, the front one pink to orange) through the filter. */
    private void drawScene(Canvas canvas, int width, int height) {
        paint.setShader(new LinearGradient(0, 0, width, height, isBack ? 0xFF26A69A : 0xFFEC407A,
                isBack ? 0xFF1E88E5 : 0xFFFFA726, Shader.TileMode.CLAMP));
        ColorMatrix m = new ColorMatrix();
        switch (filter) {
            case WARM: m.setScale(1.1f, 1f, 0.8f, 1f); break;
            case COOL: m.setScale(0.8f, 1f, 1.1f, 1f); break;
            case GRAY: m.setSaturation(0); break;
            case SEPIA: m.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}); break;
            default: break;
        }
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        canvas.drawRect(0, 0, width, height, paint);
    }

    /** The camera: flash, focus and shutter. */
    public class CameraEngine2 {
        private boolean flash;

        /** Turns the flash on or off; returns its new state. */
        public boolean switchFlash(boolean on) {
            flash = on;
            return flash;
        }

        /** Focuses on (x, y) of a width x height area; calls back when done (after half a second here). */
        public void focusAt(int width, int height, float x, float y, OnFocusListener callback) {
            postDelayed(callback::onFocus, 500);
        }

        /** Takes a picture of the preview's size and hands it to the take-photo listener. */
        public void takePhoto() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            drawScene(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
            if (takePhotoListener != null) takePhotoListener.onTakePhoto(bitmap);
        }
    }
}
