package app.utils

import android.app.Activity
import android.app.Dialog

object DialogHelper {
    private var dialog: Dialog? = null

    /** Shows the layout in a dialog; it stays the current one until dismissDialog. */
    fun showDialog(activity: Activity, layout: Int, cancelable: Boolean): Dialog {
        dismissDialog()
        return Dialog(activity).apply {
            setContentView(layout)
            setCancelable(cancelable)
            show()
            dialog = this
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
