/*
 * OkHttp interceptor that answers POST requests from the response cache when their path has a
 * positive max age, and otherwise sends the request on with cache headers. Until the core is
 * ready, requests pass through untouched.
 */
package app.databinding;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.util.Log;

import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.core.service.cache.CacheController;

import java.io.IOException;

public class CacheInterceptor implements Interceptor {

    final String cacheControlHeader;
    final String cacheControlPrefix;

    public CacheInterceptor() {
        cacheControlHeader = "Cache-Control";
        cacheControlPrefix = "public, max-age=";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!BaseApplication.isCoreReady()) {
            return chain.proceed(request);
        }

        CacheController cacheController = new CacheController();
        HttpUrl cacheableRequest = RequestCacheKeys.buildCacheableRequest(request);
        // The max age is looked up by the trimmed path of the cache key URL.
        String path = cacheableRequest.url().getPath().trim();
        int maxAge = cacheController.getMaxAge(path);
        if (maxAge > 0 &&
                "POST".equalsIgnoreCase(request.method())) {
            // onlyIfCached makes OkHttp answer from cache only; on a miss the response is
            // unsuccessful and the code falls through to the network.
            CacheControl cacheControl = new CacheControl.Builder().onlyIfCached().build();

            Request getRequest = request.newBuilder()
                    .url(cacheableRequest)//the cache key url the response is stored under
                    .headers(request.headers())
                    .cacheControl(cacheControl)//after the headers, which would replace it
                    .method("GET", null)//convert post to get
                    .build();

            Response originalResponse = chain.proceed(getRequest);
            if (originalResponse.isSuccessful()) return originalResponse;
        }

        Log.d("CacheInterceptor", "Path: " + path + ", maxAge: " + maxAge);
        // For example, a max age of 60 adds the header "public, max-age=60".
        return chain.proceed(maxAge == 0 ?//force network when no max age is configured
                request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build() : request.newBuilder().header(cacheControlHeader, cacheControlPrefix + maxAge).build()
        );
    }
}
