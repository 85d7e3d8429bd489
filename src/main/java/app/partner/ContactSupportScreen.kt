/*
 * Draws the partner support screen: a chip with a close icon and the navigation title, then a body
 * holding the title, the content text and a support card, in that order. The card sits on a
 * rounded rose-token background and shows a warning icon beside a support title, a support text
 * and the support e-mail address. The address becomes an annotated string styled in the navy
 * token, and a tap on it calls onSupportEmailClick. Both composables live in the companion object,
 * so callers reach them through the class name with no instance.
 */
package app.partner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.text.addTaggedStyle
import app.ui.components.Body
import app.ui.components.LinkText
import app.ui.components.OverflowText
import app.ui.components.SelectableText
import app.ui.components.showChip
import fr.galrelor.R

/**
 * Composable screen for contacting partner support.
 */
class ContactSupportScreen {
    companion object {
        /**
         * @param navigationTitle Title of navigation.
         * @param title Title of the screen.
         * @param content Content to be displayed on the screen.
         * @param onNavigationCloseClick Callback for navigation close button.
         * @param onSupportEmailClick Callback for support email click.
         */
        @Composable
        fun SupportScaffold(
            navigationTitle: String,
            title: String,
            content: String,
            onNavigationCloseClick: () -> Unit,
            onSupportEmailClick: () -> Unit,
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The chip shows the navigation title with a close icon, and toggling it calls
                // onNavigationCloseClick.
                showChip(title = navigationTitle, icon = Icons.Filled.Close, onToggle = onNavigationCloseClick)
                Body {
                    OverflowText(text = title)
                    LinkText(text = content)
                    SupportCard(onSupportEmailClick = onSupportEmailClick)
                }
            }
        }



        @Composable
        fun SupportCard(
            onSupportEmailClick: () -> Unit,
        ) {
            Row(
                modifier = Modifier
                    .background(ColorToken.roseToken2.resolve(), RoundedCornerShape(AppDimens.cornerRadius))
                    .padding(horizontal = AppDimens.padding, vertical = AppDimens.padding),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.padding),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_warning_pill),
                    contentDescription = null
                )
                // Text rows inside the card are spaced by the corner radius value, not by the
                // padding.
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.cornerRadius),
                    horizontalAlignment = Alignment.Start
                ) {
                    SelectableText(stringResource(id = R.string.onboarding_support_title), color = Color.Unspecified)
                    LinkText(stringResource(id = R.string.onboarding_support_content))
                    val spanStyle = SpanStyle(color = ColorToken.navyToken.resolve())
                    val email = stringResource(id = R.string.onboarding_support_email)
                    // The e-mail address is the only format argument and gets the link style
                    val placeholder = "%1\$s"
                    // With the placeholder "%1$s", format returns the e-mail unchanged, so text
                    // equals the address.
                    val text = String.format(placeholder, email)
                    val ranges = ArrayList<IntRange>(1)
                    // The searched pattern is the placeholder itself, so start is 0; for a
                    // 20-character address the range becomes 0..20.
                    val start = placeholder.indexOf("%" + 1 + "\$s")
                    ranges.add(IntRange(start, email.length + start))
                    val builder = AnnotatedString.Builder()
                    builder.append(text)
                    // There is one range, so one style is added, with tag "0".
                    ranges.forEachIndexed { index, range ->
                        builder.addTaggedStyle(spanStyle, index.toString(), range)
                    }
                    // The click lambda ignores the tapped offset, so a tap anywhere on the text
                    // calls onSupportEmailClick; remember keys it on that callback, so it is
                    // rebuilt only when the callback changes.
                    ClickableText(
                        text = builder.toAnnotatedString(),
                        style = AppTypography.LabelStyle,
                        onClick = remember(onSupportEmailClick) { { _: Int -> onSupportEmailClick() } }
                    )
                }
            }
        }
    }
}
