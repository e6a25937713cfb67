// Stand-ins: library pieces ComposeHelpers.java reaches: kotlinx.coroutines' Symbol marker, R8's numbered lambda
// classes kept only in its never-read static fields (DefaultCallbackLambda, TransitionLambda, KeyframeLambda, SpringLambda,
// PendingScope), the graphics-layer element and its defaults (GraphicsLayerElement, TransformOrigins, ShadowDefaults,
// InspectorInfoValue), the pointer-interop (PointerInteropFilterElement) and focus-requester (FocusRequesterElement,
// WrappedFocusRequester) elements, and the scrollable element with its parts (ScrollableElement,
// WrappedScrollableState, WrappedOverscrollEffect, WrappedFlingBehavior, WrappedBringIntoViewSpec,
// ScrollableClipShapes the scroll-axis clip shapes). Each hands on to the real Compose API.
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** kotlinx.coroutines' Symbol: a named marker, compared by identity. */
class Symbol(@JvmField val kind: Int, @JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** R8's numbered lambda classes of which ComposeHelpers keeps one instance in a static field nothing reads. */
class DefaultCallbackLambda(@JvmField val kind: Int)
class TransitionLambda(@JvmField val kind: Int)
class KeyframeLambda(@JvmField val kind: Int)
class SpringLambda(@JvmField val kind: Int)

/** The type of ComposeHelpers.pendingScope, a field nothing assigns. */
class PendingScope

/** TransformOrigin.Center, packed. */
object TransformOrigins {
    @JvmField val Center = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** The default shadow colour (black), packed. */
object ShadowDefaults {
    @JvmField val DefaultShadowColor = Color.Black.value.toLong()
}

/** The inspector info an element is built with (none outside debug inspection). */
class InspectorInfoValue private constructor() {
    companion object {
        @JvmField val NoInspectorInfo = InspectorInfoValue()
    }
}

/** The graphics-layer element: Modifier.graphicsLayer with every layer value given. */
class GraphicsLayerElement(
    scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float, transformOrigin: Long, shape: Shape,
    clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, compositingStrategy: Int, mask: Int,
    renderEffect: Any?, inspector: InspectorInfoValue,
) : Modifier2(
    Modifier.graphicsLayer(
        scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ,
        cameraDistance, TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())), shape, clip, null, color(ambientShadowColor),
        color(spotShadowColor), CompositingStrategy.Auto,
    )
)

/** A pointer-interop element: the handler sees each MotionEvent and answers whether it consumed it. */
@OptIn(ExperimentalComposeUiApi::class)
class PointerInteropFilterElement(handler: (Any?) -> Any?) : Modifier2(Modifier.pointerInteropFilter { handler(it) as Boolean })

/** A FocusRequester. */
class WrappedFocusRequester(@JvmField val real: FocusRequester)

/** Modifier.focusRequester(requester). */
class FocusRequesterElement(source: WrappedFocusRequester) : Modifier2(Modifier.focusRequester(source.real))

/** A ScrollableState. */
class WrappedScrollableState(@JvmField val real: ScrollableState) : ScrollableState by real

/** An OverscrollEffect. */
class WrappedOverscrollEffect(@JvmField val real: OverscrollEffect)

/** A FlingBehavior. */
class WrappedFlingBehavior(@JvmField val real: FlingBehavior) : FlingBehavior by real

/** A BringIntoViewSpec. */
class WrappedBringIntoViewSpec(@JvmField val real: BringIntoViewSpec) : BringIntoViewSpec by real

/** The scrollable element: Modifier.scrollable over the real state and its parts. */
class ScrollableElement(
    overscroll: WrappedOverscrollEffect?, bringIntoView: WrappedBringIntoViewSpec?, fling: WrappedFlingBehavior?,
    interaction: WrappedInteractionSource?, orientation: Orientation, state: WrappedScrollableState,
    enabled: Boolean, reverseDirection: Boolean,
) : Modifier2(
    Modifier.scrollable(
        state.real, orientation, overscroll?.real, enabled, reverseDirection, fling?.real, interaction?.real,
        bringIntoView?.real,
    )
)

/** The scroll containers' clip shapes: the horizontal one clips only horizontally, the vertical one only vertically (the
 *  cross axis keeps room). */
object ScrollableClipShapes {
    private val maxSupportedElevation = 30.dp

    @JvmField val HorizontalScrollableClipShape: Shape = axisClip(horizontal = true)
    @JvmField val VerticalScrollableClipShape: Shape = axisClip(horizontal = false)

    private fun axisClip(horizontal: Boolean) = object : Shape {
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            val inflate = with(density) { maxSupportedElevation.roundToPx().toFloat() }
            return Outline.Rectangle(
                if (horizontal) Rect(0f, -inflate, size.width, size.height + inflate)
                else Rect(-inflate, 0f, size.width + inflate, size.height)
            )
        }
    }
}
