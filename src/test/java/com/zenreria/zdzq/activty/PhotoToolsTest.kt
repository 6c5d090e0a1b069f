/*
 * Robolectric tests for the crop, beauty, adjust and save screens. A picture reaches a tool either
 * as a file path in the "Picture" extra or through ImageHolder.sourceBitmap. A tool's confirm
 * button (qibnext) starts PsSaveActivity, and handOn reads the bitmap handed over from
 * ImageHolder.resultBitmap. ImageHolder's static fields carry bitmaps between screens, so tests
 * that start a screen without a path set those fields first. The save test then checks the written
 * file, its record, the toast and the result code.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.utils.ImageHolder
import app.utils.ImageSaver
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.*
import com.zero.magicshow.core.widget.MagicImageView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoToolsTest {
    /**
     * Two clearly different colours. The asserts below read pictures made from them as two halves
     * that meet near x 30 on a 60 px width.
     */
    private val a = Color.rgb(120, 80, 60)
    private val b = Color.rgb(40, 90, 160)

    /**
     * A null path still puts the extra. getStringExtra then gives null, just as it would if the
     * extra were absent.
     */
    private fun <T : Activity> start(cls: Class<T>, path: String? = null): T =
        Robolectric.buildActivity(cls, Intent().putExtra("Picture", path)).setup().get()

    private fun click(act: Activity, id: Int) = act.findViewById<View>(id).performClick()

    /** The tool's confirm has opened PsSaveActivity; answers it with result and returns the bitmap handed on. */
    private fun handOn(act: Activity, result: Int = Activity.RESULT_OK): Bitmap {
        click(act, R.id.qibnext)
        // The save screen may start only after queued work has run, so the test waits until a
        // started activity is recorded.
        idle { shadowOf(act).peekNextStartedActivity() != null }
        val next = shadowOf(act).nextStartedActivity
        assertEquals(PsSaveActivity::class.java.name, next.component!!.className)
        // The bitmap is read before the result is delivered, so the returned value is the one
        // handed over, whatever the result handling does afterwards.
        val bitmap = ImageHolder.resultBitmap
        shadowOf(act).receiveResult(next, result, null)
        // RESULT_OK must close the tool and any other result must leave it open. This is what lets
        // one crop screen be reused for every ratio.
        assertEquals(result == Activity.RESULT_OK, act.isFinishing)
        return bitmap
    }

    /** Each ratio button crops the centred window of its ratio and hands it to the save screen, which closes the crop on RESULT_OK only. */
    @Test
    fun cropHandsEachRatioToSave() {
        val crop = start(PsCropActivity::class.java, pictureFile(60, 50, a, b))
        idle { crop.findViewById<ImageView>(R.id.crop_image).drawable != null }
        // For the 60x50 picture, each expected window keeps one full side. 60x45 is 4:3 (60 / 4 *
        // 3 = 45), 40x50 is 4:5 (50 / 5 * 4 = 40), 60x40 is 3:2 and 60x30 is 2:1. 50x50 keeps the
        // full height.
        val sizes = listOf(R.id.rb_crop1 to "60x50", R.id.rb_crop2 to "50x50", R.id.rb_crop3 to "60x45",
            R.id.rb_crop4 to "40x50", R.id.rb_crop5 to "60x40", R.id.rb_crop6 to "60x30")
        for ((i, s) in sizes.withIndex()) {
            click(crop, s.first)
            // Every ratio except the last is cancelled, so the crop stays open for the next
            // button. The last ratio is answered with RESULT_OK and closes it.
            val bmp = handOn(crop, if (i == 5) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            assertEquals(s.second, "${bmp.width}x${bmp.height}")
        }
    }

    /** Without a picture path the crop of ImageHolder's picture is handed back with RESULT_OK. */
    @Test
    fun cropWithoutPictureHandsBack() {
        // Set before the start, because with no path the crop works on this bitmap.
        ImageHolder.sourceBitmap = picture(60, 50, a, b)
        val crop = start(PsCropActivity::class.java)
        idle { crop.findViewById<ImageView>(R.id.crop_image).drawable != null }
        click(crop, R.id.rb_crop2)
        click(crop, R.id.qibnext)
        idle { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop result is written back into sourceBitmap: after the 50x50 button it is 50 wide,
        // and no save screen is started.
        assertEquals(50, ImageHolder.sourceBitmap.width)
        assertNull(shadowOf(crop).nextStartedActivity)
    }

    /** Smooth and whiten filter a copy (both at zero show the original); confirm hands the shown bitmap on. */
    @Test
    fun beautyFiltersAndHandsOn() {
        val act = start(PsImgActivity::class.java, pictureFile(60, 50, a, b))
        val view = act.findViewById<MagicImageView>(R.id.image_view)
        idle { view.bitmap != null }
        val original = view.bitmap
        val (smooth, white) = listOf(R.id.smooth_seek_bar, R.id.white_seek_bar).map { act.findViewById<SeekBar>(it) }
        fun slide(bar: SeekBar, p: Int) {
            bar.progress = p
            // Setting the progress alone does not reach onStopTrackingTouch, which is what
            // triggers the filter, so the test calls it. For a nonzero value the test then waits
            // for a new bitmap, because the result arrives later.
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            if (p > 0) idle { view.bitmap !== original }
        }
        slide(white, 60)
        assertNotEquals(a, view.bitmap.getPixel(0, 0))
        slide(white, 0)
        // With both sliders at zero, the very same original bitmap must be shown, not a filtered
        // copy.
        assertSame(original, view.bitmap)
        // Smoothing at 50 leaves the corner (0,0) unchanged, far from the colour boundary, but
        // changes (29,25) beside it. The original keeps its pixel, which shows the filter worked
        // on a copy.
        slide(smooth, 50)
        assertEquals(a, view.bitmap.getPixel(0, 0))
        assertNotEquals(a, view.bitmap.getPixel(29, 25))
        assertEquals(a, original.getPixel(29, 25))
        // Confirm must hand on the exact bitmap on screen.
        assertSame(view.bitmap, handOn(act))
    }

    /** Each tab keeps its own slider value (label and slider); confirm hands the adjusted picture on. */
    @Test
    fun adjustRemembersTabsAndHandsOn() {
        val source = picture(60, 50, a, b)
        ImageHolder.sourceBitmap = source
        val act = start(PsAdjustActivity::class.java)
        val bar = act.findViewById<View>(R.id.two_line_seek_bar)
        val label = act.findViewById<TextView>(R.id.tv_adjust)
        val tabs = listOf(R.id.rb_adjust_brightness, R.id.rb_adjust_contrast, R.id.rb_adjust_exposure,
            R.id.rb_adjust_hue, R.id.rb_adjust_saturation, R.id.rb_adjust_sharpening)
        // For tab i, the touch lands at (0.2 + i / 10) of the bar's width, so the six tabs get 20%
        // through 70% and each has its own value.
        val seen = tabs.mapIndexed { i, t ->
            click(act, t)
            for (e in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, bar.width * (0.2f + i / 10f), 5f, 0))
            // Each tab's label text and a snapshot of the bar's drawing are kept, to compare after
            // switching back.
            label.text.toString() to ImageSaver.getViewBitmap(bar)
        }
        // Going back to each tab must restore both its label and the bar's look pixel for pixel.
        tabs.forEachIndexed { i, t ->
            click(act, t)
            assertEquals(seen[i].first, label.text.toString())
            assertTrue(ImageSaver.getViewBitmap(bar).sameAs(seen[i].second))
        }
        val out = handOn(act)
        assertEquals(60, out.width)
        // A width of 60 shows the picture was not cropped. Differing from the source shows the
        // adjustments were applied.
        assertFalse(out.sameAs(source))
    }

    /** Adjust confirmed with nothing changed just closes; save with nothing handed over closes. */
    @Test
    fun nothingToDoCloses() {
        ImageHolder.sourceBitmap = picture(60, 50, a, b)
        val adjust = start(PsAdjustActivity::class.java)
        // Switching tab without touching the bar leaves nothing changed, so confirm just closes.
        click(adjust, R.id.rb_adjust_contrast)
        click(adjust, R.id.qibnext)
        assertTrue(adjust.isFinishing)
        // Waits 1.5 s so that any delayed start would already be queued before the test checks
        // that none happened.
        idle(1500)
        assertNull(shadowOf(adjust).nextStartedActivity)
        // When resultBitmap is null, the save screen finishes during setup.
        ImageHolder.resultBitmap = null
        assertTrue(start(PsSaveActivity::class.java).isFinishing)
    }

    /** Save shows the handed bitmap; after the storage permission it writes the file and its record, says so and closes with RESULT_OK. */
    @Test
    fun saveWritesFileAndRecord() {
        val bmp = picture(60, 50, a, b)
        ImageHolder.resultBitmap = bmp
        val save = start(PsSaveActivity::class.java)
        assertSame(bmp, (save.findViewById<ImageView>(R.id.image_view).drawable as BitmapDrawable).bitmap)
        click(save, R.id.save_button)
        // Save first asks for a permission and stays open until the request is answered.
        val ask = shadowOf(save).lastRequestedPermission
        assertFalse(save.isFinishing)
        // Robolectric records the request without answering it, so the test grants storage and
        // calls onRequestPermissionsResult itself.
        grantStorage()
        save.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle { save.isFinishing }
        // single() requires exactly one record to have been written in this test, and its type
        // must be "1".
        val (path, type) = records().single()
        assertEquals("1", type)
        assertTrue(BitmapFactory.decodeFile(path).sameAs(bmp))
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(save).resultCode)
    }
}
