/*
 * Drives the insurance steps of the consultation funnel. navigate maps the current step's
 * FeatureKey ordinal to a navigation destination, in some branches after loading data in
 * viewModelScope, and getProgress turns the same ordinal into a progress fraction. Both read the
 * InsuranceStepState obtained from Koin. navigate also writes to it: the coverage flag at ordinal
 * 2 and the validation fields at ordinal 4, which later decide which steps count and where
 * loadAndShowNextStep goes.
 */
package app.consultation.insurance

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.identity.AddressVerifier
import app.identity.HealthInsuranceClient
import app.identity.InsuranceCardUseCase
import app.identity.PatientFileRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

public class InsuranceViewModel internal constructor() : ViewModel(), KoinComponent {
    internal val _loading: MutableStateFlow<Boolean>

    val state: InsuranceStepState

    private val coverageRepository: HealthInsuranceClient

    private val patientFileRepository: PatientFileRepository

    internal val addressVerifier: AddressVerifier

    internal val insuranceCardUseCase: InsuranceCardUseCase

    public val loading: StateFlow<Boolean>

    /**
     * Every dependency comes from the Koin container at construction, so a missing definition
     * makes creating the view model fail.
     */
    init {
        this.state = get()
        this.coverageRepository = get()
        this.patientFileRepository = get()
        this.addressVerifier = get()
        this.insuranceCardUseCase = get()
        this._loading = MutableStateFlow(false)
        this.loading = _loading.asStateFlow()
    }

    /**
     * Starts from the key's one-based position over all keys, then removes skipped steps. Each
     * threshold is lowered by the number of steps already removed, so it stays in the original
     * numbering. A removal applies to both position and total only once the position has reached
     * that step.
     */
    public fun getProgress(from: FeatureKey): Float {
        val steps = FeatureKey.entries
        var progress = StepProgress(from.ordinal + 1, steps.size)
        val currentState = state
        // Steps that are skipped are removed from both the position and the total
        val socialSecurityStepShown = currentState.socialSecurityCovered == null
        // For example, with 11 keys and ordinal 5 the start is (6, 11). A non-null coverage flag
        // gives 6 ≥ 4, so (5, 10). An uncovered offer then tests 5 ≥ 5 - 1, giving (3, 8). With
        // isValidated true the result is 3 / 8 = 0.375.
        if (!socialSecurityStepShown && progress.current >= 4 - (steps.size - progress.total)) {
            progress = StepProgress(progress.current - 1, progress.total - 1)
        }
        val offer = currentState.offerState.value
        val offerCovered = offer != null && offer.isCoveredBySS
        // A missing or uncovered offer, or a disabled state, removes two steps at once.
        if (!offerCovered || !currentState.isEnabled) {
            if (progress.current >= 5 - (steps.size - progress.total)) {
                progress = StepProgress(progress.current - 2, progress.total - 2)
            }
        }
        if (!currentState.isValidated && progress.current >= 6 - (steps.size - progress.total)) {
            progress = StepProgress(progress.current - 1, progress.total - 1)
        }
        return progress.current.toFloat() / progress.total
    }

