/*
 * Builds the payment providers for one Application. It creates a BuilderProvider around itself,
 * then passes e_2.a(application) into an ApplicationProvider and that into a
 * PaymentConfigurationProvider.
 */
package app.injection2;

import android.app.Application;

import app.di5.e_2;

public final class PaymentComponent {

    public final Application application;
    /**
     * BuilderProvider reads this to hand the component to each ViewModelBuilder it makes.
     */
    public final PaymentComponent self = this;
    public final BuilderProvider builderProvider;
    public final PaymentConfigurationProvider paymentConfigProvider;

    public PaymentComponent(PaymentModule module, Application application) {
        this.application = application;

        // This is passed in while the constructor is still running, which works because self is
        // already set by its field initializer.
        builderProvider = new BuilderProvider(this);

        e_2 appFactory = e_2.a(application);

        ApplicationProvider appProvider = new ApplicationProvider(module, appFactory);

        paymentConfigProvider = new PaymentConfigurationProvider(module, appProvider);
    }
}
