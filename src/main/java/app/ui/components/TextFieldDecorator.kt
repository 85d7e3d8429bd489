package app.ui.components

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class TextFieldDecorator(
    val value: String,
    val enabled: Boolean,
    val isError: Boolean,
    val visualTransformation: androidx.compose.ui.text.input.VisualTransformation,
    val interactionSource: j0.k,
    val singleLine: Boolean,
    val leadingIcon: K0.b_2,
    val trailingIcon: K0.b_2,
    val label: K0.b_2,
    val placeholder: Function2<androidx.compose.runtime.Composer, Int, Unit>,
    val colors: androidx.compose.material.TextFieldColors,
    val shape: androidx.compose.foundation.shape.CornerBasedShape,
) : Function3<Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(innerTextField: Function2<androidx.compose.runtime.Composer, Int, Unit>, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.k(innerTextField)) 4 else 2)
        }
        // Skips only with bit 0 clear, bit 4 set and innerTextField marked 2, unchanged.
        if ((dirty and 0x13) == 18 && composer.s()) {
            composer.w()
        } else {
            // innerTextField is the second argument here, so its slot shifts left 3 into 0x70: 2
            // becomes 16, 4 becomes 32.
            TextFieldDecoration(
                value,
                innerTextField,
                enabled,
                isError,
                visualTransformation,
                interactionSource,
                singleLine,
                leadingIcon,
                trailingIcon,
                label,
                placeholder,
                colors,
                shape,
                composer,
                dirty shl 3 and 0x70
            )
        }
    }
}
