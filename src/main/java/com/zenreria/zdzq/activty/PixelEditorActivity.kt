/*
 * Runs a paint-by-number screen: the picture named by the "image" string extra is loaded with
 * Glide, handed to the pixel canvas, and the canvas's original colors fill a horizontal palette.
 * Palette taps either fill everything with that color or select it for single fills, and every
 * path that can change the canvas re-checks isComplete(). On completion the palette hides and Next
 * appears. Next stores the canvas bitmap in ImageHolder and opens PsSaveActivity, and an OK result
 * closes this screen as well.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import app.utils.DialogHelper
import app.utils.ImageHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenreria.zdzq.adapter.ColorAdapter
import com.zenreria.zdzq.base.BaseActivity
import com.zenreria.zdzq.databinding.ActivityPixelEditorBinding
import com.vhcni.zxgdtjywgqi.usbu.R

class PixelEditorActivity : BaseActivity<ActivityPixelEditorBinding>() {
    private lateinit var colorAdapter: ColorAdapter
    /**
     * Registered in initViews; its callback finishes this screen only when PsSaveActivity returns
     * RESULT_OK, so backing out of saving returns to the finished drawing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    override fun initViews() {
        mBinding.topBar.qibNext.setOnClickListener {
            // The bitmap travels through the shared ImageHolder.resultBitmap, not the Intent, and
            // is read at click time so it holds the latest fills.
            ImageHolder.resultBitmap = mBinding.pixelCanvas.getBitmap()//获取当前绘制好的图
            resultLauncher?.launch(Intent(this, PsSaveActivity::class.java))
        }
        mBinding.topBar.qibTip.visibility = View.VISIBLE
        // Next starts hidden and is shown only by one of the three completion checks below.
        mBinding.topBar.qibNext.visibility = View.GONE
        mBinding.topBar.qibTip.setOnClickListener {
            showTipDialog() //显示指导弹窗
        }
        mBinding.topBar.qibBack.setOnClickListener { finish() }
        mBinding.topBar.tvTitle.text = "绘画"
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 处理返回的数据
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }

        }

        // All palette and fill-button wiring happens inside onResourceReady, so if the load never
        // succeeds those controls get no listeners.
        Glide.with(this).asBitmap().load(intent.getStringExtra("image"))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    picture: Bitmap, transition: Transition<in Bitmap>?,
                ) {
                    // 初始化颜色列表
                    colorAdapter = ColorAdapter(arrayListOf())
                    mBinding.colorList.layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    mBinding.colorList.adapter = colorAdapter
                    // The label map passed in is ignored; the callback is used only as a signal to
                    // re-check completion.
                    mBinding.pixelCanvas.setOnColorLabelsChanged { _ ->
                        if (mBinding.pixelCanvas.isComplete()) {
                            mBinding.colorList.visibility = View.GONE
                            mBinding.topBar.qibNext.visibility = View.VISIBLE
                        }
                    }

                    // Colors are sorted by their packed Int value, so palette order follows that
                    // number rather than where each color appears in the picture.
                    mBinding.pixelCanvas.setOnOriginalColorsReady { colors, labelMap ->
                        colorAdapter.setList(colors.sorted())
                        colorAdapter.setLabelMap(labelMap)
                    }
                    // The listeners above are attached before the bitmap is set and prepared, so
                    // callbacks raised during these calls already have receivers.
                    mBinding.pixelCanvas.setPixelBitmap(
                        picture,
                        4
                    )
                    mBinding.pixelCanvas.preparePixels()
                    mBinding.pixelCanvas.refreshCanvas()

                    mBinding.fillAllButton.setOnClickListener {
                        mBinding.pixelCanvas.fillAll()
                        if (mBinding.pixelCanvas.isComplete()) {
                            mBinding.colorList.visibility = View.GONE
                            mBinding.topBar.qibNext.visibility = View.VISIBLE
                        }
                    }

                    // 监听颜色点击事件
                    colorAdapter.setOnItemClickListener { adapter, _, i ->
                        val color = adapter.data[i] as Int
                        // In fill-all mode a tap applies the color immediately; otherwise it only
                        // sets the selected color on the canvas.
                        if (mBinding.pixelCanvas.isFillAllMode()) {
                            // 全部填充模式
                            mBinding.pixelCanvas.applyColor(color)
                        } else {
                            // 单个填充模式 - 设置选中颜色
                            mBinding.pixelCanvas.setSelectedColor(color)
                        }
                        // Completion is re-checked after every tap because applyColor can finish
                        // the picture.
                        if (mBinding.pixelCanvas.isComplete()) {
                            mBinding.colorList.visibility = View.GONE
                            mBinding.topBar.qibNext.visibility = View.VISIBLE
                        }
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })


    }

    //显示 涂色细节弹窗
    private fun showTipDialog() {
        // Counts clicks on tv_next: click 1 shows image and tip 1 with "下一步", click 2 shows image
        // and tip 2 and then relabels the button "知道了", and click 3 dismisses the dialog.
        var index = 0
        val dialog = DialogHelper.showDialog(this, R.layout.dialog_tip, false)
        val images = arrayOf(
            R.mipmap.module_pixel_colorfull_xukun_img_ts_01,
            R.mipmap.module_pixel_colorfull_xukun_img_ts_02,
            R.mipmap.module_pixel_colorfull_xukun_img_ts_03,
        )
        val tips = arrayOf(
            "双指放大或缩小，可调整视图",
            "根据色块的数字填色，就能得到一幅正确的像素画",
            "开始你的创作吧"
        )
        dialog.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            index++
            if (index < 3) {
                dialog.findViewById<ImageView>(R.id.iv_icon)
                    .setImageResource(images[index])

                dialog.findViewById<TextView>(R.id.tv_content).text = tips[index]
                dialog.findViewById<TextView>(R.id.tv_next).text = "下一步"
            }
            // Runs after the block above, so it overrides the "下一步" label just set for the last
            // page.
            if (index == 2) {
                dialog.findViewById<TextView>(R.id.tv_next).text = "知道了"
            }
            if (index == 3) {
                DialogHelper.dismissDialog()
            }

        }


    }
}
