/*
 * Draws a bottom sheet in which a user enters an email address and a password. It also offers a
 * back action, a close action, a submit button and a forgotten-password link. renderEvnoRo is the
 * entry point: inside DSBottomSheet it places renderTopBar and then renderPasswordForm, passing
 * every value and callback through unchanged. None of these functions keeps state of its own. Each
 * text, error, visibility and enabled flag comes in as a parameter, and each user action leaves
 * through a callback. The caller therefore has to feed updated values back in for edits to appear
 * on screen.
 */
package app.evnoro

import androidx.compose.material.icons.Icons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.CoreTextField
import app.ui.components.TextFieldSupportingText as CoreTextFieldMessage
import app.ui.components.DSBottomSheet
import app.ui.components.SheetTitle
import app.ui.components.CircleIconSurface.IconImage as DSIcon
import app.ui.components.TextButton
import app.ui.components.LoadingButton
import app.colors.AppDimens as Dimens
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close

/**
 * These functions live in the companion object, so callers use them as
 * EvnoRo.renderEvnoRo without creating an instance.
 */
class EvnoRo {
    /**
     * No fields are declared here, so the three public renderers share nothing between calls, and
     * each result depends only on its arguments and string resources.
     */
    companion object {

        /**
         * This is the full sheet. Apart from onBackClick and onCloseClick, which go only to the
         * top bar, every parameter is forwarded by name to renderPasswordForm.
         */
        @Composable
        fun renderEvnoRo(
            email: String,
            emailError: String?,
            emailHasError: Boolean,
            password: String,
            passwordError: String?,
            passwordHasError: Boolean,
            fieldsEnabled: Boolean,
            nextVisible: Boolean,
            forgetPasswordVisible: Boolean,
            nextEnabled: Boolean,
            passwordVisible: Boolean,
            onEmailChange: (String) -> Unit,
            onPasswordChange: (String) -> Unit,
            onPasswordVisibilityButtonClick: () -> Unit,
            onValidationClick: () -> Unit,
            onForgetPasswordClick: () -> Unit,
            onBackClick: () -> Unit,
            onCloseClick: () -> Unit
        ) {
            // The sheet content is laid out in call order, so the top bar always comes before the
            // form.
            DSBottomSheet {
                // Back and close only invoke the caller's callbacks. Nothing in this file hides
                // the sheet itself.
                renderTopBar(
                    onBackClick = onBackClick,
                    onCloseClick = onCloseClick
                )
                // The form receives everything except the two navigation callbacks, so it can also
                // be used outside this sheet.
                renderPasswordForm(
                    email = email,
                    emailError = emailError,
                    emailHasError = emailHasError,
                    password = password,
                    passwordError = passwordError,
                    passwordHasError = passwordHasError,
                    fieldsEnabled = fieldsEnabled,
                    nextVisible = nextVisible,
                    forgetPasswordVisible = forgetPasswordVisible,
                    nextEnabled = nextEnabled,
                    passwordVisible = passwordVisible,
                    onEmailChange = onEmailChange,
                    onPasswordChange = onPasswordChange,
                    onPasswordVisibilityButtonClick = onPasswordVisibilityButtonClick,
                    onValidationClick = onValidationClick,
                    onForgetPasswordClick = onForgetPasswordClick
                )
            }
        }

        /**
         * The visible and enabled flags act differently. When nextVisible or forgetPasswordVisible
         * is false, the button is left out of the layout entirely. When nextEnabled is false, the
         * submit button stays in place but cannot be pressed. fieldsEnabled applies to both text
         * fields at once. An error message and its error flag are independent: a field can be
         * marked as in error with no message under it, or show a message while hasError is false.
         * Supporting text is attached only when the message is non-null.
         */
        @Composable
        fun renderPasswordForm(
            email: String,
            emailError: String?,
            emailHasError: Boolean,
            password: String,
            passwordError: String?,
            passwordHasError: Boolean,
            fieldsEnabled: Boolean,
            nextVisible: Boolean,
            forgetPasswordVisible: Boolean,
            nextEnabled: Boolean,
            passwordVisible: Boolean,
            onEmailChange: (String) -> Unit,
            onPasswordChange: (String) -> Unit,
            onPasswordVisibilityButtonClick: () -> Unit,
            onValidationClick: () -> Unit,
            onForgetPasswordClick: () -> Unit
        ) {
            // The same Dimens.spacing value is used for the outer padding and the gap between
            // children. The test tags on this column and its children are the lookup keys for UI
            // tests, so renaming a tag breaks those lookups. The password keyboard requests
            // ImeAction.Done, but every IME action handler calls onValidationClick. Submission
            // therefore happens no matter which action key the keyboard reports, the same as
            // pressing the Next button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing)
                    .testTag("passwordBS"),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
            ) {
                // Email Input
                CoreTextField(
                    value = email,
                    onValueChange = { onEmailChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("emailTextInput"),
                    enabled = fieldsEnabled,
                    label = null, placeholder = stringResource(2132083196),
                    supportingText = emailError?.let { errorLabel(it) },
                    isError = emailHasError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email
                    )
                )

                // Password Input
                CoreTextField(
                    value = password,
                    onValueChange = onPasswordChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("passwordTextInput"),
                    enabled = fieldsEnabled,
                    label = null, placeholder = stringResource(2132083200),
                    supportingText = passwordError?.let { errorLabel(it) },
                    isError = passwordHasError,
                    leadingIcon = {
                        IconButton(onClick = onPasswordVisibilityButtonClick) {

                        }
                    },
                    // The password is shown in clear text only while it is made visible
                    visualTransformation = when (passwordVisible) {
                        // With passwordVisible true, the characters are drawn exactly as typed.
                        true -> VisualTransformation.None
                        // With passwordVisible false, each character is drawn masked. A new
                        // transformation object is built on every recomposition in this state.
                        false -> PasswordVisualTransformation()
                    },
                    keyboardOptions = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { onValidationClick() },
                        onNext = { onValidationClick() },
                        onPrevious = { onValidationClick() },
                        onGo = { onValidationClick() },
                        onSearch = { onValidationClick() },
                        onSend = { onValidationClick() }
                    ),
                )

                // Primary Action Button
                if (nextVisible) LoadingButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("passwordBSNext"),
                    text = stringResource(2132083195),
                    enabled = nextEnabled,
                    onClick = onValidationClick
                )

