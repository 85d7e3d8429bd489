/*
 * Registers a definition with the given module builder by wrapping it in Ug.a_2 and passing it to
 * b.
 */
package app.di6;

public final class RequestBinder {
    public static void bind(Tg.b_2 definition, Wg.a_2 moduleBuilder) {
        moduleBuilder.b(new Ug.a_2<>(definition));
    }
}
