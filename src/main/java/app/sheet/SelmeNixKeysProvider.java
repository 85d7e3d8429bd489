/*
 * Returns the result of B_2.b for "SelmeNix", cast to Set, and the nested holder keeps one static
 * provider instance.
 */
package app.sheet;

import Ce.B_2;

import java.util.Set;

public final class SelmeNixKeysProvider implements xb.d_2 {
    @Override
    public final Object get() {
        return (Set) B_2.b("SelmeNix");
    }

    public static final class SelmeNixKeysHolder {
        public static final SelmeNixKeysProvider instance = new SelmeNixKeysProvider();
    }
}
