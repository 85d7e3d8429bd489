/*
 * Thin Composable wrappers that put the design system's look over Material components for the OTP
 * login screen. Callers pass in text, flags and callbacks, and each wrapper hands them straight to
 * one Material component, most of them adding the shared Spacing padding. No state lives here:
 * visibility, sheet state and text values belong to the caller. The snackbar is the one piece with
 * timing of its own, and even it reports dismissal to the caller rather than hiding itself.
 */
package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import theme.Spacing

/*
 * The design system's composables that the OTP login screen draws with, in their plainest working
 * form on Material.
 */

@Composable
fun DSButtonContainer(content: @Composable ColumnScope.() -> Unit) {
    // The caller's content runs in ColumnScope, so its buttons stack with Spacing.itemGap between
    // them across the full width.
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.padding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        content = content,
    )
}

/** A filled button; while loading it shows a spinner in place of its text and takes no click. */
@Composable
fun DSPrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, loading: Boolean = false, onClick: () -> Unit) {
    // The button is re-disabled while loading, even if the caller passes enabled = true; enabled =
    // true with loading = true gives a disabled button.
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) {
        // The spinner and the text never show together, so a loading button has no readable label.
        if (loading) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        else Text(text)
    }
}

/**
 * There is no enabled or loading flag here, so this button stays clickable at Material's default.
 */
@Composable
fun DSSecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/**
 * Unlike the secondary button, this one forwards enabled, which defaults to true.
 */
@Composable
fun DSTextButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}

/** A top bar with its title, an optional back icon and, under it, the funnel's progress. */
@Composable
fun DSTopBar(title: String, navigationIcon: ImageVector?, showNavigationIcon: Boolean, progress: Float, onNavigationClick: () -> Unit) {
    // The Column puts the progress bar directly under the app bar, filling the same width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The navigation slot is null unless showNavigationIcon is true and an icon is given; with
        // showNavigationIcon = true but navigationIcon = null, no icon shows and onNavigationClick
        // is never called.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = if (showNavigationIcon && navigationIcon != null) {
                { IconButton(onClick = onNavigationClick) { Icon(navigationIcon, contentDescription = null) } }
            } else null,
        )
        // progress is the filled fraction of the width; 0.5 fills half of it.
        LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The caller owns sheetState, so opening and closing the sheet goes through that state, not
 * through this function.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DSModalBottomSheetLayout(sheetContent: @Composable () -> Unit, sheetState: ModalBottomSheetState, content: @Composable () -> Unit) {
    // Material's sheetContent runs in ColumnScope while this function takes a plain lambda, so the
    // inner lambda adapts one to the other.
    ModalBottomSheetLayout(
        sheetContent = { sheetContent() },
        sheetState = sheetState,
        content = content,
    )
}

@Composable
fun DSBottomSheet(content: @Composable ColumnScope.() -> Unit) {
    // Only vertical padding is added; side insets are left to the sheet's content.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.padding), content = content)
}

/**
 * A snackbar shown while visible; its action and a tap on it both dismiss it. Given durationMillis,
 * it also dismisses itself once that time has passed.
 */
@Composable
fun DSSnackbar(visible: Boolean, message: String, icon: Painter?, durationMillis: Long? = null, backgroundColor: Color, onDismiss: () -> Unit, onAction: () -> Unit) {
    // Returning early removes the LaunchedEffect from composition, which cancels a timer still
    // pending when visible turns false.
    if (!visible) return
    if (durationMillis != null) {
        // Keyed on Unit, the timer starts once each time the snackbar appears; a new message,
        // duration or onDismiss passed while it stays visible does not restart it. With
        // durationMillis = 3000, onDismiss runs 3 s after it first showed.
        LaunchedEffect(Unit) {
            delay(durationMillis)
            // Nothing here hides the snackbar; the caller must set visible to false in onDismiss.
            onDismiss()
        }
    }
    // Content color is fixed to black, so the icon, message and OK action are black on any
    // backgroundColor.
    Snackbar(
        modifier = Modifier.padding(Spacing.padding),
        backgroundColor = backgroundColor,
        contentColor = Color.Black,
        action = { TextButton(onClick = onAction) { Text("OK", color = Color.Black) } },
    ) {
        Row {
            // A null icon leaves the message alone in the row.
            if (icon != null) Icon(painter = icon, contentDescription = null)
            Text(message, modifier = Modifier.background(backgroundColor))
        }
    }
}

@Composable
fun SecondaryBody(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical, content: @Composable ColumnScope.() -> Unit) {
    // Padding is appended after the caller's modifier, so it sits inside any size or background
    // the caller set.
    Column(modifier = modifier.padding(Spacing.padding), verticalArrangement = verticalArrangement, content = content)
}

@Composable
fun DSTitleLarge(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.h5)
}

@Composable
fun DSTitle(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    // A null textAlign keeps Text's default alignment.
    Text(text, modifier = modifier, textAlign = textAlign, style = MaterialTheme.typography.h6)
}

@Composable
fun DSBodyText(text: String, modifier: Modifier = Modifier) {
    // Like the two titles above, its size comes from the enclosing MaterialTheme's typography.
    Text(text, modifier = modifier, style = MaterialTheme.typography.body1)
}

@Composable
fun DSTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    supportingText: String,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    singleLine: Boolean,
    onValueChange: (String) -> Unit,
) {
    // The caller's modifier goes on the column, while the field itself always fills the column's
    // width.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            isError = isError,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            modifier = Modifier.fillMaxWidth(),
        )
        // The supporting text shows in caption style whether or not isError is set; only the field
        // reflects the error state.
        Text(supportingText, style = MaterialTheme.typography.caption)
    }
}
