/*
 * Gives photo-editing screens a shared start-up: reading the picture path from the "Picture" extra
 * and loading it as a bitmap with Glide behind a loading indicator.
 */
package com.zenreria.zdzq.activty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.ad.AdActivity

abstract class PsBaseActivity<VB : ViewBinding> : AdActivity<VB>() {
    protected lateinit var mPicture: String
    // 加载上个界面传递过来的图片路径
    protected fun loadPictureOrExit(): Boolean {
        mPicture = intent.getStringExtra("Picture") ?: ""
        if (mPicture.isEmpty()) {
            finish()
            return true
        }
        return false
    }

    // 加载当前使用的照片资源
    protected fun loadBitmap(success: (Bitmap) -> Unit, fail: () -> Unit) {
        // Both the success and failure paths hide the loader before calling back, so callers need
        // not do it.
        showLoading("")
        Glide.with(mContext).asBitmap().load(mPicture)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    success(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    fail()
                }
            })
    }
}
