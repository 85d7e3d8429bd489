package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats an amount in euros for the checkout, in the device's language (25.0 → "25,00 €" in French). */
object PriceFormatter {
    fun format(amount: Double): String =
        NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { currency = Currency.getInstance("EUR") }.format(amount)

    object Amounts {
        fun format(formatter: PriceFormatter, amount: Double): String = formatter.format(amount)
    }
}
