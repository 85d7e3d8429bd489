/*
 * Exposes a SessionState as state flows for a dashboard: status title, status icon resource,
 * banner visibility, inverted flag, enabled flag and item list. Each flow starts from the
 * constructor's state. The init block registers onStateChange so that every later change
 * recomputes all six values. The pure derivations live in the companion object.
 */
package dashboard

import android.content.Context
import fr.galrelor.R
import kotlinx.coroutines.flow.MutableStateFlow

class DashboardViewModel2(
    state: SessionState,
    private val context: Context
) {
    // region Properties
    val titleState = MutableStateFlow(getFormattedMessage(state))
    val iconState = MutableStateFlow(getStatusIconRes(state))
    val bannerState = MutableStateFlow(shouldShowBanner(state))
    val invertedState = MutableStateFlow(getInvertedFlag(state))
    val enabledState = MutableStateFlow(state.enabled)
    val itemsState = MutableStateFlow(state.items.orEmpty())
    // endregion

    init {
        // Assigning the callback replaces any one already set on this state.
        state.onStateChange = ::onStateChange
    }

    // region Helpers
    fun getFormattedMessage(state: SessionState): String {
        // A null accountStatus or status is inserted into the format as an empty string.
        return context.getString(
            R.string.composable_dialog_status_format,
            state.accountStatus?.status.orEmpty()
        )
    }

    private fun onStateChange(state: SessionState) {
        titleState.value = getFormattedMessage(state)
        iconState.value = getStatusIconRes(state)
        bannerState.value = shouldShowBanner(state)
        invertedState.value = getInvertedFlag(state)
        enabledState.value = state.enabled
        itemsState.value = state.items.orEmpty()
    }
    // endregion

    companion object {
        // region State Logic
        fun getInvertedFlag(state: SessionState): Boolean? = state.flag?.not()

        /**
         * A null accountStatus hides the banner, because null == false is false.
         */
        fun shouldShowBanner(state: SessionState): Boolean =
            !state.dismissed &&
                state.accountStatus?.isVerified == false &&
                state.accountStatus?.isEnabled == false

        fun getStatusIconRes(state: SessionState): Int? =
            state.event?.resourceId
        // endregion
    }
}

// region Extensions
// Resource ids by the entry's declaration order
private val SessionState.Event.resourceId: Int
    get() = when (ordinal) {
        0 -> 2131428138
        1 -> 2131428137
        2 -> 2131427911
        3 -> 2131428121
        4 -> 2131428133
        else -> throw NoWhenBranchMatchedException()
    }
// endregion
