/*
 * Binds a callback to an InsuranceRepository, so invoking this calls the callback with that
 * repository. The callback's own return value is dropped and Unit is returned.
 */
package compose.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    public final Function1 callback;
    public final InsuranceRepository insuranceRepository;

    public ActionInvoker(Function1 function1, InsuranceRepository insuranceRepository) {
        this.callback = function1;
        this.insuranceRepository = insuranceRepository;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.insuranceRepository);
        return Unit.INSTANCE;
    }
}
