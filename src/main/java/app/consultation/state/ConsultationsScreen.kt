/*
 * Runs the consultations screen as a ViewModel: creation starts the load, and Content draws the
 * screen from values in uiState. The load writes only to the state shared through
 * useCase.stateHolder. That state is set to Loading, LoadConsultationsAction fetches the list and
 * emits it once, ConsultationsCollector stores it in appointments and sets Ready, and any upstream
 * failure becomes Failure through ConsultationsErrorHandler. Navigation leaves through the onBack
 * and onIndexSelected callbacks, which the owner assigns after construction, and Content puts the
 * shared state back to Ready before each call.
 */
package app.consultation.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.ColorToken
import app.logging.EventLogger
import app.ui.components.AppText
import app.ui.components.ErrorMessage
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.TitleText
import app.ui.components.showChip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Экран списка консультаций.
 *
 * При создании запускает загрузку списка (если она ещё не идёт)
 * и пробрасывает действия наверх:
 *   • onBack
 *   • onIndexSelected — с учётом позиции карточки во всём списке
 */
class ConsultationsScreen(
    val useCase: ConsultationsModel,
    val uiState: ConsultationsViewModel
) : ViewModel() {
    /**
     * Both default to doing nothing, so taps and navigation signals that arrive before the owner
     * assigns them are dropped.
     */
    var onBack: () -> Unit = {}
    var onIndexSelected: (Int) -> Unit = {}

    init {
        // viewModelScope cancels this load when the ViewModel is cleared.
        viewModelScope.launch {
            val model = useCase
            EventLogger.logEvent("DialogsListDisplayed")

            // Защита от повторного старта, если загрузка уже идёт.
            val state = model.stateHolder.state
            // The event is logged either way; if the state is already Loading the coroutine ends
            // here, while Ready or Failure starts a new fetch.
            if (state.value != ConsultationsStateHolder.UiState.Loading) {
                state.value = ConsultationsStateHolder.UiState.Loading

                // Собираем Flow и помещаем результат в компонент
                flow<List<Consultation>> { LoadConsultationsAction(model)(this) }
                    .catch { ex -> ConsultationsErrorHandler(model)(ex) }
                    .collect(ConsultationsCollector(model))
            }
        }
    }

    /**
     * Основное содержимое экрана:
     * - шапка
     * - список с кнопкой в правом нижнем углу
     * - сообщение об ошибке (если задано)
     */
    @Composable
    fun Content() {
        Box {
            Column {
                LoadingIndicator()

                // BottomEnd puts Toolbar and the error message in the bottom end corner, drawn
                // over the list because they come after it.
                Box(contentAlignment = Alignment.BottomEnd) {
                    ConsultationsContainer()

                    if (uiState.showHeader.rememberComputed().value) {
                        Toolbar()
                    }

                    // Сообщение об ошибке (если задано)
                    val error = uiState.titleFormatter.rememberComputed().value
                    // The value is a nullable function that is invoked to get the message text;
                    // null shows no message.
                    if (error != null) {
                        ErrorMessage(error())
                    }
                }
            }

            // Перед навигацией состояние загрузки сбрасывается в Ready.
            val selectedIndex = uiState.unreadCount.rememberComputed().value
            // The value of unreadCount is taken as the flattened card index; leaving the state at
            // Ready rather than Loading lets a later screen's init start a fresh load.
            if (selectedIndex != null) {
                useCase.stateHolder.state.value = ConsultationsStateHolder.UiState.Ready
                onIndexSelected(selectedIndex)
            }
            if (uiState.canCancel.rememberComputed().value) {
                // This is the same reset as above, followed by back navigation whenever canCancel
                // reads true while this block composes.
                useCase.stateHolder.state.value = ConsultationsStateHolder.UiState.Ready
                onBack()
            }
        }
    }

    /* ═══════════════════════════ Подкомпоненты ═══════════════════════════ */

    /** Круглая кнопка с иконкой в правом нижнем углу */
    @Composable
    fun Toolbar() {
        // Because clip comes before clickable, the click indication stays inside the circle; a tap
        // calls onBack, the same action as the empty-state button.
        Box(
            Modifier
                .padding(end = AppDimens.fabEndPadding, bottom = AppDimens.itemSpacing)
                .size(AppDimens.fabSize)
                .background(ColorToken.whiteToken.resolve(), CircleShape)
                .clip(CircleShape)
                .clickable { onBack() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painterResource(2131231287),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.iconSize),
                tint = ColorToken.iconTint.resolve()
            )
        }
    }

    @Composable
    fun LoadingIndicator() {
        // This is called on every composition. Only the enabled flag follows isLoading, and
        // onToggle keeps its no-op default.
        showChip(
            title = stringResource(R.string.progress_loading),
            enabled = uiState.isLoading.rememberComputed().value,
        )
    }

    /** Контейнер для списка консультаций */
    @Composable
    fun ConsultationsContainer() {
        // this@ConsultationsScreen is needed because inside the lambda, this is the column scope
        // that ConsultationsListContent extends.
        SecondaryBody(
            modifier = Modifier.fillMaxSize().testTag("ConsultationsView")
        ) { ConsultationsListContent(this@ConsultationsScreen) }
    }

    /** Заглушка для пустого списка: картинка, тексты и кнопка */
    @Composable
    fun ColumnScope.EmptyState() {
        // weight(1f) gives this box the height left over in the parent column, so the empty-state
        // block is centred in that free space.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(2131231321), contentDescription = null)

                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TitleText(stringResource(2132082898))
                    AppText(stringResource(2132082897), textAlign = TextAlign.Center)
                }

                // The button's only action is onBack, the same callback that Toolbar uses.
                TextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.pairs_empty_n_add),
                ) { onBack() }
            }
        }
    }
}
