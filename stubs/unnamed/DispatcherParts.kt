// Stand-ins: the library pieces ActionDispatcher's library cases reach under renamed names, each holding or handing
// on to the real object: Animatable's clamp step (BoundedAnimation, AnimatedValue, AnimationScope, AnimationUtils),
// the legacy text field's input restart (SessionController, UpdateGuard, UpdateRegistry, UpdateKey, UpdateOwner,
// TaskContext, CallbackBridge, DisposeHandle), the Credential Manager BeginSignIn success step (SignInController,
// SignInCallback, SignInResult, CancellationChecks, IntentExtras, ErrorCallbackTask), InfiniteTransition's frame
// (AnimationClock, ObjectList, ClockAnimation), an activity-result launcher's register/unregister (LoaderHost,
// LoaderSource, LoaderScheduler, LoaderCallbacks, LoaderTask, IndexedDisposable), the animated scroll step
// (ScrollHandler, ScrollSource, ThresholdCheck, FloatChecks) and the OkHttp engine's channel read (ReadChannel,
// ReadOptions, RequestInfo, CallContext, TimeoutErrors, CommonFunctions; its listItem is Material3 ListItem).
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import android.os.ResultReceiver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import java.io.Closeable
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import okio.BufferedSource

/** Animatable: its running state and clampToBounds. */
class BoundedAnimation(@JvmField val state: AnimatedValue, private val lower: Float, private val upper: Float) {
    fun clamp(value: Any?): Any? = (value as Float).coerceIn(lower, upper)
}

/** An AnimationState: the animated value as a state. */
class AnimatedValue(initial: Any?) {
    @JvmField val value: MutableState<Any?> = mutableStateOf(initial)
}

/** An animation frame's scope: the current value and cancelAnimation. */
class AnimationScope(@JvmField val currentValue: ValueState, private val onCancel: () -> Unit) {
    fun cancel() = onCancel()
}

/** updateState (frame value into an AnimationState) and the context's MotionDurationScale. */
object AnimationUtils {
    @JvmStatic fun updateState(scope: AnimationScope, state: AnimatedValue) {
        state.value.value = scope.currentValue.value
    }

    @JvmStatic fun scaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** LegacyTextFieldState: focus, edit processor, value/IME callbacks and the open input session. */
class SessionController(
    private val focused: () -> Boolean,
    @JvmField val credentials: EditProcessor,
    @JvmField val primaryContext: TaskContext,
    @JvmField val secondaryContext: TaskContext,
) {
    @JvmField var updater: GuardedUpdater? = null
    fun isActive(): Boolean = focused()

    /** SharedStateHolder.resetSession: its options (active while focused), and the running and reset flags it sets. */
    @JvmField val options = Options()
    @JvmField var running = true
    @JvmField var resetPending = false
    fun applyRunning(value: Boolean) { running = value }
    fun applyReset(value: Boolean) { resetPending = value }

    inner class Options {
        val active: Boolean get() = isActive()
    }
}

/** TextInputService: the platform service and the current session. */
class UpdateGuard(@JvmField val registry: UpdateRegistry) {
    @JvmField val current = AtomicReference<Any?>(null)
}

/** PlatformTextInputService: register starts input, updateState updates the editing state. */
class UpdateRegistry(private val real: PlatformTextInputService) {
    fun register(value: UpdateKey, options: UpdateOwner, onEdit: CallbackBridge, onImeAction: TaskContext) =
        real.startInput(value.real, options.real, onEdit) { action: ImeAction -> onImeAction.real(action) }

    fun updateState(old: UpdateKey?, new: UpdateKey) = real.updateState(old?.real, new.real)
}

/** TextFieldValue. */
class UpdateKey(@JvmField val real: TextFieldValue)

/** ImeOptions. */
class UpdateOwner(@JvmField val real: ImeOptions)

/** A text-field callback (onValueChange or onImeActionPerformed). */
class TaskContext(@JvmField val real: (Any?) -> Unit)

/** The input session's edit-command callback: applies the commands and hands the new value on. */
class CallbackBridge(
    private val processor: EditProcessor,
    private val onValueChange: TaskContext,
    private val session: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        if (session.element != null) onValueChange.real(processor.apply(commands))
    }
}

/** A DisposableEffect result with nothing to dispose. */
class DisposeHandle(private val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}

/** The BeginSignIn controller: the app context and the caller's result receiver. */
class SignInController(@JvmField val context: android.content.Context, @JvmField val resultReceiver: ResultReceiver)

/** The Credential Manager callback of a sign-in request. */
class SignInCallback(@JvmField val real: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>)

/** A BeginSignIn result: the pending intent of the account chooser. */
class SignInResult(@JvmField val pendingIntent: PendingIntent)

object CancellationChecks {
    @JvmStatic fun isCancelled(signal: CancellationSignal?): Boolean = signal != null && signal.isCanceled
}

