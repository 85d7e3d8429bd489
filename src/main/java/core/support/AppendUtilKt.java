/*
 * Appends a string and then a character to the given builder, changing it, and returns the
 * builder's whole contents.
 */
package core.support;

public final class AppendUtilKt {
   public static String appendAndGet(StringBuilder stringBuilder, String str, char c) {
      return stringBuilder.append(str).append(c).toString();
   }
}
