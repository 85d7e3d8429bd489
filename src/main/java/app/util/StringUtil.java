/*
 * Returns a copy of str built through a StringBuilder presized to i; a negative i throws
 * NegativeArraySizeException.
 */
package app.util;

public final class StringUtil {

    public static String concatWithCapacity(int i, String str) {
       return new StringBuilder(i).append(str).toString();
    }
}
