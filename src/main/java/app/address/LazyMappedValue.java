/*
 * Computes a value on demand, chosen by kind. Kind 0 returns one of two string resources depending
 * on whether the onboarding state is currently submitting. Any other kind reads a StateFlow's
 * current value and passes it through a mapping function.
 */
package app.address;

import kotlinx.coroutines.flow.StateFlow;
import app.ui.resources.StringResourceProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyMappedValue implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    /**
     * The two objects change type with kind. Kind 0 needs a ScreenState and an
     * OnboardingStateHolder. Other kinds need a Function1 and a StateFlow.
     */
    public LazyMappedValue(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ScreenState) this.owner).getClass();
                // The submitting flag is read on each call, so the resource follows its current
                // value.
                boolean booleanValue = ((Boolean) ((OnboardingStateHolder) this.state).isSubmitting.getValue()).booleanValue();
                if (booleanValue) {
                    return new StringResourceProvider(2132083108);
                }
                if (booleanValue) {
                    throw new NoWhenBranchMatchedException();
                }
                return new StringResourceProvider(2132083113);
            default:
                // The value is read at each invocation, not at construction, so the mapped result
                // reflects the flow's state at that moment.
                Object value = ((StateFlow) this.state).getValue();
                return ((Function1) this.owner).invoke(value);
        }
    }
}
