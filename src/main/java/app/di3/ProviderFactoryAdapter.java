/*
 * Wraps another provider: each get() pulls a value from the stored provider, casts it to fa.b_2,
 * and returns it in a new ClientHolder.
 */
package app.di3;

public final class ProviderFactoryAdapter implements xb.d_2 {
    public final fa.d_2 provider;

    public ProviderFactoryAdapter(fa.d_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        fa.b_2 fieldInstance = (fa.b_2) this.provider.get();
        return new ClientHolder(fieldInstance);
    }
}
