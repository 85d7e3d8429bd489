package app.selronor

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Offsets count positions between characters. Every non-letter, non-digit character in
 * transformedText counts as an inserted separator that the original text lacks.
 */
internal class SeparatorOffsetMapping(val transformedText: String) : OffsetMapping {
	/**
	 * Maps an offset in the original text to an offset in the transformed text.
	 */
	override fun originalToTransformed(offset: Int): Int {
		val i = getSeparatorIndices()
		var result = 0
		for (idx in i) {
			// Separator indices come in ascending order, so the running shift applies to later
			// ones. With "12/34", original offset 3 maps to 4, and 2 stays 2.
			if (offset + result > idx) result++
		}
		return offset + result
	}
	
	/**
	 * Maps an offset in the transformed text to an offset in the original text.
	 */
	override fun transformedToOriginal(offset: Int): Int {
		val i = getSeparatorIndices()
		var result = 0
		for (idx in i) {
			// Each separator at or before the offset is removed. With "12/34", transformed offset
			// 4 maps back to 3.
			if (offset > idx) result++
		}
		return offset - result
	}
	
	/**
	 * Get the indices of the separators (characters that are not letters or digits) in the transformed text.
	 */
	fun getSeparatorIndices(): List<Int> = transformedText.mapIndexed { i, c -> i.takeIf { !c.isLetterOrDigit() } }.filterNotNull()
}
