// Stand-ins: the library types MergeFunction's merge kinds name, each holding or handing on to the real one: j70, t8,
// q9 (semantics values kept first by their merge policy), WrappedSemanticsNode/WrappedSemanticsConfiguration
// (SemanticsNode and its configuration, read through SemanticsMap), SerializerLookups (kotlinx.serialization's
// serializers for type arguments and parametrised serializer lookup), ElementClassifier (the array element classifier
// lambda) and TextFieldScrollerPosition (its offset and orientation states).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/** A semantics value merged by keeping the first. */
class j70(@JvmField val real: Any?)
class t8(@JvmField val real: Any?)
class q9(@JvmField val real: Any?)

/** SemanticsNode: its configuration. */
class WrappedSemanticsNode(real: SemanticsNode) {
    @JvmField val config = WrappedSemanticsConfiguration(real.config)
}

/** SemanticsConfiguration: its values by key. */
class WrappedSemanticsConfiguration(real: SemanticsConfiguration) {
    @JvmField val values = SemanticsMap(real)
}

object SerializerLookups {
    /** The module's serializer for each type argument; a missing one throws (failOnMissing) or is left out. */
    @JvmStatic
    fun typeArgumentSerializers(module: SerializersModule, types: List<*>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>> =
        types.mapNotNullTo(ArrayList()) {
            try { module.serializer(it as KType) } catch (e: SerializationException) { if (failOnMissing) throw e else null }
        }

    /** The serializer of type with these argument serializers, or null when the class has none. */
    @JvmStatic
    fun parametrizedSerializerOrNull(type: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: Function0<KClassifier?>): KSerializer<Any?>? =
        try { EmptySerializersModule().serializer(type, serializers, false) } catch (e: SerializationException) { null }
}

/** The classifier of the first type argument (an array's element). */
class ElementClassifier(private val types: List<*>, private val kind: Int) : Function0<KClassifier?> {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}

/** TextFieldScrollerPosition: the offset and the orientation. */
class TextFieldScrollerPosition(offset: MutableFloatState, @JvmField val orientation: State<*>) {
    @JvmField val offset = Offset(offset)

    class Offset(private val real: MutableFloatState) {
        fun floatValue() = real.floatValue
    }
}