                // Forget Password Button
                if (forgetPasswordVisible) TextButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(2132083197),
                    onClick = onForgetPasswordClick
                )
            }
        }

        // Supporting text shown under a field for the given error message
        @Composable
        private fun errorLabel(message: String): @Composable (Boolean) -> Unit =
            { isError -> CoreTextFieldMessage(message, isError) }

        /**
         * The title comes from a string resource. The leading back arrow is the auto-mirrored
         * icon, so it flips to point the other way in right-to-left layouts. The close cross sits
         * at the trailing end.
         */
        @Composable
        fun renderTopBar(onBackClick: () -> Unit, onCloseClick: () -> Unit) {
            // Each icon is made clickable through its own modifier. The lambdas forward to the
            // callbacks with no extra logic, so any guard against repeated taps has to live with
            // the caller.
            SheetTitle(
                title = stringResource(2132083201),
                leading = {
                    DSIcon(
                        painter = rememberVectorPainter(
                            image = Icons.AutoMirrored.Filled.ArrowBack
                        ),
                        modifier = Modifier
                            .clickable(
                                onClick = { onBackClick() }
                            )
                    )
                },
                trailing = {
                    DSIcon(
                        painter = rememberVectorPainter(
                            image = Icons.Filled.Close
                        ),
                        modifier = Modifier
                            .clickable(
                                onClick = { onCloseClick() }
                            )
                    )
                }
            )
        }
    }
}
