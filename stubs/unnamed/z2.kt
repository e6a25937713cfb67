package unnamed

import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

/** The bounds a bring-into-view request asks for: the provider's, or else the whole child at [coordinates]. */
class z2(@JvmField val kind: Int, private val boundsProvider: () -> Any?, private val coordinates: m52) : () -> Any? {
    override fun invoke(): Any = boundsProvider() ?: coordinates.real.size.toSize().toRect()
}
