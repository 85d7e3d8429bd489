/*
 * Builds a new ContentPanel on each get(), passing it whatever value the wrapped provider returns
 * at that moment.
 */
package app.injection;

import com.stripe.android.paymentsheet.repositories.j_2;
import app.di5.Factory;
import app.di5.Provider2;

public final class RepositoryFactory implements Factory {
    public final Provider2<j_2> repositoryProvider;

    public RepositoryFactory(Provider2<j_2> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new ContentPanel((j_2) this.repositoryProvider.get());
    }
}
