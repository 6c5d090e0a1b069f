package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar with a thumb: the hue bar (red..red) or a gradient between the colours
 * given to setColors. The thumb keeps its place when the colours change; getColor() is the
 * colour under it.
 */
public class ColorPickerView extends View {
    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    /** The thumb's place, 0 (left end) to 1 (right end). */
    private float position = 0.5f;
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        if (colors.length == 1) return colors[0];
        float f = position * (colors.length - 1);
        int i = Math.min((int) f, colors.length - 2);
        float t = f - i;
        int a = colors[i], b = colors[i + 1];
        return Color.argb(mix(Color.alpha(a), Color.alpha(b), t), mix(Color.red(a), Color.red(b), t),
                mix(Color.green(a), Color.green(b), t), mix(Color.blue(a), Color.blue(b), t));
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f, left = r, right = getWidth() - r;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(colors.length == 1 ? null : new LinearGradient(left, 0, right, 0, colors, null, Shader.TileMode.CLAMP));
        paint.setColor(colors[0]);
        canvas.drawRoundRect(left, r * 2 / 3, right, r * 4 / 3, r / 3, r / 3, paint);
        paint.setShader(null);
        float x = left + position * (right - left);
        paint.setColor(getColor());
        canvas.drawCircle(x, r, r - 3, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, r, r - 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) listener.onStartTrackingTouch(this);
        if (action != MotionEvent.ACTION_CANCEL) {
            float r = getHeight() / 2f;
            position = Math.max(0, Math.min(1, (event.getX() - r) / (getWidth() - 2 * r)));
            invalidate();
            if (listener != null) listener.onColorChanged(this, getColor());
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) listener.onStopTrackingTouch(this);
        return true;
    }
}
