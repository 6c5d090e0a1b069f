/*
 * Shows a picture inside a container that the user can pad with a seek bar and overlay with a
 * frame chosen from a horizontal list, optionally over a masked background, then saves the drawn
 * container as an image. The picture and a ParamsModel arrive through the intent built by
 * createIntent. initViews restores padding, frame choice and mask from that model, and its
 * listeners write each change back into the same model. The bitmap field is assigned only when the
 * picture load succeeds, so code that runs earlier must check it first.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.App
import com.zenreria.zdzq.adapter.FramePhotoAdapter
import com.zenreria.zdzq.databinding.ActivityFramePhotoBinding
import com.zenreria.zdzq.entity.LightModel
import com.zenreria.zdzq.entity.ParamsModel
import com.zenreria.zdzq.entity.RecordModel
import com.vhcni.zxgdtjywgqi.usbu.R
import app.utils.ImageSaver
import app.utils.PermissionHelper

class FramePhotoActivity : PsBaseActivity<ActivityFramePhotoBinding>() {

    private lateinit var model: ParamsModel
    private lateinit var bitmap: Bitmap
    private lateinit var adapter: FramePhotoAdapter

    companion object {
        /**
         * The extra keys must match what initViews and loadPictureOrExit read back; "Model" is
         * read with getParcelableExtra.
         */
        fun createIntent(context: Context?, picture: String, model: ParamsModel): Intent {
            val intent = Intent(context, FramePhotoActivity::class.java)
            intent.putExtra("Picture", picture)
            intent.putExtra("Model", model)
            return intent
        }
    }


    override fun initViews() {
        // A true result stops setup here, before any view is touched.
        if (loadPictureOrExit()) return
        // Without a model the screen closes, because every later step reads the lateinit model.
        val parcelableExtra = intent.getParcelableExtra<ParamsModel>("Model")
        if (parcelableExtra == null) {
            finish()
            return
        }
        model = parcelableExtra
        mBinding.topBar.setTitle("相框")
        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            onBackClick()
        }
        mBinding.topBar.addRightImageButton(R.mipmap.ic_ps_sure, R.id.top_bar_right_image)
            .setOnClickListener {
                onSaveClick()
            }
        // The success callback stores the bitmap before showing it. On failure the field stays
        // unset, which is why the seek bar listener checks isInitialized.
        loadBitmap({
            bitmap = it
            showBitmap(bitmap)
        }, {
            showTip("图片错误")
        })
        // Saved padding is restored only when positive, so a fresh model keeps the layout's own
        // padding.
        if (model.paddingV > 0 || model.paddingH > 0) {
            mBinding.flPicture.setPadding(
                model.paddingH, model.paddingV, model.paddingH, model.paddingV
            )
        }
        mBinding.sbPosition.progress = model.paddingPercentage
        mBinding.tvPosition.text = model.paddingPercentage.toString()
        mBinding.sbPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvPosition.text = progress.toString()
                model.paddingPercentage = progress
                // Before the picture has loaded (or when it failed) there is no ratio to pad by.
                if (!::bitmap.isInitialized) return
                // Padding scales with the container height: each step is height/600 pixels. For a
                // 1200 px container at progress 40, step = 2 and paddingV = 2 × 60 = 120; progress
                // 100 leaves no padding.
                val step = mBinding.flPicture.height / 600F
                model.paddingV = (step * (100 - model.paddingPercentage)).toInt()
                // Horizontal padding follows the bitmap's aspect ratio. With paddingV 120 on an
                // 800×400 bitmap, scale is 0.3 and paddingH is 240.
                val scale = model.paddingV * 1F / bitmap.height
                model.paddingH = (scale * bitmap.width).toInt()
                mBinding.flPicture.setPadding(
                    model.paddingH,
                    model.paddingV,
                    model.paddingH,
                    model.paddingV
                )


            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
        // The background is loaded only when a source is set. Otherwise ivBg keeps its layout
        // visibility.
        if (!model.bg.isNullOrEmpty()) {
            loadBackground()
        }
        // The mask colour is always applied. loadBackground later lowers its alpha to 0.3 once a
        // background bitmap arrives.
        mBinding.vMask.setBackgroundColor(model.maskColor)
        adapter = FramePhotoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onFrameItemClick(adapter, view, position)
            }
        }
        mBinding.recyclerFramePhoto.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerFramePhoto.adapter = adapter
        adapter.setList(LightModel.getFrameModel())
        // -1 is the "no frame" marker, the same value onFrameItemClick writes when a selection is
        // cleared.
        if (model.framePosition != -1) {
            adapter.setCheckPosition(model.framePosition)
            mBinding.frame.visibility = View.VISIBLE
            mBinding.frame.setImageResource(model.frame)
        }
        loadBanner(mBinding.bannerView, mBinding.bannerView2)

    }


    private fun showBitmap(bitmap: Bitmap) {
        val view = mBinding.flPicture
        // Posting defers the sizing until flPicture has been laid out, so its width and height are
        // known.
        mBinding.flPicture.post {
            val params = view.layoutParams
            val aspectRatio = bitmap.width / bitmap.height.toFloat()
            val viewAspectRatio = view.width.toFloat() / view.height
            // The view is fitted to the image. A 1000×500 bitmap (ratio 2.0) in an 800×1000 view
            // (ratio 0.8) gives an 800×400 view; a narrower image keeps the full height instead.
            if (aspectRatio > viewAspectRatio) {
                // Image is wider than the view, adjust height
                params.width = view.width
                params.height = (view.width / aspectRatio).toInt()
            } else {
                // Image is taller than the view, adjust width
                params.width = (view.height * aspectRatio).toInt()
                params.height = view.height
            }
            view.layoutParams = params
            mBinding.image.setImageBitmap(bitmap)
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSaveClick() {
        // The save runs only from the permission callback.
        PermissionHelper.request(
            mActivity, "请求存储权限:保存图片", {
                saveImage()
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private fun saveImage() {
        // The captured bitmap is flPicture as currently drawn, so the padding set by the seek bar
        // is part of the saved image.
        val file =
            ImageSaver.saveBitmap(
                mContext, ImageSaver.getViewBitmap(mBinding.flPicture), App.getContext().getSavePath()
            )
        // The saved file is recorded before the confirmation toast and the activity closing.
        RecordModel(file, "1").save()
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun loadBackground() {
        // The background appears only when Glide delivers the bitmap. Until then, ivBg and the
        // mask keep their earlier state.
        Glide.with(mActivity).asBitmap().load(model.bg).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                mBinding.ivBg.visibility = View.VISIBLE
                mBinding.ivBg.setImageBitmap(ImageSaver.toBackgroundBitmap(mContext, resource))
                mBinding.vMask.alpha = 0.3F
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // No resources to clear
            }
        })
    }

    private fun onFrameItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already selected frame clears it, resetting the model and the adapter to -1.
        // Any other position stores that item's bigIcon as the frame and shows it.
        if (this.adapter.getCheckPosition() == position) {
            model.frame = -1
            model.framePosition = -1
            this.adapter.setCheckPosition(-1)
            mBinding.frame.visibility = View.GONE
        } else {
            model.frame = this.adapter.getItem(position).bigIcon
            model.framePosition = position
            this.adapter.setCheckPosition(position)
            mBinding.frame.visibility = View.VISIBLE
            mBinding.frame.setImageResource(model.frame)
        }
    }
}
