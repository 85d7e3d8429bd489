/*
 * Wraps material3 Text in seven composables that differ in the typography entry used for their
 * default style, and subtitleText adds an alignment argument. Each default style merges the
 * ambient LocalTextStyle with an entry read from typographyLocal where the composable is called.
 * Every other argument goes to Text unchanged, so set values such as color or fontSize take
 * precedence over style.
 */
package app.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import theme.typographyLocal

/**
 * lineHeight defaults to fontSize. Left unspecified, all three come from style.
 * Setting fontSize alone, for example to 16.sp, also sets line height to 16.sp.
 */
@Composable
fun titleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.bodyLarge()),
) {
	// The first four arguments bind by position to Text's text, modifier, color and fontSize, so
	// changing the order here would bind them to the wrong parameters or fail to compile.
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * The default style merges LocalTextStyle with titleMedium. A caller-supplied style replaces that
 * whole merge, so it drops the ambient LocalTextStyle unless the caller merges it in.
 */
@Composable
@JvmName("bodyText")
fun bodyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.titleMedium()),
) {
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * The default style comes from labelLarge. Because only lineHeight is tied to fontSize, passing
 * lineHeight alone keeps the style's font size.
 */
@Composable
@JvmName("captionText")
fun captionText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.labelLarge()),
) {
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * textAlign has no default, so every call must supply it, by name unless all earlier arguments are
 * given positionally. The default style comes from bodyMedium.
 */
@Composable
@JvmName("subtitleText")
fun subtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
	textAlign: TextAlign?,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.bodyMedium()),
) {
	// This is the only wrapper here that passes alignment to Text; the others expose no textAlign,
	// so their alignment can only come from style.
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		textAlign = textAlign,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * The default style comes from labelSmall.
 */
@Composable
@JvmName("overlineText")
fun overlineText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.labelSmall()),
) {
	// Text rejects minLines below 1 or above maxLines, so callers that change either one must keep
	// minLines between 1 and maxLines.
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * The default style comes from bodySmall.
 */
@Composable
@JvmName("labelText")
fun labelText(
	text: String,
	modifier: Modifier = Modifier,
	color: Color = Color.Unspecified,
	fontSize: TextUnit = TextUnit.Unspecified,
	letterSpacing: TextUnit = TextUnit.Unspecified,
	lineHeight: TextUnit = fontSize,
	overflow: TextOverflow = TextOverflow.Clip,
	softWrap: Boolean = true,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.bodySmall()),
) {
	// Every argument is named here, so this call does not depend on Text's parameter order.
	Text(
		text = text,
		modifier = modifier,
		color = color,
		fontSize = fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}

/**
 * The default style comes from titleLarge.
 */
@Composable
@JvmName("buttonText")
fun buttonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = fontSize,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current.merge(typographyLocal.current.titleLarge()),
) {
	// overflow takes effect only when maxLines or the layout width actually cuts the text. The
	// default Clip cuts it off with no ellipsis.
	Text(
		text,
		modifier,
		color,
		fontSize,
		letterSpacing = letterSpacing,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxLines,
		minLines = minLines,
		style = style
	)
}
