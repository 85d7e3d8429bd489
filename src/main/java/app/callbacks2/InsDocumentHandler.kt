/*
 * Records the picked InsDocument as the funnel form's place of birth, then navigates to the
 * "insDocument" route.
 */
package app.callbacks2

import androidx.navigation.NavController
import app.ins.InsDocument
import fr.galrelor.presentation.ins.InsFunnelViewModel

class InsDocumentHandler(
    private val funnelViewModel: InsFunnelViewModel,
    private val navigator: NavController,
) : (InsDocument) -> Unit {
    override fun invoke(selection: InsDocument) {
        funnelViewModel.formData.placeOfBirth = selection
        navigator.navigate("insDocument")
    }
}
