/*
 * Applies a smoothing and whitening beauty filter to a picture given by path, then passes the
 * result to PsSaveActivity. initViews requires the "Picture" extra. Once the container is laid
 * out, Glide loads the file and fitAndShowBitmap sizes the image container to the picture's ratio.
 * Releasing either slider re-filters a copy of the first captured bitmap on a worker thread, so
 * effects never stack. onReady publishes whatever the image view shows through
 * ImageHolder.resultBitmap and opens the save screen, whose RESULT_OK closes this one.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.utils.ImageHolder
import com.bumptech.glide.Glide
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsImgBinding
import com.vhcni.zxgdtjywgqi.usbu.R
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import intents.ActivityStarter
import kotlin.concurrent.thread

class PsImgActivity : AdActivity<ActivityPsImgBinding>() {

    /**
     * Set in initViews only after the path check, so loadImage never reads it uninitialized.
     */
    private lateinit var mPicture: String
    private var saveLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the unfiltered picture, captured from the image view on the first filter run; every
     * later run starts from it.
     */
    private var originalBitmap: Bitmap? = null

    private fun onSaveResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun setupSeekBars() {
        binding.smoothSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // Filtering runs only when a slider is released, not on each progress step, and both
            // sliders feed the same call.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applySmoothFilter()
            }
        })
        binding.whiteSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                applySmoothFilter()
            }
        })
    }

    private fun displayBitmap(bitmap: Bitmap?) {
        binding.imageView.setImageBitmap(bitmap)
        binding.imageView.refresh()
    }

    private fun fitAndShowBitmap(bitmap: Bitmap?) {
        bitmap ?: return
        val params = binding.imageContainer.layoutParams
        val bitmapW = bitmap.width.toFloat()
        val bitmapH = bitmap.height.toFloat()
        val bitmapRatio = bitmapW / bitmapH
        // This is the same fit as the crop screen. A 1000x1000 picture (ratio 1.0) in a 1080x1500
        // parent (ratio 0.72) is wider, so the container becomes 1080 by 1080.
        val containerRatio = binding.containerParent.width.toFloat() / binding.containerParent.height

        if (bitmapRatio > containerRatio) {
            params.width = binding.containerParent.width
            params.height = (binding.containerParent.width / bitmapRatio).toInt()
        } else {
            params.width = (binding.containerParent.height * bitmapRatio).toInt()
            params.height = binding.containerParent.height
        }
        binding.imageContainer.layoutParams = params
        binding.imageView.setImageBitmap(bitmap)
        binding.imageView.refresh()
    }

    // Filters a copy of the original picture on a worker thread; both sliders at zero show the original
    private fun applySmoothFilter() {
        if (originalBitmap == null) {
            originalBitmap = binding.imageView.bitmap
        }

        // With both sliders at zero no filtering is needed, so the original is shown at once
        // without a thread.
        if (binding.smoothSeekBar.progress == 0 && binding.whiteSeekBar.progress == 0) {
            displayBitmap(originalBitmap)
        } else {
            showLoading("")
            thread {
                // Copying to a mutable ARGB_8888 bitmap lets the filter work in place without
                // touching originalBitmap.
                val tempBitmap = Bitmap.createBitmap(originalBitmap!!.copy(Bitmap.Config.ARGB_8888, true))
                PhotoProcessing.handleSmoothAndWhiteSkin(
                    tempBitmap,
                    binding.whiteSeekBar.progress,
                    binding.smoothSeekBar.progress / 10.0f
                )
                // Views may only be touched on the main thread, so the filtered result is shown
                // from there.
                runOnUiThread {
                    hideLoading()
                    displayBitmap(tempBitmap)
                }
            }
        }
    }

    private fun loadImage() {
        showLoading("正在加载图片")
        Glide.with(this).asBitmap().load(mPicture).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideLoading()
                fitAndShowBitmap(resource)
            }

            override fun onLoadCleared(drawable: Drawable?) {
            }

            // Unlike the crop screen, a failed load closes this screen, since there is nothing to
            // filter.
            override fun onLoadFailed(drawable: Drawable?) {
                super.onLoadFailed(drawable)
                hideLoading()
                Toast.makeText(this@PsImgActivity, "图片错误", Toast.LENGTH_SHORT).show()
                finish()
            }
        })
    }

    override fun initViews() {
        binding.topBar.tvTitle.text = "美颜"
        binding.topBar.qibBack.setOnClickListener {
            finish()
        }
        binding.topBar.qibNext.setOnClickListener {
            goNext()
        }

        loadBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))

        val picturePath = intent.getStringExtra("Picture")
        if (picturePath.isNullOrEmpty()) {
            finish()
            return
        }
        this.mPicture = picturePath

        binding.imageView.setZOrderOnTop(false)
        // Loading waits for containerParent to be measured, because fitAndShowBitmap divides by
        // its width and height.
        binding.containerParent.post {
            loadImage()
        }

        saveLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSaveResult(result)
        }

        setupSeekBars()
    }

    override fun onReady() {
        super.onReady()
        // This takes what the view shows at the time onReady runs, filtered or not; a filter still
        // running on its thread is not included.
        ImageHolder.resultBitmap = binding.imageView.bitmap
        this.runOnUiThread {
            saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
        }
    }

    companion object {
        fun start(context: Context?, picture: String) {
            if (context != null) {
                ActivityStarter.startActivity(context, PsImgActivity::class.java,
                    arrayOf<Pair<String, *>>(Pair("Picture", picture))
                )
            }
        }
    }
}
