/*
 * Keeps an EditText's number between min and max inclusive, with at most five decimal digits.
 * filter builds the text the edit would produce, then returns null to keep the edit, an empty
 * string to drop it, or min's text in its place.
 */
package com.lorrelix.checklist.util.inputFilters

import android.text.InputFilter
import android.text.Spanned

/*
    Usage:
    etPrice.filters = arrayOf(InputFilterMinMax(1, 10))
* */
class InputFilterMinMax(
    private val min: Long,
    private val max: Long
) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val input: String = dest.substring(0, dstart) + dest.substring(dend)
            val output: String = input.substring(0, dstart) + source + input.substring(dstart)
            if (output == "-")
                return null
            val dotIndex = output.indexOf('.')
            if (dotIndex != -1) {
                val decimalDigits = output.length - dotIndex - 1
                if (decimalDigits > MAX_DOTS) {
                    return ""
                }

            }
            val fixedOut = if (dotIndex == output.length - 1) output + "0" else output
            val num = fixedOut.toDouble()
            // Typing a value below min into an empty field inserts min instead, e.g. with min 5,
            // typing "2" gives "5".
            if (num < min && input == "")
                return min.toString()
            if (isInRange(min, max, num)) {
                val sVal = dest.toString()
                // Even in range, the edit is dropped while the current text has leading zeros,
                // such as "05"; a lone "0" is kept because of the lookahead.
                val rez = Regex("^0+(?!$)").replaceFirst(sVal, "") // убираем начальные нули
                return if (rez.length < sVal.length) "" else null
            }
        } catch (nfe: NumberFormatException) {
            //wrong number
        }
        return ""

    }

    private fun isInRange(
        a: Long,
        b: Long,
        c: Double
    ): Boolean {
        // Both bounds are inclusive, and either order works: with (1, 10), only 1 <= c <= 10 passes.
        return if (b > a) c >= a && c <= b else c >= b && c <= a
    }

    companion object {
        private const val MAX_DOTS: Int = 5
    }

}
