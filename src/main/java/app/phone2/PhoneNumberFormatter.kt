package app.phone2

import com.google.i18n.phonenumbers.PhoneNumberUtil
import phoneinput.PhoneInputFormatter
import java.util.Locale

class PhoneNumberFormatter {
    /**
     * getInstance returns the library's shared instance, so every formatter uses the same one.
     */
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    // Formats a full phone number (international format)
    fun formatNumber(number: String, country: Locale): String {
        val region = country.country
        // If t throws, the input is returned unchanged rather than failing the call.
        val phone = runCatching { phoneUtil.t(region, number) }.getOrNull()
            ?: return number
        // When c is zero and either j is non-empty or a is false, j is used as it stands;
        // otherwise the number is rebuilt from b and the h result.
        var internationalNumber = if (phone.c == 0L && (phone.j.isNotEmpty() || !phone.a)) {
            phone.j
        } else {
            buildString {
                val nationalSignificantNumber =
                    PhoneNumberUtil.h(phone)
                append(nationalSignificantNumber)
                // Each insert goes to index 0, so the '+' inserted last ends up first: "+" then b
                // then the h result.
                insert(0, phone.b).insert(0, '+')
            }
        }
        // Every '+' becomes "00", so "+44123" is returned as "0044123".
        return internationalNumber.replace("+", "00")
    }

    // Format as you type (for editing)
    fun formatAsYouType(partialPhone: String, country: Locale): String {
        val region = country.country
        // A fresh formatter replays the whole input one character at a time, so earlier calls
        // leave no state behind.
        val formatter = PhoneInputFormatter(region)
        var lastFormatted = ""
        return buildList {
            partialPhone.forEach { typed ->
                var c = typed
                formatter.typedInput.append(c)
                // Only digits and a leading plus sign can be formatted
                if (!Character.isDigit(c) && (formatter.typedInput.length != 1 ||
                            !PhoneNumberUtil.q.matcher(Character.toString(c)).matches())
                ) {
                    formatter.canFormat = false
                    formatter.hasFormattingChars = true
                } else if (c == '+') {
                    formatter.unformattedInput.append(c)
                } else {
                    // Normalizes any Unicode decimal digit to its ASCII form, for example '٣' to
                    // '3'.
                    c = Character.forDigit(Character.digit(c, 10), 10)
                    formatter.unformattedInput.append(c)
                    formatter.nationalDigits.append(c)
                }
                lastFormatted = if (!formatter.canFormat) {
                    if (formatter.hasFormattingChars) {
                        formatter.typedInput.toString()
                    } else if (formatter.extractIdd()) {
                        if (formatter.extractCountryCode()) {
                            // State is reset before chooseFormattingPattern so pattern selection
                            // starts with no candidates or template.
                            formatter.canFormat = true
                            formatter.expectingCountryCode = false
                            formatter.candidateFormats.clear()
                            formatter.lastMatchIndex = 0
                            formatter.template.setLength(0)
                            formatter.currentPattern = ""
                            formatter.chooseFormattingPattern()
                        } else {
                            formatter.typedInput.toString()
                        }
                    } else {
                        // Try again with a longer national prefix
                        if (formatter.extractedPrefix.isNotEmpty()) {
                            // Puts the previously stripped prefix back on the national digits so
                            // removeNationalPrefix can try again on the longer input.
                            formatter.nationalDigits.insert(0, formatter.extractedPrefix)
                            formatter.prefixBeforeNational.setLength(
                                formatter.prefixBeforeNational.lastIndexOf(formatter.extractedPrefix)
                            )
                        }
                        // A different prefix means a new split; a space separates it from the
                        // national part before formatting restarts.
                        if (formatter.extractedPrefix != formatter.removeNationalPrefix()) {
                            formatter.prefixBeforeNational.append(' ')
                            formatter.canFormat = true
                            formatter.expectingCountryCode = false
                            formatter.candidateFormats.clear()
                            formatter.lastMatchIndex = 0
                            formatter.template.setLength(0)
                            formatter.currentPattern = ""
                            formatter.chooseFormattingPattern()
                        } else {
                            formatter.typedInput.toString()
                        }
                    }
                } else {
                    val length = formatter.unformattedInput.length
                    // Fewer than three unformatted characters are shown exactly as typed.
                    if (length == 0 || length == 1 || length == 2) {
                        formatter.typedInput.toString()
                    } else if (length == 3 && !formatter.extractIdd()) {
                        formatter.extractedPrefix = formatter.removeNationalPrefix()
                        formatter.chooseFormattingPattern()
                    } else {
                        // With IDD digits at the third character, the next digits are read as a
                        // country code.
                        if (length == 3) {
                            formatter.expectingCountryCode = true
                        }
                        if (formatter.expectingCountryCode) {
                            if (formatter.extractCountryCode()) {
                                formatter.expectingCountryCode = false
                            }
                            formatter.prefixBeforeNational.toString() + formatter.nationalDigits.toString()
                        } else if (formatter.candidateFormats.size > 0) {
                            val nationalPart = formatter.appendDigitToTemplate(c)
                            val formatted = formatter.formatAccruedDigits()
                            if (formatted.isNotEmpty()) {
                                formatted
                            } else {
                                // An empty result means the template no longer fits; candidates
                                // are narrowed by the national digits and a new template is tried.
                                formatter.narrowFormats(formatter.nationalDigits.toString())
                                if (formatter.createNewTemplate()) {
                                    formatter.inputNationalNumber()
                                } else if (formatter.canFormat) {
                                    formatter.appendNationalNumber(nationalPart)
                                } else {
                                    formatter.typedInput.toString()
                                }
                            }
                        } else {
                            formatter.chooseFormattingPattern()
                        }
                    }
                }
                add(lastFormatted)
            }
        }.lastOrNull() ?: ""
    }

    // Get country code for a Locale
    fun getCountryCode(country: Locale): Int? {
        val code = phoneUtil.d(country.country)
        // Zero is reported as null.
        return if (code != 0) code else null
    }

    fun isValidNumber(number: String, country: Locale): Boolean {
        val region = country.country
        val phone = runCatching { phoneUtil.t(region, number) }.getOrNull()
        // False when t throws as well as when n rejects the number.
        return phone != null && phoneUtil.n(phone)
    }
}
