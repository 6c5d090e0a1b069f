package app.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    private const val REQUEST_CODE = 1001
    private var pending: Callback? = null

    fun interface Callback {
        fun onGranted()
    }

    /** Runs the callback once every permission is held, asking for the missing ones first. */
    @JvmStatic
    fun request(activity: Activity, reason: String, callback: Callback, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted()
            return
        }
        pending = callback
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show()
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    /** The answer to request: the callback runs only when all were granted. */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val callback = pending
        pending = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback?.onGranted()
        }
    }
}
