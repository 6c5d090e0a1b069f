/*
 * Robolectric tests of the main screen's entry buttons. Each click finds its button by label and
 * checks the next started intent for its target screen and extras. Picture tools first start a
 * GET_CONTENT picker. The test answers that picker with a temporary PNG from pictureFile, then
 * checks that the tool screen got the picked file, either as a URI string extra or, for two tools,
 * as the bitmap in ImageHolder.sourceBitmap.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import android.widget.Button
import app.utils.ImageHolder
import com.zenreria.zdzq.activty.*
import com.zenreria.zdzq.entity.ParamsModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val path = pictureFile(40, 30, Color.RED, Color.BLUE)

    private fun click(label: String): Intent {
        // Takes the buttons from the first child of the content root's first child. Any change to
        // that nesting, or a non-Button child in that group, makes these casts fail.
        val list = (activity.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) as Button }.first { it.text == label }.performClick()
        // Robolectric removes the returned intent from its queue, so each click must be read
        // exactly once.
        return shadowOf(activity).nextStartedActivity
    }

    /** Clicks a picture tool, answers its picker with the test's file and returns what it opens. */
    private fun pick(label: String): Intent {
        val picker = click(label)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Delivers the picker result as if the user had chosen the test file, which makes the
        // activity start the tool screen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(path))))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun entryButtonsOpenTheirScreens() {
        assertEquals(CameraActivity::class.java.name, click("相机").component!!.className)
        assertEquals(EmojiListActivity::class.java.name, click("表情包模板").component!!.className)
        click("像素画模板一").let {
            assertEquals(TemplateListActivity::class.java.name, it.component!!.className)
            // The two pixel-template buttons open the same list screen and differ only by the type
            // extra, 2 and 3.
            assertEquals(2, it.getIntExtra("type", 0))
        }
        assertEquals(3, click("像素画模板二").getIntExtra("type", 0))
    }

    @Test
    fun pictureToolsGetThePickedPicture() {
        val uri = Uri.fromFile(File(path)).toString()
        for ((label, cls) in listOf("裁剪" to PsCropActivity::class, "美颜" to PsImgActivity::class, "贴纸" to PsStickerActivity::class)) {
            val intent = pick(label)
            assertEquals(cls.java.name, intent.component!!.className)
            assertEquals(uri, intent.getStringExtra("Picture"))
        }
        pick("相框").let {
            assertEquals(FramePhotoActivity::class.java.name, it.component!!.className)
            // The frame tool passes a parcelable ParamsModel under Model instead of the plain URI
            // string the other tools use.
            assertNotNull(it.getParcelableExtra<ParamsModel>("Model"))
        }
        pick("像素导入").let {
            assertEquals(PixelImportActivity::class.java.name, it.component!!.className)
            assertEquals(uri, it.getStringExtra("path"))
        }
        for ((label, cls) in listOf("调整" to PsAdjustActivity::class, "文字" to PsTxtActivity::class)) {
            // Cleared first so the width check proves that this pick loaded the 40-px-wide test
            // picture, not a bitmap left over from before.
            ImageHolder.sourceBitmap = null
            assertEquals(cls.java.name, pick(label).component!!.className)
            assertEquals(40, ImageHolder.sourceBitmap.width)
        }
    }
}
