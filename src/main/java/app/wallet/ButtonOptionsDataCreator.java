/*
 * Reads a ButtonOptionsData back from a parcel written by its writeToParcel. It takes a bound
 * first, then reads tagged fields until the parcel position reaches that bound, keeping one value
 * for each id from 1 to 9. After the loop it calls SafeParcelReader.j with the bound, then copies
 * the values into a new object. Fields that are absent keep their defaults: null strings, a size
 * of 0 and false for enabled.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ButtonOptionsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = SafeParcelReader.r(parcel);
        int size = 0;
        String label = null;
        String hint = null;
        String caption = null;
        String footer = null;
        String header = null;
        String link = null;
        String code = null;
        boolean enabled = false;
        while (parcel.dataPosition() < r) {
            int cursor = parcel.readInt();
            // The low 16 bits of each header word are the field id, and they match the ids used by
            // writeToParcel: 1 for label, 2 for size, 3 for enabled and 4 to 9 for the remaining
            // strings.
            switch ((char) cursor) {
                case 1:
                    label = SafeParcelReader.f(parcel, cursor);
                    break;
                case 2:
                    size = SafeParcelReader.n(parcel, cursor);
                    break;
                case 3:
                    // Field 3 is written as an int holding 1 or 0 and is read back here as a
                    // boolean.
                    enabled = SafeParcelReader.k(parcel, cursor);
                    break;
                case 4:
                    hint = SafeParcelReader.f(parcel, cursor);
                    break;
                case 5:
                    caption = SafeParcelReader.f(parcel, cursor);
                    break;
                case 6:
                    footer = SafeParcelReader.f(parcel, cursor);
                    break;
                case 7:
                    header = SafeParcelReader.f(parcel, cursor);
                    break;
                case 8:
                    link = SafeParcelReader.f(parcel, cursor);
                    break;
                case 9:
                    code = SafeParcelReader.f(parcel, cursor);
                    break;
                // Ids above 9 go to SafeParcelReader.q and leave every kept value unchanged. If
                // the same id appears twice, the later value wins.
                default:
                    SafeParcelReader.q(parcel, cursor);
            }
        }
        SafeParcelReader.j(parcel, r);
        // For example, a parcel with only fields 1 and 3 gives an object with label and enabled
        // set, size 0 and all other strings null.
        ButtonOptionsData data = new ButtonOptionsData(0);
        data.label = label;
        data.size = size;
        data.enabled = enabled;
        data.hint = hint;
        data.caption = caption;
        data.footer = footer;
        data.header = header;
        data.link = link;
        data.code = code;
        return data;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ButtonOptionsData[i];
    }
}
