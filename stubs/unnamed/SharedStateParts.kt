// Stand-ins for the library parts SharedStateHolder merges under renamed names, each handing on to the real library
// where one is on the class path: emoji2's processing callback (SelfProvider, TextMatcher, GlyphMatch), the GMS
// telemetry remote call (BinderCall, PrivilegedApiClient, PrivilegedServiceProxy, PrivilegedRequest, TaskCompletion,
// ParcelSupport), OkHttp's exchange finder and connection pool (ConnectionFinder, ConnectionPlanner, PooledConnection,
// IdleConnectionPool, TaskScheduler, CleanupQueue, SocketUtils, UnrecoverableIOException, ThrowableSupport), the
// fragment permission-result callback (ResultCallback, FragmentController), profileinstaller's DiagnosticsCallback
// (InstallCallback), Gson's object constructor (InstanceFactory, ReflectionDescriber), lifecycle's Observer
// (ChangeObserver), biometric's fingerprint dialog (FingerprintDialog, AnimatedIcons), Compose UI's DepthSortedSet
// (NodeSet, TreeNode, Contract), draw context (CanvasScope), velocity tracking (VelocityTrackerPair,
// AxisVelocityTracker, PackedVelocity, Packing) and spring specs (SpringAnimations, SpringFloatSpec, FloatSpec),
// core's keyboard show task (ViewRunnable) and node provider (NodeProviderBridge, NodeInfoWrapper), emoji2's config
// helpers (Api28Support, LegacySupport), ktor's URL and header helpers (UrlParsing, HeaderSupport), the GMS sign-in
// storage (SignInStorage) and the require/rethrow helpers (ArgumentChecks, ValueDispatcher, ResultSink).
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Velocity
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.profileinstaller.ProfileInstaller
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.internal.GsonBuildConfig
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.Socket
import java.util.TreeSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import okhttp3.internal.closeQuietly
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

/** emoji2's processing callback: the result it hands back. */
interface SelfProvider {
    fun self(): Any
}

/** emoji2's processing callback: whether the span of [source] from [ss] to [se] passes, given its glyph. */
interface TextMatcher {
    fun filter(source: CharSequence, ss: Int, se: Int, dstStart: GlyphMatch): Boolean
}

/** emoji2's TypefaceEmojiRasterizer: the glyph's cached flag bits. */
class GlyphMatch {
    @JvmField var flags = 0
}

/** GMS RemoteCall: sends on the connected client and completes the task. */
interface BinderCall {
    fun accept(value: Any?, resultState: Any?)
}

/** The GMS telemetry client: its service proxy (getService). */
class PrivilegedApiClient(private val service: PrivilegedServiceProxy) {
    fun getService(): Any = service
}

/** The GMS telemetry service proxy: the interface descriptor and the remote binder it transacts on. */
class PrivilegedServiceProxy(@JvmField val descriptor: String, @JvmField val remote: IBinder)

typealias PrivilegedRequest = TelemetryData

typealias TaskCompletion = TaskCompletionSource<Any?>

object ParcelSupport {
    /** The flags the request is written with (none). */
    @JvmField val marker = 0
}

/** androidx.activity's ActivityResultCallback, as the fragment permission request receives its result. */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun onRequestPermissionsResult(result: Any?)

    override fun onActivityResult(result: Any?) = onRequestPermissionsResult(result)
}

/** FragmentManager's pending permission requests and its active fragments by who. */
class FragmentController {
    @JvmField val launchedFragments = java.util.ArrayDeque<Launched>()
    @JvmField val fragmentStore = Store()

    class Launched(@JvmField val who: String, @JvmField val requestCode: Int)

    class Store {
        @JvmField val active = HashMap<String, Fragment>()

        fun findActiveFragment(who: String): Fragment? = active[who]
    }
}

/** A value handed to a dispatcher's sink. */
interface ValueDispatcher {
    fun dispatch(value: Any?)
}

interface ResultSink {
    fun deliver(value: Any?)
}

/** profileinstaller's DiagnosticsCallback under the names the holder gives its two callbacks. */
interface InstallCallback : ProfileInstaller.DiagnosticsCallback {
    fun onDiagnostic()

    fun onInstallResult(resultCode: Int, data: Any?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = onDiagnostic()

    override fun onResultReceived(code: Int, data: Any?) = onInstallResult(code, data)
}

/** Gson's ObjectConstructor. */
interface InstanceFactory : ObjectConstructor<Any?> {
    fun newInstance(): Any?

    override fun construct(): Any? = newInstance()
}

object ReflectionDescriber {
    @JvmField val accessor: String = GsonBuildConfig.VERSION

    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}

typealias ChangeObserver = Observer<Any?>

/** biometric's FingerprintDialogFragment: its icon, help text, colours, reset task and view model state. */
class FingerprintDialog(
    @JvmField val handler: Handler,
    @JvmField val resetTask: Runnable,
    @JvmField val fingerprintIcon: ImageView?,
    @JvmField val helpText: TextView?,
    @JvmField val errorTextColor: Int,
    @JvmField val normalTextColor: Int,
    private val host: Context?,
) {
    @JvmField val viewModel = ViewModel()

    fun hostContext(): Context? = host

    class ViewModel {
        @JvmField var fingerprintState = 0
    }
}

object AnimatedIcons {
    fun start(drawable: Drawable) {
        if (drawable is AnimatedVectorDrawable) drawable.start()
    }
}

/** Compose UI's layout node as DepthSortedSet sees it. */
interface TreeNode {
    val depth: Int

