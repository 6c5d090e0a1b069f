/*
 * Builds a sticker and passes it to StickerView.addSticker, which centres it in the view and makes
 * it the current sticker.
 */
package sticker;

import android.graphics.Typeface;

/** Adds stickers to a StickerView. */
public class StickerUtils {
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface, int size) {
        TextSticker sticker = new TextSticker();
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTypeface(typeface);
        // The size is set last because setTextSize remeasures the box with the typeface already
        // set, while setTypeface alone does not remeasure.
        sticker.setTextSize(size);
        view.addSticker(sticker);
    }

    /** Adds the picture of the drawable resource. */
    public static void addSticker(StickerView view, int drawableRes) {
        view.addSticker(new DrawableSticker(view.getContext().getDrawable(drawableRes)));
    }
}
