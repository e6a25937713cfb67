/*
 * Stand-ins for kotlinx.coroutines and Kotlin stdlib pieces under their minified names, each handing
 * on to the real library: rp3.h HorizontalDivider, rp3.b0 EmptySerializersModule.
 */
package unnamed

object rp3 {
    /** HorizontalDivider(modifier, thickness, color); bit i of defaults leaves parameter i to its default. */
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.HorizontalDivider(modifier ?: androidx.compose.ui.Modifier) }
    /** EmptySerializersModule. */
    @JvmField val b0 = kotlinx.serialization.modules.EmptySerializersModule()
}
