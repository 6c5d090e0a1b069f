/*
 * Adjusts brightness, contrast, exposure, hue, saturation or sharpening of
 * ImageHolder.sourceBitmap on a filtered preview view. A radio group picks the adjustment and
 * resets the two-line seek bar to that adjustment's range and stored value. Seek changes are
 * stored per adjustment and mapped into filter units before being applied. When the base class
 * calls onReady, a worker thread renders a frame, copies the preview into ImageHolder.resultBitmap
 * and opens PsSaveActivity, whose OK result closes this screen.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import app.utils.ImageHolder

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsAdjustBinding
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zero.magicshow.core.widget.TwoLineSeekBar

import filter.FilterType

import kotlin.concurrent.thread
import kotlin.math.roundToInt

class PsAdjustActivity : AdActivity<ActivityPsAdjustBinding>() {
    /**
     * Kept in step with the checked radio button by onAdjustTypeChanged; used as the filter target
     * for each seek change.
     */
    private var adjustType = FilterType.BRIGHTNESS
    /**
     * Raw slider values per adjustment. The defaults are the neutral positions: contrast -50 maps
     * to a filter contrast of 1.0, and 0 maps to 0 or 1.0 for the others.
     */
    private var contrast = -50F
    private var exposure = 0F
    private var saturation = 0F
    private var sharpening = 0F
    private var brightness = 0F
    private var hue = 0F
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun initViews() {
        mBinding.topBar.tvTitle.text = "图片调整"
        mBinding.topBar.qibBack.setOnClickListener { finish() }
        // If every slider is still at its default, nothing changed, so the screen closes without
        // going on to goNext().
        mBinding.topBar.qibNext.setOnClickListener { if (contrast == -50F && exposure == 0F && saturation == 0F && sharpening == 0F && brightness == 0F && hue == 0F) finish() else goNext() }
        // The Next listener is set before this check, but without a source bitmap the controls and
        // result launcher are never set up.
        if (ImageHolder.sourceBitmap == null) {
            finish()
            return
        }
        mBinding.magicImage.setZOrderOnTop(false)
        // Posted so flPicture has been measured; before layout its width and height would be zero.
        mBinding.flPicture.post { layoutPreview(mBinding) }
        loadBanner(mBinding.bannerView, findViewById(R.id.bannerView2))
        setupControls()
    }

    override fun onReady() {
        super.onReady()
        // Posted to the title view so processImage runs on the UI thread after the current message
        // finishes.
        mBinding.topBar.tvTitle.post { processImage(mBinding) }
    }

    /**
     * Fits the bitmap inside the frame while keeping its aspect ratio. For a 4000x3000 bitmap
     * (1.33) in a 1080x1200 frame (0.9), the image is wider, so it becomes 1080x810. A 1000x2000
     * bitmap (0.5) becomes 600x1200.
     */
    private fun layoutPreview(binding: ActivityPsAdjustBinding) {
        val bitmap = ImageHolder.sourceBitmap!!
        val params = binding.magicImage.layoutParams
        val imageAspect = bitmap.width.toFloat() / bitmap.height
        val frameAspect = binding.flPicture.width.toFloat() / binding.flPicture.height
        if (imageAspect > frameAspect) {
            params.width = binding.flPicture.width
            params.height = (binding.flPicture.width / imageAspect).toInt()
        } else {
            params.width = (imageAspect * binding.flPicture.height).toInt()
            params.height = binding.flPicture.height
        }
        binding.magicImage.layoutParams = params
        binding.magicImage.setImageBitmap(bitmap)
        binding.magicImage.setFilter(FilterType.IMAGE_ADJUST)
    }

    private fun setupControls() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) finish()
        }
        mBinding.rgAdjust.setOnCheckedChangeListener { _, checkedId -> onAdjustTypeChanged(mBinding, checkedId) }
        // The listener is attached first, so this initial check runs onAdjustTypeChanged and
        // configures the seek bar for brightness.
        mBinding.rgAdjust.check(R.id.rb_adjust_brightness)
        mBinding.twoLineSeekBar.setOnSeekChangeListener(AdjustSeekListener(mBinding))
    }

    private fun onAdjustTypeChanged(binding: ActivityPsAdjustBinding, checkedId: Int) {
        when (checkedId) {
            R.id.rb_adjust_brightness -> {
                adjustType = FilterType.BRIGHTNESS
                binding.twoLineSeekBar.reset()
                // Each branch resets the bar and restores the stored value, so switching tabs
                // keeps every adjustment's position and only the chosen one is edited.
                binding.twoLineSeekBar.setRange(-100, 100, 0, 1F)
                binding.twoLineSeekBar.setValue(brightness)
                binding.tvAdjust.text = brightness.toString()
            }

            R.id.rb_adjust_contrast -> {
                adjustType = FilterType.CONTRAST
                binding.twoLineSeekBar.reset()
                binding.twoLineSeekBar.setRange(-100, 100, -50, 1F)
                binding.twoLineSeekBar.setValue(contrast)
                binding.tvAdjust.text = contrast.toString()
            }

            R.id.rb_adjust_exposure -> {
                adjustType = FilterType.EXPOSURE
                binding.twoLineSeekBar.reset()
                binding.twoLineSeekBar.setRange(-100, 100, 0, 1F)
                binding.twoLineSeekBar.setValue(exposure)
                binding.tvAdjust.text = exposure.toString()
            }

            R.id.rb_adjust_hue -> {
                adjustType = FilterType.HUE
                binding.twoLineSeekBar.reset()
                // Hue is the only range starting at 0, running up to 360.
                binding.twoLineSeekBar.setRange(0, 360, 0, 1F)
                binding.twoLineSeekBar.setValue(hue)
                binding.tvAdjust.text = hue.toString()
            }

            R.id.rb_adjust_saturation -> {
                adjustType = FilterType.SATURATION
                binding.twoLineSeekBar.reset()
                binding.twoLineSeekBar.setRange(-100, 100, 0, 1F)
                binding.twoLineSeekBar.setValue(saturation)
                binding.tvAdjust.text = saturation.toString()
            }

            R.id.rb_adjust_sharpening -> {
                adjustType = FilterType.SHARPEN
                binding.twoLineSeekBar.reset()
                binding.twoLineSeekBar.setRange(-100, 100, 0, 1F)
                binding.twoLineSeekBar.setValue(sharpening)
                binding.tvAdjust.text = sharpening.toString()
            }
        }
    }

    /**
     * Stores the raw value for the checked adjustment, then maps it to filter units. For -100..100
     * ranges, (progress + 100) / 2 gives a 0..100 count: brightness 40 gives count 70, so -0.5 +
     * 1.0 * 0.7 = 0.2. Rounding to Int means two raw steps change the count by one. With no button
     * checked it returns 0 and stores nothing.
     */
    private fun mapSliderValue(progress: Float): Float {
        return when (mBinding.rgAdjust.checkedRadioButtonId) {
            R.id.rb_adjust_brightness -> {
                brightness = progress
                scaleValue(((progress + 100) / 2).roundToInt(), -0.5f, 0.5f)
            }

            R.id.rb_adjust_contrast -> {
                contrast = progress
                scaleValue(((progress + 100) / 2).roundToInt(), 0f, 4f)
            }

            R.id.rb_adjust_exposure -> {
                exposure = progress
                scaleValue(((progress + 100) / 2).roundToInt(), -2f, 2f)
            }

            R.id.rb_adjust_hue -> {
                hue = progress
                // Hue maps 0..360 to a 0..100 count and back, so 180 gives 50, then 180, quantized
                // to 3.6-degree steps.
                scaleValue((100 * progress / 360f).roundToInt(), 0f, 360f)
            }

            R.id.rb_adjust_saturation -> {
                saturation = progress
                scaleValue(((progress + 100) / 2).roundToInt(), 0f, 2f)
            }

            R.id.rb_adjust_sharpening -> {
                sharpening = progress
                scaleValue(((progress + 100) / 2).roundToInt(), -4f, 4f)
            }

            else -> 0f
        }
    }

    /**
     * Linear interpolation: count 0 gives min, 100 gives max, and 25 with 0..4 gives 1.0.
     */
    private fun scaleValue(count: Int, min: Float, max: Float): Float {
        return min + (max - min) * count / 100F
    }

    private fun processImage(binding: ActivityPsAdjustBinding) {
        showLoading("")
        // The loading indicator stays up until SaveAdjustedTask hides it on the UI thread.
        thread(block = SaveAdjustedTask(binding))
    }

    /**
     * Implements () -> Unit so it can be passed directly as the thread block.
     */
    private inner class SaveAdjustedTask(private val binding: ActivityPsAdjustBinding) : () -> Unit {

        private fun processAndSave() {
            binding.magicImage.renderFrame()
            // Waits one second after renderFrame before reading the preview bitmap on this worker
            // thread.
            Thread.sleep(1000L)
            ImageHolder.resultBitmap = binding.magicImage.getBitmap()
            // Hiding the loader and launching the next screen must happen on the UI thread.
            runOnUiThread {
                hideLoading()
                // resultLauncher is registered in setupControls during initViews.
                resultLauncher?.launch(Intent(this@PsAdjustActivity, PsSaveActivity::class.java))
            }
        }

        override fun invoke() {
            processAndSave()
        }
    }

    private inner class AdjustSeekListener(private val binding: ActivityPsAdjustBinding) : TwoLineSeekBar.OnSeekChangeListener {

        /**
         * Applies the mapped value to the current adjustType; mapSliderValue also records the raw
         * value for later tab switches and the Next check.
         */
        override fun onSeekChanged(progress: Float, rawProgress: Float) {
            binding.magicImage.adjustFilter(mapSliderValue(progress), adjustType)
        }

        override fun onSeekPreview(progress: Float, rawProgress: Float) {
            // Preview only updates the label with the raw value; the filter changes only in
            // onSeekChanged.
            binding.tvAdjust.text = progress.toString()
        }
    }
}
