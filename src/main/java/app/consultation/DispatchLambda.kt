/*
 * Bundles two zero-argument callbacks behind one type, chosen by a kind fixed at construction; a
 * target of the wrong type fails the cast with ClassCastException.
 */
package app.consultation

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.ext.getFullName

// Kind 0 opens the first-name picker; any other kind wraps the holder's value
// in a new parameter set.
class DispatchLambda(
    private val target: Any,
    private val kind: Int,
) : (() -> Any) {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val vm = target as NameEntryViewModel
            // The only effect is setting the loader's shared status; the caller receives Unit.
            vm.repository.state.status.value = InsEditState.LoadStatus.FirstNamePicker
            Unit
        }

        else -> {
            val scope = target as ParametersHolder
            val
            // A missing value throws DefinitionParameterException rather than yielding null.
            result: Any =
                scope.getOrNull<Any>(Any::class) ?: throw DefinitionParameterException(
                "No value found for type '${Any::class.getFullName()}'")
            parametersOf(result)
        }
    }
}
