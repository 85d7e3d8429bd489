/*
 * Renders notice cards: one shared composable places an illustration in a circle beside a title
 * and description, with optional content below, all inside an overlay. Each wrapper supplies an
 * illustration and a title resource; the action variants also add a full-width text button that
 * calls the caller's callback directly. Titles and button labels are resolved with stringResource
 * during composition, while descriptions arrive as ready-made text from the caller.
 */
package app.ui.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.ColorToken
import app.sheet2.ButtonComponents
import app.ui.components.ContentTextButton
import app.ui.components.LinkText

/**
 * Stacks the header row and then the optional content with the large spacing, so a card without
 * content is only the header row.
 */
@Composable
fun showMessageCard(
    illustration: @Composable () -> Unit,
    title: String,
    description: String,
    content: @Composable (() -> Unit)? = null,
) {
    // The whole card, including the optional content, goes through Overlay's single content slot.
    ButtonComponents.Overlay(
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge),
                    verticalAlignment = Alignment.Top
                ) {
                    // The circle's size comes from AppDimens.cardElevation, so changing that token
                    // also resizes the circle on every card.
                    ButtonComponents.CircleSurface(size = AppDimens.cardElevation) {
                        // The circle is drawn here, so illustration lambdas draw only the picture
                        // itself.
                        illustration()
                    }

                    // The description is tinted with amberToken3, while the title keeps LinkText's
                    // default colour.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                        horizontalAlignment = Alignment.Start
                    ) {
                        LinkText(text = title)
                        LinkText(
                            text = description,
                            color = ColorToken.amberToken3.resolve()
                        )
                    }
                }
                // A null content emits nothing, so the column has a single child and spacedBy adds
                // no gap below the header.
                content?.invoke()
            }
        }
    )
}

/**
 * The error text is shown exactly as given, and the button is labelled from button_connect.
 */
@Composable
fun showErrorWithAction(error: String, onButtonClick: () -> Unit) {
    showMessageCard(
        illustration = { ErrorIllustration() },
        title = stringResource(id = R.string.message_category_error),
        description = error,
        content = {
            ContentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_connect),
                onClick = onButtonClick
            )
        }
    )
}

/**
 * This card has no content, so no button is shown.
 */
@Composable
fun showInfo(description: String) {
    showMessageCard(
        illustration = { InformationIllustration() },
        title = stringResource(id = R.string.message_category_information),
        description = description
    )
}

/**
 * Uses InformationIllustrationAlt rather than showInfo's illustration, and a button labelled from
 * button_invite.
 */
@Composable
fun showInfoWithAction(description: String, onButtonClick: () -> Unit) {
    showMessageCard(
        illustration = { InformationIllustrationAlt() },
        title = stringResource(id = R.string.message_category_information),
        description = description,
        content = {
            ContentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_invite),
                onClick = onButtonClick
            )
        }
    )
}

@Composable
fun showWarning(description: String) {
    showMessageCard(
        illustration = { WarningIllustration() },
        title = stringResource(id = R.string.message_category_warning),
        description = description
    )
}

/**
 * The button is labelled from button_save.
 */
@Composable
fun showSuccessWithAction(description: String, onButtonClick: () -> Unit) {
    showMessageCard(
        illustration = { SuccessIllustration() },
        title = stringResource(id = R.string.message_category_success),
        description = description,
        content = {
            ContentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_save),
                onClick = onButtonClick
            )
        }
    )
}

/**
 * Unlike showWarning, this card uses BlockingIllustration and the message_type_blocking title,
 * with a button labelled from button_install.
 */
@Composable
fun showWarningWithAction(description: String, onButtonClick: () -> Unit) {
    showMessageCard(
        illustration = { BlockingIllustration() },
        title = stringResource(id = R.string.message_type_blocking),
        description = description,
        content = {
            ContentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.button_install),
                onClick = onButtonClick
            )
        }
    )
}
