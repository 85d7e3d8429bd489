/*
 * Renders a fuller doctor section: a header, a clickable title row, a block picked by the doctor's
 * status, then a clickable file cell for each document.
 */
package app.doctor

import app.colors.AppDimens
import app.doctor.model.DoctorStatus
import app.sheet2.FileNameCell
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal class ScreenSectionLambda(
    val header: String,
    val title: String,
    val subtitle: String,
    val onClick: () -> Unit,
    val status: DoctorStatus,
    val detail: String,
    val onRetry: () -> Unit,
    val secondaryDetail: String,
    val docs: ArrayList<String>,
    val onDocClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        TextBlock(header)
        ClickableRow(title, subtitle, onClick)
        // Every status shows detail. DOCTOR_ERROR turns it into a button that calls onRetry,
        // PATCHING and VALID add secondaryDetail, and NONE shows detail alone.
        when (status) {
            DoctorStatus.DOCTOR_ERROR -> TextButton(detail, onRetry)
            DoctorStatus.PATCHING -> showDoctorError(detail, secondaryDetail)
            DoctorStatus.VALID -> doctorStatusMessage(detail, secondaryDetail)
            DoctorStatus.NONE -> ShowNoDoctor(detail)
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            docs.forEachIndexed { index, s ->
                FileNameCell(s, onClick = {onDocClick.invoke(index)})
            }
        }
    }
}
