/*
 * Formats ordinal positions with ICU's ordinal rules for a locale fixed at construction.
 */
package app.rider

import android.app.Application
import android.icu.text.RuleBasedNumberFormat
import java.util.Locale

/**
 * Writes ranking positions as ordinal numbers ("1st", "2.º") in the user's language.
 */
class OrdinalNumbersFormatter(private val application: Application, languageTag: String?) {

    /**
     * A null or blank tag falls back to the device's default locale.
     */
    private val format = RuleBasedNumberFormat(
        if (languageTag.isNullOrBlank()) Locale.getDefault() else Locale.forLanguageTag(languageTag),
        RuleBasedNumberFormat.ORDINAL
    )

    /**
     * The Int is widened to Long for the formatter; in English, 2 gives "2nd".
     */
    fun toOrdinal(number: Int): String = format.format(number.toLong())
}
