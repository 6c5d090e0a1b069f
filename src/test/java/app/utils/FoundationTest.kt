package app.utils

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.activty.PsSaveActivity
import com.zenreria.zdzq.entity.RecordModel
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.picture
import com.zenreria.zdzq.records
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Without the permission the save asks for it, and runs once it is granted. */
    @Test
    fun saveWaitsForTheStoragePermission() {
        ImageHolder.resultBitmap = picture(6, 6, Color.GREEN)
        val activity = Robolectric.buildActivity(PsSaveActivity::class.java).setup().get()
        val before = records().size
        activity.findViewById<android.view.View>(R.id.save_button).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        idle(500)
        assertFalse(activity.isFinishing)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(before + 1, records().size)
    }
}
