/*
 * Hands out a new ViewModelBuilder, tied to the owning PaymentComponent, on each get() call made
 * through h_2.
 */
package app.injection2;

import app.di5.h_2;

public final class BuilderProvider implements h_2 {

    public final PaymentComponent component;

    public BuilderProvider(PaymentComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // No instance is cached here, so two calls return two separate builders that share one
        // component.
        return new ViewModelBuilder(component.self);
    }
}
