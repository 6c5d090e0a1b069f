package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows the countdown seconds; start counts down one a second, then calls the listener. */
class CountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var onEnd: (() -> Unit)? = null

    fun setSecond(second: String) {
        text = second
    }

    fun setListener(listener: () -> Unit) {
        onEnd = listener
    }

    fun start(seconds: Int) {
        text = seconds.toString()
        postDelayed({
            if (seconds > 1) start(seconds - 1) else {
                text = ""
                onEnd?.invoke()
            }
        }, 1000)
    }
}
