// Stand-ins: the kotlinx.coroutines internals that ComposeUtils2 holds inlined, under their own names (internal there):
// DispatchedContinuation, BlockingEventLoop, ThreadLocalEventLoop, CompletedExceptionally, Incomplete, BlockingCoroutine,
// UndispatchedCoroutine, ThreadContextKt, CoroutineContextKt and DispatchException, built
// on the real public kotlinx.coroutines API: real CoroutineDispatcher, AbstractCoroutine and ThreadContextElement.
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.handleCoroutineException

/** A failed completion state. */
class CompletedExceptionally(@JvmField val cause: Throwable, handled: Boolean) {
    @JvmField var handled = handled
}

/** The state of a coroutine still running. */
object Incomplete

/** Thrown when a dispatcher's isDispatchNeeded or dispatch fails. */
class DispatchException(cause: Throwable, dispatcher: CoroutineDispatcher, context: CoroutineContext) :
    Exception("Coroutine dispatcher $dispatcher threw an exception, context = $context", cause)

/** A thread's event loop: tasks queued on it run on that thread; useCount counts its users (unconfined ones << 32). */
class BlockingEventLoop(private val thread: Thread) : CoroutineDispatcher() {
    @JvmField var useCount = 0L
    private val queue = ConcurrentLinkedQueue<Runnable>()

    override fun isDispatchNeeded(context: CoroutineContext) = true
    override fun dispatch(context: CoroutineContext, block: Runnable) = enqueue(block)

    fun enqueue(task: Runnable) {
        queue.add(task)
        if (Thread.currentThread() !== thread) LockSupport.unpark(thread)
    }

    private fun delta(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= delta(unconfined)
        if (useCount <= 0 && ThreadLocalEventLoop.ref.get() === this) ThreadLocalEventLoop.ref.remove()
    }

    fun processUnconfinedEvent(): Boolean {
        val task = queue.poll() ?: return false
        task.run()
        return true
    }

    /** Runs one queued task; returns how long the thread may park (0 while tasks remain). */
    fun processNextEvent(): Long {
        processUnconfinedEvent()
        return if (queue.isEmpty()) Long.MAX_VALUE else 0L
    }

    companion object {
        @JvmField val DEFAULT_MODE = 0
    }
}

object ThreadLocalEventLoop {
    @JvmField val ref = ThreadLocal<BlockingEventLoop>()

    @JvmStatic
    val eventLoop: BlockingEventLoop get() = ref.get() ?: BlockingEventLoop(Thread.currentThread()).also { ref.set(it) }
}

/** Switches the context's ThreadContextElements onto the current thread and back. */
object ThreadContextKt {
    @JvmField val NO_THREAD_ELEMENTS = Any()

    @JvmStatic
    fun threadContextElements(context: CoroutineContext): Any =
        context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val saved = context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) {
                val typed = element as ThreadContextElement<Any?>
                list.add(typed to typed.updateThreadContext(context))
            }
            list
        }
        return if (saved.isEmpty()) NO_THREAD_ELEMENTS else saved
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()
            .forEach { (element, value) -> element.restoreThreadContext(context, value) }
    }
}

/** A coroutine started undispatched: it restores the thread context itself when it completes. */
abstract class UndispatchedCoroutine : CoroutineStackFrame {
    private var saved: Pair<CoroutineContext, Any?>? = null

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?) {
        saved = context to oldValue
    }

    /** True when no context was saved here, so the caller restores it. */
    fun clearThreadContext(): Boolean {
        val had = saved != null
        saved = null
        return !had
    }
}

object CoroutineContextKt {
    /** Finds an undispatched coroutine among continuation's callers and leaves the old thread context with it. */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? {
        var frame: CoroutineStackFrame? = continuation as? CoroutineStackFrame ?: return null
        while (frame != null) {
            if (frame is UndispatchedCoroutine) {
                frame.saveThreadContext(context, oldValue)
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun foldCopies(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        original + appended
}

/** A continuation bound to a dispatcher: resumes are dispatched through it, run() resumes with the stored state. */
class DispatchedContinuation(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val continuation: Continuation<Any?>) :
    Continuation<Any?>, Runnable {
    @JvmField var _state: Any? = null
    @JvmField var resumeMode = 0
    @JvmField val countOrElement: Any = ThreadContextKt.threadContextElements(continuation.context)

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (dispatcher.isDispatchNeeded(context)) {
            _state = if (failure == null) result.getOrNull() else CompletedExceptionally(failure, false)
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun run() {
        val current = _state
        _state = null
        val old = ThreadContextKt.updateThreadContext(context, countOrElement)
        try {
            continuation.resumeWith(if (current is CompletedExceptionally) Result.failure(current.cause) else Result.success(current))
        } catch (e: Throwable) {
            handleFatalException(e)
        } finally {
            ThreadContextKt.restoreThreadContext(context, old)
        }
    }

    fun handleFatalException(exception: Throwable) {
        handleCoroutineException(context,
            IllegalStateException("Fatal exception in coroutines machinery for $this", exception))
    }
}

/** runBlocking's coroutine: completes on [eventLoop]'s thread and wakes the blocked thread. */
class BlockingCoroutine(parentContext: CoroutineContext, private val blockedThread: Thread,
                        @JvmField val eventLoop: BlockingEventLoop?) : AbstractCoroutine<Any?>(parentContext, true, true) {
    @Volatile private var finalState: Any? = Incomplete

    override fun onCompleted(value: Any?) {
        finalState = value
        if (Thread.currentThread() !== blockedThread) LockSupport.unpark(blockedThread)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        finalState = CompletedExceptionally(cause, handled)
        if (Thread.currentThread() !== blockedThread) LockSupport.unpark(blockedThread)
    }

    fun getState(): Any? = finalState

    fun cancelCoroutine(cause: Throwable) {
        cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}

/** ktor's NO_CALLBACK: a continuation that drops what it is resumed with (closeCollector's failure path). */
class NoCallback : Continuation<Any?> {
    override val context: CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
}
