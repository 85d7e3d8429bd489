/*
 * Resolves the follow-up practitioner for a consultation view model, then fills the search
 * placeholder text and reports the confirmation state back to the holder.
 */
package app.consultation3

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import fr.galrelor.R

class PractitionerLoader(private val holder: ConsultationViewModel) {
    suspend fun load() {
        val offer = holder.draft.offerState.value
        // A lookup runs only when an offer exists, the offer allows follow-up encounters and the
        // channel is not WRITE; in every other case confirmed and practitioner are cleared.
        if (offer != null && offer.allowFollowUpEncounter && holder.channel != ContactFormModel.WRITE) {
            flow {
                // The offer is read again inside the flow. Any exception thrown while emitting,
                // including from the !! checks, is handled by catch, which clears the selection.
                val _offer = holder.draft.offerState.value!!
                holder.draft.familyMemberState.value!!.let { member ->
                    emit(holder.practitioners.selectPractitioner(_offer.id, holder.channel, member.id))
                }
            }.catch {
                holder.confirmed = null
                holder.practitioner = null
            }.collect {
                // confirmed becomes true only when it was null, so an earlier false is kept.
                if (holder.confirmed == null) {
                    holder.confirmed = true
                }
                holder.practitioner = it
            }
        } else {
            holder.confirmed = null
            holder.practitioner = null
        }

        holder.stateHolder.let {
            // A missing practitioner fills both name slots of the placeholder with empty strings.
            it.searchText.value =
                it.context.getString(R.string.PractitionerSearchForm_closePractitionerFoundPlaceholder, holder.practitioner?.firstname ?: "", holder.practitioner?.lastname ?: "")
        }
        holder.getConfirmed(holder.confirmed)
    }
}
