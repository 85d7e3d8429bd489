/*
 * Supplies one of three values on demand, chosen by kind. Mode 0 starts collecting valid
 * prerequisites for a PrerequisitesLandingFragment and returns Unit. Mode 1 reads the
 * FormActivity's launch arguments. Any other kind gives a label for a DocumentScreenState's place
 * of birth.
 */
package app.prerequisites

import androidx.lifecycle.lifecycleScope
import app.callbacks2.InsFormData
import app.identity.ui.DocumentScreenState
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentelement.embedded.form.FormContract
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesLandingFragment
import coroutines.CoroutineBuilders
import compat.BundleParcels

class LazyValueProvider(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as PrerequisitesLandingFragment
                // viewLifecycleOwner throws when the fragment has no view, so mode 0 must run
                // while the view exists. The collector is bound to that view's scope.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                CoroutineBuilders.launch(
                    viewLifecycleOwner.lifecycleScope,
                    null,
                    PrerequisitesLandingFragment.ValidPrerequisitesCollector(fragment, null),
                    3
                )
                return Unit
            }
            1 -> {
                val n = FormActivity.n
                val intent = (target as FormActivity).intent
                val extras = intent.extras
                // Without extras the result is null.
                return if (extras != null) {
                    BundleParcels.getParcelable(extras, "extra_activity_args", FormContract.a_2::class.java) as FormContract.a_2?
                } else {
                    null
                }
            }
            else -> {
                // The cast requires the current ui state to be InsFormData. A null place of birth
                // shows as "--".
                val j = ((target as DocumentScreenState).viewModel.uiState.value as InsFormData).placeOfBirth
                return if (j != null) j.name else "--"
            }
        }
    }
}
