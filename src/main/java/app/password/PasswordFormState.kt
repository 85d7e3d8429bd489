/*
 * Derives everything the password form displays from the model's raw state, mapping each model
 * state through computedState into text, hint, validity, masking or label values. Errors become
 * composable string producers, so strings are resolved only when the UI composes them. The
 * new-password text also drives five rule checks that use the same tests PasswordValidationAction
 * applies on submit, so the UI can show which rules hold while the user types. The loading flag
 * drives the submit button and spinner, and the save state drives actionRequested and the error
 * toast.
 */
package app.password

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import error.ErrorMessageMapper
import fr.galrelor.entity.PasswordException
import fr.galrelor.entity.PasswordValidator
import app.ui.resources.StringProviders
import app.util2.ComputedState
import state.computedState

class PasswordFormState(
  model: ContactFormModel,
  providers: StringProviders,
  private val strings: ErrorMessageMapper,
) {

  /**
   * The three text values pass through unchanged and are only exposed as ComputedState for the UI.
   */
  val currentPassword: ComputedState<String> = model.currentPassword.computedState { it }
  val newPassword: ComputedState<String> = model.newPassword.computedState { it }
  val confirmPassword: ComputedState<String> = model.confirmPassword.computedState { it }
  /**
   * Current and confirmation errors are an enum mapped by fieldHint, while the new-password error
   * is a PasswordException where only the Empty reason gives a hint, so a failure such as a
   * missing digit shows no hint text.
   */
  val currentPasswordHint: ComputedState<(@Composable () -> String)?> = model.errorCurrentPassword.computedState {
    fieldHint(it)
  }
  val newPasswordHint: ComputedState<(@Composable () -> String)?> = model.errorNewPassword.computedState {
    passwordHint(it)
  }
  val confirmPasswordHint: ComputedState<(@Composable () -> String)?> = model.errorConfirmationPassword.computedState {
    fieldHint(it)
  }
  /**
   * A field counts as valid exactly when its model error is null, so the change handlers make a
   * field valid again by clearing the error on each edit.
   */
  val currentPasswordValid: ComputedState<Boolean> = model.errorCurrentPassword.computedState {
    it == null
  }
  val newPasswordValid: ComputedState<Boolean> = model.errorNewPassword.computedState {
    it == null
  }
  val confirmPasswordValid: ComputedState<Boolean> = model.errorConfirmationPassword.computedState {
    it == null
  }

  /**
   * The visibility flag is negated: a hidden field (false) passes true to fieldStateFor and is
   * masked, while a visible field shows plain text.
   */
  val currentFieldState: ComputedState<VisualTransformation> = model.currentPasswordVisible.computedState {
    fieldStateFor(!it)
  }
  val newFieldState: ComputedState<VisualTransformation> = model.newPasswordVisible.computedState {
    fieldStateFor(!it)
  }
  val confirmFieldState: ComputedState<VisualTransformation> = model.confirmPasswordVisible.computedState {
    fieldStateFor(!it)
  }

  /**
   * Each label picks one of two string resources according to the field's visibility flag.
   */
  val currentVisibilityLabel: ComputedState<@Composable () -> String> = model.currentPasswordVisible.computedState {
    labelFor(it)
  }
  val newVisibilityLabel: ComputedState<@Composable () -> String> = model.newPasswordVisible.computedState {
    labelFor(it)
  }
  val confirmVisibilityLabel: ComputedState<@Composable () -> String> = model.confirmPasswordVisible.computedState {
    labelFor(it)
  }

  /**
   * These are recomputed on every change of the new password and follow the same order of rules as
   * the submit-time validation.
   */
  val hasValidLength: ComputedState<Boolean> = model.newPassword.computedState {
    PasswordValidator.hasValidLength(it)
  }
  val hasUppercase: ComputedState<Boolean> = model.newPassword.computedState {
    PasswordValidator.hasUppercase(it)
  }
  val hasLowercase: ComputedState<Boolean> = model.newPassword.computedState {
    PasswordValidator.hasLowercase(it)
  }
  val hasDigit: ComputedState<Boolean> = model.newPassword.computedState {
    // Any ASCII digit anywhere in the text satisfies this, and the same expression is used at
    // submit.
    Regex("[0-9]").containsMatchIn(it)
  }
  val hasSpecialChar: ComputedState<Boolean> = model.newPassword.computedState {
    PasswordValidator.hasSpecialCharacter(it)
  }

  /**
   * The label does not depend on the loading value; only the enabled flag and the spinner change
   * with it.
   */
  val submitLabel: ComputedState<@Composable () -> String> = model.loading.computedState {
    messageFor(2132083691)
  }
  /**
   * Submit is enabled exactly when the spinner is hidden, because both follow the same loading
   * flag.
   */
  val submitEnabled: ComputedState<Boolean> = model.loading.computedState {
    !it
  }
  val loadingVisible: ComputedState<Boolean> = model.loading.computedState {
    it
  }

  /** Set once the save succeeded: the screen then hands control back to its owner. */
  val actionRequested: ComputedState<Boolean> = ComputedState(model.state, IsSavedCondition(this, model))
  /** A failed save shows its error in a toast until the toast is dismissed. */
  val bannerVisible: ComputedState<Boolean> = model.state.computedState {
    it is ContactFormModel.State.Error
  }
  /**
   * The failure's error is mapped by ErrorMessageMapper to a resource id and resolved only when
   * composed; any non-Error state gives null, matching bannerVisible being false.
   */
  val bannerMessage: ComputedState<(@Composable () -> String)?> = model.state.computedState {
    (it as? ContactFormModel.State.Error)?.let { failure -> messageFor(strings.map(failure.error)) }
  }

  companion object {
    /**
     * The two hint producers are shared by fieldHint and passwordHint, so every empty field shows
     * the same text.
     */
    private val EmptyPasswordHint: @Composable () -> String = {
      stringResource(R.string.settings_password_contact_must_fill)
    }

    private val MismatchPasswordHint: @Composable () -> String = {
      stringResource(R.string.settings_password_contact_no_match)
    }

    /**
     * The when covers both constants and null without an else, so adding a constant to
     * InsurancePayerKind stops this from compiling until it is handled here.
     */
    private fun fieldHint(error: ContactFormModel.InsurancePayerKind?): (@Composable () -> String)? =
      when (error) {
        ContactFormModel.InsurancePayerKind.EMPTY -> EmptyPasswordHint
        ContactFormModel.InsurancePayerKind.MISMATCH -> MismatchPasswordHint
        null -> null
      }

    /**
     * Only Empty maps to a hint; Length, Uppercase and the other reasons, like a null exception,
     * all give null, leaving only the invalid state to show.
     */
    private fun passwordHint(exception: PasswordException?): (@Composable () -> String)? =
      when (exception?.reason) {
        PasswordException.Reason.Empty -> EmptyPasswordHint
        else -> null
      }

    /**
     * Wrapping the id in a lambda defers stringResource until composition, the only place it can
     * be called.
     */
    private fun messageFor(resId: Int): @Composable () -> String = { stringResource(resId) }

    private fun labelFor(flag: Boolean): @Composable () -> String =
      when (flag) {
        true -> ({ stringResource(2132083912) })
        false -> ({ stringResource(2132083911) })
      }

    /**
     * A true argument masks the text with PasswordVisualTransformation, and false leaves it
     * unchanged.
     */
    private fun fieldStateFor(hasValue: Boolean): VisualTransformation =
      if (hasValue) {
        PasswordVisualTransformation()
      } else {
        VisualTransformation.None
      }
  }
}
