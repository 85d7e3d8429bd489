/*
 * Builds the description screen for Koin from a fresh state holder, a mapper bound to that holder,
 * and dependencies carrying the scope's event logger.
 */
package app.consult.description

import app.logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelFactory : (Scope, ParametersHolder) -> NewConsultDescriptionScreen {
    override fun invoke(scope: Scope, params: ParametersHolder): NewConsultDescriptionScreen {
        val state = DescriptionStateHolder()
        // The mapper observes this same holder, which the screen's dependencies also hold.
        val mapper = DescriptionStateMapper(state = state)
        val dependencies = DescriptionDependencies(
            state,
            scope.get(EventLogger::class)
        )

        return NewConsultDescriptionScreen(dependencies, mapper).apply {
            // Parameters are the subject, then the description.
            val (title, description) = params.values
            // Fewer than two parameters, or non-String values, throw during destructuring or the
            // cast.
            this.dependencies.state.title = title as String
            this.dependencies.state.description = description as String
        }
    }
}
