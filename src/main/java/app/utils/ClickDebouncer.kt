package app.utils

import android.view.View

/**
 * Wraps view click listeners so that a click arriving sooner than the interval after the last
 * accepted click is dropped.
 */
object ClickDebouncer {

    /**
     * One timestamp is shared by every view wired through this object, so a click on one view also
     * blocks other views for the interval. Zero means no click has been accepted yet.
     */
    private var lastClickTime = 0L

    fun setDebouncedClickListener(
        view: View,
        interval: Long = 500L,
        onClick: (View) -> Unit
    ) {
        view.setOnClickListener {
            performDebouncedClick(interval, onClick, it)
        }
    }

    private fun performDebouncedClick(
        interval: Long,
        onClick: (View) -> Unit,
        it: View
    ) {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime != 0L && (currentTime - lastClickTime < interval))  {
            return
        }
        // 更新上次点击时间
        lastClickTime = currentTime
        // 执行点击事件
        onClick(it)
    }

}
