package unnamed;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' sign-in client options (the auth library is not served here); it carries none. */
public final class SignInOptions implements Api.ApiOptions.Optional {
}
