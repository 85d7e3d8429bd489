/*
 * Supplies the shared m_2 instance through d_2. It returns m_2.c when that is already set.
 * Otherwise it reads the stored publishable key and account id from preferences opened over the
 * ApplicationProvider's context, then caches a new m_2 in m_2.c.
 */
package app.injection2;

import android.content.Context;
import android.content.SharedPreferences;

import n8.m_2;
import app.di5.d_2;

public final class PaymentConfigurationProvider implements d_2 {

    public final ApplicationProvider contextProvider;

    public PaymentConfigurationProvider(PaymentModule module, ApplicationProvider appProvider) {
        contextProvider = appProvider;
    }

    @Override
    public final Object get() {
        // The context is fetched on every call, even when the cached instance is returned.
        Context ctx = (Context) contextProvider.get();
        m_2 instance = m_2.c;

        if (instance == null) {
            SharedPreferences prefs = new m_2.b_2(ctx).a;

            m_2 config = null;

            String key = prefs.getString("key_publishable_key", null);
            // With no key, config stays null and the exception below is thrown. A missing account
            // id is passed on as null.
            if (key != null) {
                String accountId = prefs.getString("key_account_id", null);
                config = new m_2(key, accountId);
            }

            if (config == null) {
                throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
            }

            m_2.c = config;
            return config;
        }

        return instance;
    }
}
