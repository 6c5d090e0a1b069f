/*
 * Robolectric tests for the pixel colouring flow: template lists opening the editor, the
 * paint-by-number editor on a small striped picture, its tip dialog, and the import screen's
 * mosaic. editor() builds PixelEditorActivity and binds its view binding to the content root.
 * pick, touch and cell all work on that shared state, so each editor test calls editor() first.
 * touch turns a cell of the 6x2 grid into canvas coordinates, while cell reads the canvas bitmap
 * at 20 px per cell.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.ImageHolder
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.*
import com.zenreria.zdzq.databinding.ActivityPixelEditorBinding
import com.zenreria.zdzq.entity.Template
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PixelTest {
    private lateinit var ed: PixelEditorActivity
    private lateinit var b: ActivityPixelEditorBinding
    /**
     * Expected greys by colour number: greys[0] is number 1, the red columns; greys[1] is number
     * 2, green; greys[2] is number 3, blue. This is as the painting test reads them.
     */
    private val greys = listOf(0xFF4C4C4C, 0xFF959595, 0xFF1D1D1D).map { it.toInt() }

    private fun row(list: RecyclerView, i: Int): View {
        // Rows are bound after layout, so the test waits until the holder at that position exists.
        idle(2000) { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The editor on a 24x8 picture of red, green and blue columns: 6x2 cells of 4 px, colours 1, 2, 3. */
    private fun editor() {
        val path = pictureFile(24, 8, Color.RED, Color.GREEN, Color.BLUE)
        ed = Robolectric.buildActivity(PixelEditorActivity::class.java, Intent().putExtra("image", path)).setup().get()
        // The binding is attached to the root the activity already inflated, rather than inflating
        // a new one, so it refers to the activity's own views.
        b = ActivityPixelEditorBinding.bind(ed.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        idle { b.colorList.adapter?.itemCount == 3 }
    }

    private fun pick(i: Int) = row(b.colorList, i).performClick()

    /**
     * Touches the centre of cell (cx, cy) with a single ACTION_DOWN.
     */
    private fun touch(cx: Int, cy: Int) {
        val v = b.pixelCanvas
        // cs is the largest cell size that fits 6x2 cells, and the grid is centred. On a 600x300
        // canvas, cs = min(100, 150) = 100 and the vertical margin is 50. Cell (2,1) is then
        // touched at (250, 200).
        val cs = minOf(v.width / 6f, v.height / 2f)
        val x = (v.width - cs * 6) / 2 + (cx + 0.5f) * cs
        val y = (v.height - cs * 2) / 2 + (cy + 0.5f) * cs
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    }

    /**
     * The canvas bitmap uses 20 px per cell, whatever the view size. The +2 offset samples inside
     * the cell, away from its edge; cell (1,0) is read at (22, 2).
     */
    private fun cell(cx: Int, cy: Int) = b.pixelCanvas.getBitmap()!!.getPixel(cx * 20 + 2, cy * 20 + 2)

    /** A template pick, after the ad, opens the editor with that template's image, from either list. */
    @Test
    fun templatePickOpensEditor() {
        // Both template types must open the editor the same way. Row 1 is clicked so the check
        // covers a URL other than the first.
        for ((type, list) in listOf(2 to Template.getDataType2(), 3 to Template.getDataType3())) {
            val urls = list.map { it.url }
            val a = Robolectric.buildActivity(TemplateListActivity::class.java, Intent().putExtra("type", type)).setup().get()
            val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
            assertEquals(urls, (rv.adapter as TemplateListActivity.MyAdapter).data.map { it.url })
            row(rv, 1).performClick()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(PixelEditorActivity::class.java.name, next.component!!.className)
            assertEquals(urls[1], next.getStringExtra("image"))
        }
    }

    /** Known colours give their grey, hex and number; touching every cell shows confirm, which hands on the flat painting. */
    @Test
    fun paintingByNumbersHandsOnThePainting() {
        editor()
        val rows = (0..2).map { row(b.colorList, it) }.map {
            "${it.findViewById<TextView>(R.id.tvHex).text} ${it.findViewById<TextView>(R.id.tvLabel).text}"
        }
        // List order differs from the numbers: index 0 is number 3, index 1 is number 1 and index
        // 2 is number 2. pick(i) uses these list indices.
        assertEquals(listOf("#1D1D1D 3", "#4C4C4C 1", "#959595 2"), rows)
        // Cells that have not been painted start white.
        assertEquals(Color.WHITE, cell(0, 0))
        // Index 1 paints columns 0 and 1, index 2 columns 2 and 3, and index 0 columns 4 and 5:
        // the red, green and blue columns in turn.
        for ((i, xs) in listOf(1 to 0..1, 2 to 2..3, 0 to 4..5)) {
            pick(i)
            for (x in xs) for (y in 0..1) touch(x, y)
        }
        // Once every cell is painted, the colour list hides and the confirm button shows.
        assertEquals(View.GONE, b.colorList.visibility)
        assertEquals(View.VISIBLE, b.topBar.qibNext.visibility)
        b.topBar.qibNext.performClick()
        val save = shadowOf(ed).nextStartedActivity
        assertEquals(PsSaveActivity::class.java.name, save.component!!.className)
        val p = ImageHolder.resultBitmap
        // The painting handed on is 6x2 cells of 20 px, so 120x40. Each 40 px band holds one grey:
        // x 0..39 is greys[0] and x 80..119 is greys[2].
        assertEquals(120 to 40, p.width to p.height)
        for (x in 0 until 120) for (y in 0 until 40) assertEquals(greys[x / 40], p.getPixel(x, y))
        shadowOf(ed).receiveResult(save, Activity.RESULT_OK, null)
        assertTrue(ed.isFinishing)
    }

    /** Single fill paints only a touched cell of the picked colour, not one of a wrong colour; fill-all paints all cells of a colour. */
    @Test
    fun singleFillAgainstFillAll() {
        editor()
        pick(1)
        // Cell (2,0) has another colour, so touching it with index 1 picked leaves it white.
        touch(2, 0)
        touch(0, 0)
        assertEquals(greys[0], cell(0, 0))
        // Its neighbour (1,0) has the same colour but stays unpainted, so a single fill covers
        // only the touched cell.
        assertNotEquals(greys[0], cell(1, 0))
        assertEquals(Color.WHITE, cell(2, 0))
        // With fill-all on, picking a colour paints all of its cells without any touch. Columns 2
        // and 3 turn greys[1], while column 4, of another colour, stays white.
        b.fillAllButton.performClick()
        pick(2)
        for (x in 2..3) for (y in 0..1) assertEquals(greys[1], cell(x, y))
        assertEquals(Color.WHITE, cell(4, 0))
        assertEquals(View.VISIBLE, b.colorList.visibility)
        // Picking the remaining two colours with fill-all on completes the picture, which hides
        // the list and shows confirm.
        pick(0)
        pick(1)
        assertEquals(View.GONE, b.colorList.visibility)
        assertEquals(View.VISIBLE, b.topBar.qibNext.visibility)
    }

    /** The tip button opens the tip dialog; its button turns three pages, then closes it. */
    @Test
    fun tipDialogHasThreePages() {
        editor()
        b.topBar.qibTip.performClick()
        // The latest dialog is the one the tip click opened.
        val d = ShadowDialog.getLatestDialog()
        val next = d.findViewById<TextView>(R.id.tv_next)
        val icon = d.findViewById<ImageView>(R.id.iv_icon)
        val pages = listOf(R.mipmap.module_pixel_colorfull_xukun_img_ts_01, R.mipmap.module_pixel_colorfull_xukun_img_ts_02, R.mipmap.module_pixel_colorfull_xukun_img_ts_03)
        // There are two "next" labels, then a final one. Each page's icon must match its mipmap,
        // and the third click closes the dialog.
        for ((i, label) in listOf("下一步", "下一步", "知道了").withIndex()) {
            assertTrue((icon.drawable as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeResource(ed.resources, pages[i])))
            assertEquals(label, next.text)
            next.performClick()
        }
        assertFalse(d.isShowing)
    }

    /** Type 1 shows the picture from "path", type 2 the camera's result, as a mosaic of flat 10 px cells in colour, saved with its record. */
    @Test
    fun importShowsAndSavesMosaic() {
        // Granted up front, because the import screen saves when confirm is clicked.
        grantStorage()
        val cols = IntArray(40) { Color.rgb(it * 6, 200 - it * 4, 50) }
        // Type 2 reads this 30x30 bitmap and must give a square mosaic. Type 1 reads the 40x20
        // file at "path" and must give a ratio of 2.
        ImageHolder.resultBitmap = picture(30, 30, *cols)
        val path = pictureFile(40, 20, *cols)
        for ((type, ratio) in listOf(1 to 2, 2 to 1)) {
            val a = Robolectric.buildActivity(PixelImportActivity::class.java, Intent().putExtra("type", type).putExtra("path", path)).setup().get()
            val iv = a.findViewById<ImageView>(R.id.main_iv)
            idle { iv.drawable != null }
            val m = (iv.drawable as BitmapDrawable).bitmap
            assertEquals(ratio, m.width / m.height)
            val w = m.width
            val px = IntArray(w * m.height).also { m.getPixels(it, 0, w, 0, 0, w, m.height) }
            // Each pixel must equal the top-left pixel of its 10x10 block. With w = 80, index 1234
            // is (34, 15) and must match index 10 * 80 + 30 = 830.
            for (i in px.indices) assertEquals(px[i / w / 10 * 10 * w + i % w / 10 * 10], px[i])
            // Red and green differ at (0,0), so the mosaic keeps colour rather than turning grey.
            assertNotEquals(Color.red(m.getPixel(0, 0)), Color.green(m.getPixel(0, 0)))
            a.findViewById<View>(R.id.qibnext).performClick()
            // The last record is this round's save, tagged "1", and its file must exist.
            val (saved, tag) = records().last()
            assertEquals("1", tag)
            assertTrue(File(saved).exists())
            assertTrue(a.isFinishing)
        }
    }
}
