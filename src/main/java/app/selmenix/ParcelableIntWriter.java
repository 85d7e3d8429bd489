/*
 * Writes two ints to a Parcel, resID first and then colorState, so a reader must read them back in
 * that order.
 */
package app.selmenix;

import android.os.Parcel;

public final class ParcelableIntWriter {
    public static void writeNullableInt(Parcel dest, int resID, Integer colorState) {
        dest.writeInt(resID);
        dest.writeInt(colorState);
    }
}
