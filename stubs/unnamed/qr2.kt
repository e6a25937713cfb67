// Stand-in: RowScope under its renamed name, holding the real scope that real Compose hands to row content (the
// bridge wraps it on the way to the Java); a = Modifier.weight(weight, fill) in that scope.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

class qr2(@JvmField val real: RowScope) : RowScope by real {
    override fun equals(other: Any?) = other is qr2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun a(scope: qr2, m: Modifier, weight: Float) = with(scope.real) { m.weight(weight, true) }

        /** A real RowScope handed to Java content arrives as qr2; anything else passes through. */
        @JvmStatic fun wrap(scope: Any?): Any? = if (scope is RowScope && scope !is qr2) qr2(scope) else scope
    }
}
