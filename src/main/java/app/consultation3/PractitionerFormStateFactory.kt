/*
 * Koin factory that builds a PractitionerFormState from the scope's Context and
 * PhoneNumberFormatter, ignoring the call parameters.
 */
package app.consultation3

import app.phone2.PhoneNumberFormatter
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class PractitionerFormStateFactory : Function2<Scope, ParametersHolder, PractitionerFormState> {
    override fun invoke(scope: Scope, params: ParametersHolder) : PractitionerFormState {
        return PractitionerFormState(scope.get(clazz = Context::class, qualifier = null), scope.get(clazz = PhoneNumberFormatter::class, qualifier = null))
    }
}
