/*
 * Lets the user lay text stickers over the image in ImageHolder.sourceBitmap, style them, then
 * merge them into ImageHolder.resultBitmap and open PsSaveActivity. initViews leaves at once when
 * there is no source bitmap; otherwise it registers the result launcher, fits the preview to the
 * image and wires the controls, and fonts are loaded on a worker thread before they reach the
 * adapter. The typeface, color and size controls act on the sticker view's current sticker, and
 * selecting a sticker copies its typeface and size back into the controls. onReady locks and
 * merges the stickers and starts the save page; RESULT_OK from that page closes this one, while
 * any other result unlocks the stickers.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TypefaceAdapter
import com.zenreria.zdzq.databinding.ActivityPsTxtBinding
import com.zenreria.zdzq.view.ColorPickerView
import kotlin.concurrent.thread
import sticker.Sticker
import sticker.StickerUtils
import sticker.TextInputDialog
import sticker.TextSticker
import app.utils.ImageHolder
import app.utils.ImageSaver

class PsTxtActivity : AdActivity<ActivityPsTxtBinding>() {
    /**
     * Stays null until setupResultLauncher runs, and onReady launches through a null-safe call, so
     * nothing is launched before then.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null //结果传回启动器
    private lateinit var typefaceAdapter: TypefaceAdapter
    /**
     * Default color for new stickers, starting as cyan. Both color pickers overwrite it, and
     * showTextDialog reads it.
     */
    private var selectedColor = Color.rgb(0, 255, 255) //当前选中的颜色

    /**
     * 设置页面结果回调
     */
    private fun setupResultLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            } else {
                // Back without a save, the texts can be edited again.
                binding.stickerView.setLocked(false)
            }
        }

        // Posted so the size is computed after previewContainer has been laid out; before that its
        // width and height are not yet measured.
        binding.previewContainer.post(Runnable { this.adjustPreviewSize() })
    }

    /**
     * 调整 StickerView 的尺寸，使其与 previewContainer 中的图片实际显示区域完全重合
     */
    private fun adjustPreviewSize() {
        val ivLayoutParams = binding.previewImage.getLayoutParams()
        val oriBitmap: Bitmap = ImageHolder.sourceBitmap

        // The image is fitted inside the container with its aspect ratio kept. Example: a 1000x500
        // image (ratio 2.0) in an 800x1000 container (ratio 0.8) becomes 800x400, and a 500x1000
        // image (0.5) becomes 500x1000.
        val imageAspectRatio = oriBitmap.getWidth().toFloat() / oriBitmap.getHeight()
        val containerAspectRatio = binding.previewContainer.width.toFloat() / binding.previewContainer.height

        val targetWidth: Int
        var targetHeight: Int

        if (imageAspectRatio > containerAspectRatio) {
            // 图片更宽，以 previewContainer 宽度为基准
            targetWidth = binding.previewContainer.width
            targetHeight = (binding.previewContainer.width / imageAspectRatio).toInt()
        } else {
            // 图片更高，以 previewContainer 高度为基准
            targetWidth = (imageAspectRatio * binding.previewContainer.height).toInt()
            targetHeight = binding.previewContainer.height
        }

        ivLayoutParams.width = targetWidth
        ivLayoutParams.height = targetHeight
        binding.previewImage.setLayoutParams(ivLayoutParams)
        binding.previewImage.setImageBitmap(oriBitmap)

        // The sticker view gets the same size as the image, so sticker coordinates line up with
        // the visible picture when createBitmap renders them.
        val boxParams = binding.stickerView.getLayoutParams()
        boxParams.width = targetWidth
        boxParams.height = targetHeight
        binding.stickerView.setLayoutParams(boxParams)
    }

    // 初始化各控件及其监听
    private fun setupControls() {
        typefaceAdapter = TypefaceAdapter()
        // The current sticker is restyled only when setCheckedPosition returns true. resizeText
        // runs after the typeface change so the sticker's bounds fit the new font.
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.setCheckedPosition(position)) {
                val sticker: Sticker? = binding.stickerView.getCurrentSticker()
                if (sticker is TextSticker) {
                    sticker.setTypeface(typefaceAdapter.getItem(position))
                    sticker.resizeText()
                    binding.stickerView.invalidate()
                }
            }
        }

        binding.typefaceList.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        (binding.typefaceList.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        binding.typefaceList.setAdapter(typefaceAdapter)

        binding.huePicker.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(picker: ColorPickerView?, color: Int) {
                // A new hue rebuilds the shade gradient from black through that hue to white. The
                // chosen color is then read back from the shade picker, so its current position on
                // the new gradient decides the color.
                binding.shadePicker.setColors(Color.BLACK, color, Color.WHITE)
                selectedColor = binding.shadePicker.getColor()
                val sticker: Sticker? = binding.stickerView.getCurrentSticker()
                if (sticker is TextSticker) {
                    sticker.setTextColor(selectedColor)
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(picker: ColorPickerView?) {
            }

            override fun onStopTrackingTouch(picker: ColorPickerView?) {
            }
        })

        binding.shadePicker.setColors(Color.BLACK, selectedColor, Color.WHITE)
        binding.shadePicker.setOnColorPickerChangeListener(object : ColorPickerView.OnColorPickerChangeListener {
            override fun onColorChanged(picker: ColorPickerView?, color: Int) {
                selectedColor = color
                val sticker: Sticker? = binding.stickerView.getCurrentSticker()
                if (sticker is TextSticker) {
                    sticker.setTextColor(selectedColor)
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(picker: ColorPickerView?) {
            }

            override fun onStopTrackingTouch(picker: ColorPickerView?) {
            }
        })

        // Dragging only updates the percentage label. The sticker is resized once, when the touch
        // ends.
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.sizeText.setText(progress.toString() + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val sticker: Sticker? = binding.stickerView.getCurrentSticker()
                if (sticker is TextSticker) {
                    // Maps progress to a text size of 55 plus twice the progress, so a progress of
                    // 10 gives 75. The same formula is used in showTextDialog and reversed in the
                    // check listener.
                    sticker.setTextSize(55 + binding.sizeSeekBar.progress * 2)
                    binding.stickerView.invalidate()
                }
            }
        })

        binding.stickerView.setOnCheckStickerListener { sticker ->
            if (sticker is TextSticker) {
                //回显
                typefaceAdapter.setCheckedItem(sticker.getTypeface())
                // Reverses the size mapping with integer division, so a size of 76 shows as
                // progress 10.
                binding.sizeSeekBar.setProgress((sticker.getTextSize() - 55) / 2)
            }
        }

        binding.addTextButton.setOnClickListener(View.OnClickListener { v: View? -> this.showTextDialog() })

        // Each tab shows exactly one panel. The size tab shows both the seek bar and its label.
        binding.tabGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { v: RadioGroup?, id: Int ->
            if (id == R.id.rb_txt1) {
                binding.typefaceList.setVisibility(View.VISIBLE)
                binding.colorPanel.setVisibility(View.GONE)
                binding.sizeSeekBar.setVisibility(View.GONE)
                binding.sizeText.setVisibility(View.GONE)
            } else if (id == R.id.rb_txt2) {
                binding.typefaceList.setVisibility(View.GONE)
                binding.colorPanel.setVisibility(View.VISIBLE)
                binding.sizeSeekBar.setVisibility(View.GONE)
                binding.sizeText.setVisibility(View.GONE)
            } else if (id == R.id.rb_txt3) {
                binding.typefaceList.setVisibility(View.GONE)
                binding.colorPanel.setVisibility(View.GONE)
                binding.sizeText.setVisibility(View.VISIBLE)
                binding.sizeSeekBar.setVisibility(View.VISIBLE)
            }
        })

        this.loadTypefaces()
    }

    // 加载assets目录下的字体文件
    private fun loadTypefaces() {
        showLoading("")

        // Fonts are decoded from assets on a worker thread, with the loading indicator shown until
        // the list reaches the adapter on the UI thread.
        thread {
            val typefaces = ArrayList<Typeface?>()

            // 添加系统默认字体
            typefaces.add(Typeface.DEFAULT)

            // list can return null, and then only the default font is offered. Asset fonts are
            // added in the order the list comes back.
            val fontFiles = assets.list("typeface")

            // 加载assets中的字体文件
            if (fontFiles != null) {
                for (file in fontFiles) {
                    val typeface = Typeface.createFromAsset(assets, "typeface/" + file)
                    typefaces.add(typeface)
                }
            }

            runOnUiThread(Runnable {
                hideLoading()
                typefaceAdapter.setList(typefaces)
            })
        }
    }

    // 显示添加文本对话框
    private fun showTextDialog() {
        TextInputDialog(this).setOnConfirmListener(object : TextInputDialog.OnConfirmListener {
            override fun onConfirm(dialog: TextInputDialog) {
                val inputText: String? = dialog.getText()
                // On empty or null input the dialog stays open and only a toast is shown. The
                // sticker takes the current color, checked typeface and mapped size.
                if (inputText.isNullOrEmpty()) {
                    Toast.makeText(this@PsTxtActivity, "请输入文字！", Toast.LENGTH_SHORT).show()
                } else {
                    dialog.dismiss()
                    StickerUtils.addTextSticker(
                        binding.stickerView, inputText,
                        selectedColor, typefaceAdapter.getCheckedItem(),
                        55 + binding.sizeSeekBar.progress * 2
                    )
                }
            }
        }).show()
    }

    override fun initViews() {
        binding.topBar.tvTitle.text = "海报制作"
        binding.topBar.qibBack.setOnClickListener { v: View? -> this.finish() }
        binding.topBar.qibNext.setOnClickListener { v: View? ->
            //未添加内容时提示
            if (binding.stickerView.isNoneSticker()) {
                Toast.makeText(
                    this,
                    "您未添加",
                    Toast.LENGTH_SHORT
                ).show()
            } else this.goNext()
        }

        // Without a source bitmap the screen closes before the launcher and controls are set up,
        // since adjustPreviewSize reads that bitmap.
        if (ImageHolder.sourceBitmap == null) {
            this.finish()
            return
        }

        this.setupResultLauncher()
        this.setupControls()

        // Banner setup is left to the AdActivity base class, using this screen's container and the
        // bannerView2 view.
        loadBanner(binding.bannerContainer, findViewById<ViewGroup?>(R.id.bannerView2))
    }

    override fun onReady() {
        super.onReady()
        // 锁定贴纸并保存合成后的图片，再进入保存页
        binding.topBar.tvTitle.post(Runnable {
            binding.stickerView.setLocked(true)

            // The sticker layer rendered by createBitmap is merged with the source image, and the
            // save page reads the result from ImageHolder.resultBitmap.
            ImageHolder.resultBitmap = ImageSaver.mergeBitmaps(
                ImageHolder.sourceBitmap,
                binding.stickerView.createBitmap()
            )

            runOnUiThread(Runnable { resultLauncher?.launch(Intent(this, PsSaveActivity::class.java)) })
        })
    }
}
