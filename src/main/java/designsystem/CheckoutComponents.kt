package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.colors.ColorToken
import app.consent.InfoItem
import theme.Spacing

/* The design system's composables that the checkout draws with, in their plainest working form. */

@Composable
fun HeadlineText(text: String) = Text(text, style = MaterialTheme.typography.h5)

@Composable
fun TitleText(text: String, color: Color) = Text(text, color = color, style = MaterialTheme.typography.subtitle1)

@Composable
fun CaptionText(text: String, color: Color) = Text(text, color = color, style = MaterialTheme.typography.caption)

@Composable
fun BodyText(text: String, color: Color) = Text(text, color = color)

/** An error or information message above the checkout. */
@Composable
fun MessageBanner(text: String) =
    Text(text, Modifier.fillMaxWidth().background(ColorToken.amberToken5.resolve()).padding(Spacing.padding))

@Composable
fun SeparatorLine() = Divider()

/** The scrolling body of a screen. */
@Composable
fun Panel(modifier: Modifier, renderContent: @Composable () -> Unit) {
    Column(modifier.verticalScroll(rememberScrollState()).padding(Spacing.padding)) { renderContent() }
}

/** The checkout's main button; loading, it shows a progress indicator and takes no click. */
@Composable
fun CheckoutButton(text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    DSPrimaryButton(Modifier.fillMaxWidth().padding(Spacing.padding), text, enabled && !loading, loading, onClick)

/** A titled list of [itemCount] rows drawn by [content]. */
@Composable
fun SectionBlock(title: String, subtitle: String, itemCount: Int, content: @Composable (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.itemGap)) {
        Text(title, style = MaterialTheme.typography.subtitle1)
        Text(subtitle)
        for (index in 0 until itemCount) content(index)
    }
}

/** One price line; a click opens its detail. */
@Composable
fun OptionRow(option: InfoItem, onClick: () -> Unit) = InfoItem.InfoItem(option, onClick)

/** A progress indicator over the whole screen. */
@Composable
fun LoadingOverlay() {
    Box(Modifier.fillMaxSize().clickable(enabled = true, onClick = {}), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The checkout's screen with its bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetLayout(sheetContent: @Composable ColumnScope.() -> Unit, sheetState: ModalBottomSheetState, content: @Composable () -> Unit) =
    DSModalBottomSheetLayout({ Column { sheetContent() } }, sheetState, content)

/** A message at the bottom of the screen with its icon; its action and its dismissal are reported. */
@Composable
fun DSToast(visible: Boolean, message: String, icon: Painter?, color: Color, onDismiss: () -> Unit, onAction: () -> Unit) =
    DSSnackbar(visible, message, icon, null, color, onDismiss, onAction)

val ToastAccentColor: Color = SnackbarErrorColor
