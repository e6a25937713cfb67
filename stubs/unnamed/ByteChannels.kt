// Stand-ins: ktor's channel writer as ComposeUtils2 holds it inlined, handing on to the real ktor ByteChannel and
// kotlinx.coroutines: TrackedTask (the writer{} launch body over its ByteChannel), LaunchedJob (the launched Job),
// FunctionRef and SuspendLambdaWrapper (a channel's suspend flushAndClose as a bound function reference, started by
// RuntimeHelpers.createContinuation), ContinuationImplRef (the continuation a suspend call is handed).
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job


/** A continuation as a suspend call's caller hands it on. */
interface ContinuationImplRef : Continuation<Any?>

/** A launched coroutine's Job; invokeOnCompletion also takes the Java's one-argument handlers. */
class LaunchedJob(private val job: Job) : Job by job {
    fun invokeOnCompletion(handler: ActionHandler): DisposableHandle = job.invokeOnCompletion { handler.invoke(it) }
}

/** The writer{} body: runs block in a WriterScope over channel, then flushes and closes the channel (cancels it on a failure). */
@Suppress("UNCHECKED_CAST")
class TrackedTask(private val block: (Any?, Any?) -> Any?, private val channel: ByteChannel, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = { write(it) }
        return (body as Function2<Any?, Continuation<Any?>, Any?>).invoke(scope, continuation as Continuation<Any?>)
    }

    private suspend fun write(scope: CoroutineScope) {
        val nested = Job(scope.coroutineContext.job)
        try {
            (block as suspend WriterScope.() -> Unit).invoke(WriterScope(channel, scope.coroutineContext + nested))
            nested.complete()
            if (scope.coroutineContext.job.isCancelled) channel.cancel(scope.coroutineContext.job.getCancellationException())
        } catch (cause: Throwable) {
            nested.cancel("Exception thrown while writing to channel", cause)
            channel.cancel(cause)
        } finally {
            nested.join()
            runCatching { channel.flushAndClose() }
        }
    }
}

/** A bound reference to a channel's suspend flushAndClose (kotlin's FunctionReferenceImpl), called with its continuation. */
class FunctionRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (ByteWriteChannel::flushAndClose as Function2<Any?, Any?, Any?>).invoke(boundReceiver, continuation)
}

/** A suspend function reference as a `suspend () -> Any?` that RuntimeHelpers.createContinuation starts. */
class SuspendLambdaWrapper(private val function: FunctionRef) : Function1<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? = function.invoke(continuation)
}
