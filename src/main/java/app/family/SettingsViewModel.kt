/*
 * Settings screen UI that lives inside a ViewModel, reading state from uiState (a SheetState) and
 * writing back through navigator's state fields and calls. ScreenContent is the entry point: it
 * loads invitations once, shows a modal bottom sheet over SettingsContent, shows two snackbars,
 * and turns one-shot values in uiState into calls to the host's handlers. SettingsContent puts
 * SectionTitle above SettingsList, which fills its scrolling column through SecondaryBodyContent.
 * The two sheets, EditSheet and BottomSheetContent, write user input into navigator.state and
 * trigger loadState or navigator.checkBirthday(). Both sheets, and the sheet layout's hide
 * transition, return navigator.state.status to Loaded.
 */
package app.family

import fr.galrelor.R
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.auth.AuthData
import app.ui.components.AppText as DSText
import app.ui.components.CoreTextField as DSTextField
import app.ui.components.HeadlineText as DSHeadline
import app.ui.components.SheetTitle as DSSheetHeader
import app.util2.usDatePattern
import bottomsheet.rememberBottomSheetState
import designsystem.DSBottomSheet
import designsystem.DSModalBottomSheetLayout
import designsystem.DSPrimaryButton
import designsystem.DSIcon
import designsystem.DSScrollColumn
import designsystem.DSSnackbar
import designsystem.DSTitle
import designsystem.DSTopBar
import designsystem.SnackbarErrorColor
import designsystem.SnackbarSuccessColor
import java.time.LocalDate
import java.util.Locale
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.selronor.ExpiryDateTransformation
import app.colors.AppDimens
import app.colors.ColorToken

/**
 * Handlers are assigned by the host after construction. onDismiss has no default, so reading it
 * before the host sets it throws UninitializedPropertyAccessException. Every other handler
 * defaults to a no-op. The sheets' close icons move the sheet's status back to Loaded.
 */
