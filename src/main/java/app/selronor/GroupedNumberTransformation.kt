/*
 * Displays input in space-separated groups of 1, 2, 2, 2, 3 and 3 characters, followed by any
 * remainder. SeparatorOffsetMapping keeps cursor positions aligned across the added spaces.
 */
package app.selronor

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class GroupedNumberTransformation : VisualTransformation {
	
	companion object {
		/**
		 * A group is cut only once the text reaches its start index, so "12345678901234" becomes
		 * "1 23 45 67 890 123 4" and "123" becomes "1 23".
		 */
		fun format(text: String): String {
			val first = text.take(1)
			val second = if (text.length>1) text.substring(1, minOf(3, text.length)) else null
			val third = if (text.length>3) text.substring(3, minOf(5, text.length)) else null
			val fourth = if (text.length>5) text.substring(5, minOf(7, text.length)) else null
			val fifth = if (text.length>7) text.substring(7, minOf(10, text.length)) else null
			val sixth = if (text.length>10) text.substring(10, minOf(13, text.length)) else null
			val rest = if (text.length>13) text.substring(13) else null
			
			return listOfNotNull(first, second, third, fourth, fifth, sixth, rest).joinToString(" ")
		}
	}
	
	override fun filter(text: AnnotatedString): TransformedText {
		val newText = format(text.text)
		val mapping = SeparatorOffsetMapping(newText)
		return TransformedText(buildAnnotatedString { append(newText) }, mapping)
	}
}
