// Stand-ins: a layout modifier's measure step as the compiled Java calls it (WrappedMeasureScope, WrappedMeasurable,
// WrappedPlaceable, ConstraintsHelpers, the placement blocks InsetPlacement/OriginPlacement, EmptyRulers a rulers block). Each wraps the real Compose
// object and hands on to it; constraints travel as the real packed Constraints value (PackedConstraints).
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** MeasureScope: roundToPx of a dp value, layout (with or without a rulers block). */
class WrappedMeasureScope(@JvmField val real: MeasureScope) {
    fun roundToPx(dp: Float): Int = with(real) { dp.dp.roundToPx() }

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): WrappedMeasureResult =
        WrappedMeasureResult(real.layout(width, height, lines(alignmentLines)) { placementBlock.invoke(this) })

    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: Function1<Any?, Any?>?, placementBlock: Function1<Any?, Any?>): MeasureResult =
        real.layout(width, height, lines(alignmentLines), rulers?.let { block -> { block.invoke(this) } }) { placementBlock.invoke(this) }

    @Suppress("UNCHECKED_CAST")
    private fun lines(map: Map<*, *>) = map as Map<AlignmentLine, Int>
}

/** Measurable: measure under packed constraints, and its intrinsic sizes. */
class WrappedMeasurable(@JvmField val real: Measurable) {
    fun measure(constraints: Long): WrappedPlaceable = WrappedPlaceable(real.measure(Constraints(constraints)))
    fun minIntrinsicWidth(height: Int) = real.minIntrinsicWidth(height)
    fun maxIntrinsicWidth(height: Int) = real.maxIntrinsicWidth(height)
    fun minIntrinsicHeight(width: Int) = real.minIntrinsicHeight(width)
    fun maxIntrinsicHeight(width: Int) = real.maxIntrinsicHeight(width)
}

/** Placeable: its width and height. */
class WrappedPlaceable(@JvmField val real: Placeable) {
    @JvmField val width = real.width
    @JvmField val height = real.height
}

/**
 * Constraints helpers: offset (grows or shrinks every bound by the amounts), constraints of four bounds, constrain:
 * [other] constrained by [constraints], maxHeight (PackedConstraints.maxHeight).
 */
object ConstraintsHelpers {
    @JvmStatic fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = packed(Constraints(constraints).offset(horizontal, vertical))

    @JvmStatic fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun constrain(constraints: Long, other: Long): Long = packed(Constraints(constraints).constrain(Constraints(other)))

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    private fun packed(c: Constraints) = PackedConstraints.of(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
}

/** The placement block that places a child shifted back by the inset it was widened (kind 1) or heightened (kind 0) by. */
class InsetPlacement(private val inset: Int, private val kind: Int, private val placed: WrappedPlaceable) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) {
            if (kind == 1) placed.real.place(-inset, 0) else placed.real.place(0, -inset)
        }
        return Unit
    }
}

/** The placement block that places a measured child at the origin (kinds 2 and 6, the ones built). */
class OriginPlacement(private val placed: WrappedPlaceable, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) { placed.real.place(0, 0) }
        return Unit
    }
}

/** A rulers block (kind 25, its source not identified): it provides no rulers of its own. */
class EmptyRulers(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        scope as RulerScope
        return Unit
    }
}
