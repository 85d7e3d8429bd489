/*
 * Builds the doctor-related cards of the exchange screens in Jetpack Compose. TextBlock unpacks a
 * DoctorInfo into doctorCard, which turns the exchange state into a DoctorStatus and hands every
 * field, with nulls replaced by empty values, to ScreenSectionLambda. TextButton draws a rounded
 * card with a header, a line formatted with the doctor's last name and a full-width button. The
 * status, no-doctor and error functions each fill TextMessageBlock with their own icon and
 * strings. All the cards share the onBackground colour, the small corner radius and the spacing
 * from AppDimens.
 */
package app.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.colors.ColorToken
import app.dialogue.model.ExchangeState
import app.doctor.model.DoctorStatus
import fr.galrelor.R
import app.dialogue.ui.DoctorInfo
import app.lanvolio.LanvoLio
import app.ui.components.HeaderText
import app.ui.components.LinkText
import app.ui.components.TextButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.painter.Painter

/**
 * This overloads the String TextBlock in the same package, and the argument type picks which one a
 * call reaches. The callbacks are passed through unchanged.
 */
@Composable
fun TextBlock(data: DoctorInfo, onDoctorInfoClick: () -> Unit, onShareCRClick: () -> Unit, onDocumentClick: (Int) -> Unit) {
    doctorCard(
        label = data.label,
        doctorFullName = data.doctorFullName,
        doctorSpeciality = data.doctorSpeciality,
        exchangeStatus = data.exchangeStatus,
        jaldeNiaLastName = data.jaldeNiaLastName,
        note = data.note,
        items = data.items,
        onDoctorInfoClick = onDoctorInfoClick,
        onShareCRClick = onShareCRClick,
        onDocumentClick = onDocumentClick
    )
}

/**
 * Nullable inputs are normalised before rendering: a null label or note becomes an empty string
 * and a null items list becomes an empty one, so ScreenSectionLambda always gets non-null values.
 * Its result is invoked at once by the trailing ().
 */
@Composable
fun doctorCard(label: String?, doctorFullName: String, doctorSpeciality: String, exchangeStatus: ExchangeState, jaldeNiaLastName: String, note: String?, items: ArrayList<String>?, onDoctorInfoClick: () -> Unit, onShareCRClick: () -> Unit, onDocumentClick: (Int) -> Unit) {
    // Sections render in this order with shared spacing: the label, the doctor's row, the exchange's status
    // block (the note is its date) and the files.
    LanvoLio(
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        content = {
            ScreenSectionLambda(label.orEmpty(), doctorFullName, doctorSpeciality, onDoctorInfoClick, when (exchangeStatus) {
                // The when is an expression with no else, so it must be exhaustive. NotSend and
                // Error show the error status, while InProgress and Completed show the valid one.
                // A new ExchangeState value stops this from compiling until it is mapped here.
                ExchangeState.NotSend, ExchangeState.Error -> DoctorStatus.DOCTOR_ERROR
                ExchangeState.InProgress, ExchangeState.Completed -> DoctorStatus.VALID
            }, jaldeNiaLastName, onShareCRClick, note.orEmpty(), items ?: arrayListOf(), onDocumentClick)()
        }
    )
}

/**
 * The inner TextButton call uses named arguments (modifier, text, onClick) that this function does
 * not have. It therefore resolves to the imported app.ui.components.TextButton instead of
 * recursing.
 */
@Composable
fun TextButton(doctorLastname: String, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier
            .background(ColorToken.onBackground.color(), RoundedCornerShape(AppDimens.spacingSmall))
            .padding(AppDimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            HeaderText(text = stringResource(id = R.string.text_block_header))
            // The last name fills the only format argument of text_block_title through the vararg
            // spread.
            LinkText(
                text = stringResource(
                    id = R.string.text_block_title,
                    formatArgs = *arrayOf(doctorLastname)
                )
            )
        }
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.text_block_button_text),
            onClick = onButtonClick,
        )
    }

}

/**
 * A null status is formatted as an empty string. The last name is the first format argument and
 * the status is the second.
 */
@Composable
fun doctorStatusMessage(doctorLastname: String, status: String?) {
    TextMessageBlock(
        painter = painterResource(id = R.drawable.modalbottomsheet_doctor_status),
        title = stringResource(id = R.string.modalbottomsheet_doctor_title),
        message = stringResource(
            id = R.string.modalbottomsheet_doctor_description,
            formatArgs = *arrayOf(doctorLastname, status.orEmpty()))
    )
}

@Composable
fun ShowNoDoctor(doctorLastname: String) {
    TextMessageBlock(
        painter = painterResource(id = R.drawable.forms_doctor),
        title = stringResource(id = R.string.modalbottomsheet_doctor_no_doctor),
        message = stringResource(
            id = R.string.modalbottomsheet_doctor_no_doctor_exchange,
            formatArgs = *arrayOf(doctorLastname))
    )
}

/**
 * This uses the same layout as doctorStatusMessage but with the warning icon. A null error is
 * formatted as an empty string.
 */
@Composable
fun showDoctorError(doctorLastname: String, error: String?) {
    TextMessageBlock(
        painter = painterResource(id = R.drawable.challenge_warning),
        title = stringResource(id = R.string.modalbottomsheet_doctor_error),
        message = stringResource(
            id = R.string.modalbottomsheet_doctor_description_error,
            formatArgs = *arrayOf(doctorLastname, error.orEmpty()))
    )
}

/**
 * The three message functions share this block: the icon sits to the left of a column that holds
 * the title above the message.
 */
@Composable
fun TextMessageBlock(painter: Painter, title: String, message: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(color = ColorToken.onBackground.color(), shape = RoundedCornerShape(AppDimens.spacingSmall))
            .padding(AppDimens.spacing),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
    ) {
        // A null contentDescription keeps the icon out of accessibility services, so the title and
        // message carry the meaning.
        Icon(
            painter = painter,
            contentDescription = null,
            tint = ColorToken.amber,
        )
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            HeaderText(text = title)
            LinkText(text = message)

        }
    }
}
