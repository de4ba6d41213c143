/*
 * Rounds doubles half up to two or five decimal places; BigDecimal.valueOf starts from the
 * double's decimal text, so 2.675 with TWO gives 2.68.
 */
package app.math

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number of decimal places kept by [roundTo].
 */
enum class Precision(val decimals: Int) {
    TWO(2),
    FIVE(5)
}

/**
 * Rounds half up to the given number of decimal places, e.g. 48.856614 with TWO gives 48.86.
 */
fun roundTo(value: Double, precision: Precision): Double =
    BigDecimal.valueOf(value).setScale(precision.decimals, RoundingMode.HALF_UP).toDouble()
