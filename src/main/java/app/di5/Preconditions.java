/*
 * Null guards: checkSet throws IllegalStateException naming the class's canonical name, and
 * checkReturn throws NullPointerException for a null provided value.
 */
package app.di5;

public final class Preconditions {

    public static void checkSet(Class clazz, Object obj) {
        if (obj == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static void checkReturn(Object returnValue) {
        if (returnValue == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
