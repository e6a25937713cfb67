package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A Play services safe parcelable round-trips through its creator, which refuses a parcel without its header. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    @Test
    public void emptyStateRoundTripsAndABadHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        new ParcelableState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(ParcelableState.CREATOR.createFromParcel(parcel) instanceof ParcelableState);

        Parcel bad = Parcel.obtain();
        bad.writeInt(7);
        bad.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> ParcelableState.CREATOR.createFromParcel(bad));
    }
}
