package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

/**
 * Holds button option values and writes them to a parcel as fields 1 to 9.
 * ButtonOptionsDataCreator reads them back by the same ids, so the ids and types here must stay in
 * step with its switch.
 */
public final class ButtonOptionsData extends ParcelableBase {
    public static final Parcelable.Creator<ButtonOptionsData> CREATOR = new ButtonOptionsDataCreator();
    public String caption;
    public boolean enabled;
    public String footer;
    public String code;
    public String header;
    public String hint;
    public String label;
    public String link;
    public int size;

    public ButtonOptionsData() {}

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here has to be passed to finishObject at the end, once every field
        // has been written.
        int j = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        // Int fields are written as a header with length 4 followed by the raw int; the boolean
        // below uses the same form, storing 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.size);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 4, this.hint);
        ParcelWriter.writeString(parcel, 5, this.caption);
        ParcelWriter.writeString(parcel, 6, this.footer);
        ParcelWriter.writeString(parcel, 7, this.header);
        ParcelWriter.writeString(parcel, 8, this.link);
        ParcelWriter.writeString(parcel, 9, this.code);
        ParcelWriter.finishObject(parcel, j);
    }

    /**
     * The int argument is ignored; the creator calls this constructor and then fills in every
     * field.
     */
    public ButtonOptionsData(int i) {}
}
