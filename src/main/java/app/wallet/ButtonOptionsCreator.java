/*
 * Rebuilds a ButtonOptions from a parcel laid out as tagged fields. It reads a bound, walks the
 * fields until the parcel position reaches that bound, and keeps the values for ids 1 to 4. After
 * the loop it calls SafeParcelReader.j with that bound, then builds the options and copies the
 * values in. Fields missing from the parcel leave 0 or null.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.ValidationHelper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wallet.button.ButtonOptions;

public final class ButtonOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = 0;
        int r = SafeParcelReader.r(parcel);
        String label = null;
        int canSkip = 0;
        int enabled = 0;
        // The bound is taken before any field is read, so the loop covers only this object's
        // fields even if more data follows in the parcel.
        while (parcel.dataPosition() < r) {
            int cursor = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header word as the field id; for
            // example, a header of 0x00040003 selects case 3.
            switch ((char) cursor) {
                case 1:
                    validate = SafeParcelReader.n(parcel, cursor);
                    break;
                case 2:
                    enabled = SafeParcelReader.n(parcel, cursor);
                    break;
                case 3:
                    canSkip = SafeParcelReader.n(parcel, cursor);
                    break;
                case 4:
                    label = SafeParcelReader.f(parcel, cursor);
                    break;
                // Any id other than 1 to 4 is passed to SafeParcelReader.q and changes none of the
                // values kept.
                default:
                    SafeParcelReader.q(parcel, cursor);
            }
        }
        SafeParcelReader.j(parcel, r);
        ButtonOptions options = new ButtonOptions(0);
        options.a = validate;
        options.b = enabled;
        options.c = canSkip;
        // The label is handed to ValidationHelper.validate before it is stored, even when it is
        // null because field 4 was absent.
        ValidationHelper.validate(label);
        options.d = label;
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ButtonOptions[i];
    }
}
