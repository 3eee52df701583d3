/*
 * Each getInterceptor call returns a new interceptor that proceeds with the request unchanged and
 * returns the chain's response as it is.
 */
package app.databinding;

import okhttp3.Interceptor;

/**
 * Network settings of the device: the extra network interceptor every request passes through.
 * None is configured, so requests pass unchanged.
 */
public class NetworkConfig {
  public Interceptor getInterceptor() {
    return chain -> chain.proceed(chain.request());
  }
}
