/*
 * Builds Koin parameters on demand, with the profile id first and then the value that the incoming
 * holder resolves for type Any.
 */
package app.settings.profile

import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ParamValueGetter(val value: UUID?, val parameters: ParametersHolder) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(value, parameters.get<Any>())
}
