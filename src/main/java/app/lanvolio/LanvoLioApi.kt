package app.lanvolio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * Публичное API showToast / showBottomSheet. Реализуется [ToastBottomSheetController].
 */
interface LanvoLioApi {
    /**
     * Показывает кастомный контент во всплывающем тосте. Скрытие — при dispose.
     */
    @Composable
    fun showToast(
        toastContent: @Composable () -> Unit,
        onToastDismiss: () -> Unit,
    )

    /**
     * Показывает контент в модальном нижнем листе. Вызывающий должен передать [scope].
     * Скрытие — при dispose.
     */
    @Composable
    fun showBottomSheet(
        scope: CoroutineScope,
        bottomSheetContent: @Composable ColumnScope.() -> Unit,
        onBottomSheetDismiss: () -> Unit,
    )

    /**
     * Следит за видимостью тоста.
     */
    @Composable
    fun observeVisibility(onVisibilityChange: (Boolean) -> Unit)
}
