/*
 * Builds a single main-thread coroutine dispatcher when this object is initialized and exposes it
 * through a field that is null if construction threw. Creation takes the main looper, asks
 * createHandler for an asynchronous handler and wraps it in a HandlerMainDispatcher. The way the
 * handler is made depends on the API level, using reflection on platform members.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainDispatcherLoader {
    @JvmField
    val dispatcher: MainDispatcherBase? = loadMainDispatcher()

    private fun loadMainDispatcher(): MainDispatcherBase? {
        // Any Throwable is caught here, so a failed setup leaves dispatcher null instead of
        // failing initialization of this object.
        return try {
            createDispatcher()
        } catch (e: Throwable) {
            null
        }
    }

    private fun createDispatcher(): MainDispatcherBase {
        val mainLooper = Looper.getMainLooper()

        val handler = createHandler(mainLooper, true)
        return HandlerMainDispatcher(handler)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (!async) {
            Handler(looper)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28, the static createAsync method is looked up by reflection and invoked
            // with a null receiver.
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            createAsyncMethod.invoke(null, looper) as Handler
        } else try {
            // Below API 28, this tries the three-argument constructor, whose boolean flag requests
            // asynchronous messages.
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            Handler(looper)
        }
    }
}