class SettingsViewModel(
    val navigator: InvitationViewModel,
    val uiState: SheetState
) : ViewModel() {

    // ✅ Handlers
    lateinit var onDismiss: () -> Unit
    /**
     * ScreenContent calls this with the consumed uiState.errorText value, with blank text turned
     * into null, so an implementation has to accept null.
     */
    var onNameChanged: (String?) -> Unit = {}
    /**
     * onFirstClick fires from a tap anywhere on AddItemButton's row, and onThirdClick and
     * onFourthClick are the action callbacks of the success and error snackbars in ScreenContent.
     */
    var onFirstClick: () -> Unit = {}
    var onSecondClick: () -> Unit = {}
    var onThirdClick: () -> Unit = {}
    var onFourthClick: () -> Unit = {}
    var onFifthClick: () -> Unit = {}
    var onSixthClick: () -> Unit = {}
    /**
     * The avatar handlers take a non-null Uri, but the picker handlers below take Uri?, so their
     * implementations have to handle null.
     */
    var onLeftAvatarClick: (Uri) -> Unit = {}
    var onRightAvatarClick: (Uri) -> Unit = {}
    var onPhotoPicked: (Uri?) -> Unit = {}
    var onDocumentPicked: (Uri?) -> Unit = {}
    var onSaveClick: () -> Unit = {}

    /**
     * ScreenContent calls these with the dates consumed from uiState.minDate and uiState.maxDate,
     * each time after navigator.resetForm().
     */
    var onStartDateChanged: (LocalDate) -> Unit = {}
    var onEndDateChanged: (LocalDate) -> Unit = {}

    // ✅ Composable
    @Composable
    fun BottomSheetContent() {
        // Builds the date sheet: a header with a close icon, a coral notice, the date field and a
        // button that calls navigator.checkBirthday(). The button is enabled only while
        // uiState.isChecked is true.
        DSBottomSheet {
            // leading gets an empty lambda, so this header shows only the fixed title and the
            // trailing close icon.
            DSSheetHeader(
                title = stringResource(R.string.settings_title),
                leading = {},
                trailing = {
                    DSIcon(
                        painter = rememberVectorPainter(Icons.Filled.Close),
                        modifier = Modifier.clickable { navigator.state.status.value = FamilyMemberState.FamilyMemberAction.Loaded }
                    )
                }
            )


            Column(
                modifier = Modifier.padding(AppDimens.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge)
            ) {
                DSText(
                    text = stringResource(2132083400),
                    color = ColorToken.coral
                )

                // The inner spacing is smaller than the outer spacingLarge, so the field and its
                // button read as one group. In the placeholder, Locale.FRANCE is compared with
                // equals, so only fr_FR gets the French letters, while fr_CA or fr_BE go through
                // usDatePattern(locale). uiState.maxLength holds a nullable string resource id
                // that stringResource resolves.
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
                ) {
                    // Any IME action submits, just like the save button. The keyboard is numeric,
                    // and ExpiryDateTransformation changes only how the digits are displayed, not
                    // the value stored in uiState. supportingText stays null when there is no
                    // error, so no helper slot is shown.
                    DSTextField(
                        value = uiState.dateText.rememberComputed().value,
                        onValueChange = DigitsOnlyFilter(this@SettingsViewModel),
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.name_input_placeholder),
                        placeholder = Locale.getDefault().let { locale ->
                            // French users get the localized day/month/year letters
                            if (locale == Locale.FRANCE) "jj/mm/aaaa" else usDatePattern(locale)
                        },
                        supportingText = uiState.maxLength.rememberComputed().value?.let { errorRes ->
                            @Composable { _: Boolean -> DSText(text = stringResource(errorRes)) }
                        },
                        isError = uiState.isValid.rememberComputed().value,
                        visualTransformation = ExpiryDateTransformation(),
                        keyboardOptions =
                            KeyboardOptions(
                                keyboardType = KeyboardType.Number
                            ),
                        keyboardActions =
                            KeyboardActions(
                                onAny = KeyboardActionHandler(this@SettingsViewModel)
                            ),
                        singleLine = true
                    )

                    // ✅ Button
                    DSPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(2132083402),
                        enabled = uiState.isChecked.rememberComputed().value,
                        onClick = { navigator.checkBirthday() }
                    )
                }
            }
        }
    }

    /**
     * Header of the edit sheet. The close icon behaves like the one in BottomSheetContent, but the
     * title is read from uiState.titleText and recomposes when that value changes.
     */
    @Composable
    fun ScreenHeader() {
        DSSheetHeader(
            title = uiState.titleText.rememberComputed().value,
            leading = {},
            trailing = {
                DSIcon(
                    painter = rememberVectorPainter(Icons.Filled.Close),
                    modifier = Modifier.clickable { navigator.state.status.value = FamilyMemberState.FamilyMemberAction.Loaded }
                )
            }
        )
    }

    /**
     * clickable comes before padding in the modifier chain, so the padded area is part of the tap
     * target and a tap anywhere on the row calls onFirstClick.
     */
    @Composable
    fun AddItemButton() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorToken.surface.color())
                .clickable { onFirstClick() }
                .padding(AppDimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // contentDescription is null because the text next to the icon already carries the
            // label.
            Icon(
                painter = rememberVectorPainter(Icons.Filled.Add),
                contentDescription = null,
                tint = ColorToken.white
            )
            DSText(
                text = stringResource(R.string.navi_add),
                color = ColorToken.white
            )
        }
    }


    /**
     * A reusable row with a coral leading icon, a label and a trailing chevron drawable. As in
     * AddItemButton, clickable comes before padding, so the whole row calls onClick.
     */
    @Composable
    fun SettingsRow(
        icon: Painter,
        label: String,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorToken.surface.color())
                .clickable { onClick() }
                .padding(AppDimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            Icon(icon, contentDescription = null, tint = ColorToken.coral)
            // weight(1f), available here through the Row scope, lets the label take the leftover
            // width and pushes the chevron to the right edge.
            DSText(text = label, modifier = Modifier.weight(1f))
            Icon(
                painterResource(2131231219),
                contentDescription = null,
                tint = ColorToken.chevron.color()
            )
        }
    }


    /**
     * The caller sizes this list through modifier; SettingsContent passes weight(1f). The
     * "settingsList" test tag is added to whatever modifier arrives.
     */
    @Composable
    fun SettingsList(
        modifier: Modifier,
    ) {
        // LocalContext.current can be read only during composition, so it is captured here and
        // passed to SecondaryBodyContent instead of being read inside it.
        val context = LocalContext.current

        DSScrollColumn(
            modifier = modifier.testTag("settingsList"),
            verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)
        ) {
            // The sections, logout and the version line share the section spacing.
            SecondaryBodyContent(this@SettingsViewModel, context).invoke(this)
        }
    }


    /**
     * The shaped background and the clip come before clickable, so the ripple stays inside the
     * rounded corners, and clickable comes before padding, so the full row is tappable. Each tap
     * builds a new FamilyLogOutAction for this view model and invokes it at once.
     */
    @Composable
    fun LogoutButton() {
        Row(
            modifier = Modifier
                .testTag("logoutButton")
                .fillMaxWidth()
                .background(ColorToken.surface.color(), RoundedCornerShape(AppDimens.radius))
                .clip(RoundedCornerShape(AppDimens.radius))
                .clickable { FamilyLogOutAction(this@SettingsViewModel).invoke() }
                .padding(AppDimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // The icon and the text both use the danger token, so they share one color.
            Icon(
                painter = painterResource(R.drawable.arrow_right_from_bracket),
                contentDescription = null,
                tint = ColorToken.danger.color()
            )
            DSText(
                text = stringResource(R.string.settings_logout),
                color = ColorToken.danger.color()
            )
        }
    }




    /**
     * Builds the e-mail sheet. Each edit stores the raw text in navigator.state.name and tries to
     * build AuthData from it. runCatching turns any exception into a null selection, so an invalid
     * entry clears the earlier selection instead of keeping it. Save launches loadState in
     * viewModelScope, so the work is tied to this ViewModel's lifetime, not to the sheet's
     * composition.
     */
    @Composable
    fun EditSheet() {
        DSBottomSheet {

            // ✅ Header
            ScreenHeader()

            Column(
                modifier = Modifier.padding(AppDimens.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLarge)
            ) {
                DSTitle(text = stringResource(2132083747))
                DSText(text = stringResource(2132083746))

                // The save button below stays disabled until the typed e-mail is accepted as a
                // login, and while the invitation is sent it shows progress instead of accepting taps.
                DSTextField(
                    value = uiState.titleText.rememberComputed().value,
                    onValueChange = {
                        navigator.state.name.value = it
                        navigator.state.selection.value = runCatching { AuthData(it) }.getOrNull()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.settings_edit_label),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                )

                // ✅ Button
                DSPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.settings_edit_save),
                    enabled = uiState.showPicker.rememberComputed().value,
                    loading = uiState.showBanner.rememberComputed().value,
                    onClick = { viewModelScope.launch { loadState(this@SettingsViewModel) } }
                )
            }
        }
    }

    /**
     * Fixed top bar of the settings screen, which SettingsContent puts above the list.
     */
    @Composable
    fun SectionTitle() {
        DSTopBar(title = stringResource(R.string.navi_gallery))
    }

    /**
     * LaunchedEffect(Unit) runs navigator.loadInvitations() when ScreenContent enters composition,
     * and again only if it leaves and re-enters composition; an ordinary recomposition does not
     * run it again.
     */
    @Composable
    fun ScreenContent() {
        LaunchedEffect(Unit) { navigator.loadInvitations() }

        // Sheet visibility follows uiState. A transition to hidden, such as a swipe or scrim tap,
        // moves the sheet's status back to Loaded. Becoming visible changes nothing.
        val sheetState = rememberBottomSheetState(
            visible = uiState.showRetry.rememberComputed().value,
            onVisibleChange = FamilyLoadedUpdater(this@SettingsViewModel) as (Boolean) -> Unit
        )
        // The sheet (the e-mail sheet or the birth-date sheet, as SheetContent picks) overlays the
        // settings content, and its visibility is controlled only by sheetState.
        DSModalBottomSheetLayout(
            sheetContent = { Column { SheetContent(this@SettingsViewModel).invoke(this) } },
            sheetState = sheetState,
            content = { SettingsContent() }
        )

        // stringResource is called even while the snackbar is hidden, so uiState.dialogIndex must
        // always hold a valid string resource id. The same applies to selectedIndex below. Both
        // snackbars call navigator.clearState() when dismissed after 2000 ms.
        DSSnackbar(
            visible = uiState.showDialog.rememberComputed().value,
            message = stringResource(uiState.dialogIndex.rememberComputed().value),
            icon = painterResource(2131231318),
            durationMillis = 2000L,
            backgroundColor = SnackbarSuccessColor,
            onAction = { onThirdClick() },
            onDismiss = { navigator.clearState() }
        )
        DSSnackbar(
            visible = uiState.enabled.rememberComputed().value,
            message = stringResource(uiState.selectedIndex.rememberComputed().value),
            icon = painterResource(2131231303),
            durationMillis = 2000L,
            backgroundColor = SnackbarErrorColor,
            onAction = { onFourthClick() },
            onDismiss = { navigator.clearState() }
        )

        // One-shot events: consume them, then hand them to the host
        uiState.errorText.rememberComputed().value?.let { value ->
            navigator.resetForm()
            // These calls run directly in composition, not in an effect, so they run on any
            // recomposition that still sees a non-null value. Example: "  " reaches the host as
            // null, while " abc" is passed unchanged, without trimming.
            onNameChanged(if (value.isBlank()) null else value)
        }
        // minDate goes to onStartDateChanged and maxDate goes to onEndDateChanged, each after
        // resetForm, in the same order as the text event above.
        uiState.minDate.rememberComputed().value?.let { date ->
            navigator.resetForm()
            onStartDateChanged(date)
        }
        uiState.maxDate.rememberComputed().value?.let { date ->
            navigator.resetForm()
            onEndDateChanged(date)
        }

    }

    /**
     * The top bar keeps its natural height, and weight(1f) gives the list the rest of the column,
     * so only the list scrolls.
     */
    @Composable
    fun SettingsContent() {
        Column {
            SectionTitle()

            SettingsList(modifier = Modifier.weight(1f))

        }
    }

    /**
     * The headline stays outside the card. content runs in a ColumnScope inside the clipped,
     * rounded card, so rows that paint their own surface background still end up with rounded
     * outer corners.
     */
    @Composable
    fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            DSHeadline(text = title)
            Column(
                modifier = Modifier
                    .background(ColorToken.surface.color(), RoundedCornerShape(AppDimens.radius))
                    .clip(RoundedCornerShape(AppDimens.radius))
            ) {
                content()
            }
        }
    }


    /**
     * Draws a skeleton placeholder row: a circle spacingLarge wide and a bar 112.dp wide. The bar
     * is spacing tall with corners of spacing / 2, so its ends are semicircles. For example, if
     * spacing were 16.dp, the bar would be 16.dp tall with 8.dp corners.
     */
    @Composable
    fun Divider() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorToken.surface.color())
                .padding(AppDimens.spacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // CircleShape on a square size(...) Box gives a full circle of diameter spacingLarge.
            Box(
                modifier = Modifier
                    .size(AppDimens.spacingLarge)
                    .background(ColorToken.skeleton.color(), CircleShape)
            )
            Box(
                modifier = Modifier
                    .height(AppDimens.spacing)
                    .width(112.dp)
                    .background(ColorToken.skeleton.color(), RoundedCornerShape(AppDimens.spacing / 2))
            )
        }
    }


}
