/*
 * Makes two calls in a fixed order: the adapter's d with the writer and i, then the writer's i
 * with str.
 */
package app.text3;

import l8.r_2;
import l8.z_2;

public final class TextFieldWriter {
    public static void writeText(int i, r_2 jsonAdapter, z_2 jsonWriter, String str) {
        jsonAdapter.d(jsonWriter, i);
        jsonWriter.i(str);
    }
}
