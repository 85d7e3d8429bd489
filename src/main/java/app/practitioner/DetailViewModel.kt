/*
 * A ViewModel that also supplies the Compose pieces of a practitioner detail screen. DetailSection
 * starts a load keyed on its title, sending emitted values to PractitionerInfoCollector and
 * failures to PractitionerInfoErrorHandler, both built with the same source. It then lays out a
 * back chip above a card whose body is a PractitionerInfoBody built with this view model. Set
 * onClick before the chip is tapped, or the tap does nothing.
 */
package app.practitioner

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import fr.galrelor.R
import app.colors.AppTypography
import app.colors.ColorToken
import app.ui.components.ColoredText
import app.ui.components.LinkText
import app.ui.components.contentRow
import app.ui.components.showChip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DetailViewModel(
    private val source: PractitionerInfoController,
    val stateHolder: PractitionerInfoStateHolder
) : ViewModel() {

    /**
     * The default does nothing. ActionButton reads this property only at tap time, so assigning a
     * new lambda after composition still takes effect.
     */
    var onClick: () -> Unit = {}

    @Composable
    fun Title() {
        Text(
            text = stringResource(id = R.string.practitioner_details_title),
            color = ColorToken.Teal.resolve(),
            style = AppTypography.LabelStyle
        )
    }

    @Composable
    fun TitleCard(modifier: Modifier) {
        contentRow(modifier) {
            with(PractitionerInfoBody(this@DetailViewModel)) { Body() }
        }
    }

    @Composable
    fun LabelValueRow(label: String, value: String) {
        Column {
            ColoredText(text = label, color = ColorToken.Amber.resolve())
            LinkText(text = value)
        }
    }

    @Composable
    fun ActionButton(title: String) {
        showChip(title = title, icon = Icons.AutoMirrored.Filled.ArrowBack, onToggle = { onClick() })
    }

    /**
     * Each null field shows "-". The address row always shows a fixed string resource and never
     * reads the practitioner.
     */
    @Composable
    fun DetailsContent(practitioner: Practitioner) {
        LabelValueRow(
            label = stringResource(id = R.string.last_name_key),
            value = (practitioner.lastName ?: "-")
        )
        LabelValueRow(
            label = stringResource(id = R.string.first_name_key),
            value = (practitioner.firstName ?: "-")
        )
        LabelValueRow(
            label = stringResource(id = R.string.speciality_key),
            value = (practitioner.speciality ?: "-")
        )
        LabelValueRow(
            label = stringResource(id = R.string.city_key),
            value = (practitioner.city ?: "-")
        )
        LabelValueRow(
            label = stringResource(id = R.string.postal_code_key),
            value = (practitioner.postalCode ?: "-")
        )
        LabelValueRow(
            label = stringResource(id = R.string.address_key),
            value = (stringResource(id = R.string.address_value))
        )
    }

    @Composable
    fun DetailSection(
        title: String,
        subtitle: String,
    ) {
        // Reloads the practitioner whenever the title changes
        LaunchedEffect(key1 = title) {
            launch {
                // The title is used as the practitioner id. LoadPractitionerInfo builds a loader
                // that is invoked with this flow's collector and emits into it.
                flow { LoadPractitionerInfo(source, title)(this) }
                    .catch {
                        // catch only handles exceptions thrown while loading, not those thrown by
                        // the collector. The subtitle is passed on as the practitioner name.
                        PractitionerInfoErrorHandler(source, practitionerId = title, practitionerName = subtitle)(it)
                    }
                    .collect(PractitionerInfoCollector(source))
            }
        }

        Column {
            ActionButton(title = subtitle)
            // With weight 1f, the card takes the height the Column has left after the chip.
            TitleCard(
                modifier = Modifier.weight(1.0f)
            )
        }
    }
}
