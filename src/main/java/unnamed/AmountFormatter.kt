package unnamed

import java.math.BigDecimal

/** Reads an amount typed in KES ("1,250.50") as minor units (125050), the form the backend counts in. */
object AmountFormatter {
    fun parseAmount(text: String): Long = BigDecimal(text.replace(",", "").trim()).movePointRight(2).longValueExact()
}
