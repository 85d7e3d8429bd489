package app.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.colors.AppTypography
import app.colors.ColorToken

/** Body text of the design system. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = Text(text, modifier, color = color, textAlign = textAlign, style = AppTypography.BodyStyle)

/** Body text in [color]. */
@Composable
fun TintedText(text: String, modifier: Modifier = Modifier, color: Color) =
    Text(text, modifier, color = color, style = AppTypography.BodyStyle)

/** A label, in the secondary text colour. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier, color: Color = ColorToken.textSecondary.resolve()) =
    Text(text, modifier, color = color, style = AppTypography.LabelStyle)

/** A value, in bold body text. */
@Composable
fun ValueText(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier, color = ColorToken.textPrimary.resolve(), style = AppTypography.BodyBoldStyle)

/** An error message, in the error colour. */
@Composable
fun ErrorLabel(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) =
    Text(text, modifier, color = ColorToken.error.resolve(), textAlign = textAlign, style = AppTypography.CaptionStyle)

/** The day number of a calendar cell. */
@Composable
fun DateNumberText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    Text(text, modifier, color = color, textAlign = TextAlign.Center, style = AppTypography.BodyBoldStyle)

/** Text in the link colour. */
@Composable
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = ColorToken.Link.resolve(),
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color = color, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = AppTypography.LabelBoldStyle)

/** Text cut with an ellipsis after [maxLines] lines. */
@Composable
fun MaxLinesText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = 2,
) = Text(
    text, modifier, color = color, textAlign = textAlign, maxLines = maxLines,
    overflow = TextOverflow.Ellipsis, style = AppTypography.BodyStyle,
)

/** A title line that takes clicks on its characters; plain titles ignore them. */
@Composable
fun ClickableText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle = AppTypography.TitleStyle,
    onClick: (Int) -> Unit = {},
) = ClickableText(AnnotatedString(text), modifier, style, textAlign, onClick)

/** Spanned text whose clicks report the offset of the character that was hit. */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    onClick: (Int) -> Unit,
) = ClickableText(
    text = text,
    modifier = modifier,
    style = if (textAlign != null) style.copy(textAlign = textAlign) else style,
    onClick = onClick,
)

/** Body text cut with an ellipsis when it overflows its single line. */
@Composable
fun OverflowText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = Text(
    text, modifier, color = color, textAlign = textAlign, maxLines = 1,
    overflow = TextOverflow.Ellipsis, style = AppTypography.TitleStyle,
)

/** Plain body text. */
@Composable
fun PlainText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = AppText(text, modifier, color, textAlign)

/** A subtitle in the subtitle style. */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = Text(text, modifier, color = ColorToken.textPrimary.resolve(), textAlign = textAlign, style = AppTypography.SubtitleStyle)

/** The headline of a screen. */
@Composable
fun HeadlineText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = Text(text, modifier, color = ColorToken.textPrimary.resolve(), textAlign = textAlign, style = AppTypography.HeadlineStyle)

/** A text action in [color]; the caller makes it clickable through [modifier]. */
@Composable
fun SelectableText(text: String, modifier: Modifier = Modifier, color: Color) =
    Text(text, modifier, color = color, style = AppTypography.LabelBoldStyle)

/** Body text with a soft drop shadow under the glyphs. */
@Composable
fun ShadowedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = Text(
    text, modifier, color = color, textAlign = textAlign,
    style = AppTypography.BodyStyle.copy(shadow = Shadow(Color.Black.copy(alpha = 0.25f), Offset(0f, 2f), 4f)),
)

/** Body text in a given [color], the form most screens call ColoredText in. */
@Composable
fun ColoredText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = AppText(text, modifier, color, textAlign)

/** The title of a section inside a screen. */
@Composable
fun SubtitleText(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier, color = ColorToken.textPrimary.resolve(), style = AppTypography.SubtitleStyle)

/** The title of a screen or of an empty state. */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) = Text(text, modifier, color = ColorToken.textPrimary.resolve(), textAlign = textAlign, style = AppTypography.TitleStyle)

/*
 * The full forms below take the font settings one by one over the style of their short form, and
 * report each new text layout to onTextLayout.
 */

@Composable
private fun StyledLine(
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    letterSpacing: TextUnit,
    fontWeight: FontWeight?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    style: TextStyle,
) = Text(
    text, modifier, color, fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight,
    overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout, style = style,
)

/** [ClickableText]'s title line, with each font setting given. */
@Composable
@JvmName("ClickableText")
fun ClickableText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit,
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.TitleStyle)

/** [OverflowText], with each font setting given. */
@Composable
@JvmName("OverflowText")
fun OverflowText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit = {},
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.TitleStyle)

/** [PlainText], with each font setting given. */
@Composable
@JvmName("PlainText")
fun PlainText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit,
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.BodyStyle)

/** [StyledText]'s subtitle, with each font setting given. */
@Composable
@JvmName("StyledText")
fun StyledText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit,
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.SubtitleStyle)

/** [LinkText], with each font setting given. */
@Composable
@JvmName("LinkText")
fun LinkText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit = {},
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.LabelBoldStyle)

/** [SelectableText], with each font setting given. */
@Composable
@JvmName("SelectableText")
fun SelectableText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit,
) = StyledLine(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.LabelBoldStyle)

/** [ShadowedText], with each font setting given. */
@Composable
@JvmName("ShadowedText")
fun ShadowedText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontWeight: FontWeight?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit = {},
) = StyledLine(
    text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, onTextLayout,
    AppTypography.BodyStyle.copy(shadow = Shadow(Color.Black.copy(alpha = 0.25f), Offset(0f, 2f), 4f)),
)

/** Body text in capitals, with each font setting but the weight given. */
@Composable
@JvmName("UppercaseText")
fun UppercaseText(
    text: String, modifier: Modifier, color: Color, fontSize: TextUnit, letterSpacing: TextUnit,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, onTextLayout: (TextLayoutResult) -> Unit,
) = StyledLine(text.uppercase(), modifier, color, fontSize, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, onTextLayout, AppTypography.BodyStyle)
