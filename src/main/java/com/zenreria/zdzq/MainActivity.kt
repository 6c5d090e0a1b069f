/*
 * Builds the start screen in code as a scrolling column of buttons. Plain buttons open a screen
 * directly with its extras. Tool buttons first launch the system content picker for any image
 * type; once a Uri comes back, they run the handler they stored in onPicked. Handlers pass the Uri
 * on as a string, or decode it into ImageHolder.sourceBitmap for screens that read the shared
 * bitmap.
 */
package com.zenreria.zdzq

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.utils.ImageHolder
import com.zenreria.zdzq.activty.*
import com.zenreria.zdzq.entity.ParamsModel
import intents.ActivityStarter

/**
 * The start: a button for each entry screen. A picture tool first asks the system picker for a
 * picture, then hands it on the way that screen reads it.
 */
class MainActivity : AppCompatActivity() {
    private var onPicked: ((Uri) -> Unit)? = null
    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * activity starts. A cancelled pick gives a null Uri and runs nothing.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPicked?.invoke(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun button(label: String, onClick: () -> Unit) =
            list.addView(Button(this).apply { text = label; setOnClickListener { onClick() } })
        fun tool(label: String, open: (Uri) -> Unit) = button(label) {
            // Overwritten on every tap, so the result goes to the tool tapped last.
            onPicked = open
            picker.launch("image/*")
        }
        // Copies the Kotlin pairs into the array form that ActivityStarter.startActivity takes.
        fun open(cls: Class<*>, vararg extras: Pair<String, Any>) = ActivityStarter.startActivity(this, cls, arrayOf<Pair<String, *>>(*extras))

        button("相机") { open(CameraActivity::class.java) }
        button("表情包模板") { open(EmojiListActivity::class.java, "title" to "表情包模板") }
        button("像素画模板一") { open(TemplateListActivity::class.java, "type" to 2, "title" to "像素画模板一") }
        button("像素画模板二") { open(TemplateListActivity::class.java, "type" to 3, "title" to "像素画模板二") }
        tool("裁剪") { PsCropActivity.start(this, it.toString()) }
        tool("美颜") { PsImgActivity.start(this, it.toString()) }
        tool("调整") {
            ImageHolder.sourceBitmap = decode(it)
            open(PsAdjustActivity::class.java)
        }
        tool("文字") {
            ImageHolder.sourceBitmap = decode(it)
            open(PsTxtActivity::class.java)
        }
        tool("贴纸") { PsStickerActivity.start(this, it.toString(), 0) }
        tool("相框") { startActivity(FramePhotoActivity.createIntent(this, it.toString(), ParamsModel())) }
        tool("像素导入") { open(PixelImportActivity::class.java, "type" to 1, "path" to it.toString()) }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    /**
     * Null when the resolver opens no stream or BitmapFactory cannot decode the data.
     */
    private fun decode(uri: Uri) = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}
