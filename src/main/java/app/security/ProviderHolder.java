package app.security;

import java.security.Provider;

/** Holds an {@link Provider} instance if one is available. */
public class ProviderHolder {
    /**
     * Stays null until a caller assigns a provider, so readers must check for null.
     */
    public Provider provider = null;
}
