/*
 * Builds a ConsultationView from a Koin scope, resolving its ConsultationViewModel with the
 * caller's parameters forwarded and a PhoneNumberFormatter resolved without any.
 */
package app.consultation3

import app.phone2.PhoneNumberFormatter
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ConsultationFactory : Function2<Scope, ParametersHolder, ConsultationView> {
    override fun invoke(scope: Scope, params: ParametersHolder) : ConsultationView {
        return ConsultationView(scope.get(clazz = ConsultationViewModel::class, qualifier = null, parameters = { params }),
            scope.get(clazz = PhoneNumberFormatter::class, qualifier = null))
    }
}
