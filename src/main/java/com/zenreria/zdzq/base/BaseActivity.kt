/*
 * onCreate inflates the screen's ViewBinding and sets its root as the content. It then calls
 * initViews and setupData in that order, so both can use mBinding. Permission answers are
 * forwarded to PermissionHelper so its waiting callback can run.
 */
package com.zenreria.zdzq.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.utils.PermissionHelper
import java.lang.reflect.ParameterizedType

/**
 * Inflates the screen's binding class (the type argument given by the screen), sets it as the
 * content and runs initViews.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var mBinding: VB
    protected val binding: VB get() = mBinding

    /**
     * mContext and mActivity are fields for Java subclasses; context and baseActivity give the
     * same object to Kotlin code.
     */
    @JvmField
    protected val mContext: Context = this
    @JvmField
    protected val mActivity: AppCompatActivity = this
    protected val context: Context get() = this
    protected val baseActivity: AppCompatActivity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = inflateBinding()
        setContentView(mBinding.root)
        initViews()
        setupData()
    }

    protected abstract fun initViews()

    protected open fun setupData() {}

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): VB {
        // Walks up from the concrete class to the first superclass whose first type argument is a
        // ViewBinding class. For example, a screen declared as BaseActivity<ActivityCameraBinding>
        // leads to ActivityCameraBinding.inflate(layoutInflater). A type variable in that place is
        // skipped. If no level names a binding class, the walk passes Object and fails with a
        // NullPointerException.
        var cls: Class<*> = javaClass
        while (true) {
            val arg = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                return arg.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
            }
            cls = cls.superclass
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }
}
