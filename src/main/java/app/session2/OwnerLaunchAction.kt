/*
 * Starts a FieldUpdateContinuation for the given string in the view model's scope, so the call
 * returns at once and the work ends when the view model is cleared.
 */
package app.session2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OwnerLaunchAction(private val owner: VisioViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        owner.viewModelScope.launch { FieldUpdateContinuation(owner, it).invokeSuspend() }
    }
}
