package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for Play services' minified, merged client builders (kind 5 sign-in, kind 7 location): the real
 * AbstractClientBuilder; the remote Play services clients it would build are not to be had here.
 */
public final class ApiClientFactory extends Api.AbstractClientBuilder {
    public final int kind;

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }
}
