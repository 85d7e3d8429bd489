/*
 * Formats the entered text with PhoneNumberFormatter after prefixing a plus sign and the locale's
 * country code. It then cuts that prefix's length from the result and trims surrounding spaces
 * before building the offset mapping.
 */
package app.selronor

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.phone2.PhoneNumberFormatter
import java.util.Locale

class PhoneNumberTransformation(val country: Locale, val phoneUtil: PhoneNumberFormatter) : VisualTransformation {
	
	override fun filter(text: AnnotatedString): TransformedText {
		val base = "+${phoneUtil.getCountryCode(country)}"
		val countryFormatted = phoneUtil.formatAsYouType(base + text.text, country)
		val trimmedBase = countryFormatted.substring(base.length)
		// If stripping the prefix gives back exactly the raw input, the raw text is formatted on
		// its own instead.
		val filtered = trimmedBase.trim().takeUnless { it == text.text } ?: phoneUtil.formatAsYouType(text.text, country)
		
		return TransformedText(
			buildAnnotatedString { append(filtered) }, SeparatorOffsetMapping(filtered)
		)
	}
}
