/*
 * Builds a SpannableString whose whole length carries the color, size and font that the
 * customization supplies. Each attribute is applied as its own span and is skipped when its value
 * is null, or, for the size, when it is not positive. The size is given in sp and converted to
 * whole pixels with the context's display metrics.
 */
package app.common

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import customization.TextCustomization
import j.d_2

object TextStyler {

    fun styleText(context: d_2, s: String, customization: TextCustomization): SpannableString {
        val spannable = SpannableString(s)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed color fails the whole call.
        val textColor = customization.textColor()
        if (textColor != null) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(textColor)),
                0,
                spannable.length,
                0
            )
        }

        // Non-positive sizes leave the text size untouched
        val textSize = customization.textFontSize()
            .takeIf { it > 0 }
            ?.let { sizeSp ->
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    sizeSp.toFloat(),
                    context.resources.displayMetrics
                ).toInt()
            }

        // For example, if the metrics scale sp by 2, then 16 sp becomes 32 px, and toInt drops any
        // fraction; the false flag marks the size as pixels, not dip.
        if (textSize != null) {
            spannable.setSpan(
                AbsoluteSizeSpan(textSize, false),
                0,
                spannable.length,
                0
            )
        }

        // TypefaceSpan takes this as a font family name.
        val textFont = customization.textFontName()
        if (textFont != null) {
            spannable.setSpan(
                TypefaceSpan(textFont),
                0,
                spannable.length,
                0
            )
        }

        return spannable
    }
}
