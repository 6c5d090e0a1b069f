package app.utils

import android.content.Context
import com.zenreria.zdzq.entity.EmojiTemp
import java.io.IOException

/** The emoji templates shipped in assets/emoji. */
object EmojiTempLoader {
    /** One template per file, or null when the folder cannot be read. */
    @JvmStatic
    fun load(context: Context): MutableList<EmojiTemp>? = try {
        context.assets.list("emoji")?.mapTo(ArrayList()) { EmojiTemp("file:///android_asset/emoji/$it") }
    } catch (e: IOException) {
        null
    }
}
