// Stand-in for the magicshow slider: a track, a line from the default value to the thumb, and the thumb.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TwoLineSeekBar extends View {
    public interface OnSeekChangeListener {
        /** The value chosen when the finger is lifted. */
        void onSeekChanged(float progress, float rawProgress);

        /** The value under the finger while it moves. */
        void onSeekPreview(float progress, float rawProgress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float min, max = 100, def, step = 1, value;
    private OnSeekChangeListener listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 3);
    }

    public void setRange(int min, int max, int def, float step) {
        this.min = min;
        this.max = max;
        this.def = def;
        this.step = step;
        setValue(def);
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void reset() {
        setValue(def);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float xOf(float v) {
        return radius + (getWidth() - 2 * radius) * (v - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(0xFF3949AB);
        canvas.drawLine(xOf(def), y, xOf(value), y, paint);
        canvas.drawCircle(xOf(value), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float raw = min + (max - min) * (event.getX() - radius) / (getWidth() - 2 * radius);
        raw = Math.max(min, Math.min(max, raw));
        setValue(min + Math.round((raw - min) / step) * step);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        if (listener == null) return true;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) listener.onSeekChanged(value, raw);
        else listener.onSeekPreview(value, raw);
        return true;
    }
}
