/*
 * Produces a new CvcInput on every get, and the nested holder's static instance gives callers one
 * shared factory.
 */
package app.cvc;

import cvcinput.CvcInput;

public final class DefaultInputFactory implements xb.d_2 {
    @Override
    public final Object get() {
        return new CvcInput();
    }

    public static final class InputFactoryHolder {
        public static final DefaultInputFactory instance = new DefaultInputFactory();
    }
}