object IntentExtras {
    /** Puts the request type and the result receiver into the hidden activity's intent. */
    @JvmStatic fun putResultReceiver(receiver: ResultReceiver, intent: Intent, type: String) {
        intent.putExtra("TYPE", type)
        intent.putExtra("RESULT_RECEIVER", receiver)
    }
}

/** Reports a failed sign-in start to the callback. */
class ErrorCallbackTask(private val callback: SignInCallback, private val kind: Int) : Runnable {
    override fun run() = callback.real.onError(GetCredentialUnknownException("Failed to launch the selector UI."))
}

/** InfiniteTransition: start time, its animations and whether any still runs. */
class AnimationClock(@JvmField val animations: ObjectList) {
    @JvmField var startTime = Long.MIN_VALUE
    @JvmField val running: MutableState<Any?> = mutableStateOf(false)
}

/** A MutableVector's backing array and size. */
class ObjectList(@JvmField var items: Array<Any?>, @JvmField var size: Int)

/** One of an InfiniteTransition's animations. */
class ClockAnimation(@JvmField val animation: Animation, @JvmField val parent: Parent) {
    @JvmField val value: MutableState<Any?> = mutableStateOf(animation.real.getValueFromNanos(0))
    @JvmField var restart = false
    @JvmField var finished = false
    @JvmField var startOffset = 0L

    /** The underlying animation: the value and end at a play time, and its target. */
    class Animation(@JvmField val real: androidx.compose.animation.core.Animation<Any?, *>) {
        @JvmField val targetValue: Any? = real.targetValue
        fun valueAt(playTime: Long): Any? = real.getValueFromNanos(playTime)
        fun isFinishedAt(playTime: Long): Boolean = real.isFinishedFromNanos(playTime)
    }

    /** The transition's pending flag. */
    class Parent {
        @JvmField val pending: MutableState<Any?> = mutableStateOf(true)
    }
}

/** Holds the launcher the effect registers. */
class LoaderHost {
    @JvmField var loader: LoaderTask? = null
}

/** The activity-result registry and the key to register under. */
class LoaderSource(@JvmField val registry: ActivityResultRegistry, @JvmField val key: String)

/** The activity-result contract. */
class LoaderScheduler(@JvmField val contract: ActivityResultContract<Any?, Any?>)

/** The result callback. */
class LoaderCallbacks(@JvmField val onResult: (Any?) -> Unit)

/** A launcher registered on the registry. */
class LoaderTask(source: LoaderSource, scheduler: LoaderScheduler, callbacks: LoaderCallbacks) {
    @JvmField val launcher: ActivityResultLauncher<Any?> = source.registry.register(source.key, scheduler.contract) { callbacks.onResult(it) }
}

/** Unregisters the host's launcher when the effect leaves. */
class IndexedDisposable(private val kind: Int, private val host: LoaderHost) : DisposableEffectResult {
    override fun dispose() {
        host.loader?.launcher?.unregister()
    }
}

/** scrollBy on the scroll scope. */
class ScrollHandler {
    fun consume(source: ScrollSource, delta: Float): Float = source.real.scrollBy(delta)
}

/** The scroll scope being driven. */
class ScrollSource(@JvmField val real: ScrollScope)

/** Whether the scroll has gone far enough. */
class ThresholdCheck(private val done: (Float) -> Boolean) {
    fun check(consumed: Float): Any = done(consumed)
}

object FloatChecks {
    @JvmStatic fun nearZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f
}

/** The response body as a readable channel. */
class ReadChannel(real: BufferedSource) : ReadableByteChannel by real

/** Read options the read block carries unused. */
class ReadOptions

/** The request being read (HttpRequestData). */
class RequestInfo(@JvmField val real: HttpRequestData)

/** The call's coroutine context. */
class CallContext(@JvmField val real: CoroutineContext)

object TimeoutErrors {
    /** The socket timeout as Ktor reports it, with the request. */
    @JvmStatic fun wrap(request: RequestInfo, cause: Throwable): Throwable = SocketTimeoutException(request.real, cause)
}

object CommonFunctions {
    @JvmStatic fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }

    @JvmStatic fun jobOf(context: CallContext): JobCause = JobCause(context.real.job)

    /** Material3 ListItem(headline, modifier, supporting, leading, trailing); a null slot stays empty. */
    @JvmStatic fun listItem(
        headline: Any, modifier: androidx.compose.ui.Modifier, supporting: Any?, leading: Any?, trailing: Any?,
        composer: Composer, changed: Int,
    ) = composer.compose {
        androidx.compose.material3.ListItem(
            headlineContent = { javaContent(headline) }, modifier = modifier,
            supportingContent = supporting?.let { { javaContent(it) } },
            leadingContent = leading?.let { { javaContent(it) } },
            trailingContent = trailing?.let { { javaContent(it) } },
        )
    }

    /** A job's cancellation cause. */
    class JobCause(private val job: Job) {
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun cancellationCause(): Throwable = job.getCancellationException()
    }
}
