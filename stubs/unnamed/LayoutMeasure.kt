// Stand-ins: a layout modifier's measure step as the compiled Java calls it (hw1 MeasureScope, aw1 Measurable, ug2
// Placeable, c60 the Constraints helpers, a2/p7 placement blocks, a1 a rulers block). Each wraps the real Compose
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

/** MeasureScope: V roundToPx of a dp value, l0/U layout (U with a rulers block). */
class hw1(@JvmField val real: MeasureScope) {
    fun V(dp: Float): Int = with(real) { dp.dp.roundToPx() }

    fun l0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): gw1 =
        gw1(real.layout(width, height, lines(alignmentLines)) { placementBlock.invoke(this) })

    fun U(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: Function1<Any?, Any?>?, placementBlock: Function1<Any?, Any?>): MeasureResult =
        real.layout(width, height, lines(alignmentLines), rulers?.let { block -> { block.invoke(this) } }) { placementBlock.invoke(this) }

    @Suppress("UNCHECKED_CAST")
    private fun lines(map: Map<*, *>) = map as Map<AlignmentLine, Int>
}

/** Measurable: e measures under packed constraints. */
class aw1(@JvmField val real: Measurable) {
    fun e(constraints: Long): ug2 = ug2(real.measure(Constraints(constraints)))
    fun Q(height: Int) = real.minIntrinsicWidth(height)
    fun Y(height: Int) = real.maxIntrinsicWidth(height)
    fun Z(width: Int) = real.minIntrinsicHeight(width)
    fun f(width: Int) = real.maxIntrinsicHeight(width)
}

/** Placeable: h width, i height. */
class ug2(@JvmField val real: Placeable) {
    @JvmField val h = real.width
    @JvmField val i = real.height
}

/**
 * Constraints helpers: i offset (grows or shrinks every bound by the amounts), h the constraints of four bounds, e
 * [other] constrained by [constraints], maxHeight (PackedConstraints.maxHeight).
 */
object c60 {
    @JvmStatic fun i(horizontal: Int, vertical: Int, constraints: Long): Long = packed(Constraints(constraints).offset(horizontal, vertical))

    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic fun e(constraints: Long, other: Long): Long = packed(Constraints(constraints).constrain(Constraints(other)))

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    private fun packed(c: Constraints) = PackedConstraints.of(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)
}

/** The placement block that places a child shifted back by the inset it was widened (kind 1) or heightened (kind 0) by. */
class a2(private val inset: Int, private val kind: Int, private val placed: ug2) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) {
            if (kind == 1) placed.real.place(-inset, 0) else placed.real.place(0, -inset)
        }
        return Unit
    }
}

/** The placement block that places a measured child at the origin (kinds 2 and 6, the ones built). */
class p7(private val placed: ug2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) { placed.real.place(0, 0) }
        return Unit
    }
}

/** A rulers block (kind 25, its source not identified): it provides no rulers of its own. */
class a1(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        scope as RulerScope
        return Unit
    }
}
