/*
 * Hosts the screen content beneath a modal bottom sheet and overlays a toast that slides in at the
 * top. Three remembered states hold toast visibility, toast content and sheet content. A
 * controller wraps them together with the sheet state and is handed to the screen content as its
 * receiver. When that content calls showToast or showBottomSheet, the effects write into these
 * states, and the sheet and toast layers below read them back on recomposition.
 */
package app.lanvolio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material.ModalBottomSheetLayout
import app.colors.AppDimens

/**
 * Хост-композабл: управляет показом тоста сверху экрана и модального нижнего листа через [ToastBottomSheetController].
 *
 * Модульная композиция: один [LanvoLioHost] + [LanvoLioApi] для показа тоста и нижнего листа.
 *
 * @param modifier модификатор модального листа
 * @param modalBottomSheetState состояние модального листа (по умолчанию новое, скрытое)
 * @param toastContent основной контент экрана; получает [ToastBottomSheetController] в роли receiver
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LanvoLioHost(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    toastContent: @Composable ToastBottomSheetController.() -> Unit,
) {
    // Starts false. ToastDisposableEffect sets it true and ToastDismissHandle sets it false, which
    // makes the AnimatedVisibility below enter or exit.
    val isToastVisible = remember { mutableStateOf(false) }
    // An empty lambda, so the toast layer has something to draw before any toast is shown.
    val toastContentState = remember { mutableStateOf<@Composable () -> Unit>({}) }
    // An empty sheet body, used until showBottomSheet stores real content.
    val bottomSheetContentState = remember { mutableStateOf<@Composable ColumnScope.() -> Unit>({}) }

    // Built again on each recomposition, but it only wraps the remembered states and the sheet
    // state, so every instance reads and writes the same data.
    val controller = ToastBottomSheetController(
        isToastVisible = isToastVisible,
        toastContentState = toastContentState,
        bottomSheetContentState = bottomSheetContentState,
        modalBottomSheetState = modalBottomSheetState,
    )

    // Box draws its children in order, so the toast, placed after the sheet layout, appears above
    // both the screen and an open sheet.
    Box {
        ModalBottomSheetLayout(
            modifier = modifier,
            sheetContent = { BottomSheetLayoutContent(controller)(this) },
            sheetState = modalBottomSheetState,
            content = {
                ToastHostContent(
                    content = toastContent,
                    controller = controller,
                )()
            },
        )

        // Follows isToastVisible. The toast slides down from above with a fade when it enters and
        // slides back up when it exits. Its padding keeps it clear of the status bar.
        AnimatedVisibility(
            visible = isToastVisible.value,
            modifier = Modifier
                .statusBarsPadding()
                .padding(
                    horizontal = AppDimens.horizontalPadding,
                    vertical = AppDimens.verticalPadding,
                ),
            enter = slideInVertically() + fadeIn(),
            exit = slideOutVertically(),
            content = { AnimatedToastContent(controller)(this) },
        )
    }
}
