package com.zenreria.zdzq.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.utils.ImageGridQuantizer
import kotlin.math.floor
import kotlin.math.min

/**
 * Paint by numbers: the picture becomes a grid of cells numbered by colour (palette index + 1);
 * touching a cell with its own colour selected fills it.
 */
class PixelCanvasView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var source: Bitmap? = null
    private var cellSize = 4
    private var grid: ImageGridQuantizer.GridResult? = null
    private var filled = BooleanArray(0)
    private var selectedColor: Int? = null
    private var fillAllMode = false
    private var labelsListener: ((LinkedHashMap<Int, Int>) -> Unit)? = null
    private var colorsListener: ((List<Int>, LinkedHashMap<Int, Int>) -> Unit)? = null
    private val paint = Paint()
    private val line = Paint().apply { style = Paint.Style.STROKE; color = 0xFFE0E0E0.toInt() }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textAlign = Paint.Align.CENTER }

    /** cellSize is the quantizer's cell in px; the picture is scaled to at most 32 cells a side. */
    fun setPixelBitmap(bitmap: Bitmap, cellSize: Int) {
        source = bitmap
        this.cellSize = cellSize
    }

    fun preparePixels() {
        val g = ImageGridQuantizer.buildGrid(source ?: return, cellSize * 32, cellSize)
        grid = g
        filled = BooleanArray(g.cols * g.rows)
        colorsListener?.invoke(g.palette, g.palette.withIndex().associateTo(LinkedHashMap<Int, Int>()) { it.value to it.index + 1 })
        labelsListener?.invoke(labels())
    }

    fun refreshCanvas() = invalidate()

    /** Toggles fill-all mode, in which applyColor fills every cell of a colour. */
    fun fillAll() {
        fillAllMode = !fillAllMode
    }

    fun isFillAllMode() = fillAllMode

    fun isComplete() = grid != null && filled.all { it }

    fun applyColor(color: Int) {
        selectedColor = color
        val g = grid ?: return
        for (c in filled.indices) if (g.palette[g.colorIndexByCell[c]] == color) filled[c] = true
        changed()
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    /** Called after each fill with colour to number of the colours that still have unfilled cells. */
    fun setOnColorLabelsChanged(listener: (LinkedHashMap<Int, Int>) -> Unit) {
        labelsListener = listener
    }

    fun setOnOriginalColorsReady(listener: (List<Int>, LinkedHashMap<Int, Int>) -> Unit) {
        colorsListener = listener
    }

    /** The painting with cells of 20px: filled cells in their colour, the others as drawn. */
    fun getBitmap(): Bitmap? {
        val g = grid ?: return null
        return Bitmap.createBitmap(g.cols * 20, g.rows * 20, Bitmap.Config.ARGB_8888).also { drawCells(Canvas(it), 20f, 0f, 0f) }
    }

    private fun labels(): LinkedHashMap<Int, Int> {
        val g = grid!!
        val map = LinkedHashMap<Int, Int>()
        for (c in filled.indices) if (!filled[c]) g.colorIndexByCell[c].let { map[g.palette[it]] = it + 1 }
        return map
    }

    private fun changed() {
        labelsListener?.invoke(labels())
        invalidate()
    }

    private fun cell(): Float = grid?.let { min(width.toFloat() / it.cols, height.toFloat() / it.rows) } ?: 0f

    private fun drawCells(canvas: Canvas, cs: Float, x0: Float, y0: Float) {
        val g = grid ?: return
        text.textSize = cs * 0.5f
        for (c in filled.indices) {
            val i = g.colorIndexByCell[c]
            val l = x0 + c % g.cols * cs
            val t = y0 + c / g.cols * cs
            paint.color = if (filled[c]) g.palette[i] else if (g.palette[i] == selectedColor) 0xFFDDDDDD.toInt() else Color.WHITE
            canvas.drawRect(l, t, l + cs, t + cs, paint)
            if (!filled[c]) {
                canvas.drawRect(l, t, l + cs, t + cs, line)
                canvas.drawText("${i + 1}", l + cs / 2, t + cs * 0.68f, text)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val g = grid ?: return
        val cs = cell()
        drawCells(canvas, cs, (width - cs * g.cols) / 2, (height - cs * g.rows) / 2)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val g = grid ?: return false
        val cs = cell()
        if (cs <= 0f || (event.actionMasked != MotionEvent.ACTION_DOWN && event.actionMasked != MotionEvent.ACTION_MOVE)) return true
        val cx = floor((event.x - (width - cs * g.cols) / 2) / cs).toInt()
        val cy = floor((event.y - (height - cs * g.rows) / 2) / cs).toInt()
        if (cx !in 0 until g.cols || cy !in 0 until g.rows) return true
        val c = cy * g.cols + cx
        if (!filled[c] && g.palette[g.colorIndexByCell[c]] == selectedColor) {
            filled[c] = true
            changed()
        }
        return true
    }
}
