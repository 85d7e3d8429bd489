package app.compose.ui

import app.sheet2.ActionItem
import app.sheet2.SheetParams
import app.designsystem.StepScreen
import app.sheet2.ToastData
import app.sheet2.TopBarConfig

object FormScreen {
    @JvmStatic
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
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Each argument owns a 3-bit slot. Slot i sets bit 3i+1 when its check returns false and
        // bit 3i+2 when it returns true; for example secondField, slot 3, adds 1024 or 2048.
        val restartComposer = composer.p(661208142)
        // Records which arguments changed since the last composition
        val changedFlags = changed or
            (if (restartComposer.k(onNavigationClick)) 4 else 2) or
            (if (restartComposer.J(firstField)) 32 else 16) or
            (if (restartComposer.k(onFirstChange)) 256 else 128) or
            (if (restartComposer.J(secondField)) 2048 else 1024) or
            (if (restartComposer.k(onSecondChange)) 16384 else 8192) or
            (if (restartComposer.J(thirdField)) 131072 else 65536) or
            (if (restartComposer.c(thirdIsSecure)) 1048576 else 524288) or
            (if (restartComposer.k(onThirdChange)) 8388608 else 4194304) or
            (if (restartComposer.c(firstIsSecure)) 67108864 else 33554432) or
            (if (restartComposer.c(actionSelected)) 536870912 else 268435456)
        // Ten slots plus bit 0 fill 31 bits of an Int, so the last six arguments start over in a
        // second value that does not include the caller's changed.
        val changedFlags1 = (if (restartComposer.c(actionEnabled)) 4 else 2) or
            (if (restartComposer.k(onActionClick)) 32 else 16) or
            (if (restartComposer.c(toastVisible)) 256 else 128) or
            (if (restartComposer.J(toastText)) 2048 else 1024) or
            (if (restartComposer.k(onToastTimeout)) 16384 else 8192) or
            (if (restartComposer.k(onToastDismissed)) 131072 else 65536)
        // 306783378 is 0x12492492, the sum of every slot's low bit (2+16+...+268435456) with bit 0
        // clear, and 74898 is 2+16+128+1024+8192+65536. The skip needs every slot to hold its low
        // bit and bit 0 of changed to be clear.
        if ((changedFlags and 0x12492493) == 306783378 && (changedFlags1 and 0x12493) == 74898 && restartComposer.s()) {
            restartComposer.w()
        } else {
            // The top bar, action and toast settings go in SheetParams, while the three fields go
            // through StepScreenContent.
            StepScreen(
                SheetParams(
                    topBar = TopBarConfig(
                        title = V6.c_2.b(2132083163, restartComposer),
                        onNavigationClick = onNavigationClick
                    ),
                    bodyConfig = ActionItem(
                        label = V6.c_2.b(2132083038, restartComposer),
                        onClick = onActionClick,
                        isActionable = actionSelected,
                        isEnabled = actionEnabled
                    ),
                    sheetStyle = ToastData(
                        visible = toastVisible,
                        text = toastText,
                        icon = t1.c_2.a(2131231318, restartComposer),
                        onToastTimeout = onToastTimeout,
                        onToastDismissed = onToastDismissed
                    )
                ),
                K0.c_2.b(
                    -2026065000,
                    StepScreenContent(
                        firstField = firstField,
                        onFirstChange = onFirstChange,
                        secondField = secondField,
                        onSecondChange = onSecondChange,
                        thirdField = thirdField,
                        onThirdChange = onThirdChange,
                        firstIsSecure = firstIsSecure,
                        thirdIsSecure = thirdIsSecure
                    ),
                    restartComposer
                ),
                null,
                restartComposer,
                48,
                4
            )
        }
        // Lets the runtime recompose this screen with the same arguments
        val updateScope = restartComposer.V()
        if (updateScope != null) {
            // Passes the caller's original changed, not changedFlags, and keeps show's argument
            // order, with thirdIsSecure before onThirdChange.
            updateScope.d = FormScreenRestart(
                onNavigationClick,
                firstField,
                onFirstChange,
                secondField,
                onSecondChange,
                thirdField,
                thirdIsSecure,
                onThirdChange,
                firstIsSecure,
                actionSelected,
                actionEnabled,
                onActionClick,
                toastVisible,
                toastText,
                onToastTimeout,
                onToastDismissed,
                changed
            )
        }
    }
}
