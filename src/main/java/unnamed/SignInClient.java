package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Client for the sign-in API. Each instance gets its own instanceId when it is constructed.
 */
public final class SignInClient extends ApiClientBase {
    public static final ApiDescriptor API;
    public final String instanceId;

    static {
        TaggedObject clientKey = new TaggedObject(4);
        ApiClientFactory apiClientFactory = new ApiClientFactory(5);
        API = new ApiDescriptor("Auth.Api.Identity.SignIn.API", apiClientFactory, clientKey);
    }

    public SignInClient(Context context, SignInOptions options) {
        super(context, API, options, ApiSettings.DEFAULT);
        this.instanceId = IdGenerator.newId();
    }

    /**
     * Reads the "status" extra first and the "sign_in_credential" extra second. A null intent or a
     * missing credential throws a StatusException with Status.n. A missing status throws one with
     * Status.p. A status whose h field is positive is rethrown as it is.
     */
    public static SignInCredential parseCredential(Intent intent) {
        try {
            Status status;
            SignInCredential credential;
            Status failureStatus = Status.n;
            if (intent == null) {
                throw new StatusException(failureStatus);
            }
            Parcelable.Creator creator = Status.CREATOR;
            byte[] byteArrayExtra = intent.getByteArrayExtra("status");
            if (byteArrayExtra == null) {
                status = null;
            } else {
                status = (Status) CommonUtils.deserialize(byteArrayExtra, creator);
            }
            if (status == null) {
                throw new StatusException(Status.p);
            }
            if (status.h > 0) {
                throw new StatusException(status);
            }
            Parcelable.Creator credentialCreator = SignInCredential.CREATOR;
            byte[] credentialBytes = intent.getByteArrayExtra("sign_in_credential");
            if (credentialBytes == null) {
                credential = null;
            } else {
                credential = (SignInCredential) CommonUtils.deserialize(credentialBytes, credentialCreator);
            }
            if (credential != null) {
                return credential;
            }
            throw new StatusException(failureStatus);
        } catch (Throwable thrown) {
            // Lets the checked StatusException escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
