// Stand-ins: the library types MergeFunction's merge kinds name, each holding or handing on to the real one: j70, t8,
// q9 (semantics values kept first by their merge policy), ww2/rw2 (SemanticsNode and its configuration, read through
// SemanticsMap), a20 (kotlinx.serialization's serializers for type arguments and parametrised serializer lookup),
// hb0 (the array element classifier lambda) and ua3 (TextFieldScrollerPosition's offset and orientation states).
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

/** SemanticsNode: d its configuration. */
class ww2(real: SemanticsNode) {
    @JvmField val d = rw2(real.config)
}

/** SemanticsConfiguration: h its values by key. */
class rw2(real: SemanticsConfiguration) {
    @JvmField val h = SemanticsMap(real)
}

object a20 {
    /** The module's serializer for each type argument; a missing one throws (failOnMissing) or is left out. */
    @JvmStatic
    fun N(module: SerializersModule, types: List<*>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>> =
        types.mapNotNullTo(ArrayList()) {
            try { module.serializer(it as KType) } catch (e: SerializationException) { if (failOnMissing) throw e else null }
        }

    /** The serializer of type with these argument serializers, or null when the class has none. */
    @JvmStatic
    fun F(type: KClass<*>, serializers: List<KSerializer<Any?>>, elementClassifier: Function0<KClassifier?>): KSerializer<Any?>? =
        try { EmptySerializersModule().serializer(type, serializers, false) } catch (e: SerializationException) { null }
}

/** The classifier of the first type argument (an array's element). */
class hb0(private val types: List<*>, private val kind: Int) : Function0<KClassifier?> {
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}

/** TextFieldScrollerPosition: a the offset, f the orientation. */
class ua3(offset: MutableFloatState, @JvmField val f: State<*>) {
    @JvmField val a = Offset(offset)

    class Offset(private val real: MutableFloatState) {
        fun h() = real.floatValue
    }
}
