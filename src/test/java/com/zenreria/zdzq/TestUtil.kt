package com.zenreria.zdzq

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import com.zenreria.zdzq.entity.RecordModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Runs the main looper, with pauses for Glide's and the screens' worker threads, until done() or the time is up. */
fun idle(millis: Long = 4000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** A w x h picture of the given colours, side by side in equal columns. */
fun picture(w: Int, h: Int, vararg colors: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    for (x in 0 until w) for (y in 0 until h) bitmap.setPixel(x, y, colors[x * colors.size / w])
    return bitmap
}

/** The picture written as a PNG file, as a picker would hand it on. */
fun pictureFile(w: Int, h: Int, vararg colors: Int): String {
    val file = File.createTempFile("pick", ".png")
    file.outputStream().use { picture(w, h, *colors).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}

fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** The saved records, each as path to type. */
fun records(): List<Pair<String, String>> =
    RecordModel.RecordDb(RuntimeEnvironment.getApplication()).readableDatabase.use { db ->
        db.query("record", arrayOf("path", "type"), null, null, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
    }
