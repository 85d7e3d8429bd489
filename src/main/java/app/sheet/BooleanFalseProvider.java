/*
 * Always supplies Boolean.FALSE, and the nested holder exposes a single static instance of this
 * provider.
 */
package app.sheet;

public final class BooleanFalseProvider implements xb.d_2 {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class BooleanFalseHolder {
        public static final BooleanFalseProvider instance = new BooleanFalseProvider();
    }
}
