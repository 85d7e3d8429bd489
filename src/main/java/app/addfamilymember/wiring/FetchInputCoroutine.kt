package app.addfamilymember.wiring

import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

// Returns the fetcher's result for the given input.
internal class FetchInputCoroutine(
    private val viewModel: AddFamilyMemberUseCase,
    private val input: String
) : suspend () -> Any? {
    /**
     * The result is typed Any?, so callers must cast it; input is fixed at construction.
     */
    override suspend fun invoke(): Any? {
        return viewModel.navigator.fetchFirst(input)
    }
}
