/*
 * Shows the raw input with a slash after the second and fourth characters, leaving the stored text
 * unchanged. SeparatorOffsetMapping keeps cursor positions in step with the inserted slashes.
 */
package app.selronor

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class ExpiryDateTransformation : VisualTransformation {
	override fun filter(text: AnnotatedString): TransformedText {
		val input = text.text
		
		val month = input.take(2)                           // first 2 characters
		val year1 = if (input.length>2) input.substring(2, minOf(4, input.length)) else null
		val year2 = if (input.length>4) input.substring(4) else null
		
		// Null parts are dropped, so "12" stays "12", "1225" becomes "12/25" and "122025" becomes
		// "12/20/25".
		val formatted = listOfNotNull(month, year1, year2).joinToString("/")
		
		val offset = SeparatorOffsetMapping(formatted)
		val transformed = buildAnnotatedString { append(formatted) }
		return TransformedText(transformed, offset)
	}
}
