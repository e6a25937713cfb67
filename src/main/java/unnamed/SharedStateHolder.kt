/*
 * Holds an integer type code and one untyped state object, and serves many unrelated callback
 * interfaces by casting state to whatever each callback needs. The constructor that takes only a
 * code builds the state itself, for example a depth-ordered NodeSet for 8 or a VelocityTrackerPair
 * for 25. The other constructors either take a given state or build a sign-in store, a thread pool
 * or a spring spec. Each method casts state to its own expected type, so calling a method whose
 * type does not match the stored state throws a ClassCastException. Each instance must be used
 * only through the methods that fit the state it was built with. Besides the constructor, type is
 * read only by newInstance and toString.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.kargobora.merchant.staging.R
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareGet
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.Socket
import java.util.EnumSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import org.json.JSONException

open class SharedStateHolder : SelfProvider, BinderCall, ConnectionFinder, ResultCallback, ValueDispatcher, TextMatcher, SpringAnimations, InstallCallback, InstanceFactory, ChangeObserver {
    @JvmField
    val type: Int

    @JvmField
    var state: Any? = null

    /**
     * Codes that match no branch fall through to a NodeProviderBridge wrapping this instance. Code
     * 23 returns early and leaves state null. For 17 the running SDK decides: API 28 and above get
     * Api28Support(6), earlier versions get LegacySupport(7).
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> state = IdleConnectionPool(TaskScheduler.instance)
            8 -> state = NodeSet(Contract.depthComparator)
            15 -> state = HttpClients.create()
            17 -> state = if (Build.VERSION.SDK_INT >= 28) Api28Support(6) else LegacySupport(7)
            23 -> return
            25 -> state = VelocityTrackerPair()
            else -> state = NodeProviderBridge(this)
        }
    }

    /**
     * Lets the caller supply any state directly; nothing checks that the code and the state's
     * class belong together.
     */
    constructor(type: Int, state: Any?) {
        this.type = type
        this.state = state
    }

    fun findFragment(targetFragment: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * pivot packs two Float bit patterns, with x in the high 32 bits and y in the low 32 bits. The
     * transform translates to the pivot, rotates by the scale argument, then translates back, so
     * the turn happens around (x, y) rather than the origin.
     */
    fun applyScale(scale: Float, pivot: Long) {
        val x = Float.fromBits((pivot shr 32).toInt())
        val y = Float.fromBits((pivot and 0xffffffffL).toInt())
        val params = (state as CanvasScope).transform()
        params.translate(x, y)
        params.rotate(scale)
        params.translate(-x, -y)
    }

    /**
     * Unpacks the pivot the same way as applyScale. Placing the scale between the two opposite
     * translations keeps the pivot fixed: with scaleX 2 about (10, 0), the point (10, 0) stays put
     * and (11, 0) moves to (12, 0).
     */
    fun applyTransform(scaleX: Float, scaleY: Float, pivot: Long) {
        val x = Float.fromBits((pivot shr 32).toInt())
        val y = Float.fromBits((pivot and 0xffffffffL).toInt())
        val params = (state as CanvasScope).transform()
        params.translate(x, y)
        params.scale(scaleX, scaleY)
        params.translate(-x, -y)
    }

    /**
     * Returns without doing anything when state is null. Otherwise it hides the soft keyboard for
     * the view's window token, passing no flags.
     */
    fun hideKeyboard() {
        val imm: InputMethodManager
        val view = state as View? ?: return
        val context = view.context
        imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A view that accepts text, or is in edit mode, takes focus itself. Any other view uses
     * whatever already holds focus in its hierarchy, falling back to the android content root. The
     * ViewRunnable is posted only when the chosen view has window focus, so nothing is queued for
     * an unfocused window.
     */
    fun requestFocusIfNeeded() {
        val view = state as View? ?: return
        var focusedView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            focusedView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focusedView = view
        }
        if (focusedView == null) {
            focusedView = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (focusedView != null && focusedView.hasWindowFocus()) {
            focusedView.post(ViewRunnable(18, focusedView))
        }
    }

    fun translate(x: Float, y: Float) {
        (state as CanvasScope).transform().translate(x, y)
    }

    /**
     * Fetches the source's probe URL with the state HttpClient and decodes the result as
     * MapCapabilities. The result is accepted only when its datasetId equals request.datasetId().
     * An SDK-resource source or a dataset mismatch logs a failure and returns null. A null body
     * makes the non-null cast throw.
     */
    suspend fun fetchMapCapabilities(request: MapSource): MapCapabilities? {
        if (request.usesSdkResource()) {
            Log2.failure("Use the selected SDK resource probe")
            return null
        }
        val client = state as HttpClient
        val url = request.probeUrl
        val builder = HttpRequestBuilder()
        UrlParsing.takeFrom(builder.url, url)
        HeaderSupport.header(builder, "User-Agent", "Examplecorp-Maps/0.1.0-dev")
        val statement = client.prepareGet(builder)
        val response = statement.execute()
        val call = response.call
        var kType: KType? = null
        try {
            kType = typeOf<MapCapabilities>()
        } catch (e: Throwable) {
            // type information is optional for decoding
        }
        val body = call.bodyNullable(TypeInfo(MapCapabilities::class, kType))
        val capabilities = body as MapCapabilities
        if (capabilities.datasetId == request.datasetId()) {
            return capabilities
        }
        Log2.failure("Map dataset unavailable")
        return null
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: SharedStateHolder? = null

        /**
         * Creates one process-wide holder lazily and builds it from the application context, so a
         * passed-in Activity context is not retained. Both synchronized blocks lock the same class
         * object. That monitor is reentrant, so the inner block re-enters it without waiting.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedStateHolder {
            synchronized(SharedStateHolder::class.java) {
                val applicationContext = context.applicationContext
                synchronized(SharedStateHolder::class.java) {
                    var current = instance
                    if (current == null) {
                        current = SharedStateHolder(applicationContext)
                        instance = current
                    }
                    return current
                }
            }
        }
    }

    /**
     * Holds both this object's monitor and the storage's own ReentrantLock while clearing. apply()
     * updates the in-memory preferences at once but writes to disk asynchronously, so the disk
     * write may finish after the lock is released.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = state as SignInStorage
        val lock: ReentrantLock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * When source[ss, se) equals the state string, the method marks the match and returns false.
     * Marking keeps the low two flag bits, clears all the others and sets the 4 bit, so flags
     * 0b1011 become 0b0111. Any other span returns true and leaves flags unchanged.
     */
    override fun filter(source: CharSequence, ss: Int, se: Int, dstStart: GlyphMatch): Boolean {
        if (TextUtils.equals(source.subSequence(ss, se), state as String?)) {
            dstStart.flags = (dstStart.flags and 3) or 4
            return false
        }
        return true
    }

    /**
     * Loads the sign-in store and prepares it. If a default account id is stored, it reads the
     * options saved under a key built from that id and parses them. A JSONException from parsing
     * is caught, so stored options that fail to parse do not stop construction.
     */
    constructor(context: Context) {
        type = 0
        val storage = SignInStorage.getInstance(context)
        state = storage
        storage.prepare()
        val string = storage.getString("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(string)) {
            val parcelableAsBytes = storage.getString(SignInStorage.buildKey("googleSignInOptions", string))
            if (parcelableAsBytes != null) {
                try {
                    GoogleSignInOptions.zab(parcelableAsBytes)
                } catch (e: JSONException) {
                }
            }
        }
    }

    override fun self(): Any {
        return this
    }

    /**
     * Writes the interface token, then a presence int: 0 for a null request, or 1 followed by the
     * request's parcel form. It sends this as transaction 1 with no reply parcel, then completes
     * the task with null. The finally block recycles the Parcel even if transact throws, but in
     * that case the task is not completed.
     */
    override fun accept(value: Any?, resultState: Any?) {
        val remoteResult = value as PrivilegedApiClient
        val completer = resultState as TaskCompletion
        val client = remoteResult.getService() as PrivilegedServiceProxy
        val entry = state as PrivilegedRequest?

        Parcel.obtain().apply {
            writeInterfaceToken(client.descriptor)
            val writeToParcel = ParcelSupport.marker
            if (entry == null) {
                writeInt(0)
            } else {
                writeInt(1)
                entry.writeToParcel(this, 0)
            }
            try {
                // one-way transaction
                client.remote.transact(1, this, null, 1)
            } finally {
                recycle()
            }
        }
        completer.setResult(null)
    }

    /**
     * Converts the permission map into the fragment callback's shape. The keys become the
     * permissions array, and each Boolean becomes 0 for granted or -1 for denied, following the
     * map's iteration order; {CAMERA=true, MIC=false} gives [0, -1]. The oldest pending request is
     * taken from the front of launchedFragments. With no pending request the result is dropped,
     * and a request from an unknown fragment is only logged.
     */
    override fun onRequestPermissionsResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val keysResults = result as Map<String, Boolean>
        val fragment = state as FragmentController

        val grantResultsArray = keysResults.keys.toTypedArray()
        val grantResults = ArrayList<Boolean>(keysResults.values)
        val intArray = IntArray(grantResults.size)
        var i = 0
        while (i < grantResults.size) {
            intArray[i] = if (grantResults[i]) 0 else -1
            i++
        }
        val arrayRequest = fragment.launchedFragments.pollFirst()
        if (arrayRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val who = arrayRequest.who
        if (fragment.fragmentStore.findActiveFragment(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        }
        fragment.fragmentStore.findActiveFragment(who)?.onRequestPermissionsResult(arrayRequest.requestCode, grantResultsArray, intArray)
    }

    override fun getExchange(): ConnectionPlanner {
        return state as ConnectionPlanner
    }

    fun onExtraCallback(p0: Int, p1: NodeInfoWrapper, p2: String, extras: Bundle) = Unit

    /**
     * Shrinks the packed size by the horizontal insets (left + right) and the vertical insets (top
     * + bottom), then shifts the origin by (left, top). A 100x50 size with insets 10, 5, 20, 5
     * becomes 70x40, drawn from (10, 5). A negative width or height goes to ArgumentChecks.fail
     * before setSize runs, and so does NaN, because the >= test is false for it.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val x = state as CanvasScope
        val vector = x.transform()
        val width = Float.fromBits((x.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((x.size() and 0xffffffffL).toInt()) - (bottom + top)
        val newSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        x.setSize(newSize)
        vector.translate(left, top)
    }

    /**
     * Builds an unbounded cached pool with no core threads. The SynchronousQueue hands each task
     * straight to a thread, creating a new one when none is idle. Idle threads end after 60
     * seconds.
     */
    constructor(threadFactory: NamedThreadFactory) {
        type = 22
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        state = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        type = 24
        state = SpringFloatSpec(dampingRatio, stiffness)
    }

    /**
     * Code 6 treats state as a parameterized EnumSet type and returns an empty set of its element
     * class. A raw type, or a type argument that is not a Class, goes to Log2.typeFailure, and
     * null is returned if that call returns. Every other code invokes state as a no-argument
     * Constructor and turns reflection failures into exceptions that describe the constructor.
     */
    override fun newInstance(): Any? {
        var instanceValue: Any? = null
        when (type) {
            6 -> {
                val enumSetType = state as Type
                if (enumSetType is ParameterizedType) {
                    val elementType = enumSetType.actualTypeArguments[0]
                    if (elementType is Class<*>) {
                        @Suppress("UNCHECKED_CAST")
                        instanceValue = EnumSet.noneOf(elementType as Class<Nothing>)
                    } else {
                        Log2.typeFailure("Invalid EnumSet type: ", enumSetType)
                    }
                } else {
                    Log2.typeFailure("Invalid EnumSet type: ", enumSetType)
                }
            }
            else -> {
                val ctor = state as Constructor<*>
                try {
                    instanceValue = ctor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionDescriber.describe(ctor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // report the constructor's own failure rather than the reflective wrapper
                    ThrowHelpers.rethrow("Failed to invoke constructor '" + ReflectionDescriber.describe(ctor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    val accessor = ReflectionDescriber.accessor
                    ThrowHelpers.rethrow(
                        "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
        return instanceValue
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to its name for logging, using an empty message for codes not listed. Codes 6
     * to 8 are logged as errors with data as the Throwable; all others are logged at debug. The
     * code is stored on the receiver whatever its value.
     */
    override fun onInstallResult(resultCode: Int, data: Any?) {
        val msg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (resultCode) {
            6, 7, 8 -> Log.e("ProfileInstaller", msg, data as Throwable?)
            else -> Log.d("ProfileInstaller", msg)
        }
        (state as ProfileInstallReceiver).resultCode = resultCode
    }

    fun onCommand(commandName: Int, command: Int, commandData: Bundle?) = false

    /**
     * add and remove both require an attached node and then defer to the depth-ordered NodeSet.
     * remove reports whether the node was present.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (state as NodeSet).add(node)
    }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (state as NodeSet).remove(node)
    }

    override fun get(index: Int): FloatSpec {
        return state as SpringFloatSpec
    }

    /**
     * maximumVelocity packs the x and y limits. Both must be positive, so a zero or NaN axis is
     * sent to StateChecks.fail. Each axis tracker is capped by its own limit, and the two results
     * are packed back in x, y order.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val trackers = state as VelocityTrackerPair
        if (!(PackedVelocity.getX(maximumVelocity) > 0.0f) || !(PackedVelocity.getY(maximumVelocity) > 0.0f)) {
            StateChecks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity))
        }
        return Packing.pack(
            (trackers.xTracker as AxisVelocityTracker).calculate(PackedVelocity.getX(maximumVelocity)),
            (trackers.yTracker as AxisVelocityTracker).calculate(PackedVelocity.getY(maximumVelocity))
        )
    }

    /**
     * Cancels the pending reset, updates the icon and help text, then posts the reset again for 2
     * seconds later, so a run of changes pushes the reset to 2 seconds after the last one.
     * Transitions 0→1, 2→1 and 1→3 load the plain icon, and 1→2 loads the error icon. Only 1→2 and
     * 2→1 start the animation. The stored state changes only when a drawable was loaded, and the
     * help text takes the error colour only for state 2.
     */
    override fun onChanged(value: Any?) {
        val integer = value as Int
        val dialog = state as FingerprintDialog
        val handler: Handler = dialog.handler
        val resetTask = dialog.resetTask
        handler.removeCallbacks(resetTask)
        val intValue = integer
        if (dialog.fingerprintIcon != null) {
            val previousState = dialog.viewModel.fingerprintState
            val context = dialog.hostContext()
            var drawable: Drawable? = null
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.")
            } else {
                var iconRes = R.drawable.fingerprint_dialog_fp_icon
                if (previousState != 0 || intValue != 1) {
                    if (previousState == 1 && intValue == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error
                        drawable = context.getDrawable(iconRes)
                    } else if (previousState == 2 && intValue == 1 || previousState == 1 && intValue == 3) {
                        drawable = context.getDrawable(iconRes)
                    }
                } else {
                    drawable = context.getDrawable(iconRes)
                }
            }
            if (drawable != null) {
                dialog.fingerprintIcon.setImageDrawable(drawable)
                if ((previousState != 0 || intValue != 1) &&
                    (previousState == 1 && intValue == 2 || previousState == 2 && intValue == 1)
                ) {
                    AnimatedIcons.start(drawable)
                }
                dialog.viewModel.fingerprintState = intValue
            }
        }
        val helpText: TextView? = dialog.helpText
        if (helpText != null) {
            helpText.setTextColor(if (integer == 2) dialog.errorTextColor else dialog.normalTextColor)
        }
        handler.postDelayed(resetTask, 2000L)
    }

    /**
     * Removes each pooled connection that has no calls and marks it for no new exchanges, all
     * under that connection's own lock. Its socket is closed after the lock is released, and busy
     * connections are kept. If the pool ends up empty, every pending cleanup task is cancelled.
     */
    fun closeIdleConnections() {
        val pool = state as IdleConnectionPool
        val iterator = (pool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socketToClose != null) SocketUtils.closeQuietly(socketToClose)
        }

        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.cleanupQueue as CleanupQueue).cancelAll()
        }
    }

    fun findTabAt(p0: Int): NodeInfoWrapper? {
        return null
    }

    /**
     * Resets only an inactive session, marking it not running and then flagging it for reset. An
     * active session is left untouched.
     */
    fun resetSession() {
        val session = state as SessionController
        if (!session.options.active) {
            session.applyRunning(false)
            session.applyReset(true)
        }
    }

    override fun toString(): String {
        return when (type) {
            8 -> (state as NodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Tries plans until one connects or the call is canceled. For a plan that is not ready, TCP
     * connects first, and TLS follows only when TCP produced neither a follow-up plan nor a
     * failure. A follow-up plan goes to the front of deferredPlans so it is tried next.
     * IOExceptions are collected, with later ones suppressed into the first. They are rethrown
     * when one is unrecoverable or when planner.hasNext(null) is false. Cancellation logs a
     * failure and returns null.
     */
    override fun awaitResponse(): PooledConnection? {
        val planner = state as ConnectionPlanner
        var lastException: IOException? = null
        while (!planner.call.canceled) {
            try {
                val plan = planner.plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.throwable
                    if (failure != null) throw failure
                    if (nextPlan != null) {
                        planner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (lastException == null) {
                    lastException = e
                } else {
                    ThrowableSupport.addSuppressed(lastException, e)
                }
                if (e is UnrecoverableIOException) throw lastException
                if (!planner.hasNext(null)) throw lastException
            }
        }
        Log2.ioFailure("Canceled")
        return null
    }

    override fun dispatch(value: Any?) {
        (state as ResultSink).deliver(value)
    }
}
