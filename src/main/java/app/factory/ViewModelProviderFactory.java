/*
 * Builds a new SettingsViewModel on every get call from four objects captured at construction. get
 * is called on each of them at that moment, in field order. The first result is cast to
 * SettingsRenderer, which throws ClassCastException if that object returns a different type.
 */
package app.factory;

import androidx.lifecycle.d0_2;

import client.ClientInstance;

import kotlin.coroutines.CoroutineContext;

import settings.SettingsViewModel;

public final class ViewModelProviderFactory implements xb.d_2 {
    public final R9.a_2 repositoryProvider;
    public final xb.h_2<d0_2> lifecycleOwnerProvider;
    public final xb.h_2<ClientInstance> dispatcherProvider;
    public final xb.h_2<CoroutineContext> coroutineContextProvider;

    public ViewModelProviderFactory(R9.a_2 repositoryProvider, xb.h_2 lifecycleOwnerProvider, xb.h_2 dispatcherProvider, xb.h_2 coroutineContextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Object get() {
        return new SettingsViewModel(
                (SettingsRenderer) this.repositoryProvider.get(),
                this.lifecycleOwnerProvider.get(),
                this.dispatcherProvider.get(),
                this.coroutineContextProvider.get()
        );
    }
}
