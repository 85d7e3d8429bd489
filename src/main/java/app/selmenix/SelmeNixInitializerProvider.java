/*
 * A factory that assembles a new SectionRenderer on every get. The parts are a Function0 and a
 * Function1 fetched from its providers, the shared Serializer instance, a new Builder, a
 * ClientInstance from the logger provider and the shared work dispatcher. All three providers are
 * called again on each get, so whether the function and logger objects are shared between
 * renderers depends on those providers.
 */
package app.selmenix;

import app.di5.Factory;
import app.di5.Preconditions;

import app.sheet.KeyOrLoginFactory;
import app.sheet.PairedProviderFactory;

import builder.Builder;

import client.ClientInstance;

import coroutines.IndexedRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import provider.Function1Provider;

import scheduler.Dispatcher;
import scheduler.SharedDispatcher;

import serialization.Serializer;

public final class SelmeNixInitializerProvider implements Factory {
    /**
     * The providers themselves are stored, not their values, so each get fetches fresh results.
     */
    public final KeyOrLoginFactory functionProvider;
    public final Function1Provider functionProvider1;
    public final PairedProviderFactory loggerProvider;

    public SelmeNixInitializerProvider(KeyOrLoginFactory connectedAccountId, Function1Provider hasConsumerSession, PairedProviderFactory logger) {
        this.functionProvider = connectedAccountId;
        this.functionProvider1 = hasConsumerSession;
        this.loggerProvider = logger;
    }

    @Override
    public final Object get() {
        Function0 function = (Function0) this.functionProvider.get();
        Function1 function1 = (Function1) this.functionProvider1.get();
        Serializer serializer = Serializer.INSTANCE;
        Builder builder = new Builder();
        ClientInstance logger = (ClientInstance) this.loggerProvider.get();
        Dispatcher defaultDispatcher = IndexedRenderer.DEFAULT;
        SharedDispatcher workContext = SharedDispatcher.INSTANCE;
        // The work dispatcher is passed through Preconditions.checkNotNull before it reaches the
        // SectionRenderer constructor; no other argument is checked this way.
        Preconditions.checkNotNull(workContext);
        return new SectionRenderer(function, function1, serializer, builder, logger, workContext);
    }
}
