package kotlin.support

import i7.b_2
import i7.c_2
import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): c_2 = b_2()

    private object SuppressMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods

            // Looked up once, when SuppressMethods is first touched. Without an
            // addSuppressed(Throwable) method on Throwable the field stays null and addSuppressed
            // does nothing.
            addSuppressedMethod = throwableMethods.find { it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java }
            getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
