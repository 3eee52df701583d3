/*
 * OkHttp interceptor that rewrites each response's caching headers from the server's X-TTL value,
 * so the HTTP cache keeps the response for that many seconds. It reads X-TTL and X-Category, and
 * for a POST with a positive TTL it ties the response to a GET request on a cache-key URL. When
 * the core is ready it records the path, TTL and category in CacheController, then replaces the
 * caching headers with a single Cache-Control max-age.
 */
package app.databinding;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.app.dream11.core.app.BaseApplication;
import com.app.dream11.core.service.cache.CacheController;

import java.io.IOException;

public class CacheInterceptor2
  implements Interceptor
{
  final String cacheControlHeader = "Cache-Control";
  final String cacheControlPrefix = "public, max-age=";
  AppLogger helper = new AppLogger(this);
  final String ttlHeader = "X-TTL";
  
  private Response addCacheHeaders(Response response, int maxAge)
  {
    // Headers that could override or vary the caching decision are stripped before max-age is set;
    // with maxAge 0 the value becomes "public, max-age=0".
    return response.newBuilder().removeHeader("Cache-Control").removeHeader("Vary").removeHeader("Expires").removeHeader("Access-Control-Allow-Credentials").removeHeader("Access-Control-Allow-Methods").removeHeader("Access-Control-Allow-Headers").removeHeader("Age").removeHeader("ETag").header("Cache-Control", "public, max-age=" + maxAge).build();
  }
  
  @Override
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    Request request = chain.request();
    Response response = chain.proceed(request);
    String ttl = response.header("X-TTL");
    response.header("x-expiry");
    String category = response.header("X-Category");
    if (category == null) {
      // A response without X-Category is recorded under "common".
      category = "common";
    }
    int ttlSeconds = 0;
    if ((ttl != null) && (category != null))
    {
      try
      {
        // A non-numeric X-TTL leaves ttlSeconds at 0: "300" gives 300, "abc" gives 0.
        ttlSeconds = Integer.parseInt(ttl);
      }
      catch (NumberFormatException e) {}
      // Cached POST responses are stored under a GET request built from the cache key URL
      if ((ttlSeconds > 0) && ("POST".equalsIgnoreCase(request.method())))
      {
        HttpUrl cacheRequest = RequestCacheKeys.buildCacheableRequest(request);
        // The body is dropped because OkHttp does not allow a body on GET.
        Request getRequest = request.newBuilder().url(cacheRequest.url()).method("GET", null).build();
        response = response.newBuilder().request(getRequest).build();
      }
      // Before the core is ready nothing is recorded, but the headers are still rewritten below.
      if (BaseApplication.isCoreReady())
      {
        String path = response.request().url().uri().getPath().trim();
        new CacheController().saveCacheInfo(path, ttlSeconds, category);
      }
    }
    // Without X-TTL, ttlSeconds stays 0 and the response is marked max-age=0.
    return addCacheHeaders(response, ttlSeconds);
  }
}
