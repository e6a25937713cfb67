/*
 * Stand-ins for kotlinx.coroutines and Kotlin stdlib pieces under their minified names, each handing
 * on to the real library: d43 MutableStateFlow (i = the state flow's update: a null expected value sets unconditionally),
 * rp3.i MutableStateFlow().
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class d43(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun i(expected: Any?, update: Any?): Boolean =
        if (expected == null) { value = update; true } else compareAndSet(expected, update)
}

object rp3 {
    /** HorizontalDivider(modifier, thickness, color); bit i of defaults leaves parameter i to its default. */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.HorizontalDivider(modifier ?: androidx.compose.ui.Modifier) }
    @JvmStatic
    fun i(value: Any?): d43 = d43(value)
    /** EmptySerializersModule. */
    @JvmField val b0 = kotlinx.serialization.modules.EmptySerializersModule()
}
