/*
 * Renders the doctor-availability screen in Compose from the state holder's flows and hands user
 * actions to callbacks the host assigns. On first composition it logs a display event and asks the
 * interactor to load availability; store writes then return through the state holder and trigger
 * recomposition. Navigation follows a boolean flag that the screen resets itself before calling
 * onContinueAction.
 */
package app.ixdano.doctoravailability

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import app.domain.DoctorAvailabilityInteractor
import app.ui.components.BodyText
import app.ui.components.ItemCells.LabeledCell
import app.ui.components.SecondaryBody
import app.ui.components.chipWithLabel
import app.ui.components.showChip

class DoctorAvailabilityViewModel(
    val interactor: DoctorAvailabilityInteractor,
    private val stateHolder: DoctorAvailabilityStateHolder,
) : ViewModel() {
    /**
     * Both default to no-ops; the click lambda reads the property when it fires, so a callback
     * assigned after composition is still used.
     */
    var onSelectAction: () -> Unit = {}
    var onContinueAction: () -> Unit = {}

    @Composable
    fun DoctorAvailabilityContent(modifier: Modifier) {
        SecondaryBody(modifier) {
            BodyText(text = stringResource(2132083528))
            // Each cell is enabled only when the availability ordinal equals its position 0, 1 or
            // 2, so reordering the enum constants changes which cell is active.
            LabeledCell(
                null,
                label = stringResource(2132083904),
                description = "",
                enabled = stateHolder.doctorAvailabilityLiveData.collectAsState().value == 0,
                onClick = {},
            )
            LabeledCell(
                null,
                label = stringResource(2132083915),
                description = "",
                enabled = stateHolder.doctorAvailabilityLiveData.collectAsState().value == 1,
                onClick = {},
            )
            LabeledCell(
                null,
                label = stringResource(2132083527),
                description = "",
                enabled = stateHolder.doctorAvailabilityLiveData.collectAsState().value == 2,
                onClick = {},
            )
        }
    }

    @Composable
    fun ProgressBar() {
        showChip(
            title = stringResource(2132083412),
            enabled = true,
            progress = stateHolder.progressLiveData.collectAsState().value,
            onToggle = {},
        )
    }

    @Composable
    fun Screen() {
        Column {
            // Keyed on Unit, so logging and loading run once when Screen enters composition, not
            // on each recomposition.
            LaunchedEffect(Unit) {
                interactor.eventLogger.logEvent("CreateJaldeNiaDisplayed")
                interactor.loadAvailability()
            }
            ProgressBar()
            DoctorAvailabilityContent(
                modifier = Modifier.weight(1f).testTag("IxdaNoDoctorAvailabilityView")
            )
            chipWithLabel(stringResource(2132082688)) {
                onSelectAction()
            }
            // Consume the one-shot navigation event before forwarding it
            if (stateHolder.navigateLiveData.collectAsState().value) {
                // Writing false notifies the listener, which sets the flow back to false, so the
                // next recomposition skips this branch instead of calling onContinueAction again.
                interactor.store.navigateToNextStep = false
                onContinueAction.invoke()
            }
        }
    }
}
