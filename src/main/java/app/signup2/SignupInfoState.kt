/*
 * Mirrors one SignupInfoData into Compose-observable MutableStateFlows for the signup form. Each
 * flow is seeded from the data at construction. The init block then installs an onDataChange
 * listener that recomputes every flow from the new data using the same rules. Labels and
 * supporting text are held as composable providers, so resource strings are resolved only when the
 * UI composes them. The seeding path and the listener path both use the companion helpers.
 */
package app.signup2

import androidx.compose.runtime.Composable
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.MutableStateFlow

class SignupInfoState(
    data: SignupInfoData,
    val errorMapper: ErrorMessageMapper,
) {
    val phoneNumber = MutableStateFlow(data.phoneNumber)
    val phoneNumberLabel = MutableStateFlow(
        when {
            // Missing wins over invalid: when both flags are true, the label is
            // DefaultHintProvider.
            data.phoneNumberIsMissing -> DefaultHintProvider
            data.phoneNumberIsInvalid -> OtherHintProvider
            else -> EmptyHintProvider
        },
    )
    val phoneNumberIsError = MutableStateFlow(data.phoneNumberIsMissing || data.phoneNumberIsInvalid)

    val firstName = MutableStateFlow(data.firstName)
    val firstNameLabel = MutableStateFlow(
        if (data.firstNameIsInvalid) FirstHintProvider else EmptyHintAltProvider,
    )
    val firstNameIsError = MutableStateFlow(data.firstNameIsInvalid)

    val lastName = MutableStateFlow(data.lastName)
    val lastNameLabel = MutableStateFlow(
        if (data.lastNameIsInvalid) ThirdHintProvider else EmptyHintSecondProvider,
    )
    val lastNameIsError = MutableStateFlow(data.lastNameIsInvalid)

    val birthDateText = MutableStateFlow(data.birthDateText)
    val birthDateSupportingText = MutableStateFlow(pickTitleProvider(data))

    /**
     * The provider reads the locale when it is composed. Reassigning the same lambda in the
     * listener emits nothing, because StateFlow ignores equal values.
     */
    val datePlaceholder = MutableStateFlow(DatePlaceholderProvider)
    /**
     * True whenever any title flag is set, which is exactly when the supporting title is not the
     * empty provider.
     */
    val dateIsError = MutableStateFlow(hasAnyError(data))

    val termsAccepted = MutableStateFlow(data.termsAccepted)

    val isConsentStep = MutableStateFlow(data.step == SignupInfoData.Step.Consent)

    val submission = MutableStateFlow(buildSnapshot(data))

    val isCancelStep = MutableStateFlow(data.step == SignupInfoData.Step.Cancel)
    val progress = MutableStateFlow(data.progress.toFloat())

    val isSendOtpStep = MutableStateFlow(data.step == SignupInfoData.Step.SendOtp)
    val hasErrorState = MutableStateFlow(data.error != null)
    /**
     * Null when there is no error; otherwise it holds the message resource that
     * errorMapper.toMessageRes returns.
     */
    val errorCode = MutableStateFlow(data.error?.let(errorMapper::toMessageRes))

    init {
        // Each initializer above must be repeated here. A flow seeded above but not updated here
        // would keep its construction value after the data changes.
        data.onDataChange = { new ->
            phoneNumber.value = new.phoneNumber
            phoneNumberLabel.value = (when {
                    new.phoneNumberIsMissing -> DefaultHintProvider
                    new.phoneNumberIsInvalid -> OtherHintProvider
                    else -> EmptyHintProvider
                })
            phoneNumberIsError.value = (new.phoneNumberIsMissing || new.phoneNumberIsInvalid)

            firstName.value = new.firstName
            firstNameLabel.value = (if (new.firstNameIsInvalid) FirstHintProvider else EmptyHintAltProvider)
            firstNameIsError.value = (new.firstNameIsInvalid)

            lastName.value = new.lastName
            lastNameLabel.value = (if (new.lastNameIsInvalid) ThirdHintProvider else EmptyHintSecondProvider)
            lastNameIsError.value = (new.lastNameIsInvalid)

            birthDateText.value = new.birthDateText
            birthDateSupportingText.value = (pickTitleProvider(new))

            datePlaceholder.value = (DatePlaceholderProvider)
            dateIsError.value = (hasAnyError(new))

            termsAccepted.value = (new.termsAccepted)

            isConsentStep.value = (new.step == SignupInfoData.Step.Consent)

            submission.value = buildSnapshot(new)

            isCancelStep.value = (new.step == SignupInfoData.Step.Cancel)
            progress.value = (new.progress.toFloat())

            isSendOtpStep.value = (new.step == SignupInfoData.Step.SendOtp)

            hasErrorState.value = (new.error != null)
            errorCode.value = new.error?.let(errorMapper::toMessageRes)
        }
    }

    companion object {
        /**
         * Flags are checked in a fixed order, so isDefault beats the rest. For example, with
         * isRegister and isConfirm both true, RegisterTitleProvider is chosen.
         */
        fun pickTitleProvider(data: SignupInfoData): @Composable () -> String = when {
            data.isDefault -> DefaultTitleProvider
            data.isRegister -> RegisterTitleProvider
            data.isExisting -> ExistingTitleProvider
            data.isConfirm -> ConfirmTitleProvider
            else -> EmptyTitleProvider
        }

        /**
         * The order in the list does not matter, because any only checks whether at least one flag
         * is true. All false gives false.
         */
        fun hasAnyError(data: SignupInfoData): Boolean =
            listOf(data.isDefault, data.isRegister, data.isConfirm, data.isExisting).any { it }

        /** Data to submit once the form reaches [SignupInfoData.Step.Done]; null before that. */
        fun buildSnapshot(data: SignupInfoData): SignupInfoSnapshot? =
            if (data.step == SignupInfoData.Step.Done) {
                // At Done, authData and birthDate must both be set. A null authData throws
                // IllegalStateException and a null birthDate throws NullPointerException. Inside
                // the listener, either exception propagates to whatever invokes onDataChange.
                SignupInfoSnapshot(
                    phoneNumber = checkNotNull(data.authData),
                    firstName = data.firstName,
                    lastName = data.lastName,
                    birthDate = data.birthDate!!,
                    consent = data.termsAccepted,
                    optIn = data.optIn,
                )
            } else {
                null
            }
    }
}
