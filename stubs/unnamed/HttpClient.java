// Stand-in for OkHttp's OkHttpClient under a renamed name: builds the real client from the
// settings.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(settings.retryOnConnectionFailure)
                .followRedirects(settings.followRedirects)
                .followSslRedirects(settings.followSslRedirects)
                .callTimeout(settings.callTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(settings.writeTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : settings.interceptors) {
            builder.addInterceptor(interceptor);
        }
        this.client = builder.build();
    }
}
