// Stand-in for Compose's PaddingValues: the real interface, with its sides read as raw dp floats (leftPadding,
// rightPadding, bottomPadding, topPadding).
package unnamed

import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

interface PaddingValues : RealPaddingValues {
    fun leftPadding(layoutDirection: LayoutDirection): Float
    fun rightPadding(layoutDirection: LayoutDirection): Float
    fun bottomPadding(): Float
    fun topPadding(): Float
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = leftPadding(layoutDirection).dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = rightPadding(layoutDirection).dp
    override fun calculateBottomPadding(): Dp = bottomPadding().dp
    override fun calculateTopPadding(): Dp = topPadding().dp
}
