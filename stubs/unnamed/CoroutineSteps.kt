// Stand-ins: the Kotlin/kotlinx coroutine machinery a hand-written suspend lambda (FetchLocationSuspend) calls under
// renamed names, handing on to the real runtime: Resumable (Continuation), CoroutineLambda (a SuspendLambda: resumes
// its completion with invokeSuspend's outcome), SuspendMarker, StateErrors, Waiter (a CompletableDeferred awaited from
// a state machine), CancellableCall (a one-shot cancellable continuation), ContinuationUtils, Timeouts/TimeoutJob
// (withTimeout), TimedOutException, Jobs (ensureActive), StateHolders (a MutableState's setter).
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

typealias Resumable<T> = Continuation<T>

typealias TimedOutException = TimeoutCancellationException

@Suppress("UNCHECKED_CAST")
abstract class CoroutineLambda(@Suppress("UNUSED_PARAMETER") arity: Int, completion: Resumable<*>?) : Resumable<Any?> {
    private val completion = completion as Resumable<Any?>?

    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(continuation: Resumable<*>?, receiver: Any?): Resumable<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.fold({ it }, { Results.createFailure(it) }))
        } catch (t: Throwable) {
            completion!!.resumeWith(Result.failure(t))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object StateErrors {
    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)
}

object ContinuationUtils {
    @JvmStatic fun <T> intercepted(continuation: Resumable<T>): Resumable<T> = continuation.intercepted()
}

object Jobs {
    @JvmStatic fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object StateHolders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun writable(state: Any?) = state as MutableState<Any?>
}

fun MutableState<Any?>.update(value: Any?) {
    this.value = value
}

/** A value awaited by a state machine: [await] returns it at once when [complete] came first, else suspends. */
class Waiter private constructor() {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?) = deferred.complete(value)

    @Suppress("UNCHECKED_CAST")
    fun await(continuation: Resumable<*>): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Resumable<Any?>)
    }

    companion object {
        @JvmStatic fun create() = Waiter()
    }
}

/** Resumed once by a callback; [getResult] gives the value if it came already, else suspends [delegate]. */
class CancellableCall(@Suppress("UNUSED_PARAMETER") mode: Int, private val delegate: Resumable<Any?>) : Resumable<Any?> {
    private var state: Any? = PENDING

    override val context: CoroutineContext get() = delegate.context

    fun initCancellability() {
        context[Job]?.invokeOnCompletion { if (it != null) resumeWith(Result.failure(it)) }
    }

    fun getResult(): Any? = synchronized(this) {
        val current = state
        if (current === PENDING) {
            state = SUSPENDED
            COROUTINE_SUSPENDED
        } else {
            (current as Result<*>).getOrThrow()
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(this) {
            when {
                state === PENDING -> { state = result; return }
                state !== SUSPENDED -> return
                else -> state = result
            }
        }
        delegate.resumeWith(result)
    }

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
    }
}

class TimeoutJob(@JvmField val millis: Long, @JvmField val continuation: Resumable<Any?>)

object Timeouts {
    /** Runs [lookup] under [job]'s time limit; its fix, or COROUTINE_SUSPENDED while it waits. */
    @JvmStatic fun start(job: TimeoutJob, lookup: LocationLookup): Any? {
        val block: suspend () -> Any? = { withTimeout(job.millis) { lookup.fetch() } }
        return block.startCoroutineUninterceptedOrReturn(job.continuation)
    }
}
