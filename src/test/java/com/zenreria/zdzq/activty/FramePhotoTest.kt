/*
 * Robolectric tests for the frame-photo screen. Each test builds FramePhotoActivity from
 * createIntent with a picture file and a ParamsModel, waits with idle for the image to load, then
 * drives views by id and checks layout, visibility and saved output. The first test runs the whole
 * flow: padding slider, frame list, then save. The second covers an intent with no model, a
 * picture path that never loads, and a model that carries a background.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.*
import com.zenreria.zdzq.entity.ParamsModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FramePhotoTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The default picture is built from red and blue. The first test's last checks expect red at a
     * quarter of the saved width.
     */
    private fun start(model: ParamsModel, picture: String = pictureFile(80, 40, Color.RED, Color.BLUE)) = Robolectric.buildActivity(FramePhotoActivity::class.java,
        FramePhotoActivity.createIntent(app, picture, model)).setup().get()

    /** Sets the padding by the slider, picks a frame and clears it by a second tap, then saves the framed view. */
    @Test
    fun framesAndSavesThePicture() {
        val a = start(ParamsModel())
        val image = a.findViewById<ImageView>(R.id.image)
        idle { image.drawable != null }
        // Waits 300 ms more after the drawable appears, so queued work has run before fl_picture's
        // size is read.
        idle(300)
        val fl = a.findViewById<View>(R.id.fl_picture)
        a.findViewById<SeekBar>(R.id.sb_position).progress = 40
        // The expected padding unit is the frame's height scaled from 600 to 60, which is a tenth
        // of it. For a height of 305 this gives 30.5, truncated to 30. Left and right are then 60
        // and top and bottom 30.
        val v = (fl.height / 600F * 60).toInt()
        // Without this check, a zero height would let the padding check pass with all zeros.
        assertTrue(v > 0)
        assertEquals(listOf(v * 2, v, v * 2, v), listOf(fl.paddingLeft, fl.paddingTop, fl.paddingRight, fl.paddingBottom))
        assertEquals("40", a.findViewById<TextView>(R.id.tv_position).text)

        val list = a.findViewById<RecyclerView>(R.id.recycler_frame_photo)
        assertEquals(24, list.adapter!!.itemCount)
        val frame = a.findViewById<ImageView>(R.id.frame)
        fun tap(i: Int) { list.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle(300) }
        // An item counts as checked when its icon has a non-zero pixel at 15/16 of its width and
        // half its height. On a 64x64 icon that pixel is (60, 32).
        fun checked(i: Int) = (list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.iv_item)
            .drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width * 15 / 16, it.height / 2) } != 0
        // The item is tapped three times: to select it, to clear it, and to select it again so
        // that the save includes the frame.
        tap(2)
        assertEquals(View.VISIBLE, frame.visibility)
        assertTrue(checked(2))
        tap(2)
        assertEquals(View.GONE, frame.visibility)
        assertFalse(checked(2))
        tap(2)

        // Storage is granted before the save button (the top bar's right image) is clicked.
        grantStorage()
        a.findViewById<View>(R.id.top_bar_right_image).performClick()
        // The newest record is taken as this save, and its type must be "1".
        val (path, type) = records().last()
        assertEquals("1", type)
        val saved = BitmapFactory.decodeFile(path)
        assertEquals(fl.width, saved.width)
        // Pixel (1,1) lies in the padding and must be fully transparent. Pixel (2v+1, v+1) is just
        // inside the padding corner; it must be near (207, 115, 23) within 10 per channel, which
        // is neither of the picture's colours.
        assertEquals(0, saved.getPixel(1, 1))
        val p = saved.getPixel(v * 2 + 1, v + 1)
        assertArrayEquals(floatArrayOf(207F, 115F, 23F), floatArrayOf(Color.red(p) + 0F, Color.green(p) + 0F, Color.blue(p) + 0F), 10F)
        assertEquals(Color.RED, saved.getPixel(saved.width / 4, saved.height / 2))
        assertTrue(a.isFinishing)
    }

    /** Without a model the screen closes; without a picture the slider still moves; a model's background shows under the dimmed mask. */
    @Test
    fun modelBranches() {
        val intent = Intent(app, FramePhotoActivity::class.java).putExtra("Picture", pictureFile(8, 8, Color.RED))
        // An intent that has the picture but no model finishes the activity during setup.
        assertTrue(Robolectric.buildActivity(FramePhotoActivity::class.java, intent).setup().get().isFinishing)
        // Even when the picture fails to load, the slider label stays in step with its progress.
        val unloaded = start(ParamsModel(), "missing.png")
        unloaded.findViewById<SeekBar>(R.id.sb_position).progress = 40
        assertEquals("40", unloaded.findViewById<TextView>(R.id.tv_position).text)
        val a = start(ParamsModel().apply { bg = pictureFile(30, 30, Color.GREEN) })
        val bg = a.findViewById<ImageView>(R.id.iv_bg)
        // The background view becomes visible only after the model's bg file loads, so the test
        // waits for that.
        idle { bg.visibility == View.VISIBLE }
        assertNotNull(bg.drawable)
        assertEquals(0.3F, a.findViewById<View>(R.id.v_mask).alpha)
    }
}
