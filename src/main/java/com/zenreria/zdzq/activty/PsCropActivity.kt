/*
 * Crops a picture in one of two modes chosen by the "Picture" extra. With a path, Glide loads the
 * file into ImageHolder.sourceBitmap, and after layout fitImageToContainer sizes the crop view.
 * The cropped image then goes through ImageHolder.resultBitmap to PsSaveActivity, whose RESULT_OK
 * closes this screen as well. Without a path, the caller must have filled ImageHolder.sourceBitmap
 * beforehand, and the cropped image replaces it. The radio group switches between a free frame and
 * fixed ratios, and onReady triggers the confirm step.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.utils.ImageHolder
import com.bumptech.glide.Glide
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsCropBinding
import com.vhcni.zxgdtjywgqi.usbu.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import intents.ActivityStarter

/**
 * Crop screen. With a "Picture" path extra, the crop goes on to PsSaveActivity. Without one, it
 * crops ImageHolder.sourceBitmap and hands the result back to the caller.
 */
class PsCropActivity : AdActivity<ActivityPsCropBinding>() {

    /**
     * Registered only when a path is given; it stays null in the hand-back mode, where
     * onConfirmClicked never uses it.
     */
    private var saveLauncher: ActivityResultLauncher<Intent>? = null
    private var hasPicture = false

    private fun loadPictureFromIntent() {
        val picturePath = intent.getStringExtra("Picture")
        // An empty path counts as no path, so start with an empty string falls back to cropping
        // ImageHolder.sourceBitmap.
        hasPicture = !picturePath.isNullOrEmpty()

        if (!hasPicture) return

        // The Activity Result API requires registering before the activity is started, so this
        // call must stay in the setup path reached from initViews.
        saveLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSaveResult(result)
        }

        showLoading("")
        Glide.with(this).asBitmap()
            .load(picturePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    // The bitmap is stored before the fit is scheduled because fitImageToContainer
                    // reads it from ImageHolder, not from this callback.
                    ImageHolder.sourceBitmap = resource
                    scheduleFitImage()
                }

                override fun onLoadCleared(drawable: Drawable?) {
                }

                // On failure the screen stays open with no image, and sourceBitmap keeps whatever
                // value it had before.
                override fun onLoadFailed(drawable: Drawable?) {
                    super.onLoadFailed(drawable)
                    hideLoading()
                    showTip("图片错误")
                }
            })
    }

    private fun scheduleFitImage() {
        // Posting waits for flPicture to be measured; before layout its width and height are 0,
        // and 0f / 0 gives a NaN container ratio.
        binding.flPicture.post {
            fitImageToContainer(binding)
        }
    }

    override fun initViews() {
        binding.topBar.tvTitle.text = "图片裁剪"
        binding.topBar.qibBack.setOnClickListener {
            this.onCancelClicked(it)
        }
        binding.topBar.qibNext.setOnClickListener {
            this.onNextClicked(it)
        }

        loadPictureFromIntent()

        if (!hasPicture) {
            // With no path, the screen crops whatever the caller left in ImageHolder.sourceBitmap. If
            // nothing is there, it has nothing to show and closes.
            if (ImageHolder.sourceBitmap == null) {
                finish()
                return
            }
            scheduleFitImage()
        }

        binding.rgCrop.setOnCheckedChangeListener { group, checkedId ->
            this.onRatioChanged(binding, group, checkedId)
        }
        loadBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    override fun onReady() {
        super.onReady()
        // The confirm step is posted on the title view, so it runs on a later main-thread pass
        // instead of inside onReady.
        binding.topBar.tvTitle.post {
            this.onConfirmClicked()
        }
    }

    // With a picture from the intent the crop goes on to the save screen, otherwise it is handed back to the caller
    private fun onConfirmClicked() {
        if (hasPicture) {
            ImageHolder.resultBitmap = binding.cropImage.croppedImage
            // saveLauncher is non-null on this branch because it is registered whenever hasPicture
            // is true.
            saveLauncher?.launch(Intent(this, PsSaveActivity::class.java))
        } else {
            // This overwrites the input bitmap, so the caller reads the cropped result from the
            // same ImageHolder field it filled.
            ImageHolder.sourceBitmap = binding.cropImage.croppedImage
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    private fun onNextClicked(view: View) {
        goNext()
    }

    private fun onRatioChanged(
        binding: ActivityPsCropBinding,
        group: RadioGroup?,
        checkedId: Int
    ) {
        // rb_crop1 frees the frame, and the others fix it at width:height, so 10:10 is a square
        // and 4:5 a portrait frame. An id not listed here leaves the current setting unchanged.
        when (checkedId) {
            R.id.rb_crop1 -> {
                binding.cropImage.setFixedAspectRatio(false)
            }
            R.id.rb_crop2 -> {
                binding.cropImage.setFixedAspectRatio(true)
                binding.cropImage.setAspectRatio(10, 10)
            }
            R.id.rb_crop3 -> {
                binding.cropImage.setFixedAspectRatio(true)
                binding.cropImage.setAspectRatio(4, 3)
            }
            R.id.rb_crop4 -> {
                binding.cropImage.setFixedAspectRatio(true)
                binding.cropImage.setAspectRatio(4, 5)
            }
            R.id.rb_crop5 -> {
                binding.cropImage.setFixedAspectRatio(true)
                binding.cropImage.setAspectRatio(3, 2)
            }
            R.id.rb_crop6 -> {
                binding.cropImage.setFixedAspectRatio(true)
                binding.cropImage.setAspectRatio(2, 1)
            }
        }
    }

    private fun onSaveResult(result: ActivityResult) {
        // Only a completed save closes the crop; backing out of the save screen returns here so
        // the crop can be changed.
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * A null context does nothing; the path travels as the "Picture" extra that
         * loadPictureFromIntent reads.
         */
        fun start(context: Context?, picture: String) {
            if (context != null) {
                ActivityStarter.startActivity(context, PsCropActivity::class.java,
                    arrayOf<Pair<String, *>>(Pair("Picture", picture))
                )
            }
        }
    }
}

// Sizes the crop view to the picture's aspect ratio inside the container
private fun fitImageToContainer(binding: ActivityPsCropBinding) {
    // Requires ImageHolder.sourceBitmap to be non-null (the !! throws otherwise) and flPicture to be
    // measured. Example: a 1080x1500 container (ratio 0.72) and a 4000x3000 picture (ratio 1.33).
    // The picture is wider, so the view becomes 1080 wide and 1080 / 1.33 = 810 tall.
    val params = binding.cropImage.layoutParams
    val bitmapW = ImageHolder.sourceBitmap!!.width.toFloat()
    val bitmapH = ImageHolder.sourceBitmap!!.height.toFloat()
    val bitmapRatio = bitmapW / bitmapH
    val containerRatio = binding.flPicture.width.toFloat() / binding.flPicture.height

    if (bitmapRatio > containerRatio) {
        params.width = binding.flPicture.width
        params.height = (binding.flPicture.width / bitmapRatio).toInt()
    } else {
        params.width = (binding.flPicture.height * bitmapRatio).toInt()
        params.height = binding.flPicture.height
    }
    binding.cropImage.layoutParams = params
    binding.cropImage.setImageBitmap(ImageHolder.sourceBitmap)
}
