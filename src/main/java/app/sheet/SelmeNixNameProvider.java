package app.sheet;

public final class SelmeNixNameProvider implements xb.d_2 {
    @Override
    public final Object get() {
        // The same literal that SelmeNixKeysProvider passes to B_2.b.
        return "SelmeNix";
    }

    public static final class SelmeNixNameHolder {
        public static final SelmeNixNameProvider instance = new SelmeNixNameProvider();
    }
}
