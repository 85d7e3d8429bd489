/*
 * Returns the static Nf.b_2.c after passing it to xb.g_2.b, and the nested holder keeps one static
 * factory instance.
 */
package app.sheet;

import Gf.a0_2;

public final class SingletonFactory implements xb.d_2 {
    @Override
    public final Object get() {
        Nf.c_2 invoke = a0_2.a;
        Nf.b_2 instance = Nf.b_2.c;
        xb.g_2.b(instance);
        return instance;
    }

    public static final class SharedInstanceHolder {
        public static final SingletonFactory instance = new SingletonFactory();
    }
}
