/*
 * Shows a doctor card inside LanvoLio by feeding summary fields into ActionSectionLambda. Its
 * parameters shift by one place: the reference becomes the section header, the full name becomes
 * the row title and the speciality becomes the row subtitle. The active flag sets whether the
 * secondary button can be pressed.
 */
package app.doctor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialogue.ui.DoctorSummary
import app.lanvolio.LanvoLio

@Composable
fun showDoctorCard(
    modifier: Modifier,
    data: DoctorSummary,
    onDoctorInfoClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    showDoctorCardContent(
        data.reference,
        data.doctorFullName,
        data.doctorSpeciality,
        data.active,
        onDoctorInfoClick,
        onButtonClick,
    )
}

@Composable
fun showDoctorCardContent(
    title: String,
    subtitle: String,
    detail: String,
    active: Boolean,
    onDoctorInfoClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    LanvoLio(Modifier) {
        ActionSectionLambda(
            title,
            subtitle,
            detail,
            onDoctorInfoClick,
            enabled = active,
            onSecondaryClick = onButtonClick
        )()
    }
}
