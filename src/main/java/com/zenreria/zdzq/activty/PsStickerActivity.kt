/*
 * Lets the user place stickers over a loaded picture and saves the combined image. initViews sizes
 * the image view and the sticker layer the same way through showBitmap, and fills a five-column
 * sticker grid whose taps add stickers to the sticker view. Once the base activity reports ready,
 * saveSticker is posted: it merges the picture with the sticker layer on a worker thread, stores
 * the file and a record, and passes the result to PsSaveActivity through ImageHolder before
 * closing.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import app.utils.ImageHolder
import app.utils.ImageSaver
import com.zenreria.zdzq.App
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zenreria.zdzq.adapter.StickerAdapter
import com.zenreria.zdzq.databinding.ActivityPsStickerBinding
import com.zenreria.zdzq.entity.RecordModel
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.qmuiteam.qmui.R as QMUIR
import density.DensityUtils
import kotlin.concurrent.thread
import intents.ActivityStarter
import sticker.StickerUtils

class PsStickerActivity : PsBaseActivity<ActivityPsStickerBinding>(){

    companion object{
        /**
         * The type is sent as the "Flag" extra, and initViews only checks whether that extra
         * exists, not its value; a null context starts nothing.
         */
        fun start(context : Context?, picture : String, type : Int) {
            context?.run {
                ActivityStarter.startActivity(this, PsStickerActivity::class.java, arrayOf("Picture" to  picture, "Flag" to type))
            }
        }
    }

    private lateinit var mStickerAdapter : StickerAdapter

    private fun setupAdapter(){
        mStickerAdapter = StickerAdapter()
        // The tapped position indexes the adapter's items, so the added sticker is the one shown
        // in that grid cell.
        mStickerAdapter.setOnItemClickListener { _, _, position ->
            StickerUtils.addSticker(binding.stickerView,  mStickerAdapter.getItem(position))
        }
        binding.stickerList.layoutManager = GridLayoutManager(this,  5)
        // The decoration gets the same column count as the layout manager, with 2dp spacing
        // converted to pixels.
        binding.stickerList.addItemDecoration(GridSpaceItemDecoration(5, DensityUtils.dp2px(context, 2f) , DensityUtils.dp2px(context , 2f)))
        binding.stickerList.adapter = mStickerAdapter
    }

    private fun saveSticker(){
        // With no stickers placed there is nothing to merge, so the screen closes without saving.
        if (binding.stickerView.isNoneSticker()) {
            finish()
        }else{
            // Locking keeps the stickers from being edited while the worker thread captures their
            // bitmap.
            binding.stickerView.isLocked  = true
            showLoading("")
            thread {
                val drawable  = binding.imageView.drawable as BitmapDrawable
                val result =ImageSaver.mergeBitmaps(drawable.bitmap, binding.stickerView.createBitmap())
                val path = ImageSaver.saveBitmap(context, result, App.getContext().getSavePath())
                RecordModel(path,  "1").save()
                Log.d("TAG", "path:$path")
                // The views, the shared ImageHolder and navigation are touched only once back on
                // the UI thread.
                runOnUiThread {
                    hideLoading()
                    ImageHolder.resultBitmap=  result
                    PsSaveActivity.start(baseActivity, path)
                    finish()
                }
            }
        }
    }

    private fun showBitmap(bitmap: Bitmap){
        // Posting waits for the container's layout pass, so its width and height are measured
        // rather than zero.
        binding.imageContainer.post {
            // Fit the image inside the container keeping its aspect ratio; the sticker layer takes the same size
            val lp = binding.imageView.layoutParams
            val bitmapRatio = bitmap.run { width  .toFloat() / height }
            // Example: a 1000x800 container (ratio 1.25) and a 2000x1000 bitmap (ratio 2) take the
            // first branch, giving 1000x500; a 500x1000 bitmap (ratio 0.5) takes the second,
            // giving 400x800.
            if (bitmapRatio > binding.imageContainer.width.toFloat() / binding.imageContainer.height) {
                lp.width = binding.imageContainer.width
                lp.height = (binding.imageContainer.width / bitmapRatio).toInt()
            } else {
                lp.width = (bitmapRatio * binding.imageContainer.height).toInt()
                lp.height = binding.imageContainer.height
            }
            binding.imageView.layoutParams = lp
            binding.imageView.setImageBitmap(bitmap)
            
            // The matching size keeps sticker positions aligned with the displayed picture.
            val clp = binding.stickerView.layoutParams
            clp.width = lp.width
            clp.height = lp.height
            binding.stickerView.layoutParams = clp
        }
    }

    override fun setupData() {
        
    }

    override fun onReady() {
        super.onReady()
        // Posting to the top bar makes saving run after pending layout work instead of directly
        // inside onReady.
        binding.topBar.post{
            saveSticker()
        }
    }

    override fun initViews() {
        if (loadPictureOrExit()) return
        with(binding){
            topBar.setTitle("图片贴纸")
            topBar.addLeftImageButton(R.mipmap.back_icon , QMUIR.id.qmui_topbar_item_left_back).setOnClickListener { finish() }
            topBar.addRightImageButton(R.mipmap.ic_ps_sure, R.id.topbar_right_btn).setOnClickListener {  goNext() }
            loadBitmap({showBitmap(it)},{showTip("图片错误")})
            // The adapter must exist before the Flag check below reads its first item.
            setupAdapter()
            if (intent.hasExtra("Flag")) {
                StickerUtils.addSticker(binding.stickerView, mStickerAdapter.getItem(0))
            }
            loadBanner(bannerView,bannerView2)
        }
    }
}
