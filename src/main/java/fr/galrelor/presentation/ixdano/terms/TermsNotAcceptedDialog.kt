package fr.galrelor.presentation.ixdano.terms

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.galrelor.R

/** Shown when the particular conditions are refused: the funnel does not go on without them. */
class TermsNotAcceptedDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.particular_conditions_not_accepted)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
