// Stand-ins: the anchored-drag pieces SpringOffsetCoroutine (a sheet's animateTo body) calls under obfuscated names:
// q6 the real AnchoredDragScope, lz2 a real SheetValue (an anchor), as1 the sheet's anchors (d = positionOf, over a
// real DraggableAnchors), ln2 a float ref (h its value), g6 the animate callback the R8 lambda group builds (kind 1:
// drag to each animated value and remember it). q23.a (CardsMaterial.kt) is the real animate.
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

typealias q6 = AnchoredDragScope

@OptIn(ExperimentalMaterial3Api::class)
class lz2(@JvmField val real: SheetValue)

@OptIn(ExperimentalMaterial3Api::class)
class as1(@JvmField val real: DraggableAnchors<SheetValue>) {
    fun d(value: lz2): Float = real.positionOf(value.real)
}

class ln2 {
    @JvmField var h = 0f
}

class g6(private val scope: q6, private val offsetRef: ln2, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        check(kind == 1) { "No animate callback of kind $kind" }
        scope.dragTo(value, velocity)
        offsetRef.h = value
    }
}
