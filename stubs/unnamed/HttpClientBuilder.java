// Stand-in for OkHttp's OkHttpClient.Builder under a renamed name, with its settings as fields;
// HttpClient hands them on to the real builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public final class HttpClientBuilder {
    public boolean retryOnConnectionFailure = true;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public int callTimeout;
    public int writeTimeout = 10000;
    public final List<Interceptor> interceptors = new ArrayList<>();
}
