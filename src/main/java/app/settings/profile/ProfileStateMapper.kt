/*
 * Derives the profile screen's displayed values from ProfileViewModel's flows. Eight of those
 * flows are merged into one change stream, and each ComputedState runs its provider against this
 * mapper and the state on every emission. The provider's untyped result is cast to the declared
 * type. ssnEditSaved is not in the merge, so setting it alone triggers no recomputation.
 */
package app.settings.profile

import app.colors.ColorToken
import app.util2.ComputedState
import app.util2.computedState
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.merge

/**
 * The profile screen's derived state: each value is recomputed from [state] by its provider whenever one of
 * the state's flows changes.
 */
class ProfileStateMapper(
    @JvmField val state: ProfileViewModel,
    @JvmField val errorMapper: ErrorMessageMapper,
) {
    /**
     * Mirrors ProfileViewModel.ProfileTab's three entries, in the same order, as the content mode
     * that ProfileSectionProvider yields.
     */
    enum class ProfileTabKind { Identity, Health, Coverage }

    /**
     * Loading and None come before the four statuses, so Temporary is ordinal 2 here but ordinal 0
     * in VerificationStatus.
     */
    enum class VerificationState { Loading, None, Temporary, Recovered, Validated, Qualified }

    /** VerificationStatus ordinal to the branch that ProfileStatusProvider takes (1 Temporary .. 4 Qualified). */
    object TabSwitchMap {
        /**
         * The array is indexed by VerificationStatus ordinal and holds ordinal + 1, so Validated
         * (ordinal 2) reads 3.
         */
        @JvmField
        val `$SwitchMap$app$settings$profile$ProfileViewModel$ProfileTab` =
            VerificationStatus.entries.map { it.ordinal + 1 }.toIntArray()
    }

    /**
     * Any emission from any of these flows recomputes every value below, not only the values that
     * read it.
     */
    private val changes = merge(
        state.loadState, state.patient, state.verificationStatus, state.error, state.errorResId,
        state.hasNetworkError, state.hasValidationError, state.tab,
    )

    /**
     * The nullable cast lets the provider yield null. The non-null casts on the other values fail
     * at runtime on null or on a value of another type.
     */
    val title: ComputedState<String?> = changes.computedState { ProfileSubtitleProvider(this, state).invoke() as String? }
    val count: ComputedState<Int> = changes.computedState { ModeIndexProvider(this, state).invoke() as Int }
    val contentMode: ComputedState<ProfileTabKind> = changes.computedState { ProfileSectionProvider(this, state).invoke() as ProfileTabKind }
    val headerMode: ComputedState<VerificationState> = changes.computedState { ProfileStatusProvider(this, state).invoke() as VerificationState }
    val toastVisible: ComputedState<Boolean> = changes.computedState { ProfileHasErrorsProvider(this, state).invoke() as Boolean }
    val toastMessage: ComputedState<Int?> = changes.computedState { ProfileErrorMessageProvider(this, state).invoke() as Int? }
    val toastIcon: ComputedState<Int> = changes.computedState { ProfileErrorIconResProvider(this, state).invoke() as Int }
    val toastColor: ComputedState<ColorToken> = changes.computedState { ProfileErrorStateProvider(this, state).invoke() as ColorToken }
}