    fun isAttached(): Boolean
}

object Contract {
    /** Shallower nodes first; equal depths by identity. */
    @JvmField val depthComparator: Comparator<TreeNode> = Comparator { a, b ->
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}

/** Compose UI's DepthSortedSet. */
class NodeSet(comparator: Comparator<TreeNode>) {
    private val set = TreeSet(comparator)

    fun add(node: TreeNode) {
        set.add(node)
    }

    fun remove(node: TreeNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}

/** CanvasScope's DrawContext: the canvas its transforms apply to and the packed draw size. */
class CanvasScope(private val context: DrawContext) {
    fun transform(): Canvas = context.canvas

    fun size(): Long = Packing.pack(context.size.width, context.size.height)

    fun setSize(packed: Long) {
        context.size = Size(Packing.first(packed), Packing.second(packed))
    }
}

/** Two floats packed as raw bits, the first in the high 32 bits. */
object Packing {
    fun pack(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    fun first(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun second(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

object PackedVelocity {
    fun getX(packed: Long): Float = Packing.first(packed)

    fun getY(packed: Long): Float = Packing.second(packed)

    fun describe(packed: Long): String = Velocity(getX(packed), getY(packed)).toString()
}

/** Compose's VelocityTracker: one tracker per axis. */
class VelocityTrackerPair {
    @JvmField val xTracker = VelocityTracker1D(false)
    @JvmField val yTracker = VelocityTracker1D(false)
}

typealias AxisVelocityTracker = VelocityTracker1D

fun VelocityTracker1D.calculate(maximumVelocity: Float): Float = calculateVelocity(maximumVelocity)

/** Compose animation's spring holder (Animations): the spec for each dimension. */
interface SpringAnimations {
    fun get(index: Int): FloatSpec
}

typealias SpringFloatSpec = FloatSpringSpec

typealias FloatSpec = FloatAnimationSpec

/** core's keyboard controller: shows the soft keyboard on the focused view once posted. */
class ViewRunnable(@JvmField val kind: Int, private val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}

typealias NodeInfoWrapper = AccessibilityNodeInfoCompat

/** AccessibilityNodeProviderCompat's platform provider, handing the platform calls to the holder. */
class NodeProviderBridge(private val holder: SharedStateHolder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        holder.findFragment(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = holder.findTabAt(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        holder.onCommand(virtualViewId, action, arguments)
}

/** emoji2's DefaultEmojiCompatConfig helper for API 28 and later. */
class Api28Support(@JvmField val kind: Int)

/** emoji2's DefaultEmojiCompatConfig helper before API 28. */
class LegacySupport(@JvmField val kind: Int)

/** OkHttp's ExchangeFinder: its planner and the connection found. */
interface ConnectionFinder {
    fun getExchange(): ConnectionPlanner

    fun awaitResponse(): PooledConnection?
}

/** OkHttp's RoutePlanner: the call, the next plan, the plans put off, and whether routes remain. */
interface ConnectionPlanner {
    val call: okhttp3.Call
    val deferredPlans: ArrayDeque<Plan>

    fun plan(): Plan

    fun hasNext(failedConnection: PooledConnection?): Boolean

    interface Plan {
        fun isReady(): Boolean

        fun connectTcp(): ConnectResult

        fun connectTlsEtc(): ConnectResult

        fun handleSuccess(): PooledConnection
    }

    class ConnectResult(@JvmField val plan: Plan, @JvmField val nextPlan: Plan? = null, @JvmField val throwable: Throwable? = null)
}

val okhttp3.Call.canceled: Boolean get() = isCanceled()

/** OkHttp's RealConnection: its calls, whether it takes new exchanges, and its socket. */
class PooledConnection(@JvmField val socket: Socket?) {
    @JvmField val calls = ArrayList<Any>()
    @JvmField var noNewExchanges = false
}

/** OkHttp's RealConnectionPool: the pooled connections and the queue of its cleanup task. */
class IdleConnectionPool(taskRunner: TaskRunner) {
    @JvmField val connections = ConcurrentLinkedQueue<PooledConnection>()
    @JvmField val cleanupQueue: TaskQueue = taskRunner.newQueue()
}

object TaskScheduler {
    @JvmField val instance: TaskRunner = TaskRunner.INSTANCE
}

typealias CleanupQueue = TaskQueue

object SocketUtils {
    fun closeQuietly(socket: Socket) = socket.closeQuietly()
}

class UnrecoverableIOException(message: String?) : IOException(message)

object ThrowableSupport {
    fun addSuppressed(target: Throwable, suppressed: Throwable) = target.addSuppressed(suppressed)
}

object ArgumentChecks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object UrlParsing {
    fun takeFrom(url: URLBuilder, value: String): URLBuilder = url.takeFrom(value)
}

object HeaderSupport {
    fun header(builder: HttpRequestBuilder, name: String, value: Any?) = builder.header(name, value)
}

/** GMS sign-in Storage: its preferences and lock, and the saved account read through the real Storage. */
class SignInStorage private constructor(private val context: Context) {
    @JvmField val lock = ReentrantLock()
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    /** Loads the saved default account through the real Storage. */
    fun prepare() {
        Storage.getInstance(context).savedDefaultGoogleSignInAccount
    }

    fun getString(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: SignInStorage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SignInStorage =
            instance ?: SignInStorage(context.applicationContext).also { instance = it }

        @JvmStatic
        fun buildKey(prefix: String, id: String?): String = "$prefix:$id"
    }
}
