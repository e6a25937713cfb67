// Stand-in for Compose's Density under its renamed name: it is the real interface, with density read as
// primaryScale() and fontScale as secondaryScale().
package unnamed

import androidx.compose.ui.unit.Density

interface ScaleProvider : Density {
    fun primaryScale(): Float
    fun secondaryScale(): Float
    override val density: Float get() = primaryScale()
    override val fontScale: Float get() = secondaryScale()
}
