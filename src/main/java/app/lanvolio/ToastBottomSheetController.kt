package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Создаётся в [LanvoLioHost] и передаётся его контенту в роли receiver.
 *
 * @property showToast показывает кастомный композабл в тосте; скрытие — при dispose effect.
 * @property showBottomSheet показывает контент в модальном нижнем листе, запуская показ в переданном [CoroutineScope].
 *   При dispose effect вызывается [CoroutineScope.launch] { modalBottomSheetState.hide() }.
 * @property observeVisibility подписка на [isToastVisible] по схеме [snapshotFlow] + collect.
 */
@OptIn(ExperimentalMaterialApi::class)
class ToastBottomSheetController(
    /** Видимость тостового слоя (MutableState для snapshotFlow в observeVisibility). */
    val isToastVisible: MutableState<Boolean>,
    /** Текущий контент тоста. */
    val toastContentState: MutableState<@Composable () -> Unit>,
    /** Контент модального листа. Настраивается из [showBottomSheet]. */
    val bottomSheetContentState: MutableState<@Composable ColumnScope.() -> Unit>,
    /** Состояние модального листа (показан/скрыт). */
    val modalBottomSheetState: ModalBottomSheetState,
) : LanvoLioApi {
    // --- Обработчики DisposableEffectResult ---

    class ToastDismissHandle(
        private val controller: ToastBottomSheetController,
        private val onToastDismiss: () -> Unit,
    ) : DisposableEffectResult {
        /**
         * Visibility is cleared without resetting toastContentState, so the exit animation still
         * draws the last content.
         */
        override fun dispose() {
            controller.isToastVisible.value = false
            onToastDismiss()
        }
    }

    class ToastVisibilityCollector(
        private val onVisibilityChange: (Boolean) -> Unit,
    ) : FlowCollector<Boolean> {
        /**
         * snapshotFlow emits only when the value changes, so equal consecutive values are never
         * reported.
         */
        override suspend fun emit(value: Boolean) = onVisibilityChange(value)
    }

    // --- LanvoLioApi ---

    @Composable
    override fun showToast(
        toastContent: @Composable () -> Unit,
        onToastDismiss: () -> Unit,
    ) {
        // Keyed on toastContent. A new lambda instance disposes the old effect, which calls its
        // dismiss callback, and then shows the new toast.
        DisposableEffect(toastContent, ToastDisposableEffect(this, toastContent, onToastDismiss))
    }

    @Composable
    override fun showBottomSheet(
        scope: CoroutineScope,
        bottomSheetContent: @Composable ColumnScope.() -> Unit,
        onBottomSheetDismiss: () -> Unit,
    ) {
        // Keyed like showToast. Leaving composition or passing a new content lambda hides the
        // sheet and then calls onBottomSheetDismiss.
        DisposableEffect(
            bottomSheetContent,
            BottomSheetDisposableEffect(scope, this, bottomSheetContent, onBottomSheetDismiss),
        )
    }

    @Composable
    override fun observeVisibility(onVisibilityChange: (Boolean) -> Unit) {
        // Keyed on the controller. The first value collected is the current visibility, followed
        // by each later change.
        LaunchedEffect(this) {
            val visibility = snapshotFlow { isToastVisible.value }
            visibility.collect(ToastVisibilityCollector(onVisibilityChange))
        }
    }
}
