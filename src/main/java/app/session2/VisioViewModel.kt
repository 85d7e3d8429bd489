/*
 * Screen view model for deleting an account: it owns the shared SessionState, a SessionManager
 * built on it, and every composable of the screen. Composables read flows from uiState, and the
 * small action classes write to it or to the presenter, so the dialog and overlays react to those
 * flag changes. onBack and onDismiss do nothing until they are reassigned.
 */
package app.session2

import android.app.Activity
import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.AndroidViewModel
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.text2.FormattedText
import app.ui.components.HeadingText
import app.ui.components.TextOnlyButton
import app.ui.components.contentRow
import app.ui.components.showChip
import fr.galrelor.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VisioViewModel(
    application: Application,
) : AndroidViewModel(application), KoinComponent {

    val uiState: SessionState = SessionState()
    /**
     * The two other constructor arguments are resolved from Koin at construction, so their
     * definitions must be registered before this view model is created.
     */
    val presenter: SessionManager = SessionManager(uiState, get(), get())
    var onBack: () -> Unit = { }
    var onDismiss: () -> Unit = {}

    @Suppress("NAME_SHADOWING")
    @Composable
    fun VisioContent() {
        Box {
            Column {
                ShowTopBar()
                ShowScaffold()
            }
            // While refreshing is true, the loading heading is drawn over the column, since both
            // are children of the same Box.
            if (uiState.refreshing.collectAsState().value) {
                ShowTitle(stringResource(R.string.loading_message))
            }
            if (uiState.loading.collectAsState().value) {
                // Runs once each time loading becomes true, not on every recomposition.
                LaunchedEffect(Unit) {
                    // onDismiss is read when the effect runs, so a callback assigned after
                    // construction is the one that gets called.
                    onDismiss()
                }
            }
        }
    }

    @Composable
    fun ShowScaffold() {
        contentRow {
            // The contentRow receiver is handed over as the ColumnScope that the form expects.
            DeleteAccountContent(viewModel = this@VisioViewModel).invoke(this)
        }
    }

    @Suppress("DEPRECATION")
    @Composable
    fun ShowConfirmDialog() {
        // The dialog exists only while invalidating is true; every exit path clears that flag, and
        // only confirm also refreshes the session.
        if (uiState.invalidating.collectAsState().value) {
            AlertDialog(
                onDismissRequest = { VisioStateFactory(this@VisioViewModel).invoke() },
                confirmButton = {
                    TextOnlyButton(
                        text = stringResource(R.string.confirm_btn),
                        onClick = { VisioCallActions(this@VisioViewModel).invoke() },
                    )
                },
                dismissButton = {
                    TextOnlyButton(
                        text = stringResource(R.string.cancel_btn),
                        onClick = { VisioStateFactory(this@VisioViewModel).invoke() },
                    )
                },
                title = VisioComposables.primaryTextLambda,
                text = VisioComposables.secondaryTextLambda,
            )
        }
    }

    @Composable
    fun ShowTopBar() {
        showChip(title = stringResource(R.string.delete_account_btn), onToggle = onBack)
    }

    @Composable
    fun RequestPermissions() {
        // Requires an Activity context; otherwise the cast throws ClassCastException.
        val activity = LocalContext.current as Activity
        val noticeText = stringResource(R.string.delete_account_notice)
        val linkLabel = stringResource(R.string.delete_account_link)
        val linkUrl = stringResource(R.string.delete_account_link_url)
        // The link label is highlighted inside the notice text
        val formatted = FormattedText(
            SpanStyle(color = ColorToken.navyToken.resolve()),
            noticeText,
            linkLabel,
        )
        ClickableText(
            text = formatted.spanned,
            style = AppTypography.CaptionStyle,
            onClick = { OpenLinkAction(formatted, activity, linkUrl).invoke(it) },
        )
    }

    @Suppress("DEPRECATION")
    @Composable
    fun ShowTitle(title: String) {
        // Fills the parent and pins the heading to the bottom centre, inset by screenPadding.
        Box(
            modifier = Modifier.fillMaxSize().padding(AppDimens.screenPadding),
            contentAlignment = Alignment.BottomCenter,
        ) {
            HeadingText(text = title)
        }
    }
}
