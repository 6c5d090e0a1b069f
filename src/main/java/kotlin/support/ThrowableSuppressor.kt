/*
 * Marks one exception as suppressed by another by calling Throwable.addSuppressed through
 * reflection, and offers Random.Default as a random source; both methods are open to override.
 */
package kotlin.support

import java.lang.reflect.Method
import kotlin.random.Random

internal open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching method was found, ?.invoke skips the call and nothing is attached.
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): Random = Random.Default

    private object SuppressMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods

            addSuppressedMethod = throwableMethods.find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
            getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
