/*
 * Turns an OkHttp request into a URL usable as a cache identity: for POST requests the body text
 * is reduced to a length-and-hash key and added as a query parameter, so POSTs to one URL with
 * different bodies map to different URLs.
 */
package app.databinding;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import android.support.annotation.NonNull;

public class RequestCacheKeys {

    public static String readRequestBody(final Request request) {
        try {
            Request cacheRequest = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            RequestBody newBody = cacheRequest.body();
            newBody.writeTo(buffer);
            return buffer.readUtf8();
        } catch (Exception e) {
            return null;
        }
    }

    public static String buildBodyCacheKey(final Request request) {

        final String requestBody = readRequestBody(request);
        if (requestBody != null) {
            // A body of "abc" gives "3**96354": its length and String.hashCode joined by two
            // asterisks.
            return Integer.toString(requestBody.length()) + "**" + Integer.toString(requestBody.hashCode());
        }
        return null;
    }

    @NonNull
    public static HttpUrl buildCacheableRequest(final Request request) {
        final HttpUrl.Builder cacheableReqBuilder = request.url().newBuilder();
        // The method name is compared case-insensitively, and every other method keeps the URL as
        // it was.
        if ("POST".equalsIgnoreCase(request.method())) {
            final String requestBodyCacheKey = buildBodyCacheKey(request);
            if (requestBodyCacheKey != null) {
                cacheableReqBuilder.addQueryParameter("dream11CacheIdentifier", requestBodyCacheKey);
            }
        }
        return cacheableReqBuilder.build();
    }
}
