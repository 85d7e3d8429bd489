/*
 * Holds a text field's settings and serves as its decoration box. When invoked with the inner text
 * field, the composer and the change flags, it hands all twelve stored values, along with the
 * inner field, to BorderedChip.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Implements Function3 directly, so an instance can be passed where a composable that takes the
 * inner text field is expected.
 */
class TextFieldDecorator(
    val value: String,
    val enabled: Boolean,
    val isError: Boolean,
    val visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val singleLine: Boolean,
    val leadingIcon: @Composable (() -> Unit)?,
    val trailingIcon: @Composable (() -> Unit)?,
    val label: @Composable (() -> Unit)?,
    val placeholder: @Composable (() -> Unit)?,
    val colors: androidx.compose.material.TextFieldColors,
    val shape: androidx.compose.foundation.shape.CornerBasedShape,
) : Function3<Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The composable lambda is cast to its raw three-argument form so it can be called with the
     * composer and changed bitmask received here. innerTextField travels as Any? and arrives as
     * inner.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Function2<androidx.compose.runtime.Composer, Int, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The decoration box is drawn by BorderedChip, with innerTextField as its second argument.
        val decoration: @Composable (@Composable () -> Unit) -> Unit = { inner ->
            BorderedChip(
                value,
                inner,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                isError,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                colors,
                shape
            )
        }
        (decoration as (Any?, androidx.compose.runtime.Composer, Int) -> Unit).invoke(innerTextField, composer, changed)
    }
}
