/*
 * Splits text on newlines and draws one line per font spacing. It caches the box size that
 * getWidth and getHeight report, and resizeText recomputes that size from the paint. setText and
 * setTextSize remeasure the box, but setTypeface does not, so a caller that changes only the
 * typeface must call resizeText.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/** Text, one or more lines, in a typeface, colour and size (px). */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String[] lines = {""};
    private int textSize;
    private int width, height;

    public void setText(String text) {
        // split drops trailing empty strings, so a final newline adds no line. Empty text still
        // gives one empty line, so the width is 0 and the height is one line's spacing.
        lines = text.split("\n");
        resizeText();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTextSize(int size) {
        textSize = size;
        paint.setTextSize(size);
        resizeText();
    }

    public int getTextSize() {
        return textSize;
    }

    /** Measures the text box again, after a change of typeface or size. */
    public void resizeText() {
        float w = 0;
        for (String line : lines) w = Math.max(w, paint.measureText(line));
        width = (int) Math.ceil(w);
        // For example, two lines at a font spacing of 20.5 give a height of ceil(41.0) = 41.
        height = (int) Math.ceil(paint.getFontSpacing() * lines.length);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The ascent is negative, so starting the baseline at minus the ascent puts the top of the
        // first line at y 0.
        float y = -paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, 0, y, paint);
            y += paint.getFontSpacing();
        }
    }
}
