package unnamed

import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

/** The bounds a bring-into-view request asks for: the provider's, or else the whole child at [coordinates]. */
class BringIntoViewBounds(@JvmField val kind: Int, private val boundsProvider: () -> Any?, private val coordinates: WrappedCoordinates) : () -> Any? {
    override fun invoke(): Any = boundsProvider() ?: coordinates.real.size.toSize().toRect()
}
