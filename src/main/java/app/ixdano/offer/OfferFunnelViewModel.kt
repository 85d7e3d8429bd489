/*
 * Drives an offer-selection screen: a view model that also supplies the Compose UI for it. The
 * init block creates one OfferListStateHolder and hands it to both an OffersStore, whose flows the
 * composables collect, and an OfferListViewModel, which does the loading, tracking and selection
 * work. Loading starts at once in viewModelScope, so the holder moves away from LoadingState as
 * the conversation-creation flow emits. ListEffects moves pending or stale offers into
 * ValidatedOffers. OfferClickConsultJob needs that ValidatedOffers state before it can run the
 * prerequisite and selection flow.
 */
package app.ixdano.offer

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.consultation.insurance.InsuranceStepState
import app.logging.EventLogger
import app.ui.components.CellPushData
import app.ui.components.ErrorMessage
import app.ui.components.HeadingText
import app.ui.components.ItemRow
import app.ui.components.OverflowText
import app.ui.components.SecondaryBody
import app.ui.components.SectionBlock
import app.ui.components.showChip
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * screenState and funnel are built from the same holder, so a state written through
 * funnel.stateHolder is the state OffersStore was created with.
 */
class OfferFunnelViewModel(
    application: Application,
    funnelData: InsuranceStepState,
) : AndroidViewModel(application), KoinComponent {
    val screenState: OffersStore
    val funnel: OfferListViewModel

    /**
     * These callbacks are public vars so a host can replace the no-op defaults; Toolbar and
     * ListEffects read them when they compose, so a later assignment only takes effect on the next
     * composition.
     */
    var onCloseClick: () -> Unit = NoOpActionOne()
    var onLoadingShown: () -> Unit = NoOpActionTwo()
    var onErrorShown: () -> Unit = NoOpActionThree()
    var onPageShown: () -> Unit = NoOpActionFour()

    @Composable
    fun Toolbar(height: Float) {
        showChip(
            title = stringResource(2132083412),
            icon = Icons.Filled.ArrowBack,
            enabled = true,
            progress = height,
            onToggle = onCloseClick
        )
    }

    @Composable
    fun ListContent(showList: Boolean) {
        Box(
            modifier = Modifier.testTag("OfferListView"),
            contentAlignment = Alignment.TopStart
        ) {
            // A null offers value hides both the list and its header text.
            screenState.offersSource.collectAsState().value?.let { offerDataList ->
                SecondaryBody(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    OverflowText(
                        text = stringResource(2132083460)
                    )
                    OfferList(offerDataList)
                }
            }
            if (screenState.emptyFlow.collectAsState().value) {
                ErrorMessage(stringResource(2132083556))
            }
            // showList lets the caller force the section block even while activeFlow is false.
            if (showList || screenState.activeFlow.collectAsState().value) {
                SectionBlock()
            }
        }
    }

    @Composable
    fun ListEffects() {
        // These flag checks run on every composition of ListEffects, so a callback fires each time
        // it recomposes while its flag is still true.
        if (screenState.blockedFlow.collectAsState().value) {
            onPageShown()
        }
        if (screenState.retryFlow.collectAsState().value) {
            onLoadingShown()
            // This cast requires the holder to be in PendingOffers whenever retryFlow is true. The
            // offers carry over unchanged into ValidatedOffers, the state OfferClickConsultJob
            // expects.
            val pendingOffers = funnel.stateHolder.state.value as OffersState.PendingOffers
            funnel.stateHolder.state.value = OffersState.ValidatedOffers(pendingOffers.offers)
        }
        if (screenState.offlineFlow.collectAsState().value) {
            onErrorShown()
            // In the same way, offlineFlow being true requires StaleOffers in the holder.
            val stale = funnel.stateHolder.state.value as OffersState.StaleOffers
            funnel.stateHolder.state.value = OffersState.ValidatedOffers(stale.offers)
        }
    }

    @Composable
    fun OfferList(offerDataList: List<CellPushData>) {
        Column(
            modifier = Modifier.testTag("OfferList"),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // Keying remember on the view model and the index keeps one click object per row
            // position across recompositions.
            offerDataList.forEachIndexed { index, cellPushData ->
                ItemRow(
                    cellPushData,
                    remember(this@OfferFunnelViewModel, index) { OfferItemClick(this@OfferFunnelViewModel, index) }
                )
            }
        }
    }

    @Composable
    fun ScreenTitle(text: String) {
        Box(
            modifier = Modifier.fillMaxSize().padding(AppDimens.spacing),
            contentAlignment = Alignment.BottomCenter
        ) {
            HeadingText(text = text)
        }
    }

    @Composable
    fun OfferFunnelScreen(height: Float, showList: Boolean) {
        // Keyed on Unit, so the display event is logged once each time the screen enters
        // composition, not on recomposition.
        LaunchedEffect(Unit) {
            funnel.tracker.logEvent("CreateOfferChoiceDisplayed")
        }
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column {
                Toolbar(height)
                ListContent(showList)
            }

            // The title is laid over the toolbar and list, aligned to the bottom centre, only
            // while a message is present.
            screenState.messageFlow.collectAsState().value?.let { message ->
                ScreenTitle(message)
                // This is keyed on the message, so one delayed reset runs per message and it is
                // cancelled when this composable leaves composition.
                LaunchedEffect(message) {
                    coroutineScope(DelayedStateResetLambda(funnel))
                }
            }
        }
        // ListEffects sits outside the Box because it draws nothing and only reacts to store
        // flags.
        ListEffects()
    }

    class OfferClickConsultJob(
        private val viewModel: OfferFunnelViewModel,
        private val index: Int
    ) {
        suspend fun run() {
            viewModel.funnel.tracker.logEvent("ServicesListClickConsult")
            val currentState = viewModel.funnel.stateHolder.state.value
            // The cast requires ValidatedOffers; switching to PartialOffers happens before the
            // prerequisite check starts.
            val validated = currentState as OffersState.ValidatedOffers
            viewModel.funnel.stateHolder.state.value = OffersState.PartialOffers(validated.offers)

            // catch only handles exceptions from the upstream prerequisite flow, so a failure
            // inside SelectOfferCollector is not passed to ConversationErrorHandler.
            flow(PrerequisitesCollector(viewModel.funnel)).catch(ConversationErrorHandler(viewModel.funnel))
                .collect(SelectOfferCollector(viewModel.funnel, index))
        }
    }

    init {
        // A single holder is shared between the store and the funnel.
        val stateHolder = OfferListStateHolder()
        screenState = OffersStore(viewModelScope, getApplication<Application>().applicationContext, stateHolder)
        funnel = OfferListViewModel(
            stateHolder = stateHolder,
            useCase = get(),
            tracker = EventLogger,
            prerequisitesChecker = get(),
            consultationDraft = funnelData
        )

        viewModelScope.launch {
            // LoadingState is set before the flow starts, so every state the collector writes
            // later replaces it.
            funnel.stateHolder.state.value = OffersState.LoadingState

            // This runs in viewModelScope, so clearing the view model cancels loading; catch
            // covers only the conversation-creation flow, not OfferListCollector.
            flow(ConversationCreationCollector(funnel)).catch(UnauthorizedErrorHandler(funnel))
                .collect(OfferListCollector(funnel))
        }
    }
}
