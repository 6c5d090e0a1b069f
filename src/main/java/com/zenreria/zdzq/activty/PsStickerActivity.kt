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
         * A null context makes this a no-op. The type goes under "Flag", and only its presence is
         * checked when the screen starts.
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
        mStickerAdapter.setOnItemClickListener { _, _, position ->
            StickerUtils.addSticker(binding.i,  mStickerAdapter.getItem(position))
        }
        binding.h.layoutManager = GridLayoutManager(this,  5)
        // The span count must match the layout manager's 5 columns.
        binding.h.addItemDecoration(GridSpaceItemDecoration(5, DensityUtils.dp2px(context, 2f) , DensityUtils.dp2px(context , 2f)))
        binding.h.adapter = mStickerAdapter
    }

    private fun saveSticker(){
        if (binding.i.isNoneSticker()) {
            finish()
        }else{
            binding.i.isLocked  = true
            showLoading("")
            // Masking and writing the file run off the UI thread; hiding the loader and starting
            // the next screen are posted back to it.
            thread {
                // The cast relies on showBitmap having set this image with setImageBitmap.
                val drawable  = binding.f.drawable as BitmapDrawable
                val result =ImageSaver.mergeBitmaps(drawable.bitmap, binding.i.createBitmap())
                val path = ImageSaver.saveBitmap(context, result, App.getContext().getSavePath())
                RecordModel(path,  "1").save()
                Log.d("TAG", "path:$path")
                runOnUiThread {
                    hideLoading()
                    // Set before starting PsSaveActivity so the saved bitmap is already held when
                    // that screen opens.
                    ImageHolder.resultBitmap=  result
                    PsSaveActivity.start(baseActivity, path)
                    finish()
                }
            }
        }
    }

    private fun showBitmap(bitmap: Bitmap){
        // Posted so the container is measured first; before layout its width and height are 0.
        binding.d.post {
            // Fit the image inside the container keeping its aspect ratio; the sticker layer takes the same size
            val lp = binding.f.layoutParams
            // A 1200x800 bitmap (1.5) in a 1000x1000 container (1.0) becomes 1000 wide and 666
            // high.
            val bfh = bitmap.run { width  .toFloat() / height }
            if (bfh > binding.d.width.toFloat() / binding.d.height) {
                lp.width = binding.d.width
                lp.height = (binding.d.width / bfh).toInt()
            } else {
                lp.width = (bfh * binding.d.height).toInt()
                lp.height = binding.d.height
            }
            binding.f.layoutParams = lp
            binding.f.setImageBitmap(bitmap)
            
            val clp = binding.i.layoutParams
            clp.width = lp.width
            clp.height = lp.height
            binding.i.layoutParams = clp
        }
    }

    override fun setupData() {
        
    }

    override fun onReady() {
        super.onReady()
        binding.j.post{
            saveSticker()
        }
    }

    override fun initViews() {
        if (loadPictureOrExit()) return
        with(binding){
            j.setTitle("图片贴纸")
            j.addLeftImageButton(R.mipmap.back_icon , QMUIR.id.qmui_topbar_item_left_back).setOnClickListener { finish() }
            j.addRightImageButton(R.mipmap.ic_ps_sure, R.id.topbar_right_btn).setOnClickListener {  goNext() }
            loadBitmap({showBitmap(it)},{showTip("图片错误")})
            // Must run before the "Flag" check, which reads mStickerAdapter.
            setupAdapter()
            if (intent.hasExtra("Flag")) {
                StickerUtils.addSticker(binding.i, mStickerAdapter.getItem(0))
            }
            loadBanner(b,c)
        }
    }
}
