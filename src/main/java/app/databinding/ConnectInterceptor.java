/*
 * Opens a stream for each request on the chain's stream allocation, then hands the request, the
 * stream and the connection to the next interceptor, using the client given at construction.
 */
package app.databinding;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.StreamAllocation;

public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient client;

    public ConnectInterceptor(OkHttpClient httpClient) {
        this.client = httpClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        // Java evaluates arguments left to right, so connection() returns the connection that
        // newStream has just picked, and any method other than GET asks for extensive connection
        // health checks.
        return realChain.proceed(request, streamAllocation, streamAllocation.newStream(this.client, chain, !request.method().equals("GET")), streamAllocation.connection());
    }
}
