package app.phone2

import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

class PhoneNumberFormatter {
    /**
     * getInstance returns the library's shared instance, so every formatter uses the same one.
     */
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    // Formats a full phone number (international format)
    fun formatNumber(number: String, country: Locale): String {
        val region = country.country
        // If parse throws, the input is returned unchanged rather than failing the call.
        val phone = runCatching { phoneUtil.parse(number, region) }.getOrNull()
            ?: return number
        var internationalNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164)
        // Every '+' becomes "00", so "+44123" is returned as "0044123".
        return internationalNumber.replace("+", "00")
    }

    // Format as you type (for editing)
    fun formatAsYouType(partialPhone: String, country: Locale): String {
        val region = country.country
        // A fresh formatter replays the whole input one character at a time, so earlier calls
        // leave no state behind.
        val formatter = phoneUtil.getAsYouTypeFormatter(region)
        var lastFormatted = ""
        return buildList {
            partialPhone.forEach { typed ->
                lastFormatted = formatter.inputDigit(typed)
                add(lastFormatted)
            }
        }.lastOrNull() ?: ""
    }

    // Get country code for a Locale
    fun getCountryCode(country: Locale): Int? {
        val code = phoneUtil.getCountryCodeForRegion(country.country)
        // Zero is reported as null.
        return if (code != 0) code else null
    }

    fun isValidNumber(number: String, country: Locale): Boolean {
        val region = country.country
        val phone = runCatching { phoneUtil.parse(number, region) }.getOrNull()
        // False when parse throws as well as when isValidNumber rejects the number.
        return phone != null && phoneUtil.isValidNumber(phone)
    }
}
