// Stand-ins: the anchored-drag pieces SpringOffsetCoroutine (a sheet's animateTo body) calls: SheetValue (a real
// SheetValue, an anchor), DraggableAnchors (the sheet's anchors, over a real DraggableAnchors) and AnchoredAnimateBlock
// (the animate callback the R8 lambda group builds, kind 1: drag to each animated value and remember it). The drag
// scope is the real AnchoredDragScope and the offset a Kotlin Ref.FloatRef; UnitsAndAnimation.animate (CardsMaterial.kt) is the real animate.
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.DraggableAnchors as RealDraggableAnchors
import androidx.compose.material3.SheetValue as RealSheetValue

@OptIn(ExperimentalMaterial3Api::class)
class SheetValue(@JvmField val real: RealSheetValue)

@OptIn(ExperimentalMaterial3Api::class)
class DraggableAnchors(@JvmField val real: RealDraggableAnchors<RealSheetValue>) {
    fun positionOf(value: SheetValue): Float = real.positionOf(value.real)
}

class AnchoredAnimateBlock(private val scope: AnchoredDragScope, private val offsetRef: Ref.FloatRef, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        check(kind == 1) { "No animate callback of kind $kind" }
        scope.dragTo(value, velocity)
        offsetRef.element = value
    }
}
