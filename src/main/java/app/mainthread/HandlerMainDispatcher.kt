package app.mainthread

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

class HandlerMainDispatcher private constructor(

    /**
     * The handler of this dispatcher.
     */
    private val handler: Handler,

    /**
     * An optional name used to identify this dispatcher.
     * If not supplied, [handler]'s `toString` result is used.
     */
    private val name: String?,

    /** Internal property indicating whether dispatching should be immediate. */
    private val invokeImmediately: Boolean

) : MainDispatcherBase() {

    /**
     * Constructs a named [HandlerMainDispatcher] with the [handler] that will
     * be used to schedule execution when dispatched.
     */
    public constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    /**
     * An immediate instance refers to itself, so immediate.immediate is the same object.
     */
    @Volatile
    private var _immediate: HandlerMainDispatcher? = if (invokeImmediately) this else null

    /**
     * Built once during construction; the immediate variant shares the handler and name.
     */
    override val immediate: HandlerMainDispatcher =
        _immediate ?: HandlerMainDispatcher(handler, name, true).also { _immediate = it }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Always posts. Whether to run inline instead is decided only by isDispatchNeeded.
        handler.post(block)
    }

    /**
     * Equality depends only on handler identity, so the immediate and plain variants compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is HandlerMainDispatcher && other.handler === handler

    override fun hashCode(): Int = System.identityHashCode(handler)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // The plain variant always posts. The immediate one runs inline when already on the
        // handler's looper.
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun toString(): String =
        toStringInternalImpl()
            ?: (name ?: handler.toString()).let {
                // The immediate variant adds ".immediate" to the name.
                if (invokeImmediately) "$it.immediate" else it
            }

}
