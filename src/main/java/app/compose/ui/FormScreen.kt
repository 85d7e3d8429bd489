/*
 * Builds a bottom-sheet form screen that keeps no state of its own. Every field value, secure
 * flag, action state and toast state comes in as an argument, and every edit, click or toast event
 * goes back out through a callback. show packs the top bar, the action button and the toast into
 * SheetParams. It fills the sheet body with StepScreenContent, which hands the field values on to
 * SectionContent.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.sheet2.ActionItem
import app.sheet2.SheetParams
import app.sheet2.BottomSheet
import app.sheet2.ToastData
import app.sheet2.TopBarConfig

object FormScreen {
    @JvmStatic
    @Composable
    fun show(
        onNavigationClick: () -> Unit,
        firstField: String,
        onFirstChange: (String) -> Unit,
        secondField: String,
        onSecondChange: (String) -> Unit,
        thirdField: String,
        thirdIsSecure: Boolean,
        onThirdChange: (String) -> Unit,
        firstIsSecure: Boolean,
        actionSelected: Boolean,
        actionEnabled: Boolean,
        onActionClick: () -> Unit,
        toastVisible: Boolean,
        toastText: String,
        onToastTimeout: () -> Unit,
        onToastDismissed: () -> Unit,
    ) {
        BottomSheet(
            SheetParams(
                topBar = TopBarConfig(
                    title = stringResource(2132083163),
                    onNavigationClick = onNavigationClick
                ),
                bodyConfig = ActionItem(
                    text = stringResource(2132083038),
                    onClick = onActionClick,
                    selected = actionSelected,
                    enabled = actionEnabled
                ),
                sheetStyle = ToastData(
                    visible = toastVisible,
                    text = toastText,
                    icon = painterResource(2131231318),
                    onToastTimeout = onToastTimeout,
                    onToastDismissed = onToastDismissed
                )
            ),
            {
                // A new StepScreenContent is built on each pass and invoked with the sheet body's
                // receiver as its column scope.
                StepScreenContent(
                    firstField = firstField,
                    onFirstChange = onFirstChange,
                    secondField = secondField,
                    onSecondChange = onSecondChange,
                    thirdField = thirdField,
                    onThirdChange = onThirdChange,
                    firstIsSecure = firstIsSecure,
                    thirdIsSecure = thirdIsSecure
                )(this)
            }
        )
    }
}
