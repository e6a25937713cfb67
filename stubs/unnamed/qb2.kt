// Stand-in for Compose's PaddingValues under its minified name: the real interface, with left/right read as a/b
// and bottom/top as c/d, in raw dp floats.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

interface qb2 : PaddingValues {
    fun a(layoutDirection: LayoutDirection): Float
    fun b(layoutDirection: LayoutDirection): Float
    fun c(): Float
    fun d(): Float
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = a(layoutDirection).dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = b(layoutDirection).dp
    override fun calculateBottomPadding(): Dp = c().dp
    override fun calculateTopPadding(): Dp = d().dp
}
