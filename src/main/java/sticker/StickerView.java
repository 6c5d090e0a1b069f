package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An overlay of stickers over a picture. A new or tapped sticker becomes the current one, is
 * reported to the check listener and framed; dragging it moves it. A locked overlay takes no touch.
 */
public class StickerView extends View {
    public interface OnCheckStickerListener {
        void onCheck(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private boolean locked;
    private boolean dragging;
    private float lastX, lastY;
    private OnCheckStickerListener onCheckStickerListener;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);
        borderPaint.setColor(Color.WHITE);
    }

    /** Adds the sticker in the middle of the overlay and makes it the current one. */
    public void addSticker(Sticker sticker) {
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        check(sticker);
    }

    private void check(Sticker sticker) {
        currentSticker = sticker;
        if (onCheckStickerListener != null) onCheckStickerListener.onCheck(sticker);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isNoneSticker() {
        return stickers.isEmpty();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setOnCheckStickerListener(OnCheckStickerListener listener) {
        onCheckStickerListener = listener;
    }

    /** The stickers alone, without the frame, at the overlay's size. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        return bitmap;
    }

    /** Keeps the stickers where they were relative to the middle when the overlay is resized. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        for (Sticker sticker : stickers) sticker.getMatrix().postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (currentSticker != null && !locked) canvas.drawRect(currentSticker.getBounds(), borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            for (int i = stickers.size() - 1; i >= 0 && !dragging; i--) {
                if (stickers.get(i).contains(x, y)) {
                    dragging = true;
                    check(stickers.get(i));
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragging) {
            currentSticker.getMatrix().postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
