package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

/**
 * Client for the sign-in API. Each instance gets its own instanceId when it is constructed.
 */
public final class SignInClient extends GoogleApi {
    public static final Api API;
    public final String instanceId;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ApiClientFactory apiClientFactory = new ApiClientFactory(5);
        API = new Api("Auth.Api.Identity.SignIn.API", apiClientFactory, clientKey);
    }

    public SignInClient(Context context, SignInOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.instanceId = IdGenerator.newId();
    }

    /**
     * Reads the "status" extra first and the "sign_in_credential" extra second. A null intent or a
     * missing credential throws an ApiException with RESULT_INTERNAL_ERROR. A missing status throws one
     * with RESULT_CANCELED. A status whose code is positive is rethrown as it is.
     */
    public static SignInCredential parseCredential(Intent intent) {
        try {
            Status status;
            SignInCredential credential;
            Status failureStatus = Status.RESULT_INTERNAL_ERROR;
            if (intent == null) {
                throw new ApiException(failureStatus);
            }
            Parcelable.Creator creator = Status.CREATOR;
            byte[] byteArrayExtra = intent.getByteArrayExtra("status");
            if (byteArrayExtra == null) {
                status = null;
            } else {
                status = (Status) SafeParcelableSerializer.deserializeFromBytes(byteArrayExtra, creator);
            }
            if (status == null) {
                throw new ApiException(Status.RESULT_CANCELED);
            }
            if (status.getStatusCode() > 0) {
                throw new ApiException(status);
            }
            Parcelable.Creator credentialCreator = SignInCredential.CREATOR;
            byte[] credentialBytes = intent.getByteArrayExtra("sign_in_credential");
            if (credentialBytes == null) {
                credential = null;
            } else {
                credential = (SignInCredential) SafeParcelableSerializer.deserializeFromBytes(credentialBytes, credentialCreator);
            }
            if (credential != null) {
                return credential;
            }
            throw new ApiException(failureStatus);
        } catch (Throwable thrown) {
            // Lets the checked ApiException escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
