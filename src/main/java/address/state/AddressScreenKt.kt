/*
 * Compose functions that draw an address screen and its address-type bottom sheet from one
 * AddressScreenState. sheetLayout is the root: it wraps screenContent, which stacks the top bar, a
 * body with the type and address fields plus a linked notice, and a chip at the bottom. The sheet
 * holds the list of types. These functions keep no state of their own; they read fields of the
 * state object and send every tap, drag-dismiss and close back to its callbacks. Whether the sheet
 * shows comes from state.bottomSheetVisible.
 */
package address.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.ui.components.ColoredText
import app.ui.components.CoreTextField
import app.ui.components.DSBottomSheet
import app.ui.components.ItemCells.LabeledCell
import app.ui.components.SecondaryBody
import app.ui.components.SheetHeader
import app.ui.components.TextButton
import app.ui.components.chipWithLabel
import app.visibility.rememberVisibility
import designsystem.DSModalBottomSheetLayout
import designsystem.DSTopBar

// The field is read-only (disabled); tapping it opens the address input.
@Composable
fun addressField(state: AddressScreenState) {
    val value = state.addressText
    // The field is disabled, so the empty onValueChange has no effect. The custom colours keep the
    // disabled field looking active.
    CoreTextField(
        value = value,
        onValueChange = { },
        modifier = Modifier.testTag("Address").fillMaxWidth().clickable { state.onAddressTextClick() },
        enabled = false,
        label = stringResource(2132082889),
        trailingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        colors = textFieldColors()
    )
}

// The field is read-only (disabled); tapping it opens the type bottom sheet.
@Composable
fun typeField(state: AddressScreenState) {
    val text = state.dropDownText
    CoreTextField(
        value = text,
        onValueChange = { },
        modifier = Modifier.fillMaxWidth().testTag("type").clickable { state.onBottomSheetHeightChanged() },
        enabled = false,
        label = stringResource(2132082892),
        colors = textFieldColors()
    )
}

@Composable
fun typeBottomSheet(state: AddressScreenState) {
    DSBottomSheet {
        SheetHeader(
            title = stringResource(2132082891),
            icon = rememberVectorPainter(Icons.Default.Close),
            onCloseClick = { state.onBottomSheetCloseClick() }
        )
        Column(
            modifier = Modifier.padding(AppDimens.spacing),
            verticalArrangement = Arrangement.spacedBy(AppDimens.largeSpacing)
        ) {
            Column(
                modifier = Modifier.testTag("typeList"),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
            ) {
                // A null items list draws nothing. Entries without a label are skipped, but the
                // index still counts them, so selectedIndex and the click callback use positions
                // in the full list. Example: with items [A, unlabeled, C], A and C show and
                // tapping C passes 2.
                state.items?.forEachIndexed { index, entry ->
                    entry.label?.let { item ->
                        val itemSelected = index == state.selectedIndex
                        LabeledCell(
                            painter = if (itemSelected) rememberVectorPainter(Icons.Default.Search) else null,
                            label = item,
                            description = "",
                            enabled = true,
                            onClick = { state.onChoiceListItemClick(index) }
                        )
                    }
                }
            }
            // Tapping a row only passes its index to the state. Confirming the choice goes through
            // this button's separate validate callback.
            TextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132083914),
                onClick = { state.onValidateAddressTypeClick() }
            )
        }
    }
}

@Composable
fun sheetLayout(state: AddressScreenState) {
    // When the sheet changes visibility, for example when it is dragged shut, the new value is
    // sent back so the state stays in charge of whether it shows.
    val onDragDismiss: (Boolean) -> Unit = { state.onBottomSheetVisibilityChange(it) }
    val visibility = rememberVisibility(state.bottomSheetVisible, onDragDismiss)
    // The sheet and the main screen read the same state object, so a choice made in the sheet
    // shows up in the type field.
    DSModalBottomSheetLayout(
        sheetContent = { typeBottomSheet(state) },
        sheetState = visibility,
        content = { screenContent(state) }
    )
}

@Composable
fun secondaryBody(modifier: Modifier, state: AddressScreenState) {
    SecondaryBody(modifier = modifier) {
        ColoredText(
            text = stringResource(2132082890),
            color = ColorToken.textPrimary.resolve()
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            typeField(state)
            addressField(state)
        }
        // The lead text comes first, then a link span. The link's URL and its visible words come
        // from two different string resources, and linkStyle colours only the linked words.
        val text = buildAnnotatedString {
            val color = ColorToken.navyToken.resolve()
            val linkStyle = SpanStyle(color = color)
            append(stringResource(2132082885))
            withLink(LinkAnnotation.Url(stringResource(2132082887))) {
                withStyle(linkStyle) {
                    append(stringResource(2132082886))
                }
            }
        }
        // The secondary colour applies to the whole text. The link span's own colour overrides it
        // for the linked words.
        Text(
            text = text,
            color = ColorToken.textSecondary.resolve(),
            style = AppTypography.LabelStyle
        )
    }
}

@Composable
fun topBar(state: AddressScreenState) {
    // The bar's progress comes straight from state.offset, and the back arrow is always shown.
    DSTopBar(
        title = stringResource(2132083412),
        navigationIcon = Icons.Filled.ArrowBack,
        showNavigationIcon = true,
        progress = state.offset,
        onNavigationClick = state.onNavigationClick
    )
}

@Composable
fun screenContent(state: AddressScreenState) {
    Column {
        topBar(state)
        // weight(1f) lets the body fill the leftover height, which keeps the chip at the bottom of
        // the column.
        secondaryBody(Modifier.weight(1f).testTag("ConsultationAddressScreen"), state)
        chipWithLabel(
            text = stringResource(2132082888),
            enabled = true,
            onClick = { state.onNextButtonClick() }
        )
    }
}

@Composable
fun textFieldColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    disabledTextColor = ColorToken.textPrimary.resolve(),
    backgroundColor = ColorToken.surface.resolve(),
    disabledIndicatorColor = ColorToken.border.resolve(),
    disabledLeadingIconColor = ColorToken.textSecondary.resolve(),
    disabledLabelColor = ColorToken.textSecondary.resolve()
)
