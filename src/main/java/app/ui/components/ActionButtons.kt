/*
 * Defines Compose Material button variants that share conventions: the caller's modifier gets a
 * fixed height from AppDimens, PainterButton also gets a fixed width, and the default disabled
 * content colour is the amber token. LoadingButton, PainterButton and ContentTextButton wrap
 * Material Button with elevation turned off. TextOnlyButton wraps Material TextButton and is
 * reused by TextButton, which adds selection colours and click suppression. Labels and icons come
 * from helper composables in the same package.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * Filled button whose click state and colours both depend on loading, so callers only toggle
 * loading and keep enabled for when loading ends.
 */
@Composable
fun LoadingButton(modifier: Modifier,
               enabled: Boolean=true, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, shape: CornerBasedShape = MaterialTheme.shapes.small, colors: ButtonColors = ButtonDefaults.buttonColors(disabledBackgroundColor = ColorToken.containerToken.resolve(), disabledContentColor = ColorToken.amberToken5.resolve()), contentPadding: PaddingValues =ButtonDefaults.ContentPadding, text: String, loading: Boolean = false, onClick: () -> Unit = {} ) {
    // While loading the button is disabled and shown with the loading colors
    val clickable = enabled && !loading
    Button(
        onClick = onClick, modifier = modifier.height(AppDimens.buttonHeight), enabled = clickable, interactionSource = interactionSource, elevation = null, shape = shape, colors = if (loading) {
        // Example: enabled = true and loading = true give clickable = false, so Material draws the
        // disabled state, and these navy/white disabled colours replace the caller's colors. Once
        // loading is false, the caller's colors (amber when disabled by default) apply again.
        ButtonDefaults.buttonColors(disabledBackgroundColor = ColorToken.navyToken.resolve(), disabledContentColor = ColorToken.whiteToken.resolve())
    } else colors,  contentPadding = contentPadding ) {
        // ButtonLabel gets the same loading flag that disabled the button, so the label and the
        // click state stay in step.
        ButtonLabel(loading, text)
    }
}

/**
 * Square icon-only button, with both sides set to AppDimens.iconButtonSize and square corners.
 */
@Composable
fun PainterButton( painter: Painter, modifier: Modifier=Modifier, enabled: Boolean=true, interactionSource: MutableInteractionSource=remember { MutableInteractionSource() }, colors: ButtonColors=ButtonDefaults.textButtonColors(disabledContentColor = ColorToken.amberToken5.resolve()),onClick: () -> Unit) {
    // Zero content padding stops the default button padding from shrinking the small square that
    // is left for the painter.
    Button(onClick = onClick, modifier = modifier.height(AppDimens.iconButtonSize).width(AppDimens.iconButtonSize), enabled = enabled, interactionSource = interactionSource, elevation = null, shape = RectangleShape, colors = colors, contentPadding = PaddingValues(0.dp) ) {
        PainterButtonContent(painter)
    }
}

/**
 * Outlined look built on a filled Button: a navy border and outlined colours by default, with no
 * elevation.
 */
@Composable
fun ContentTextButton(modifier: Modifier,
                      enabled: Boolean=true, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, shape: CornerBasedShape = MaterialTheme.shapes.small, border: BorderStroke= BorderStroke(ButtonDefaults.outlinedBorder.width, SolidColor(ColorToken.navyToken.resolve())), colors: ButtonColors = ButtonDefaults.outlinedButtonColors(disabledContentColor = ColorToken.amberToken5.resolve()), contentPadding: PaddingValues =ButtonDefaults.ContentPadding, text: String, leadingIcon: @Composable (() -> Unit)? = null, onClick:() -> Unit = {}) {
    Button(onClick = onClick, modifier = modifier.height(AppDimens.buttonHeight), enabled = enabled, interactionSource = interactionSource, elevation = null, shape = shape, border = border,
        colors = colors, contentPadding = contentPadding ) {
        // leadingIcon may be null and is forwarded unchanged along with the text.
        OutlinedButtonContent(leadingIcon, text)
    }
}

/**
 * Flat text button built on Material TextButton, which keeps its default elevation behaviour.
 */
@Composable
fun TextOnlyButton(modifier: Modifier=Modifier, enabled: Boolean=true, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }, shape: CornerBasedShape = MaterialTheme.shapes.small, colors: ButtonColors = ButtonDefaults.textButtonColors( disabledContentColor = ColorToken.amberToken5.resolve()), contentPadding: PaddingValues =ButtonDefaults.ContentPadding, text: String, onClick: () -> Unit) {
    TextButton(interactionSource = interactionSource, modifier = modifier.height(AppDimens.buttonHeight), onClick = onClick, enabled = enabled, shape = shape, contentPadding = contentPadding, colors = colors) {
        // Passes false so the label is never shown in the loading state.
        ButtonLabel(false, text)
    }
}

/**
 * A text-only button that ignores clicks while [selected], so tapping the current choice does
 * nothing; the selected label is teal.
 */
@Composable
fun TextButton(modifier: Modifier = Modifier, enabled: Boolean = true, text: String, selected: Boolean = false, onClick: () -> Unit = {}) {
    // Click suppression lives in the wrapped lambda rather than in enabled. A selected button
    // therefore keeps the teal content colour instead of switching to the amber disabled colour.
    TextOnlyButton(
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = if (selected) ColorToken.tealToken2.resolve() else ColorToken.navyToken.resolve(),
            disabledContentColor = ColorToken.amberToken5.resolve(),
        ),
        text = text,
        onClick = { if (!selected) onClick() },
    )
}
