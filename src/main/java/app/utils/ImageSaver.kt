package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.view.View
import java.io.File
import java.io.FileOutputStream

object ImageSaver {

    /** Writes the bitmap as a PNG file in dir and returns its path. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, dir: String): String {
        val folder = File(dir).apply { mkdirs() }
        val file = File(folder, "IMG_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        return file.absolutePath
    }

    /** Draws the overlay, stretched to the base's size, over a copy of the base. */
    @JvmStatic
    fun mergeBitmaps(base: Bitmap, overlay: Bitmap): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(overlay, null, Rect(0, 0, result.width, result.height), null)
        return result
    }

    /** The view as it is drawn now. */
    @JvmStatic
    fun getViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The middle of the picture cut to the screen's proportions, to fill the background. */
    @JvmStatic
    fun toBackgroundBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val metrics = context.resources.displayMetrics
        val screenRatio = metrics.widthPixels.toFloat() / metrics.heightPixels
        var w = bitmap.width
        var h = bitmap.height
        if (w.toFloat() / h > screenRatio) w = (h * screenRatio).toInt() else h = (w / screenRatio).toInt()
        return Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
    }
}
