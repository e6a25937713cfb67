/*
 * Checks the app's safe parcelables. A ParcelableState is written to a Parcel and read back
 * through its CREATOR, and a parcel with a bad header is refused with a ParseException.
 * SignInClient.parseCredential turns a result Intent's serialized Status and SignInCredential into
 * a credential, or into an ApiException whose status code says what was missing or failed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play services safe parcelables: the creators and the sign-in result parser. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    @Test
    public void emptyStateRoundTripsAndABadHeaderIsRefused() {
        Parcel parcel = Parcel.obtain();
        new ParcelableState().writeToParcel(parcel, 0);
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0);
        assertTrue(ParcelableState.CREATOR.createFromParcel(parcel) instanceof ParcelableState);

        Parcel bad = Parcel.obtain();
        // A bare int where the reader expects a header, so createFromParcel throws instead of
        // returning an object.
        bad.writeInt(7);
        bad.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> ParcelableState.CREATOR.createFromParcel(bad));
    }

    @Test
    public void signInResultIsReadFromTheIntentAndFailuresThrow() {
        // Both extras are byte arrays from SafeParcelableSerializer, under the keys that
        // parseCredential reads back.
        Intent result = new Intent()
                .putExtra("status", SafeParcelableSerializer.serializeToBytes(Status.RESULT_SUCCESS))
                .putExtra("sign_in_credential", SafeParcelableSerializer.serializeToBytes(new SignInCredential("user-1", "id-token")));
        SignInCredential credential = SignInClient.parseCredential(result);
        assertEquals("user-1", credential.id);
        assertEquals("id-token", credential.googleIdToken);

        // Without a status extra, parseCredential throws with CANCELED. A failed status passes its
        // own code through. Success without a credential gives INTERNAL_ERROR.
        ApiException noStatus = assertThrows(ApiException.class, () -> SignInClient.parseCredential(new Intent()));
        assertEquals(CommonStatusCodes.CANCELED, noStatus.getStatusCode());
        Intent failed = new Intent().putExtra("status", SafeParcelableSerializer.serializeToBytes(new Status(CommonStatusCodes.NETWORK_ERROR)));
        assertEquals(CommonStatusCodes.NETWORK_ERROR, assertThrows(ApiException.class, () -> SignInClient.parseCredential(failed)).getStatusCode());
        Intent noCredential = new Intent().putExtra("status", SafeParcelableSerializer.serializeToBytes(Status.RESULT_SUCCESS));
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, assertThrows(ApiException.class, () -> SignInClient.parseCredential(noCredential)).getStatusCode());
    }
}
