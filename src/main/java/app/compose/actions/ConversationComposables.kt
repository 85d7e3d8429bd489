/*
 * Holds composable slot lambdas, each drawing either one string resource as body text or one
 * tinted drawable. The RowScope-receiver lambdas can only be called inside a row, while the others
 * need no receiver. buttonContent reuses componentRowContent inside a ComponentRow, so the
 * icon-and-label pair is defined once and shared rather than duplicated.
 */
package app.compose.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.lanvolio.ComponentRow
import app.ui.text.TintedPainter
import app.ui.text.bodyText

internal object ConversationComposables {

    /**
     * The painter is emitted before the label, so in a row the icon comes first.
     */
    val componentRowContent: @Composable RowScope.() -> Unit = {
        TintedPainter(painterResource(2131231180 /* R.drawable.ic_arrow_left */))
        bodyText(stringResource(2132082922 /* R.string.nav_home */))
    }

    val buttonContent: @Composable RowScope.() -> Unit = {
        ComponentRow(content = componentRowContent)
    }

    val textButtonContent: @Composable RowScope.() -> Unit = {
        bodyText(stringResource(2132083904 /* R.string.chat_new_message */))
    }

    val secondaryTextButtonContent: @Composable RowScope.() -> Unit = {
        bodyText(stringResource(2132083915 /* R.string.next_request */))
    }

    val primaryTextButtonContent: @Composable () -> Unit = {
        bodyText(stringResource(2132082906 /* R.string.conversation_seen_by_others */))
    }

    val titleContent: @Composable () -> Unit = {
        bodyText(stringResource(fr.galrelor.R.string.conversation_delete_dialog_title))
    }

    val labelContent: @Composable () -> Unit = {
        bodyText(stringResource(2132082905 /* R.string.conversation_new_info */))
    }

    val iconContent: @Composable () -> Unit = {
        TintedPainter(painterResource(2131231170 /* R.drawable.ic_add */))
    }
}
