/*
 * Builds an identity-editing screen with Compose inside a ViewModel: a gender picker, first and
 * last name fields, and a birth date field. Every composable reads its values from the `state`
 * flows through collectAsState, so a new flow value recomposes the part that reads it. User
 * actions other than back go to `repository` as method references. Loading starts once in init.
 * showModal wraps Content in a ModalSheet that holds the gender picker from showBottomSheet, and
 * adds an error toast and a success toast.
 */
package app.settings

import fr.galrelor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ButtonBar
import app.ui.components.CoreTextField
import app.ui.components.DSBottomSheet
import app.ui.components.ErrorMessage
import app.ui.components.SelectableText
import app.ui.components.ModalSheet
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.SheetTitle
import app.ui.components.LoadingButton
import app.ui.components.TextButton
import app.ui.components.ToastErrorColor
import app.ui.components.ToastSuccessColor
import app.ui.components.TopBar
import app.ui.components.showToast
import app.util2.localizedDatePattern
import app.visibility.rememberVisibility
import app.selronor.ExpiryDateTransformation
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Takes two collaborators. `repository` receives the load and save calls and each edit, selection
 * and dismissal. `state` only supplies the flows that the composables read.
 */
class SettingsViewModel(
    val repository: IdentityEditViewModel,
    private val state: IdentityEditUiState
) : ViewModel() {

    /**
     * Defaults to a no-op, so the back arrow does nothing until a caller assigns this. TopBar gets
     * whatever lambda this holds when showBackButton composes, so assign it before the screen
     * first composes.
     */
    var onBack: () -> Unit = {}

    /**
     * The load runs once per ViewModel instance, not once per composition. viewModelScope cancels
     * it if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch {
            repository.load()
        }
    }

    /**
     * The top bar always shows. Below it, exactly one branch of the when renders, picked from the
     * two load flags.
     */
    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showBackButton()
            // Order matters here. A failed load shows its message, a load in progress the overlay; the
            // form and bottom bar appear only when neither flag is set.
            when {
                // This branch is checked first, so if isLoadFailed and isLoading are both true,
                // the error message shows and not the loading block.
                state.isLoadFailed.collectAsState().value -> {
                    ErrorMessage(
                        error = stringResource(R.string.identity_loading)
                    )
                }
                // isLoading is collected only when isLoadFailed is false, because the when stops
                // at the first true branch.
                state.isLoading.collectAsState().value -> {
                    SectionBlock()
                }
                else -> {
                    // A weight of 1 gives the form all the column height left over. That pushes
                    // the button bar from showSwitch to the bottom.
                    IdentityEntryForm(
                        modifier = Modifier.weight(weight = 1f),
                    )
                    showSwitch()
                }
            }
        }
    }

    @Composable
    fun showBackButton() {
        // The back arrow calls onBack directly, not a repository method.
        TopBar(
            title = stringResource(R.string.identity_title),
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            onNavigationClick = onBack
        )
    }

    @Composable
    fun IdentityEntryForm(modifier: Modifier) {
        // The gender field is disabled so it can't be typed in. Taps go through clickable to
        // openGenderSheet instead. Its text comes from invoking the function held in
        // titleProvider.
        SecondaryBody(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(space = AppDimens.spacing)
        ) {
            // Read-only gender field; tapping it opens the gender sheet
            CoreTextField(
                value = state.titleProvider.collectAsState().value(),
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = repository::openGenderSheet),
                enabled = false,
                label = stringResource(R.string.identity_gender_label),
                colors = TextFieldDefaults.textFieldColors(
                    focusedIndicatorColor = ColorToken.tealToken2
                        .resolve(),
                    unfocusedIndicatorColor = ColorToken.indigoToken2
                        .resolve(),
                    focusedLabelColor = ColorToken.whiteToken3
                        .resolve(),
                    unfocusedLabelColor = ColorToken.amberToken3
                        .resolve(),
                    disabledLabelColor = ColorToken.amberToken3
                        .resolve()
                )
            )
            // The error message and the error colour come from two separate flows. If
            // firstNameErrorRes is null, supportingText is null and no message row appears, while
            // isFirstNameError alone can still turn the field red.
            val firstNameErrorRes = state.firstNameErrorRes.collectAsState().value
            CoreTextField(
                value = state.firstName.collectAsState().value,
                onValueChange = repository::updateFirstName,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.identity_first_name),
                isError = state.isFirstNameError.collectAsState().value,
                supportingText = firstNameErrorRes?.let { errorRes ->
                    @Composable { _: Boolean -> Text(text = stringResource(errorRes)) }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words
                ),
                singleLine = true,
            )
            // Same pattern as the first name. Words capitalization makes the keyboard suggest a
            // capital at the start of each word.
            val lastNameErrorRes = state.lastNameErrorRes.collectAsState().value
            CoreTextField(
                value = state.lastName.collectAsState().value,
                onValueChange = repository::updateLastName,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.identity_last_name),
                isError = state.isLastNameError.collectAsState().value,
                supportingText = lastNameErrorRes?.let { errorRes ->
                    @Composable { _: Boolean -> Text(text = stringResource(errorRes)) }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words
                ),
                singleLine = true,
            )
            // The placeholder is built from Locale.getDefault() each time this composes, so it
            // follows the device locale. The keyboard is numeric, the display goes through
            // ExpiryDateTransformation, and each edit goes to updateBirthDay.
            val birthDayErrorRes = state.birthDayErrorRes.collectAsState().value
            CoreTextField(
                value = state.birthDay.collectAsState().value,
                onValueChange = repository::updateBirthDay,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.identity_birth_date),
                placeholder = localizedDatePattern(Locale.getDefault()),
                isError = state.isBirthDayError.collectAsState().value,
                supportingText = birthDayErrorRes?.let { errorRes ->
                    @Composable { _: Boolean -> Text(text = stringResource(errorRes)) }
                },
                visualTransformation = ExpiryDateTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true,
            )
        }
    }

    /**
     * This is the outermost composable: Content is passed in as the ModalSheet's main content, and
     * both toasts come after it.
     */
    @Composable
    fun showModal() {
        // The sheet's visibility follows isGenderSheetVisible. Visibility changes made from the sheet side
        // are reported through onSheetVisibilityChange.
        val isGenderSheetVisible by state.isGenderSheetVisible.collectAsState()
        // The gender sheet is layered over the screen content
        ModalSheet(
            sheetContent = { showBottomSheet() },
            sheetState = rememberVisibility(isGenderSheetVisible, repository::onSheetVisibilityChange),
            content = { Content() }
        )

        // The text is looked up from errorCode on every composition, even when hasError is false.
        // So errorCode must always hold a valid string resource id, or stringResource fails. Both
        // dismissal callbacks call clearError.
        showToast(
            visible = state.hasError.collectAsState().value,
            text = stringResource(state.errorCode.collectAsState().value),
            icon = painterResource(R.drawable.error_ic),
            duration = 2000L,
            background = ToastErrorColor,
            onToastNeedToBeDismissed = repository::clearError,
            onToastDismissed = repository::clearError
        )

        // Shown while isSaved is true, for 2000 ms. Either dismissal path calls clearSaveSuccess,
        // which lets the toast appear once per successful save rather than staying up.
        showToast(
            visible = state.isSaved.collectAsState().value,
            text = stringResource(R.string.identity_close),
            icon = painterResource(R.drawable.checked_ic),
            duration = 2000L,
            background = ToastSuccessColor,
            onToastNeedToBeDismissed = repository::clearSaveSuccess,
            onToastDismissed = repository::clearSaveSuccess
        )
    }

    /**
     * The save runs in viewModelScope, not in a composition scope. It keeps running if this button
     * leaves the screen, and stops only when the ViewModel is cleared.
     */
    @Composable
    fun showSwitch() {
        ButtonBar {
            // Submit is enabled only while hasChanges is true. Its loading indicator follows
            // isSaving.
            LoadingButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = state.hasChanges.collectAsState().value,
                text = stringResource(R.string.identity_submit),
                loading = state.isSaving.collectAsState().value,
                onClick = { viewModelScope.launch { repository.save() } }
            )
        }
    }

    /**
     * Picking an option and confirming are separate calls. The select methods fire on each tap,
     * and confirmGender fires only from the button at the bottom.
     */
    @Composable
    fun showBottomSheet() {
        DSBottomSheet {
            // The empty leading slot leaves the left side of the title blank. The close button
            // calls closeGenderSheet.
            SheetTitle(
                title = stringResource(R.string.identity_gender_label),
                leading = {},
                trailing = {
                    IconButton(onClick = repository::closeGenderSheet) {
                        // A null contentDescription gives the close icon no spoken label.
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
            Column(
                modifier = Modifier.padding(AppDimens.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each option reads its own selected flag. The sheet doesn't force a single
                    // choice itself: whether only one option is selected at a time depends
                    // entirely on the three flows in `state`.
                    SelectableText(
                        text = stringResource(R.string.identity_gender_first_option),
                        isSelected = state.isFemaleSelected.collectAsState().value,
                        onClick = repository::selectFirstGenderOption
                    )
                    SelectableText(
                        text = stringResource(R.string.identity_gender_second_option),
                        isSelected = state.isMaleSelected.collectAsState().value,
                        onClick = repository::selectSecondGenderOption
                    )
                    SelectableText(
                        text = stringResource(R.string.identity_gender_third_option),
                        isSelected = state.isOtherSelected.collectAsState().value,
                        onClick = repository::selectThirdGenderOption
                    )
                }
                // The confirm button spans the full width and sits below the option list,
                // separated by sectionSpacing.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.identity_confirm),
                    onClick = repository::confirmGender
                )
            }
        }
    }
}
