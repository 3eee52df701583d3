/*
 * Builds the app's HTTP stack once: a singleton whose constructor configures a Retrofit client and
 * HttpInterface plus a GraphQL service, storing them in static fields that the ServiceLocator
 * getters return. Both clients come from createHttpClient, which adds common GET query params,
 * signing headers, the device's network interceptor and two cache interceptors, and installs a TLS
 * socket factory with the platform trust manager. The interceptors read appDataProvider on every
 * request.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.core.service.HttpInterface;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager implements ServiceLocator {

    static Retrofit retrofit;
    private static HttpInterface httpInterface;
    private static GraphQlApi apiClient;
    private IAppDataProvider appDataProvider;

    private static ServiceLocator instance;

    private NetworkManager() {
    }

    private NetworkManager(IAppDataProvider appDataProvider) {
        // Must be set before setupRetrofit, because createHttpClient and its interceptors read
        // appDataProvider.
        this.appDataProvider = appDataProvider;
        setupRetrofit(appDataProvider.getDevice());
        // The GraphQL service gets its own client builder, separate from Retrofit's, with the same
        // interceptors.
        NetworkManager.apiClient = new ApolloGraphqlService(
                createHttpClient(appDataProvider.getDevice()), appDataProvider.getDevice());
    }

    /**
     * Creates the instance on the first call; later calls ignore their argument and return that
     * first instance.
     */
    public static ServiceLocator getInstance(IAppDataProvider appDataProvider) {

        if (instance == null) {
            instance = new NetworkManager(appDataProvider);
        }
        return instance;
    }

    @Override
    public HttpInterface getHttpInterface() {
        return NetworkManager.httpInterface;
    }

    @Override
    public GraphQlApi getApiService() {
        return NetworkManager.apiClient;
    }

    /**
     * Application interceptors run in the order added, so the signature interceptor sees a GET URL
     * that already carries the common params. Signing uses appDataProvider's device, while the
     * network interceptor comes from the deviceInfo argument.
     */
    public OkHttpClient.Builder createHttpClient(DeviceInfo deviceInfo) {
        OkHttpClient.Builder i = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        i.addInterceptor(createCommonParamsInterceptor());
        i.addInterceptor(createSignatureInterceptor(appDataProvider.getDevice()));
        i.addNetworkInterceptor(deviceInfo.getNetworkConfig().getInterceptor());
        i.addInterceptor(new CacheInterceptor());
        i.addNetworkInterceptor(new CacheInterceptor2());

        // If the trust manager lookup or socket setup throws, the exception is printed and the
        // builder is still returned.
        try {
            X509TrustManager trustManager = getSystemTrustManager();
            i.sslSocketFactory(new TlsSocketFactory(), trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Stores the Retrofit instance and its HttpInterface statically; the base URL comes from
     * BaseUrlProvider using the device context.
     */
    private void setupRetrofit(DeviceInfo deviceInfo) {

        String baseUrl = BaseUrlProvider.getBaseUrl(deviceInfo.getContext());
        OkHttpClient.Builder i = createHttpClient(deviceInfo);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(i.build())
                .build();

        NetworkManager.retrofit = retrofit;
        NetworkManager.httpInterface = retrofit.create(HttpInterface.class);
    }

    @NonNull
    private Interceptor createCommonParamsInterceptor() {
        return (chain) -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();

            // Only GET requests get the common params; other methods pass through unchanged.
            if ("GET".equals(original.method())) {
                HttpUrl.Builder urlBuilder = original.url().newBuilder();
                Map<String, Object> commonParams = new CommonGetProperties(appDataProvider.getDevice(), appDataProvider.getEventData());

                for (Map.Entry entry : commonParams.entrySet()) {
                    // Entries with an empty key or a null value are skipped and values are
                    // trimmed, so a value " 12 " is added as "12".
                    if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && entry.getValue() != null) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), entry.getValue().toString().trim());
                    }
                }

                original = requestBuilder.url(urlBuilder.build()).build();
            }

            return chain.proceed(original);
        };
    }

    @NonNull
    private Interceptor createSignatureInterceptor(DeviceInfo deviceInfo) {
        return (chain) -> {
            // A new HttpHeaderProvider is built for each request, and the rebuilt request keeps
            // the original method and body.
            HttpHeaderProvider headerProvider = new HttpHeaderProvider(deviceInfo);
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder = headerProvider.addHeaders(requestBuilder);
            Request request = requestBuilder.method(original.method(), original.body()).build();
            return chain.proceed(request);
        };
    }

    /**
     * Initialising with a null KeyStore uses the platform default store; anything other than
     * exactly one X509TrustManager throws, and that or any other failure is printed and leaves
     * null as the result.
     */
    private X509TrustManager getSystemTrustManager() {

        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            trustManager = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return trustManager;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

}
