/*
 * On each invoke, builds an OnBackClickAction from the captured holder and payment session state,
 * wraps it in a BackSubscription.Listener and subscribes it to the holder's store.
 */
package app.ui.input;

import app.consultation.ui.ScreenStateHolder;
import app.events.BackSubscription;
import app.resources.PaymentSessionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoreSubscribeAction implements Function0 {
    public final PaymentSessionState sessionState;
    public final ScreenStateHolder holder;

    public StoreSubscribeAction(ScreenStateHolder screenStateHolder, PaymentSessionState sessionState) {
        this.holder = screenStateHolder;
        this.sessionState = sessionState;
    }

    /**
     * Each call builds a new listener, so invoking twice passes two distinct listeners to
     * subscribe.
     */
    @Override
    public final Object invoke() {
        OnBackClickAction implFactory = OnBackClickAction.Factory.create(holder, sessionState);
        BackSubscription.Listener listener = new BackSubscription.Listener(implFactory);
        holder.store.subscribe(listener);
        return Unit.INSTANCE;
    }
}
