/*
 * Decides how many fraction digits a currency uses: listed codes get their override, and any other
 * falls back to java.util.Currency's default.
 */
package currency

import java.util.Currency

object CurrencyDigits {

    // Currencies whose fraction-digit count differs from the one java.util.Currency reports
    val digitOverrides: Map<Set<String>, Int> =
        mapOf(
            setOf(
                "UGX", "AFN", "ALL", "AMD", "COP", "IDR", "ISK", "PKR", "LBP",
                "MMK", "LAK", "RSD"
            ) to 2
        )

    fun fractionDigits(currency: Currency): Int {
        // The code is uppercased before matching, so IDR, for example, yields 2.
        val overrideCodes = digitOverrides.filter { currency.currencyCode.uppercase() in it.key }
        return overrideCodes.map { it.value }.firstOrNull() ?: currency.defaultFractionDigits
    }
}
