/*
 * Animates an anchored sheet toward the position that positions gives for dragState. If that
 * position is NaN, nothing happens. Otherwise the animation starts from the sheet's current
 * offset, or from zero when that offset is NaN, and runs toward the anchor position. targetOffset
 * and animationSpec are forwarded to the animation, and the start value is held in offsetRef,
 * which is shared with AnchoredAnimateBlock along with the drag scope.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import kotlin.jvm.internal.Ref

suspend fun springOffset(
    owner: WrappedSheetState,
    targetOffset: Float,
    animationSpec: WrappedAnimationSpec,
    scope: AnchoredDragScope,
    positions: DraggableAnchors,
    dragState: SheetValue
) {
    val distance = positions.positionOf(dragState)
    if (!distance.isNaN()) {

        // Start from the current offset, or from zero when it is not known.
        val offsetRef = Ref.FloatRef()
        offsetRef.element = if (owner.draggableState.offsetState.offset().isNaN()) {
            0f
        } else {
            owner.draggableState.offsetState.offset()
        }

        val callback = AnchoredAnimateBlock(scope, offsetRef, 1)
        UnitsAndAnimation.animate(
            offsetRef.element,
            distance,
            targetOffset,
            animationSpec,
            callback
        )
    }
}
