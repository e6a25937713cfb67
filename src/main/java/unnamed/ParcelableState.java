/*
 * A safe-parcelable type with no fields. writeToParcel writes only an empty object header, and
 * CREATOR is a ParcelableCreator constructed with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreator(11);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Finishing the header fills in the object's length, which lets readers skip over it.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
