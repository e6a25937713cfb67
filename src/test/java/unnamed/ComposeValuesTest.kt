/*
 * Checks DirectionalPadding as a real Compose PaddingValues, and checks BorderStroke's equality
 * and text form, with plain JUnit and no device.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Padding and border values: their formatting, equality and checks, and the padding as real Compose PaddingValues. */
class ComposeValuesTest {
    @Test
    fun directionalPaddingFlipsWithLayoutDirectionAndRejectsNegatives() {
        // Start and end follow the layout direction. With start 1 and end 3, left is 1 in
        // left-to-right layout, while in right-to-left layout left is 3 and right is 1. Top and
        // bottom do not depend on direction.
        val padding: PaddingValues = DirectionalPadding(1f, 2f, 3f, 4f)
        assertEquals(1.dp, padding.calculateLeftPadding(LayoutDirection.Ltr))
        assertEquals(3.dp, padding.calculateLeftPadding(LayoutDirection.Rtl))
        assertEquals(1.dp, padding.calculateRightPadding(LayoutDirection.Rtl))
        assertEquals(2.dp, padding.calculateTopPadding())
        assertEquals(4.dp, padding.calculateBottomPadding())
        assertEquals("PaddingValues(start=1.0.dp, top=2.0.dp, end=3.0.dp, bottom=4.0.dp)", padding.toString())
        // Equality and hash follow the four values, and a negative value on any side is refused at
        // construction.
        assertEquals(DirectionalPadding(1f, 2f, 3f, 4f), padding)
        assertEquals(DirectionalPadding(1f, 2f, 3f, 4f).hashCode(), padding.hashCode())
        val e = assertThrows(IllegalArgumentException::class.java) { DirectionalPadding(0f, -1f, 0f, 0f) }
        assertEquals("Padding must be non-negative", e.message)
    }

    @Test
    fun borderStrokeComparesWidthAndBrush() {
        // Strokes are equal when both width and brush are equal. A SolidColor brush compares by
        // colour, so changing only the colour makes two strokes unequal.
        val stroke = BorderStroke(2f, SolidColor(Color.Red))
        assertEquals(BorderStroke(2f, SolidColor(Color.Red)), stroke)
        assertNotEquals(BorderStroke(2f, SolidColor(Color.Blue)), stroke)
        assertEquals("BorderStroke(width=2.0.dp, brush=SolidColor(value=${Color.Red}))", stroke.toString())
    }
}
