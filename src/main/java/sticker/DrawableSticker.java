/*
 * Wraps a Drawable as a sticker sized by the drawable's intrinsic width and height, which
 * drawContent paints from the origin of the sticker's own coordinates.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A picture sticker at the drawable's own size. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // For a drawable with no intrinsic size both getters return -1, so the bounds are empty
        // and taps never hit the sticker.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
