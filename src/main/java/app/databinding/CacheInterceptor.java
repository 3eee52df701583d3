package app.databinding;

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
        CacheRequest cacheableRequest = RequestCacheKeys.buildCacheableRequest(request);
        String path = cacheableRequest.getUrl().getPath().trim();
        int maxAge = cacheController.getMaxAge(path);
        if (maxAge > 0 &&
                "POST".equalsIgnoreCase(request.method())) {
            CacheControl cacheControl = new CacheControl.Builder().ˎ().build();

            Request getRequest = request.newBuilder()
                    .cacheControl(cacheControl)
                    .headers(cacheableRequest.getHeaders())
                    .method("GET", null)//convert post to get
                    .build();

            Response originalResponse = chain.proceed(getRequest);
            if (originalResponse.isSuccessful()) return originalResponse;
        }

        Log.d("CacheInterceptor", "Path: " + path + ", maxAge: " + maxAge);
        return chain.proceed(maxAge == 0 ?//force network when no max age is configured
                request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build() : request.newBuilder().ˊ(cacheControlHeader, cacheControlPrefix + maxAge).build()
        );
    }
}
