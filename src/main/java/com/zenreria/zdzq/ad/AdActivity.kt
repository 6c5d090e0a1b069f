package com.zenreria.zdzq.ad

import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zenreria.zdzq.base.BaseActivity

/**
 * Stand-in for the ad service: no ads are loaded. Banner calls leave their containers as they
 * are, and the interstitial trigger runs the after-the-ad hook at once, as if the ad had been
 * shown and closed.
 */
abstract class AdActivity<VB : ViewBinding> : BaseActivity<VB>() {
    private var loadingDialog: QMUITipDialog? = null

    fun loadBanner(vararg containers: ViewGroup?) {}

    /** The interstitial trigger: the ad is closed at once, so the next step runs now. */
    fun goNext() {
        onReady()
    }

    /** The after-the-ad hook. */
    protected open fun onReady() {}

    fun showLoading(msg: String) {
        hideLoading()
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg)
            .create()
            .apply { show() }
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showTip(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    open fun goBack() {
        finish()
    }

    override fun onBackPressed() {
        goBack()
    }
}