    /**
     * Each ordinal either navigates at once or starts a coroutine that navigates when its work
     * ends; the numeric arguments are fixed destination IDs.
     */
    public fun navigate(from: FeatureKey, fragment: Fragment, vararg args: Any?): Unit {
        val ordinal = from.ordinal
        var currentState: InsuranceStepState
        when (ordinal) {
            0 -> {
                // The collector is launched but not awaited, so navigation happens immediately
                // while it runs.
                viewModelScope.launch(block = LoadingStateCollector(this))
                fragment.findNavController().navigate(2131428099, null, null)
                return
            }
            1 -> {
                fragment.findNavController().navigate(2131428117, null, null)
                return
            }
            2 -> {
                viewModelScope.launch {
                    _loading.value = true
                    val coverageState = state
                    coverageState.socialSecurityCovered =
                        fetchCoverage(coverageState.familyMemberState.value?.id)
                    // A null flag, from an unmatched status or a failed lookup, leads to a
                    // separate destination; otherwise the card is loaded before moving on.
                    if (state.socialSecurityCovered == null) {
                        fragment.findNavController().navigate(2131428135, null, null)
                    } else {
                        loadAndShowNextStep(fragment)
                    }
                    _loading.value = false
                }
                return
            }
            3 -> {
                viewModelScope.launch(block = FragmentCardLoader(this, fragment))
                return
            }
            4 -> {
                currentState = state
                currentState.validationError = null
                // A consultation ID with no selected family member counts as validated, and
                // insuranceType then chooses between two destinations. Any other combination marks
                // the state as not validated and goes where ordinal 5 goes.
                if (currentState.selectedFamilyMember == null && currentState.consultationId != null) {
                    if (currentState.insuranceType == null) {
                        currentState.isValidated = true
                        fragment.findNavController()
                            .navigate(2131428108, null, null)
                    } else {
                        currentState.isValidated = true
                        fragment.findNavController()
                            .navigate(2131428110, null, null)
                    }
                } else {
                    currentState.isValidated = false
                    fragment.findNavController()
                        .navigate(2131428100, null, null)
                }
                return
            }
            5 -> {
                fragment.findNavController().navigate(2131428100, null, null)
                return
            }
            6 -> {
                fragment.findNavController().navigate(2131428113, null, null)
                return
            }
            7 -> {
                fragment.findNavController().navigate(2131428112, null, null)
                return
            }
            8 -> {
                fragment.findNavController().navigate(2131428114, null, null)
                return
            }
            9 -> {
                fragment.findNavController().navigate(2131428116, null, null)
                return
            }
            10 -> {
                // The first copied argument, when it is an Int, becomes the conversationId for a
                // second navigation pushed after the popping one.
                val copy = args.copyOf()
                fragment.findNavController().navigate(
                    2131428094,
                    null,
                    NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(2131428115, true)
                        .build()
                )
                val conversationId = copy.firstOrNull() as? Int
                if (conversationId != null) {
                    fragment.findNavController()
                        .navigate(2131428097, bundleOf("conversationId" to conversationId), null)
                    return
                }
                return
            }
            else -> {
                // Ordinals beyond 10 have no branch and throw.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns the coverage flag, mapped by CoverageToFlag, for the patient file with the given ID.
     * It returns null on any failure: a malformed UUID, a file with no patientId (the !! throws),
     * or an error from either repository. Cancellation is rethrown so the coroutine still stops.
     */
    private suspend fun fetchCoverage(patientId: String?): Boolean? {
        return try {
            val patientFileId = if (patientId != null) {
                UUID.fromString(patientId)
            } else {
                null
            }
            val filePatientId: String? = patientFileRepository.getPatientFile(patientFileId) { it.patientId }
            coverageRepository.fetchCoverage(filePatientId!!, CoverageToFlag())
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Collects the card fetcher for the chosen member's patientId, then picks a destination from
     * the state as it stands after collection.
     */
    internal suspend fun loadAndShowNextStep(fragment: Fragment): Unit {
        val currentState = state
        val familyId = currentState.familyMemberState.value?.patientId ?: ""
        val source = flowOf(familyId)
        val fetcher = InsuranceCardFetcher(source, this@InsuranceViewModel, familyId)
        // Upstream errors go to ClearCardStateHandler instead of reaching collect.
        fetcher.catch { ClearCardStateHandler(this@InsuranceViewModel).handle(it) }
            .collect(InsuranceCardStateUpdater(this@InsuranceViewModel))
        val offer = currentState.offerState.value
        // The first destination needs a covered offer, an enabled state, a coverage flag of true
        // and no validation error. Dropping only the last condition gives the ordinal 5
        // destination, and anything else gives the ordinal 6 one.
        val destination = if (
            offer != null && offer.isCoveredBySS && currentState.isEnabled &&
            currentState.socialSecurityCovered == true && currentState.validationError == null
        ) {
            2131428109
        } else {
            val currentOffer = currentState.offerState.value
            if (currentOffer != null && currentOffer.isCoveredBySS && currentState.isEnabled &&
                currentState.socialSecurityCovered == true
            ) {
                2131428100
            } else {
                2131428113
            }
        }
        fragment.findNavController().navigate(destination, null, null)
    }
}
