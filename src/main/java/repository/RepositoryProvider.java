/*
 * Each get builds a new Repository, reading the endpoint string and asking the client provider for
 * a client at call time, while the same form model instance is reused across calls.
 */
package repository;

import app.di5.Factory;
import app.di5.InstanceFactory;

import client.ClientInstance;
import client.ClientProvider;

/** Builds a repository from the endpoint, the form model and a client. */
public final class RepositoryProvider implements Factory {
    public final InstanceFactory endpoint;
    public final ContactFormModel loader;
    public final ClientProvider clientProvider;

    public RepositoryProvider(InstanceFactory endpoint, ContactFormModel loader, ClientProvider clientProvider) {
        this.endpoint = endpoint;
        this.loader = loader;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        Object endpointUrl = endpoint.instance;
        // The endpoint instance must be a String or this cast throws ClassCastException, though a
        // null instance passes the cast.
        String str = (String) endpointUrl;
        return new Repository(str, loader, (ClientInstance) clientProvider.get());
    }
}
