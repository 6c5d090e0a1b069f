package app.utils

import android.graphics.BitmapFactory
import android.graphics.Color
import com.zenreria.zdzq.App
import com.zenreria.zdzq.entity.RecordModel
import com.zenreria.zdzq.picture
import com.zenreria.zdzq.records
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    /** A saved bitmap is a decodable file in the save folder, and its record reads back. */
    @Test
    fun savedBitmapIsAFileInTheSaveFolderWithItsRecord() {
        val app = App.getContext()
        val path = ImageSaver.saveBitmap(app, picture(8, 6, Color.RED), app.getSavePath())
        RecordModel(path, "1").save()
        assertEquals(File(app.getSavePath()), File(path).parentFile)
        val decoded = BitmapFactory.decodeFile(path)
        assertEquals(8, decoded.width)
        assertEquals(Color.RED, decoded.getPixel(7, 5))
        assertEquals(path to "1", records().last())
    }

    /** The merge keeps the base where the overlay is clear, and leaves the base itself alone. */
    @Test
    fun mergeKeepsTheBaseWhereTheOverlayIsClear() {
        val base = picture(4, 4, Color.RED)
        val merged = ImageSaver.mergeBitmaps(base, picture(2, 2, Color.TRANSPARENT, Color.BLUE))
        assertEquals(Color.RED, merged.getPixel(0, 0))
        assertEquals(Color.BLUE, merged.getPixel(3, 3))
        assertEquals(Color.RED, base.getPixel(3, 3))
    }
}
