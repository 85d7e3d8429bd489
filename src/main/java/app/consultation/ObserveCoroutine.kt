/*
 * Save-button coroutine body: suspends on the loader's save and ignores the passed scope.
 */
package app.consultation

import kotlinx.coroutines.CoroutineScope

class ObserveCoroutine(private val viewModel: NameEntryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.save()
    }
}
