/*
 * Draws action controls from the app's colour tokens. styledButton is a card whose look is chosen
 * from its variant and the state flags the caller passes in. Its private badge shows a count,
 * indexedButton shows a numbered step circle, labeledButton delegates to LabeledButton, and
 * titledAction shows a text button only while visible.
 */
@file:JvmName("ActionComposables")

package app.ui.input

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.AppText
import app.ui.components.LabelText
import app.ui.components.LabeledButton
import app.ui.components.ValueText
import designsystem.DSTextButton

/**
 * A button card: its text, an optional subtitle and badge count, a spinner while loading. Variant 0
 * is filled, any other variant outlined; a selected or focused card is outlined in the accent
 * colour, a pressed or hovered one is raised twice its elevation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun styledButton(
    modifier: Modifier = Modifier,
    elevation: Float,
    enabled: Boolean,
    pressed: Boolean,
    focused: Boolean,
    hovered: Boolean,
    selected: Boolean,
    variant: Int,
    badgeCount: Int?,
    loading: Boolean,
    text: String,
    subtitle: String?,
    onClick: () -> Unit,
    contentDescription: String?,
    onLongClick: (() -> Unit)?,
) {
    // Only variant 0 counts as filled. Every other value, including negatives, takes the outlined
    // accent look.
    val filled = variant == 0
    // Worked cases: variant 2 and unselected gets a border in the stroke colour. Variant 0 and
    // focused stays filled navy but gets an accent border. Variant 0 and idle has no border.
    val outlined = selected || focused || !filled
    // The click is off while loading as well as while disabled, which also blocks onLongClick. The
    // description is set only when it is non-null. The elevation doubles only from the caller's
    // pressed and hovered flags, not from this clickable's own touches; elevation 3 gives 6 dp
    // when pressed.
    Surface(
        modifier = modifier
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription }
            .combinedClickable(enabled = enabled && !loading, onLongClick = onLongClick, onClick = onClick),
        shape = RoundedCornerShape(AppDimens.cardRadius),
        color = if (filled) ColorToken.navyToken.resolve() else ColorToken.accentToken.resolve(),
        border = if (outlined) BorderStroke(1.dp, if (selected || focused) ColorToken.accentToken.resolve() else ColorToken.strokeToken.resolve()) else null,
        elevation = (if (pressed || hovered) elevation * 2 else elevation).dp,
    ) {
        Row(
            modifier = Modifier.padding(AppDimens.padding),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes the leftover width, which pushes the spinner or badge to
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                ValueText(text)
                if (subtitle != null) LabelText(subtitle)
            }
            // The spinner replaces the badge, so a badge shows only when not loading and
            // badgeCount is non-null. A count of 0 is still shown.
            if (loading) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            else if (badgeCount != null) badge(badgeCount)
        }
    }
}

@Composable
private fun badge(count: Int) {
    // The count is shown in accent on a navy circle, with horizontal padding only, so wider
    // numbers stretch the pill.
    Surface(shape = CircleShape, color = ColorToken.navyToken.resolve()) {
        AppText(count.toString(), Modifier.padding(horizontal = AppDimens.spacing), color = ColorToken.accentToken.resolve())
    }
}

/** The number of a step (index counts from 0), dimmed while not enabled. */
@Composable
fun indexedButton(enabled: Boolean, index: Int, modifier: Modifier) {
    // The step is navy while enabled and stroke-coloured while not. Only the colour changes; there
    // is no click handler.
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = if (enabled) ColorToken.navyToken.resolve() else ColorToken.strokeToken.resolve(),
    ) {
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            // The index counts from 0 and the label from 1, so index 0 shows "1".
            AppText((index + 1).toString(), color = ColorToken.accentToken.resolve())
        }
    }
}

/** A settings-style row with its label and an arrow, that runs onClick. */
@Composable
fun labeledButton(label: String, onClick: () -> Unit, modifier: Modifier) {
    LabeledButton(label = label, modifier = modifier, onClick = onClick)
}

/** A text button with the title, drawn only while visible. */
@Composable
fun titledAction(enabled: Boolean, visible: Boolean, onClick: () -> Unit, title: String) {
    // While not visible, nothing is composed, so the action takes no space in its parent.
    if (visible) DSTextButton(text = title, enabled = enabled, onClick = onClick)
}
