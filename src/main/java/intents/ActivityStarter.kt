package intents

import android.content.Context
import android.content.Intent

object ActivityStarter {
    /** Starts cls with each pair as an extra (String or Int values). */
    fun startActivity(context: Context, cls: Class<*>, extras: Array<Pair<String, *>>) {
        val intent = Intent(context, cls)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
            }
        }
        context.startActivity(intent)
    }
}
