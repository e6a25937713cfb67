// Stand-ins: the Kotlin/kotlinx coroutine machinery a hand-written suspend lambda (FetchLocationSuspend) calls, handing
// on to the real runtime: SuspendLambda (internal in Kotlin: resumes its completion with invokeSuspend's outcome),
// Waiter (a CompletableDeferred awaited from a state machine), CancellableCall (a one-shot cancellable continuation,
// as kotlinx's CancellableContinuationImpl), TimeoutKt.setupTimeout/TimeoutCoroutine (withTimeout's own steps).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout

@Suppress("UNCHECKED_CAST")
abstract class SuspendLambda(@Suppress("UNUSED_PARAMETER") arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    private val completion = completion as Continuation<Any?>?

    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(continuation: Continuation<*>?, receiver: Any?): Continuation<*>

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

/** A value awaited by a state machine: [await] returns it at once when [complete] came first, else suspends. */
class Waiter private constructor() {
    private val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?) = deferred.complete(value)

    @Suppress("UNCHECKED_CAST")
    fun await(continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = { deferred.await() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    companion object {
        @JvmStatic fun create() = Waiter()
    }
}

/** Resumed once by a callback; [getResult] gives the value if it came already, else suspends [delegate]. */
class CancellableCall(@Suppress("UNUSED_PARAMETER") mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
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

class TimeoutCoroutine(@JvmField val time: Long, @JvmField val uCont: Continuation<Any?>)

object TimeoutKt {
    /** Runs [lookup] under [coroutine]'s time limit; its fix, or COROUTINE_SUSPENDED while it waits. */
    @JvmStatic fun setupTimeout(coroutine: TimeoutCoroutine, lookup: LocationLookup): Any? {
        val block: suspend () -> Any? = { withTimeout(coroutine.time) { lookup.fetch() } }
        return block.startCoroutineUninterceptedOrReturn(coroutine.uCont)
    }
}
