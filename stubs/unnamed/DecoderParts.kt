// Stand-ins: kotlinx.serialization, kotlinx.coroutines, ktor, Play services and Compose pieces AbstractValueDecoder
// and ComposeHelpers2 name without using them in a job (R8 kept them there), each the real object or a holder of it:
// JsonFormat/JsonSettings/DescriptorCache (Json, its configuration, its schema cache), SerializationFailure
// (SerializationException), SerialKinds (StructureKind.CLASS), ChannelHandle (ktor ByteReadChannel), ApiFeature
// (Play services Feature), LatLngParts/Timeout2/Validator (ktor Url), FontLoader (ResourcesCompat), ScaleMode
// (ContentScale), TintFilter (ColorFilter), the animation constants (FloatValue, FloatValueAlt), modifier elements
// carrying their parts (gesture, tap, drag, event, placement, render), and the merged lambda classes whose bodies
// are not in these files (RangeSpec, SlotLambda, SaveLambda, RestoreLambda, SelectorLambda, SelectionLambda,
// LayoutToken, NodeLambda, SpecFactory): calling one of those fails with its kind.
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.common.Feature
import io.ktor.http.Url
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

class JsonSettings(@JvmField val alternativeNames: Boolean, @JvmField val ignoreUnknown: Boolean)

/** A Json format: its settings and its per-descriptor cache. */
class JsonFormat(@JvmField val real: Json) {
    @JvmField val configuration = JsonSettings(real.configuration.useAlternativeNames, real.configuration.ignoreUnknownKeys)
    @JvmField val schemaCache = DescriptorCache()
}

class DescriptorCache {
    @JvmField val entries = ConcurrentHashMap<Any, Any>()
}

class SerializationFailure(message: String) : SerializationException(message)

object SerialKinds {
    @JvmField val CLASS_KIND: Any = StructureKind.CLASS
}

/** A ktor byte channel; close(cause) cancels it with that cause. */
class ChannelHandle(@JvmField val real: ByteReadChannel) {
    fun close(cause: Throwable) = real.cancel(cause)
}

class ApiFeature(name: String, version: Long) {
    @JvmField val real = Feature(name, version)
}

/** A parsed URL (ktor's Url): its host, port, path and text. */
class LatLngParts(private val parsed: Url) {
    @JvmField val encodedPath: Lazy<String> = lazy { parsed.encodedPath }
    @JvmField val host: String = parsed.host
    @JvmField val url: String = parsed.toString()
    fun port() = parsed.port
}

object Timeout2 {
    @JvmStatic fun parse(text: String) = LatLngParts(Url(text))
}

object Validator {
    /** An http(s) URL with a host. */
    @JvmStatic fun isValid(parts: LatLngParts) =
        parts.host.isNotBlank() && (parts.url.startsWith("https://") || parts.url.startsWith("http://"))
}

object FontLoader {
    const val MODE = 0
    @JvmStatic fun loadFont(context: Context, id: Int, value: TypedValue, style: Int, callback: Any?, fromLayout: Boolean): Typeface? =
        ResourcesCompat.getFont(context, id)
}

/** The receiver a resource font loads in. */
class FontScope

class ScaleMode(real: ContentScale) : ContentScale by real
class TintFilter(@JvmField val real: ColorFilter)

class FloatValue(@JvmField val value: Float)
class FloatValueAlt(@JvmField val value: Float)

/** A modifier element carrying its parts; elements with equal parts are equal. */
open class PartsElement(private vararg val parts: Any?) : Modifier.Element {
    override fun equals(other: Any?) = other != null && other.javaClass == javaClass && (other as PartsElement).parts.contentEquals(parts)
    override fun hashCode() = parts.contentHashCode()
}

class EventCallbackElement(handler: Any?) : PartsElement(handler)
class DragCallbackElement(handler: Any?) : PartsElement(handler)
class TapCallbackElement(handler: Any?) : PartsElement(handler)
class GestureElement(state: GestureState?, spec: TransformSpec?, bounds: Bounds?, enabled: Boolean) : PartsElement(state, spec, bounds, enabled)
class GestureModifierNode(action: Any?) : PartsElement(action)
class GestureState
class TransformSpec
class Bounds
class LockHolder
class CacheHolder
class PlacementSpec
interface ModifierConfig

/** A modifier (Modifier2) carrying its parts. */
class GestureModifier(@JvmField val lock: LockHolder?) : Modifier2(Modifier)
class DefaultModifier : Modifier2(PartsElement())
class PlacementModifier(@JvmField val spec: PlacementSpec?) : Modifier2(PartsElement(spec))

object FeatureFlags {
    @JvmField var ENABLED = true
}

/** Text styles (TextStyleSet(null, null, null): none set). */
class TextStyleSet(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** A kotlinx serializer. */
interface Serializer : kotlinx.serialization.KSerializer<Any?>

/** An array as a List. */
class ArrayWrapper(array: Array<Any?>) : List<Any?> by array.asList()

/** Alignment.Vertical (of a row). */
class RowAlignment(real: Alignment.Vertical) : VerticalAlignment(real)

/** A merged lambda class whose bodies are not in these files. */
open class KindLambda(@JvmField val kind: Int) : Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    private fun missing(): Nothing = throw IllegalStateException("${javaClass.simpleName} kind $kind has no body here")
    override fun invoke(): Any? = missing()
    override fun invoke(p1: Any?): Any? = missing()
    override fun invoke(p1: Any?, p2: Any?): Any? = missing()
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = missing()
}

class RangeSpec(kind: Int) : KindLambda(kind)
class SlotLambda(kind: Int) : KindLambda(kind)
class SaveLambda(kind: Int) : KindLambda(kind)
class RestoreLambda(kind: Int) : KindLambda(kind)
class SelectorLambda(kind: Int) : KindLambda(kind)
class SelectionLambda(kind: Int) : KindLambda(kind)
class LayoutToken(kind: Int) : KindLambda(kind)
class NodeLambda(kind: Int) : KindLambda(kind)
class SpecFactory(kind: Int) : KindLambda(kind)

/** Modifier.paint(painter, sizeToIntrinsics = true, alignment, contentScale, alpha, colorFilter). */
class PainterElement(painter: androidx.compose.ui.graphics.painter.Painter, alignment: Alignment, scale: ContentScale, alpha: Float, tint: TintFilter?) :
    Modifier2(Modifier.paint(painter, true, alignment, scale, alpha, tint?.real))

/** CameraUpdateFactory.newCameraPosition's update (CameraPositionUpdate): the camera it moves to. */
class CameraState(
    @JvmField val target: org.maplibre.android.geometry.LatLng?, @JvmField val bearing: Double, @JvmField val centerAltitude: Double,
    @JvmField val tilt: Double, @JvmField val roll: Double, @JvmField val fov: Double, @JvmField val zoom: Double,
    @JvmField val padding: DoubleArray?,
) : org.maplibre.android.camera.CameraUpdate {
    override fun getCameraPosition(map: org.maplibre.android.maps.MapLibreMap) =
        org.maplibre.android.camera.CameraPosition(target, zoom, tilt, bearing, padding)
}
