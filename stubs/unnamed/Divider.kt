// Stand-in: material3's HorizontalDivider as the Java calls it (the real one's name is mangled: Dp and Color are
// value classes).
package unnamed

object DividerKt {
    /** HorizontalDivider(modifier, thickness, color); bit i of defaults leaves parameter i to its default. */
    @JvmStatic
    fun HorizontalDivider(modifier: androidx.compose.ui.Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { androidx.compose.material3.HorizontalDivider(modifier ?: androidx.compose.ui.Modifier) }
}
