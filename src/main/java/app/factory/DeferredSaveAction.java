/*
 * Wraps a save step as a Kotlin Function0 that runs later. The constructor captures an owner, a
 * refresh event, two sessions and a payload. Each invoke builds a callback from target, state and
 * the request's service provider, registers it in the owner's registry under the owner's scope,
 * and then passes the payload, the request's value, target and state to owner.listener.onSave.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import service.ServiceProvider;

public final class DeferredSaveAction implements Function0 {
    public final InsuranceListHolder owner;

    public final AddressDetails.RefreshEvent target;

    public final InsuranceRepository.Session state;

    public final InsuranceRepository.Inner.Session request;

    public final Object payload;

    public DeferredSaveAction(InsuranceListHolder owner,
                              AddressDetails.RefreshEvent target,
                              InsuranceRepository.Session state,
                              InsuranceRepository.Inner.Session request,
                              Object payload) {
        this.owner = owner;
        this.target = target;
        this.state = state;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Registers a callback for the session first, then hands the values to the listener.
        ServiceProvider provider = request.serviceProvider;
        InsuranceListHolder.Callback callback = new InsuranceListHolder.Callback<>(
                target,
                state,
                provider
        );
        // Registration comes first, so the callback is already in the registry when onSave starts.
        // Reordering the two steps would call onSave before that holds.
        owner.registry.register(callback, owner.scope);
        Object dialog = request.value;
        owner.listener.onSave(payload, dialog, target, state);
        // Unit.INSTANCE is the value Kotlin callers expect from a Function0 returning Unit; invoke
        // has no result of its own.
        return Unit.INSTANCE;
    }
}
