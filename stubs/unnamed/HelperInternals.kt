// Stand-ins: library pieces ComposeHelpers.java reaches under minified names: kotlinx.coroutines' Symbol marker
// (fn), R8's numbered lambda classes kept only in its never-read static fields (vt0, qs1, f30, id, dq2), the
// lateinit error (iv), ShapeKeyTokens (ty2), the graphics-layer element and its defaults (d01, qe3, g01, kh1), the
// pointer-interop (pn) and focus-requester (x83, va3) elements, and the scrollable element with its parts (ju2, uu2,
// n9, lr0, yr, m21 the scroll-axis clip shapes). Each hands on to the real Compose API.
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
class fn(@JvmField val kind: Int, @JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}

/** R8's numbered lambda classes of which ComposeHelpers keeps one instance in a static field nothing reads. */
class vt0(@JvmField val kind: Int)
class qs1(@JvmField val kind: Int)
class f30(@JvmField val kind: Int)
class id(@JvmField val kind: Int)

/** The type of ComposeHelpers.pendingScope, a field nothing assigns. */
class dq2

/** UninitializedPropertyAccessException (a lateinit property read before it was set). */
class iv(message: String, kind: Int) : RuntimeException(message)

/** Material3's ShapeKeyTokens (the full corner). */
enum class ty2 { CornerFull }

/** TransformOrigin.Center, packed. */
object qe3 {
    @JvmField val b = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** The default shadow colour (black), packed. */
object g01 {
    @JvmField val a = Color.Black.value.toLong()
}

/** The inspector info an element is built with (none outside debug inspection). */
class kh1 private constructor() {
    companion object {
        @JvmField val a = kh1()
    }
}

/** The graphics-layer element: Modifier.graphicsLayer with every layer value given. */
class d01(
    scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float, transformOrigin: Long, shape: Shape,
    clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, compositingStrategy: Int, mask: Int,
    renderEffect: Any?, inspector: kh1,
) : Modifier2(
    Modifier.graphicsLayer(
        scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, rotationY, rotationZ,
        cameraDistance, TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())), shape, clip, null, color(ambientShadowColor),
        color(spotShadowColor), CompositingStrategy.Auto,
    )
)

/** A pointer-interop element: the handler sees each MotionEvent and answers whether it consumed it. */
@OptIn(ExperimentalComposeUiApi::class)
class pn(handler: (Any?) -> Any?) : Modifier2(Modifier.pointerInteropFilter { handler(it) as Boolean })

/** A FocusRequester. */
class va3(@JvmField val real: FocusRequester)

/** Modifier.focusRequester(requester). */
class x83(source: va3) : Modifier2(Modifier.focusRequester(source.real))

/** A ScrollableState. */
class uu2(@JvmField val real: ScrollableState) : ScrollableState by real

/** An OverscrollEffect. */
class n9(@JvmField val real: OverscrollEffect)

/** A FlingBehavior. */
class lr0(@JvmField val real: FlingBehavior) : FlingBehavior by real

/** A BringIntoViewSpec. */
class yr(@JvmField val real: BringIntoViewSpec) : BringIntoViewSpec by real

/** The scrollable element: Modifier.scrollable over the real state and its parts. */
class ju2(
    overscroll: n9?, bringIntoView: yr?, fling: lr0?, interaction: WrappedInteractionSource?, orientation: Orientation, state: uu2,
    enabled: Boolean, reverseDirection: Boolean,
) : Modifier2(
    Modifier.scrollable(
        state.real, orientation, overscroll?.real, enabled, reverseDirection, fling?.real, interaction?.real,
        bringIntoView?.real,
    )
)

/** The scroll containers' clip shapes: b clips only horizontally, c only vertically (the cross axis keeps room). */
object m21 {
    private val maxSupportedElevation = 30.dp

    @JvmField val b: Shape = axisClip(horizontal = true)
    @JvmField val c: Shape = axisClip(horizontal = false)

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
