// Stand-ins: Kotlin stdlib, kotlinx, Gson, okio, lifecycle and Compose internals under the renamed names
// ComposeHelpers2 and AbstractValueDecoder call, each handing on to the real function or object: list and string
// helpers (ListUtils, ListFactory, Iterables, CommonUtils, ListOps, NoItems, IpParts, MessageBuilder, IntSpan, throw
// helpers), KeyValue (Pair), TextBuffer (okio Buffer), HexParser, Matrices (Compose Matrix), trace-context parts (ContextChain over a CoroutineContext, ActiveSegments, TraceSegment), the
// animation vectors (FloatHolder..FloatQuad, PaddingValue an Animatable), CreationExtras keys (KeyToken,
// StoreOwnerKey), ModifierEmpty (Modifier), UrlParser/ParsedUrl/UrlScheme (ktor's Url), the text message line.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Matrix
import androidx.lifecycle.viewmodel.CreationExtras
import io.ktor.http.Url
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ListUtils {
    @JvmStatic fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
    @JvmStatic fun take(items: Iterable<Any?>, count: Int): List<Any?> = items.take(count)
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<in Any?>): List<Any?> = items.sortedWith(comparator)
}

object ListFactory {
    @JvmStatic fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)
}

object Iterables {
    /** The collection's size, else [default] (collectionSizeOrDefault). */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object CommonUtils {
    /** currentCompositeKeyHash. */
    @JvmStatic fun compositeHash(composer: Composer): Long = composer.compositeKeyHashCode
    /** materializeModifier, the real one. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: androidx.compose.ui.Modifier) =
        UiModifier(ComposeCalls.materializeModifier(composer, modifier))
    @JvmStatic fun listOfOne(item: Any?): List<Any?> = listOf(item)
    @JvmStatic fun listOfAll(items: Array<Any?>): List<Any?> = items.asList()
}

object ListOps {
    /** The two lists joined (Collection.plus). */
    @JvmStatic fun concat(first: Collection<Any?>, second: Iterable<Any?>): ArrayList<Any?> = ArrayList(first + second)
}

/** emptyList(). */
object NoItems : List<Any?> by emptyList()

object IpParts {
    @JvmStatic fun parseOctet(part: String): Int? = part.toIntOrNull()
}

object MessageBuilder {
    @JvmStatic fun of(value: Int, before: String, after: String): StringBuilder = StringBuilder(before).append(value).append(after)
}

/** IntRange(first, last) (its text "first..last"). */
class IntSpan(first: Int, last: Int, step: Int) {
    private val real = IntProgression.fromClosedRange(first, last, step)
    override fun toString() = real.toString()
}

object Preconditions {
    @JvmStatic fun failWith(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)
}

/** Kind 0: the start alignment lambda of spacedBy (SpacedByStartAlignment kind 0); the companion throws. */
class MiscFunctions(kind: Int) : Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int> by SpacedByStartAlignment(kind) {
    companion object {
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Kind 0: the start alignment lambda of spacedBy (SpacedByStartAlignment kind 0); the companion throws. */
class MergedSpec(kind: Int) : Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int> by SpacedByStartAlignment(kind) {
    companion object {
        @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** A pair (kotlin.Pair): equal when both parts are equal. */
data class KeyValue(@JvmField val key: Any?, @JvmField val value: Any?)

/** okio's Buffer, the real one. */
class TextBuffer {
    private val real = okio.Buffer()
    fun writeRange(start: Int, end: Int, text: String) { real.writeUtf8(text, start, end) }
    fun writeByte(b: Int) { real.writeByte(b) }
    fun writeCodePoint(codePoint: Int) { real.writeUtf8CodePoint(codePoint) }
    fun writeUtf8(text: String) { real.writeUtf8(text) }
    fun readUtf8(): String = real.readUtf8()
    fun exhausted() = real.exhausted()
    fun readByte(): Byte = real.readByte()
}

object HexParser {
    /** The value of a hex digit, or -1. */
    @JvmStatic fun digitValue(c: Char): Int = Character.digit(c, 16)
}

object Matrices {
    @JvmStatic fun setIdentity(values: FloatArray) = Matrix(values).reset()
    @JvmStatic fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}

/** A coroutine context folded operation-first. */
class ContextChain(@JvmField val real: CoroutineContext) {
    @Suppress("UNCHECKED_CAST")
    fun fold(operation: Any, initial: Any?): Any? =
        real.fold(initial) { acc, element -> (operation as Function2<Any?, Any?, Any?>).invoke(acc, element) }
}

/** A thread-context element (kotlinx ThreadContextElement) that opens a trace section; updated with the chain's context. */
abstract class TraceSegment : ThreadContextElement<Any?> {
    fun updateThreadContext(context: ContextChain): Any? = updateThreadContext(context.real)
}

/** The per-thread context elements being updated and their old values (ThreadState). */
class ActiveSegments(size: Int, @JvmField val context: ContextChain) {
    @JvmField val segments = arrayOfNulls<TraceSegment>(size)
    @JvmField val results = arrayOfNulls<Any>(size)
    @JvmField var index = 0
}

/** Keys and values kept sorted by key. */
class IntKeyMap(@JvmField val keys: IntArray, @JvmField val values: Array<Any?>)

/** The empty modifier (Modifier.Companion). */
object ModifierEmpty : Modifier2(Modifier)

/** AnimationVector1D's value. */
class FloatHolder(@JvmField var value: Float)
class FloatPair(a: Float, b: Float) { @JvmField val real = AnimationVector2D(a, b) }
class FloatTriple(a: Float, b: Float, c: Float) { @JvmField val real = AnimationVector3D(a, b, c) }
class FloatQuad(a: Float, b: Float, c: Float, d: Float) { @JvmField val real = AnimationVector4D(a, b, c, d) }

/** A boxed int (Ref.IntRef). */
class IntHolder(@JvmField var value: Int, marker: Any?)

/** Animatable(initial, converter, visibilityThreshold). */
class PaddingValue(initial: Any?, converter: TwoWayConverter<*, *>, threshold: Any?, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val real = Animatable(initial, converter as TwoWayConverter<Any?, AnimationVector>, threshold)
}

/** A CreationExtras key. */
class KeyToken(kind: Int) : CreationExtras.Key<Any?>
class StoreOwnerKey(kind: Int) : CreationExtras.Key<Any?>

/** Parts of a parsed URL (ktor's Url). */
class ParsedUrl(url: Url) {
    @JvmField val scheme = UrlScheme(url.protocol.name)
    @JvmField val host: String = url.host
    @JvmField val username: String? = url.user
    @JvmField val password: String? = url.password
    @JvmField val pathSegments: List<String> = url.rawSegments
    @JvmField val query: String = url.encodedQuery
}

/** A URL scheme (ktor's URLProtocol, by name). */
data class UrlScheme(val name: String) {
    companion object {
        @JvmField val HTTPS = UrlScheme("https")
        @JvmField val HTTP = UrlScheme("http")
    }
}

object UrlParser {
    @JvmStatic fun parse(text: String) = ParsedUrl(Url(text))
}

/** A message line (Text). */
fun messageText(text: String, modifier: Modifier?, composer: Composer) = composer.compose { Text(text, modifier ?: Modifier) }
