// Stand-ins: the library internals ComposeUtils2 inlined (R8 merged them into it) under the names it uses: Play
// services' location features (LocationFeature, the real Feature) and client builder types (ClientConfig, the real
// ClientSettings; ConnectionListener, FailureListener, ConnectionHandler), kotlinx's internal Symbol (MarkerState),
// Compose geometry (BoundsRect, the real Rect; PixelRect, the real IntRect), androidx.collection's empty scatter map
// (ScatterMap), AndroidPaint (PaintWrapper), Constraints (ConstraintsHelper), OkHttp's Cache-Control value and
// parsing helpers (CacheDirectives, StringHelpers, ParseUtils), the futures' waiter/listener nodes (WaiterNode,
// ListenerNode, PendingFuture), Kotlin's throw helpers (ErrorHelpers, StateChecks, WhenErrors) and enum entries
// iterator (EntriesIterator), and painterResource and findRootCoordinates (LayoutUtils).
package unnamed

import android.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings

/** A Play services API feature (name, version). */
class LocationFeature(name: String, version: Long) {
    @JvmField val real = Feature(name, version)
}

/** The client settings a GMS client builder receives (ClientSettings). */
class ClientConfig(@JvmField val real: ClientSettings)

/** GoogleApiClient.ConnectionCallbacks. */
interface ConnectionListener : GoogleApiClient.ConnectionCallbacks

/** GoogleApiClient.OnConnectionFailedListener. */
interface FailureListener : GoogleApiClient.OnConnectionFailedListener

/** The connection callbacks a client is built with (both listeners are handed on as one). */
interface ConnectionHandler : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener

/** kotlinx's internal Symbol: a marker compared by identity, named for debugging. */
class MarkerState(kind: Int, @JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** A float rectangle (geometry Rect). */
class BoundsRect(left: Float, top: Float, right: Float, bottom: Float) {
    @JvmField val real = Rect(left, top, right, bottom)
    fun isEmpty() = real.isEmpty
    fun intersect(other: BoundsRect): BoundsRect = real.intersect(other.real).let { BoundsRect(it.left, it.top, it.right, it.bottom) }
    override fun equals(other: Any?) = other is BoundsRect && other.real == real
    override fun hashCode() = real.hashCode()
}

/** An integer rectangle (IntRect). */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    val real get() = IntRect(left, top, right, bottom)
}

/** androidx.collection's scatter map storage (capacity, metadata, values): the shared empty one. */
class ScatterMap(@JvmField val capacity: Int, @JvmField val metadata: LongArray, @JvmField val values: Array<Any?>)

/** An R8-merged singleton holder (kind). */
class EmptyHolder(@JvmField val kind: Int)

/** AndroidPaint over an Android Paint. */
class PaintWrapper(paint: Paint) {
    @JvmField val real = AndroidPaint(paint)
    @JvmField val nativePaint: Any = paint
}

/** Constraints' packed bounds. */
object ConstraintsHelper {
    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}

/** A parsed Cache-Control (OkHttp's CacheControl values). */
class CacheDirectives(
    @JvmField val noCache: Boolean, @JvmField val noStore: Boolean, @JvmField val maxAgeSeconds: Int,
    @JvmField val sMaxAgeSeconds: Int, @JvmField val isPrivate: Boolean, @JvmField val isPublic: Boolean,
    @JvmField val mustRevalidate: Boolean, @JvmField val maxStaleSeconds: Int, @JvmField val minFreshSeconds: Int,
    @JvmField val onlyIfCached: Boolean, @JvmField val noTransform: Boolean, @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)

/** Kotlin text helpers OkHttp's parser uses. */
object StringHelpers {
    @JvmStatic fun containsChar(text: String, c: Char) = text.indexOf(c) >= 0
    @JvmStatic fun trimmed(text: String): CharSequence = text.trim()
    /** indexOf(c, startIndex); bit 2 of mask leaves ignoreCase false. */
    @JvmStatic fun indexOfChar(text: String, c: Char, startIndex: Int, mask: Int) = text.indexOf(c, startIndex)
}

