package com.zenreria.zdzq.activty

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.utils.ImageHolder
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.zenreria.zdzq.adapter.CameraFilterAdapter
import com.zenreria.zdzq.databinding.ActivityCameraBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private lateinit var a: CameraActivity
    private lateinit var b: ActivityCameraBinding

    private fun start() {
        a = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        b = ActivityCameraBinding.bind(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        run(100)
    }

    private fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun filter() = (b.filterList.adapter as CameraFilterAdapter).getCheckPosition()

    private fun pickFilter(pos: Int) {
        b.filterButton.performClick()
        run(100)
        b.filterList.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** Clicks size menu item pos (0 = 9:16, 1 = 3:4, 2 = 1:1) in the popup. */
    private fun size(pos: Int) {
        b.sizeButton.performClick()
        run(100)
        fun items(v: View): List<View> = if (v is QMUIQuickAction.ItemView) listOf(v)
            else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { items((v as ViewGroup).getChildAt(it)) }
        items(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)[pos].performClick()
        run(100)
    }

    /** Presses the shutter, waits out the countdown if on, and returns the picture PixelImportActivity type 2 gets. */
    private fun shoot(countDown: Boolean): Bitmap {
        b.shutterButton.performClick()
        if (countDown) {
            run(2900)
            assertNull(shadowOf(a).nextStartedActivity)
            run(200)
        }
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(PixelImportActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", 0))
        return ImageHolder.resultBitmap
    }

    private fun ratio(p: Bitmap) = p.height.toFloat() / p.width

    private fun gray(p: Bitmap) = p.getPixel(p.width / 2, p.height / 2).let { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) }

    /** Gray filter, 3:4 and countdown give a gray 3:4 picture after 3 s; all come back on the next start; 9:16 and no countdown too. */
    @Test
    fun shootWithSettingsAndGetThemBack() {
        start()
        pickFilter(2)
        size(1)
        b.countDownButton.performClick()
        var p = shoot(true)
        assertTrue(gray(p))
        assertEquals(4 / 3f, ratio(p), 0.01f)
        assertEquals("3", b.countDownView.text)
        start()
        assertEquals(2, filter())
        assertEquals(View.GONE, b.originalMark.visibility)
        p = shoot(true)
        assertTrue(gray(p))
        assertEquals(4 / 3f, ratio(p), 0.01f)
        size(0)
        b.countDownButton.performClick()
        start()
        assertEquals(16 / 9f, ratio(shoot(false)), 0.01f)
    }

    /** Flash toggles and is turned off by a camera switch; the front camera stays on the next start; a touch shows the focus mark until focused. */
    @Test
    fun flashSwitchAndFocus() {
        fun front(p: Bitmap) = p.getPixel(0, 0).let { Color.red(it) > Color.blue(it) }
        start()
        b.flashButton.performClick()
        assertTrue(b.flashButton.isSelected)
        b.switchButton.performClick()
        assertFalse(b.flashButton.isSelected)
        assertTrue(front(shoot(false)))
        b.cameraContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 60f, 0))
        assertEquals(View.VISIBLE, b.focusView.visibility)
        run(600)
        assertEquals(View.INVISIBLE, b.focusView.visibility)
        start()
        assertTrue(front(shoot(false)))
    }

    /** The clear button drops the filter and its stored pick; back closes the open filter overlay before the screen. */
    @Test
    fun clearAndBack() {
        start()
        pickFilter(2)
        b.originalButton.performClick()
        assertEquals(View.VISIBLE, b.originalMark.visibility)
        assertFalse(gray(shoot(false)))
        start()
        assertEquals(-1, filter())
        b.filterButton.performClick()
        a.onBackPressed()
        assertEquals(View.GONE, b.filterPanel.visibility)
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }
}
