/*
 * Holds a PaymentComponent and records a V_2.b_2 value through create, which returns this same
 * builder so calls can be chained.
 */
package app.injection2;

import androidx.lifecycle.d0_2;

import xa.V_2;

public final class ViewModelBuilder implements ViewModelFactory {

    public d0_2 viewModelStore;
    public final PaymentComponent component;
    public V_2.b_2 config;

    public ViewModelBuilder(PaymentComponent component) {
        this.component = component;
    }

    @Override
    public final ViewModelBuilder create(V_2.b_2 viewModelStore) {
        // getClass() throws NullPointerException on a null argument, so config is never set to
        // null here.
        viewModelStore.getClass();
        this.config = viewModelStore;
        return this;
    }
}
