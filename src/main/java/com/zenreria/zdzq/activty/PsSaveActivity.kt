/*
 * Stores ImageHolder.resultBitmap on a worker thread once onReady fires, and records each stored
 * path as a RecordModel. The save button first asks for storage permission and then calls goNext.
 * It marks the request in pendingView, so the next finished save shows a toast and closes with
 * RESULT_OK. After a save has set savedPath, the button closes with RESULT_OK straight away.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.utils.ImageHolder
import app.utils.ImageSaver
import app.utils.PermissionHelper
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsSaveBinding
import com.zenreria.zdzq.entity.RecordModel
import com.vhcni.zxgdtjywgqi.usbu.R
import intents.ActivityStarter
import kotlin.concurrent.thread

/**
 * Shows and stores ImageHolder.resultBitmap. Finishing with RESULT_OK also makes the crop and beauty
 * screens that launched it close.
 */
class PsSaveActivity : AdActivity<ActivityPsSaveBinding>() {

    /**
     * Null until a save finishes; once set, the save button skips the permission request.
     */
    private var savedPath: String? = null

    // Set once the user asked to save; the next finished save is then reported and the screen closed
    private var pendingView: View? = null

    private fun onSaveClicked(binding: ActivityPsSaveBinding, view: View) {
        if (savedPath.isNullOrEmpty()) {
            PermissionHelper.request(this, "请求存储权限：用于文件保存",
                object : PermissionHelper.Callback {
                    override fun onGranted() {
                        pendingView = binding.saveButton
                        goNext()
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun saveImage() {
        showLoading("")
        thread {
            savedPath = ImageSaver.saveBitmap(
                this@PsSaveActivity,
                ImageHolder.resultBitmap,
                App.getContext().getSavePath()
            )
            runOnUiThread {
                hideLoading()
                // Every finished save is recorded, including ones not requested through the
                // button.
                RecordModel(savedPath, "1").save()
                // Only a save that finishes after the button's permission grant is announced;
                // pendingView is then cleared so later saves stay silent.
                if (pendingView == binding.saveButton) {
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
                }
                pendingView = null
            }
        }
    }

    override fun initViews() {
        binding.topBar.tvTitle.text = "保存"
        binding.topBar.qibNext.visibility = View.GONE
        binding.topBar.qibBack.setOnClickListener {
            finish()
        }

        // Without a bitmap from the previous screen there is nothing to show or save.
        if (ImageHolder.resultBitmap == null) {
            finish()
            return
        }

        binding.imageView.setImageBitmap(ImageHolder.resultBitmap)
        binding.saveButton.setOnClickListener {
            onSaveClicked(binding, it)
        }
        loadBanner(binding.bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }

    override fun onReady() {
        super.onReady()
        // saveImage is posted, so it runs on a later main-thread pass rather than inside onReady.
        binding.topBar.tvTitle.post { saveImage() }
    }

    companion object {
        fun start(context: Context?, picture: String) {
            if (context != null) {
                ActivityStarter.startActivity(context, PsSaveActivity::class.java,
                    arrayOf<Pair<String, *>>(Pair("Picture", picture))
                )
            }
        }
    }
}
