package app.ins

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import app.ui.components.TopBar
import fr.galrelor.R

/**
 * The INS screen of the profile (settingsInsDetail): loads the patient's INS each time it is shown (again after
 * its edit), shows it through
 * InsScreenContent; back and edit go through the handlers the composable sets (edit gets the patient id).
 */
class InsScreen(
    val fetcher: InsFetcher,
    val stateProvider: InsStateProvider,
) : ViewModel() {
    var onBack: () -> Unit = {}
    var onEdit: (String) -> Unit = {}

    @Composable
    fun Header() {
        TopBar(stringResource(R.string.patient_change_menu_ins), Icons.AutoMirrored.Filled.ArrowBack, onBack)
    }

    @Composable
    fun showBottomSheet() {
        LaunchedEffect(Unit) { fetcher.fetchInsDetail() }
        InsScreenContent(this).Content()
    }
}

/** The edit action of an INS that is not qualified: opens the INS edit for the patient. */
class EditableInfoAction(private val viewModel: InsScreen, private val content: InsStateProvider.Content.Editable) : () -> Unit {
    override fun invoke() = viewModel.onEdit(viewModel.fetcher.key)
}

/** The action of a qualified INS: opens the INS edit too (its used names stay editable). */
class LabeledInfoAction(private val viewModel: InsScreen, private val content: InsStateProvider.Content.Labeled) : () -> Unit {
    override fun invoke() = viewModel.onEdit(viewModel.fetcher.key)
}
