/*
 * Assembles a new EventRecorder on each get from the EventConfig and ContextConfig that the two
 * providers supply at that moment.
 */
package app.sheet;

import config.ContextConfig;
import config.ContextProvider;
import config.EventConfig;

import events.EventProvider;

import recording.EventRecorder;

public final class PairedProviderFactory implements xb.d_2 {
    public final ContextProvider contextProvider;
    public final EventProvider eventProvider;

    public PairedProviderFactory(ContextProvider contextProvider, EventProvider eventProvider) {
        this.eventProvider = eventProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, the event provider first, so each recorder
        // reflects their values at the time of the call.
        EventConfig eventConfig = (EventConfig) this.eventProvider.get();
        ContextConfig contextConfig = (ContextConfig) this.contextProvider.get();
        return new EventRecorder(contextConfig, eventConfig);
    }
}
