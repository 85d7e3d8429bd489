/*
 * Provides a no-argument callback whose behaviour is picked by the kind code. Each branch casts
 * target to the type it expects, so a mismatched target and kind pair throws ClassCastException.
 * Kind 0 returns the partner name and image from the search view model. Kind 1 navigates to the
 * contact destination, and kind 2 fires a date wrapper's optional selection handler. Any other
 * kind validates the insurance expiry input and writes error flags into the form state. When no
 * error remains, it stores a snapshot and requests the next step.
 */
package partner.search.ui

import app.logging.EventLogger
import arrays.ArrayCopies
import dates.DateParsing
import fr.galrelor.R
import fr.galrelor.presentation.partner.search.PartnerSearchFragment
import fr.galrelor.presentation.settings.contact.ContactFragment
import insuranceform.InsuranceFormActions
import vd.InsuranceFormState
import java.time.OffsetDateTime
import java.time.ZoneId
import navigation.FragmentNavigation
import snapshots.InsuranceSnapshot
import widgets.DateWrapper

class FragmentDeferredActions(
    private val target: Any,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = target as PartnerSearchFragment
                // The array returned holds the name first and the image second.
                ArrayCopies.of(fragment.viewModel.partnerName, fragment.viewModel.partnerImage)
            }
            1 -> {
                val fragment = target as ContactFragment
                FragmentNavigation.findNavController(fragment).navigate(R.id.fragment_contact, null, null)
                Unit
            }
            2 -> {
                val wrapper = target as DateWrapper
                // A null handler is skipped silently, and the result is still Unit.
                wrapper.onSelected?.invoke()
                Unit
            }
            else -> {
                val insuranceModelLazy = target as InsuranceFormActions
                val actions = insuranceModelLazy
                val loader = actions.loader
                val repository = loader.repository
                val prestationDate =
                    loader.state
                EventLogger.logEvent(
                    repository,
                    "CreateHealthinsuranceDatamatrixClickNext"
                )

                var expirationDate: OffsetDateTime?
                try {
                    // The date is taken at the start of its day in the system default zone. Any
                    // Throwable from parsing leaves the expiration date null instead of
                    // propagating.
                    expirationDate = DateParsing.parse(prestationDate.expirationDateInput())
                        .atStartOfDay()
                        .atZone(ZoneId.systemDefault())
                        .toOffsetDateTime()
                } catch (e: Throwable) {
                    expirationDate = null
                }
                val propertyArray = InsuranceFormState.properties
                // Each state update is paired with a fixed index into
                // InsuranceFormState.properties: 2 for the expiration date, 3, 6 and 4 for the
                // flags below. The indexes must stay aligned with those fields.
                prestationDate.expirationDate.a(expirationDate, propertyArray[2])
                val isEmpty: Boolean =
                    prestationDate.expirationDateInput() == ""
                // Only an exactly empty string counts here, so input of spaces alone is not
                // flagged as empty.
                prestationDate.hasExpiryDateEmptyError.a(isEmpty, propertyArray[3])
                // A missing expiration date counts as invalid, as does one already past
                var isInvalid = true
                // Because the parsed date sits at the start of its day, an expiry equal to today
                // is already before now, except at exactly midnight. Such a date is therefore
                // still marked invalid.
                if ((prestationDate.expirationDate
                        .getValue(prestationDate, propertyArray[2]) as OffsetDateTime?) != null
                ) {
                    val current = prestationDate.expirationDate
                        .getValue(prestationDate, propertyArray[2]) as OffsetDateTime?
                    if (current == null || !current.isBefore(OffsetDateTime.now())) {
                        isInvalid = false
                    }
                }
                prestationDate.hasExpiryDateInvalidError.a(isInvalid, propertyArray[6])
                // The flow advances only when neither the empty check nor the invalid check
                // reports an error.
                if (((!prestationDate.hasEmptyExpiryDate() &&
                            !prestationDate.hasInvalidExpiryDate()))
                ) {
                    val consultationData = loader.consultationData
                    // insuranceType must be set by this point, or the !! throws
                    // NullPointerException. Both values below come from the same field.
                    val type = consultationData.insuranceType!!
                    val codeSource = consultationData.insuranceType!!
                    // The non-null cast depends on the validation above having found a date.
                    val dates = prestationDate.expirationDate
                        .getValue(prestationDate, propertyArray[2]) as OffsetDateTime
                    val snapshot = InsuranceSnapshot(
                        type.name, codeSource.code,
                        dates
                    )
                    consultationData.validationError = snapshot
                    // Setting this flag to true, after the snapshot is stored, is what asks the
                    // form to move on.
                    prestationDate.navigateToNextStep
                        .a(java.lang.Boolean.valueOf(true), propertyArray[4])
                }
                Unit
            }
        }
    }
}
