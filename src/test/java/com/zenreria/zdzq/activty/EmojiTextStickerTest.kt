/*
 * Robolectric tests of the sticker screens and the text-over-picture screens, driven end to end
 * through their views. The screens table lets two text activities share one test body: it maps
 * each activity to its own view ids in a fixed order that the tests read by index. Pictures go in
 * through ImageHolder.sourceBitmap or a temporary file, and come out through
 * ImageHolder.resultBitmap and the next started intent, so tests set or clear the holder before
 * starting a screen. Waits use idle with a condition rather than a single looper run.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ImageHolder
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.*
import com.zenreria.zdzq.adapter.TypefaceAdapter
import com.zenreria.zdzq.entity.EmojiTemp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sticker.StickerView
import sticker.TextInputDialog
import sticker.TextSticker
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EmojiTextStickerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A 300 x 150 source with a white left half and a light grey right half. The text test later
     * looks for changed pixels near its middle, at x 120 to 179 and y 60 to 89.
     */
    private val source = picture(300, 150, Color.WHITE, Color.LTGRAY)

    /** Text screens with their add-text button, typeface list, hue bar, shade bar and size slider. */
    private val screens = listOf(
        EmojiEditActivity::class.java to intArrayOf(R.id.btn_add_text, R.id.rv_typeface, R.id.color_picker, R.id.color_shade_picker, R.id.sb_text_size),
        PsTxtActivity::class.java to intArrayOf(R.id.add_text_button, R.id.typeface_list, R.id.hue_picker, R.id.shade_picker, R.id.size_seek_bar))

    /**
     * setup() creates, starts and resumes the activity. The default intent carries no extras.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Lets each call name the expected view type at the call site.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun Activity.row(id: Int, i: Int) {
        // Waits until the recycler has a view holder for row i, since its rows may appear after
        // start, then clicks that row's item view.
        idle { view<RecyclerView>(id).findViewHolderForAdapterPosition(i) != null }
        view<RecyclerView>(id).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    private fun Activity.next(): Intent? {
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in next once found.
        // After idle's default 4000 ms the result is null.
        idle { shadowOf(this).nextStartedActivity.also { next = it } != null }
        return next
    }

    private fun textScreen(cls: Class<out Activity>, ids: IntArray): Activity {
        // Set before start so that the screen opens on this picture.
        ImageHolder.sourceBitmap = source
        // Waits until the typeface list holds two items, because the tests click rows 0 and 1.
        return start(cls).apply { idle { view<RecyclerView>(ids[1]).adapter!!.itemCount == 2 } }
    }

    /** Types the text into the add-text dialog and confirms it; returns the dialog. */
    private fun Activity.addText(id: Int, text: String): TextInputDialog {
        view<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog() as TextInputDialog
        // The first child of the dialog's content root is the vertical layout built by
        // TextInputDialog, with the EditText at index 0 and the confirm button at index 1.
        val box = dialog.window!!.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (box.getChildAt(0) as EditText).setText(text)
        box.getChildAt(1).performClick()
        // Gives the confirm handler time to run. The dialog is returned so that callers can check
        // whether it stayed open.
        idle(300)
        return dialog
    }

    /**
     * Scans until the first match, so a miss reads every pixel.
     */
    private fun Bitmap.has(color: Int) = (0 until width).any { x -> (0 until height).any { getPixel(x, it) == color } }

    /**
     * A single ACTION_DOWN at (0, 5), near the bar's left edge, with no following up event.
     */
    private fun touch(picker: View) = picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 5f, 0))

    /** A pick stores the template in ImageHolder and opens the editor, or with type 1 returns 10086; the order is shuffled. */
    @Test
    fun emojiListHandsOnThePickedTemplate() {
        // The type extra is added only for 1, so open(2) starts the list with no type extra at
        // all.
        val open = { type: Int -> start(EmojiListActivity::class.java, Intent(app, EmojiListActivity::class.java).putExtra("title", "表情包模板").apply { if (type == 1) putExtra("type", 1) }) }
        val urls = { a: Activity -> (a.view<RecyclerView>(R.id.recyclerView).adapter as EmojiListActivity.MyAdapter).data.map(EmojiTemp::url) }
        val list = open(2)
        // Opens the list three times and keeps the first opening for clicking.
        val orders = listOf(list, open(2), open(2)).map(urls)
        // The first opening lists exactly the files under assets/emoji as android_asset URLs. Both
        // sides are sorted, so only the set of files is compared.
        assertEquals(app.assets.list("emoji")!!.map { "file:///android_asset/emoji/$it" }.sorted(), orders[0].sorted())
        // At least two of the three orders must differ, which is how the shuffle is observed.
        assertTrue(orders.distinct().size > 1)
        list.row(R.id.recyclerView, 1)
        assertEquals(EmojiEditActivity::class.java.name, list.next()!!.component!!.className)
        // Row 1 follows the orders[0] order. The URL prefix is stripped to get the asset-relative
        // path, and the decoded asset is compared pixel by pixel with sameAs.
        assertTrue(ImageHolder.sourceBitmap.sameAs(BitmapFactory.decodeStream(app.assets.open(orders[0][1].substringAfter("android_asset/")))))
        // In the default mode the list stays open behind the editor.
        assertFalse(list.isFinishing)
        // Cleared so that the non-null check below proves the chooser's pick set it.
        ImageHolder.sourceBitmap = null
        val chooser = open(1)
        chooser.row(R.id.recyclerView, 0)
        idle { chooser.isFinishing }
        // In chooser mode a pick finishes the list with result code 10086 instead of starting the
        // editor.
        assertEquals(10086, shadowOf(chooser).resultCode)
        assertNotNull(ImageHolder.sourceBitmap)
    }

    /** Confirm with no sticker and empty text only tip; a text is drawn over the picture's middle and handed to PsSaveActivity; back from it unsaved, the poster's texts can be edited again. */
    @Test
    fun textIsDrawnOverThePicture() = screens.forEach { (cls, ids) ->
        val a = textScreen(cls, ids)
        a.view<View>(R.id.qibnext).performClick()
        idle(300)
        assertEquals("您未添加", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        // Empty text is refused: the dialog stays showing, a toast appears and no sticker is
        // added.
        assertTrue(a.addText(ids[0], "").isShowing)
        assertEquals("请输入文字！", ShadowToast.getTextOfLatestToast())
        assertTrue(a.view<StickerView>(R.id.sticker_view).isNoneSticker)
        // Non-empty text closes the dialog and adds a sticker.
        assertFalse(a.addText(ids[0], "MM").isShowing)
        a.view<View>(R.id.qibnext).performClick()
        // Uses next() because the save screen may start some time after the click.
        val save = a.next()!!
        assertEquals(PsSaveActivity::class.java.name, save.component!!.className)
        val result = ImageHolder.resultBitmap
        assertEquals(source.width, result.width)
        assertEquals(source.getPixel(1, 1), result.getPixel(1, 1))
        // The result has the source's width and an unchanged corner pixel, so the text is laid
        // over the picture at its own size. The window checked here surrounds the picture's
        // centre, (150, 75).
        assertTrue((120 until 180).any { x -> (60 until 90).any { result.getPixel(x, it) != source.getPixel(x, it) } })
        // A cancelled save returns to the screen. The unlock is checked only for PsTxtActivity.
        shadowOf(a).receiveResult(save, Activity.RESULT_CANCELED, null)
        if (cls == PsTxtActivity::class.java) assertFalse(a.view<StickerView>(R.id.sticker_view).isLocked)
        shadowOf(a).receiveResult(save, Activity.RESULT_OK, null)
        // RESULT_OK from the save screen finishes each text screen. The class name labels the
        // failing screen.
        assertTrue(cls.simpleName, a.isFinishing)
    }

    /** The typeface list, the hue and shade bars and the size slider change the current text sticker. */
    @Test
    fun controlsChangeTheTextSticker() = screens.forEach { (cls, ids) ->
        val a = textScreen(cls, ids)
        // getItem(1) is later compared by identity with the sticker's typeface.
        val fonts = a.view<RecyclerView>(ids[1]).adapter as TypefaceAdapter
        // Font row 1 is chosen before any text exists, yet the new sticker still takes that
        // typeface.
        a.row(ids[1], 1)
        a.addText(ids[0], "M")
        val stickers = a.view<StickerView>(R.id.sticker_view)
        val text = stickers.currentSticker as TextSticker
        assertSame(fonts.getItem(1), text.typeface)
        // Choosing row 0 afterwards restyles the existing current sticker.
        a.row(ids[1], 0)
        assertSame(Typeface.DEFAULT, text.typeface)
        // Switches to the colour tab. The test then waits for the hue bar to be laid out before
        // touching it.
        a.view<RadioButton>(R.id.rb_txt2).isChecked = true
        idle { a.view<View>(ids[2]).width > 0 }
        touch(a.view(ids[2]))
        // createBitmap draws only the stickers, so any red found there comes from the text, not
        // the picture.
        assertTrue(stickers.createBitmap().has(Color.RED))
        touch(a.view(ids[3]))
        // After the touch on the shade bar the text is black and no red remains.
        stickers.createBitmap().let { assertTrue(it.has(Color.BLACK) && !it.has(Color.RED)) }
        val size = a.view<SeekBar>(ids[4]).apply { progress = 100 }
        // Setting progress from code does not call onStopTrackingTouch, so the test calls it
        // through the shadow.
        shadowOf(size).onSeekBarChangeListener.onStopTrackingTouch(size)
        // At progress 100 the sticker's text size is 255.
        assertEquals(255, text.textSize)
    }

    /** Choosing a template opens the list with type 1, and its 10086 result swaps the picture. */
    @Test
    fun templateResultSwapsThePicture() {
        // Runs only on EmojiEditActivity, using the first entry's ids.
        val a = textScreen(EmojiEditActivity::class.java, screens[0].second)
        a.view<View>(R.id.btn_template).performClick()
        // The template button starts the list in chooser mode, type 1.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(1, chooser.getIntExtra("type", 0))
        ImageHolder.sourceBitmap = picture(40, 40, Color.BLUE)
        // The test plays the chooser's part: it puts a new picture in ImageHolder and returns
        // 10086. The screen must then show that same bitmap instance.
        shadowOf(a).receiveResult(chooser, 10086, null)
        idle(500)
        assertSame(ImageHolder.sourceBitmap, (a.view<ImageView>(R.id.iv_image).drawable as BitmapDrawable).bitmap)
        assertFalse(a.isFinishing)
    }

    /** No sticker closes the screen; a pick (or "Flag", the first) is drawn over the picture, saved with a record and handed on. */
    @Test
    fun stickersAreSavedOverThePicture() {
        // A 200 x 100 all-white picture, passed by path in the Picture extra.
        val path = pictureFile(200, 100, Color.WHITE)
        val open = { flag: Boolean ->
            start(PsStickerActivity::class.java, Intent(app, PsStickerActivity::class.java).putExtra("Picture", path).apply { if (flag) putExtra("Flag", 1) })
                .apply { idle { view<ImageView>(R.id.imageView).drawable != null } }
        }
        val empty = open(false)
        assertEquals(5, (empty.view<RecyclerView>(R.id.stickerList).layoutManager as GridLayoutManager).spanCount)
        empty.view<View>(R.id.topbar_right_btn).performClick()
        idle(300)
        assertTrue(empty.isFinishing)
        assertNull(shadowOf(empty).nextStartedActivity)
        // Two runs: one picks grid row 2, the other opens with the Flag extra and makes no pick.
        // Each run expects its own colour at the picture's centre, (100, 50).
        for ((a, color) in listOf(open(false).apply { row(R.id.stickerList, 2) } to Color.rgb(142, 36, 170), open(true) to Color.rgb(229, 57, 53))) {
            a.view<View>(R.id.topbar_right_btn).performClick()
            val save = a.next()!!
            val saved = save.getStringExtra("Picture")!!
            assertEquals(PsSaveActivity::class.java.name, save.component!!.className)
            assertTrue(File(saved).exists())
            // The saved path is handed on in the Picture extra and is also the latest record, with
            // type "1".
            assertEquals(saved to "1", records().last())
            assertEquals(color, ImageHolder.resultBitmap.getPixel(100, 50))
            // The corner keeps the source's white, so the sticker covers only part of the picture.
            assertEquals(Color.WHITE, ImageHolder.resultBitmap.getPixel(1, 1))
            // Saving finishes the sticker screen.
            assertTrue(a.isFinishing)
        }
    }
}
