package app

import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.mainthread.MainDispatcherLoader
import app.utils.ClickDebouncer
import app.utils.ImageGridQuantizer
import app.utils.SpTimestampHelper
import app.utils.SpUtils
import com.zenreria.zdzq.picture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.support.ThrowableSuppressor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import kotlin.concurrent.thread
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The plain dispatcher posts to the main looper; the immediate one runs inline there and posts from other threads. */
    @Test
    fun mainDispatcher() {
        val main = MainDispatcherLoader.dispatcher!!
        val ran = mutableListOf<String>()
        CoroutineScope(main).launch { ran += "plain " + (Looper.myLooper() == Looper.getMainLooper()) }
        CoroutineScope(main.immediate).launch { ran += "inline" }
        assertEquals(listOf("inline"), ran)
        thread { CoroutineScope(main.immediate).launch { ran += "posted " + (Looper.myLooper() == Looper.getMainLooper()) } }.join()
        assertEquals(1, ran.size)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("inline", "plain true", "posted true"), ran)
    }

    /** A click within the interval, on any view, is dropped; one after it runs. */
    @Test
    fun clickDebouncer() {
        val clicks = mutableListOf<View>()
        val (a, b) = List(2) { View(app).also { v -> ClickDebouncer.setDebouncedClickListener(v, 300) { clicks += it } } }
        Thread.sleep(350)
        a.performClick()
        b.performClick()
        a.performClick()
        assertEquals(listOf(a), clicks)
        Thread.sleep(350)
        b.performClick()
        assertEquals(listOf(a, b), clicks)
    }

    /** Cells of at least 2 px, cropped to whole cells (a side under a cell is stretched to one), averaged to greys kept in the order first met. */
    @Test
    fun quantizer() {
        val r = ImageGridQuantizer.buildGrid(picture(7, 2, Color.RED, Color.RED, Color.BLUE, Color.BLUE, Color.RED, Color.RED, Color.GREEN), cellSize = 1)
        assertEquals(listOf(2, 3, 1, 6, 2), listOf(r.cellSizePx, r.cols, r.rows, r.gridBitmap.width, r.gridBitmap.height))
        assertEquals(listOf(Color.rgb(76, 76, 76), Color.rgb(29, 29, 29)), r.palette)
        assertArrayEquals(intArrayOf(0, 1, 0), r.colorIndexByCell)
        val narrow = ImageGridQuantizer.buildGrid(picture(1, 5, Color.RED), cellSize = 2)
        assertEquals(listOf(1, 2, 2, 4), listOf(narrow.cols, narrow.rows, narrow.gridBitmap.width, narrow.gridBitmap.height))
        val src = picture(2, 1, Color.argb(128, 255, 0, 0), Color.BLUE)
        val gray = ImageGridQuantizer.toGrayscale(src)
        assertEquals(Color.rgb(29, 29, 29), gray.getPixel(1, 0))
        assertEquals(128, Color.alpha(gray.getPixel(0, 0)))
        assertEquals(Color.BLUE, src.getPixel(1, 0))
    }

    /** False with nothing saved, true just after a save, false after two days or on another channel. */
    @Test
    fun timestamp() {
        assertFalse(SpTimestampHelper.isWithinTwoDays(app, "k"))
        SpTimestampHelper.saveTimestamp(app, "k")
        Thread.sleep(5)
        assertTrue(SpTimestampHelper.isWithinTwoDays(app, "k"))
        val other = object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = "huawei"
            }
        }
        assertFalse(SpTimestampHelper.isWithinTwoDays(other, "k"))
        SpUtils(app, "k").putLong("ktime", System.currentTimeMillis() - 49 * 3600_000L)
        assertFalse(SpTimestampHelper.isWithinTwoDays(app, "k"))
    }

    /** addSuppressed attaches the exception to its cause; the strategy is Kotlin's default Random. */
    @Test
    fun throwableSuppressor() {
        val cause = Exception()
        val e = IOException()
        ThrowableSuppressor().addSuppressed(cause, e)
        assertSame(e, cause.suppressed.single())
        assertSame(Random.Default, ThrowableSuppressor().createStrategy())
    }
}
