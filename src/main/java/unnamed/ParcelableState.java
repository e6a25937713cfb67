package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreator(11);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Writes an object header with no fields in it.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