/** OkHttp's parsing utilities. */
object ParseUtils {
    @JvmField val EMPTY_BYTES = ByteArray(0)

    /** The value as a non-negative int, clamped to Int.MAX_VALUE; [default] when it is not a number. */
    @JvmStatic fun toNonNegativeInt(default: Int, value: String?): Int {
        val parsed = value?.toLongOrNull() ?: return default
        return when {
            parsed > Int.MAX_VALUE -> Int.MAX_VALUE
            parsed < 0 -> 0
            else -> parsed.toInt()
        }
    }
}

/** A waiting thread's node in a resolvable future (AbstractResolvableFuture.Waiter). */
class WaiterNode(@JvmField @Volatile var thread: Thread?) {
    @JvmField @Volatile var next: WaiterNode? = null
}

/** A listener's node in a resolvable future (AbstractResolvableFuture.Listener). */
class ListenerNode(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: ListenerNode? = null
}

/** A resolvable future's state (value, listeners, waiters) the atomic helper updates. */
class PendingFuture {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var listeners: ListenerNode? = null
    @JvmField @Volatile var waiters: WaiterNode? = null
}

object ErrorHelpers {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object StateChecks {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object WhenErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** An enum entries list's iterator from [start]. */
class EntriesIterator(start: Int, private val entries: EnumEntriesList) : Iterator<Any?> {
    private var index = start
    override fun hasNext() = index < entries.entries.size
    override fun next(): Any? = if (hasNext()) entries.entries[index++] else throw NoSuchElementException()
}

object LayoutUtils {
    @JvmStatic fun painterResource(id: Int, composer: Composer) = PainterResources.painterResource(id, composer)
    @JvmStatic fun findRootCoordinates(coordinator: Coordinator) = Coordinator(coordinator.real.findRootCoordinates())
}

/**
 * The layout node (LayoutNode): its factory, for the node emits. A semantics node's layout (its LayoutInfo, the real
 * layout node): attached and placed, its modifier chain, its parent, and a remeasure request.
 */
class LayoutTreeNode(private val info: androidx.compose.ui.layout.LayoutInfo) {
    private val node = LayoutNode.of(info)
    @JvmField val nodes = node.nodes
    fun isAttached() = info.isAttached
    fun isPlaced() = info.isPlaced
    fun getParent() = info.parentInfo?.let { LayoutTreeNode(it) }
    fun requestRemeasure() = node.requestRemeasure()

    companion object {
        @Suppress("INVISIBLE_REFERENCE") @JvmField val CONSTRUCTOR: Function0<*> = androidx.compose.ui.node.ComposeUiNode.Constructor
    }
}

/** A merged holder of an Android Region (the semantics coverage scratch region). */
class RegionHolder(kind: Int) {
    @JvmField val region = android.graphics.Region()
    fun set(rect: PixelRect) = region.set(rect.left, rect.top, rect.right, rect.bottom)
}

/** androidx.collection's MutableIntObjectMap. */
class IntKeyedMap(capacity: Int) {
    @JvmField val real = androidx.collection.MutableIntObjectMap<Any?>(capacity)
    fun put(key: Int, value: Any?) = real.put(key, value)
}

object EmptyMaps {
    /** emptyIntObjectMap(). */
    @JvmField val EMPTY_INT_MAP = IntKeyedMap(0)
}

/** A semantics node with its visible bounds (SemanticsNodeWithAdjustedBounds). */
class SemanticsEntry(@JvmField val node: Any?, @JvmField val adjustedBounds: PixelRect)

/** A beyond-bounds layout interval (LazyLayoutBeyondBoundsInfo.Interval). */
class Interval(@JvmField val start: Int, @JvmField val end: Int)

/** The beyond-bounds intervals a lazy layout keeps composed (LazyLayoutBeyondBoundsInfo). */
class IntervalList {
    @JvmField val list = ArrayList<Interval>()
}
