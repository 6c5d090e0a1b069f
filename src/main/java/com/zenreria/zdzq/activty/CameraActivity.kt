/*
 * Runs a camera screen. initViews restores the saved size, countdown and filter from SpUtils,
 * wires the buttons and builds the filter list, then waits for layout before creating a
 * MagicCameraView2 inside cameraContainer. Each change to aspect ratio, lens, filter or countdown
 * is written back to the same preference store, so the next launch starts from it. A shot is taken
 * at once or when countDownView finishes, and arrives in the take-photo listener, which parks the
 * bitmap in ImageHolder and launches PixelImportActivity; an OK result from it finishes this
 * screen. Most controls hide the filter panel, and so does the first back press.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CameraFilterAdapter
import com.zenreria.zdzq.databinding.ActivityCameraBinding
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.vhcni.zxgdtjywgqi.usbu.R
import com.zero.magicshow.core.widget.MagicCameraView2
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import filter.FilterType
import app.utils.ImageHolder
import app.utils.SpUtils

@SuppressLint("all")
class CameraActivity : AdActivity<ActivityCameraBinding>() {

    /**
     * Keys in the preference store that SpUtils opens under spName; each holds one user choice
     * that is restored on the next launch.
     */
    private val spName: String = "sp_camear"
    private val keySize: String = "camera_size"
    private val keyIsBack: String = "camera_is_back"
    private val keyFilter: String = "camera_filter"
    private val keyCountDown: String = "camera_count_down"

    private lateinit var mSpUtils: SpUtils
    /**
     * Preview size code written by showSizeMenu: 0 is 16:9, 2 is 3:4 and 3 is 1:1. It starts at 0,
     * which is also the default read in initViews.
     */
    private var cameraSize = 0
    /**
     * Seconds to wait before a shot. toggleCountDown only sets 0 or 3, and 0 means the photo is
     * taken at once.
     */
    private var countDown: Int = 0

    /**
     * Null until the block posted by setupCameraViewDeferred runs, so every use goes through ?.
     * and does nothing before then.
     */
    private var cameraView: MagicCameraView2? = null
    private lateinit var mFilterAdapter: CameraFilterAdapter
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private fun setupFilterList() {
        // -1 stands for the unfiltered original; any other value is an adapter position saved by
        // the click listener below.
        val selectFilter = mSpUtils.getInt(keyFilter, -1)
        mFilterAdapter = CameraFilterAdapter(selectFilter)
        mFilterAdapter.setOnItemClickListener { _, _, pos ->
            if (mFilterAdapter.checkPosition(pos)) {
                cameraView?.setFilter(mFilterAdapter.getItem(pos))
                binding.originalMark.setVisibility(View.GONE)
                mSpUtils.putInt(keyFilter, pos)
            }
        }
        binding.filterList.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        (binding.filterList.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        binding.filterList.setAdapter(mFilterAdapter)

        // A saved filter means the original is not the current choice, so its mark starts hidden.
        if (selectFilter != -1) {
            binding.originalMark.setVisibility(View.GONE)
        }
        binding.originalButton.setOnClickListener { view: View? ->
            binding.originalMark.setVisibility(View.VISIBLE)
            // Passing -1 clears the adapter's selection; the returned value is not needed here.
            this.mFilterAdapter.checkPosition(-1)
            cameraView?.setFilter(FilterType.NONE)
            mSpUtils.putInt(keyFilter, -1)
        }
    }

    fun setupCameraViewDeferred() {
        // Posted so it runs after layout. Before that the width of binding.cameraContainer is 0 and
        // the float division would give Infinity or NaN.
        binding.previewFrame.post {
            // Clearing first means each run leaves only the new camera view in the container.
            binding.cameraContainer.removeAllViews()
            cameraView = MagicCameraView2(this@CameraActivity)
            cameraView?.setZOrderOnTop(false)
            // The ratio is height over width: a container 1080 wide and 1920 high gives 1920 /
            // 1080 ≈ 1.78.
            cameraView?.setRatio(binding.cameraContainer.getHeight().toFloat() / binding.cameraContainer.getWidth())
            // The back camera is the default when nothing has been saved.
            cameraView?.setIsBackCamera(mSpUtils.getBoolean(keyIsBack, true))
            // Reapplies the saved filter once the view reports that its filters are ready. It
            // reads mFilterAdapter, so setupFilterList must run first, as initViews ensures.
            cameraView?.setInitFilterListener {
                val selectFilter = mSpUtils.getInt(keyFilter, -1)
                if (selectFilter != -1) {
                    cameraView?.setFilter(mFilterAdapter.getItem(selectFilter))
                }
            }
            cameraView?.setTakePhotoListener { bitmap: Bitmap ->
                runOnUiThread {
                    binding.flashButton.setSelected(false)
                    binding.flashButton.setImageResource(R.mipmap.ic_camera_flash_off)
                }
                // The bitmap is handed over through the static ImageHolder instead of the Intent;
                // PixelImportActivity receives 2 as its type extra.
                ImageHolder.resultBitmap = bitmap
                val intent = Intent(this@CameraActivity, PixelImportActivity::class.java)
                intent.putExtra("type", 2)
                resultLauncher?.launch(intent)

                runOnUiThread {
                    // Re-enables the shutter that takePhoto disabled. With a countdown set, it
                    // also resets the label to the full count, for example "3".
                    binding.shutterButton.setClickable(true)
                    if (countDown > 0) {
                        binding.countDownView.setSecond(countDown.toString())
                    }
                }
            }
            binding.cameraContainer.addView(cameraView)
        }
    }

    private fun setPreviewRatio(sizeW: Int, sizeH: Int, iconRes: Int) {
        // For 3:4 this gives 4 / 3 ≈ 1.33 and for 1:1 it gives 1, the same height-over-width form
        // used in setupCameraViewDeferred.
        cameraView?.setRatio(sizeH / sizeW.toFloat())
        val layoutParams = binding.previewFrame.getLayoutParams() as ConstraintLayout.LayoutParams
        // Pinning top and bottom to the parent with height 0 lets dimensionRatio (width:height)
        // size the preview.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        // The ratio is width:height, so "3:4" makes the frame four units tall for every three
        // wide.
        layoutParams.dimensionRatio = "$sizeW:$sizeH"
        layoutParams.height = 0
        binding.previewFrame.setLayoutParams(layoutParams)
        binding.sizeButton.setImageResource(iconRes)
    }

    private fun setRatio16x9() {
        cameraView?.setRatio(16f / 9)
        val layoutParams = binding.previewFrame.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        // With bottomToBottom unset the frame is pinned only to the top, and "9:16" (width:height)
        // sizes it down from there. The camera ratio 16 / 9 ≈ 1.78 is again height over width.
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.dimensionRatio = "9:16"
        layoutParams.height = 0
        binding.previewFrame.setLayoutParams(layoutParams)
        binding.sizeButton.setImageResource(R.mipmap.ic_camera_size1)
    }

    /**
     * 切换前后摄像头
     */
    private fun switchCamera() {
        // Both branches hide the filter panel: performClick runs toggleFlash, which hides the
        // panel and turns off the lit flash before the lens changes.
        if (binding.flashButton.isSelected()) {
            binding.flashButton.performClick()
        } else setOverlayVisible(false)
        // Saves the negation of switchCamera's result. With no camera view the expression is
        // !false, so true is saved.
        mSpUtils.putBoolean(keyIsBack, !(cameraView?.switchCamera() ?: false))
    }

    private fun setOverlayVisible(visible: Boolean) {
        binding.filterPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // 闪光灯
    private fun toggleFlash() {
        setOverlayVisible(false)
        // switchFlash returns the flash's new state
        binding.flashButton.isSelected = cameraView?.getCameraEngine2()?.switchFlash(!binding.flashButton.isSelected) ?: false
        if (binding.flashButton.isSelected) binding.flashButton.setImageResource(R.mipmap.ic_camera_flash) else binding.flashButton.setImageResource(
            R.mipmap.ic_camera_flash_f
        )
    }

    private fun takePhoto() {
        setOverlayVisible(false)
        // Stays disabled until the take-photo listener re-enables it. With a countdown,
        // binding.countDownView's listener takes the picture.
        binding.shutterButton.setClickable(false)
        if (countDown > 0) {
            binding.countDownView.start(countDown)
        } else {
            cameraView?.getCameraEngine2()?.takePhoto()
        }
    }

    private fun toggleCountDown() {
        setOverlayVisible(false)
        // The countdown only switches between 0 and 3. initViews shows the label only for 3.
        if (countDown == 0) {
            countDown = 3
            binding.countDownView.setSecond(countDown.toString())
        } else {
            countDown = 0
            binding.countDownView.setSecond("")
        }
        // Saved so that initViews restores the same choice.
        mSpUtils.putInt(keyCountDown, countDown)
    }

    private fun showSizeMenu() {
        setOverlayVisible(false)
        // Pops up three icon actions anchored to sizeButton, in the order 16:9, 3:4, 1:1; each one
        // dismisses the popup before acting.
        QMUIPopups.quickAction(
            context,
            QMUIDisplayHelper.dp2px(context, 60),
            QMUIDisplayHelper.dp2px(context, 70)
        )
            .bgColor(Color.WHITE)
            .borderColor(Color.WHITE)
            .radius(QMUIDisplayHelper.dp2px(context, 5))
            .skinManager(QMUISkinManager.defaultInstance(context))
            .shadow(false)
            .addAction(
                QMUIQuickAction.Action()
                    .icon(R.mipmap.ic_camera_size1)
                    .onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action, pos: Int ->
                        quickAction.dismiss()
                        // Picking the current size only closes the menu. Sizes 0, 2 and 3 are
                        // stored under keySize and restored in initViews.
                        if (cameraSize == 0) {
                            return@onClick
                        }
                        cameraSize = 0
                        mSpUtils.putInt(keySize, cameraSize)
                        setRatio16x9()
                    })
            .addAction(
                QMUIQuickAction.Action()
                    .icon(R.mipmap.ic_camera_size2)
                    .onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action, pos: Int ->
                        quickAction.dismiss()
                        if (cameraSize == 2) {
                            return@onClick
                        }
                        cameraSize = 2
                        mSpUtils.putInt(keySize, cameraSize)
                        setPreviewRatio(3, 4, R.mipmap.ic_camera_size2)
                    })
            .addAction(
                QMUIQuickAction.Action()
                    .icon(R.mipmap.ic_camera_size3)
                    .onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action, pos: Int ->
                        quickAction.dismiss()
                        if (cameraSize == 3) {
                            return@onClick
                        }
                        cameraSize = 3
                        mSpUtils.putInt(keySize, cameraSize)
                        setPreviewRatio(1, 1, R.mipmap.ic_camera_size3)
                    })
            .show(binding.sizeButton)
    }

    override fun initViews() {
        loadBanner(binding.bannerView, binding.bannerView2)

        // AndroidX requires launchers to be registered before the activity is started. The
        // take-photo listener launches PixelImportActivity through this one, and an OK result
        // closes this screen too.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.getResultCode() == RESULT_OK) {
                    finish()
                }
            }

        mSpUtils = SpUtils(context, spName)

        // Only codes 2 and 3 change the layout here. Code 0 keeps previewFrame's inflated layout
        // params, because setRatio16x9 is not called.
        cameraSize = mSpUtils.getInt(keySize, cameraSize)
        when (cameraSize) {
            2 -> setPreviewRatio(3, 4, R.mipmap.ic_camera_size2)
            3 -> setPreviewRatio(1, 1, R.mipmap.ic_camera_size3)
        }

        countDown = mSpUtils.getInt(keyCountDown, countDown)
        // Only a stored 3 shows a label, since 3 is the single nonzero value toggleCountDown
        // writes.
        if (countDown == 3) {
            binding.countDownView.setSecond(countDown.toString())
        }

        // Handles ACTION_DOWN only: it hides the filter panel, shows the focus ring at the touch
        // point and asks the engine to focus there, and the callback hides the ring. Returning
        // false leaves the event unconsumed.
        binding.cameraContainer.setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    setOverlayVisible(false)
                    if (cameraView != null) {
                        binding.focusView.showFocus(event.x, event.y)
                        cameraView?.getCameraEngine2()?.focusAt(
                            binding.focusView.width, binding.focusView.height,
                            event.x, event.y
                        ) { binding.focusView.hideFocus() }
                    }
                }
                false
            }

        setupFilterList()
        binding.sizeButton.setOnClickListener { v: View? -> showSizeMenu() }
        binding.countDownButton.setOnClickListener { v: View? -> toggleCountDown() }
        // Fires when the countdown started in takePhoto ends.
        binding.countDownView.setListener { cameraView?.getCameraEngine2()?.takePhoto() }
        binding.flashButton.setOnClickListener { v: View? -> toggleFlash() }
        binding.switchButton.setOnClickListener { v: View? -> switchCamera() }
        binding.backButton.setOnClickListener { v: View? -> goBack() }
        binding.shutterButton.setOnClickListener { v: View? -> takePhoto() }
        binding.filterButton.setOnClickListener { v: View? -> setOverlayVisible(binding.filterPanel.getVisibility() != View.VISIBLE) }
        binding.moreButton.setOnClickListener { v: View? -> toggleMenuVisibility(binding) }

        setupCameraViewDeferred()
    }

    private fun toggleMenuVisibility(binding: ActivityCameraBinding) {
        val currentVisibility = binding.menuBar.getVisibility()
        binding.menuBar.setVisibility(if (currentVisibility == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    override fun onDestroy() {
        // A lit flash is switched off before the activity goes away; the button's selected state
        // tracks whether the flash is on.
        if (binding.flashButton.isSelected()) {
            cameraView?.getCameraEngine2()?.switchFlash(false)
        }
        super.onDestroy()
    }

    override fun goBack() {
        // The first back press only closes an open filter panel; the next one leaves through
        // super.goBack.
        if (binding.filterPanel.getVisibility() == View.VISIBLE) {
            setOverlayVisible(false)
        } else super.goBack()
    }
}
