package app.content;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCache;
import com.apollographql.apollo.cache.http.ApolloHttpCache;
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;

import java.io.File;

import app.util.MiscUtils;
import app.util.SharedPrefUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the one ApolloClient for the server URL that MiscUtils.getGraphqlUrl() gives. Every
 * request carries the session token in the Authorization header: the static accessToken while it
 * is set (after login, before consent), else the token that SharedPrefUtils keeps. Responses go
 * through an HTTP cache, so the HttpCachePolicy callers pass takes effect.
 */
public class ApolloClientFactory {

    /** Token and e-mail of a login whose consent is still pending. */
    public static String accessToken = "";
    public static String userEmail = "";

    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private static ApolloClient apolloClient;
    private static String clientUrl;
    private static Context appContext;
    private static HttpCache httpCache;

    private ApolloClientFactory() {
    }

    /**
     * The shared client; built again when the stored server settings give another URL.
     */
    public static synchronized ApolloClient getClient(Context context) {
        rememberContext(context);
        String url = MiscUtils.getInstance().getGraphqlUrl();
        if (apolloClient == null || !url.equals(clientUrl)) {
            build(url);
        }
        return apolloClient;
    }

    /**
     * Builds the client from the server settings that remote config has just stored.
     */
    public static synchronized void init(Context context) {
        rememberContext(context);
        build(MiscUtils.getInstance().getGraphqlUrl());
    }

    /**
     * Builds the client again after a login; cached answers of the earlier session are dropped.
     */
    public static synchronized void refreshClient(Context context) {
        rememberContext(context);
        if (httpCache != null) {
            httpCache.clear();
        }
        build(MiscUtils.getInstance().getGraphqlUrl());
    }

    private static void rememberContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static String currentToken() {
        if (!TextUtils.isEmpty(accessToken)) {
            return accessToken;
        }
        SharedPrefUtils preferences = SharedPrefUtils.getInstance();
        return preferences != null ? preferences.getSessionToken(appContext) : null;
    }

    private static void build(String url) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = currentToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();

        ApolloClient.Builder builder = ApolloClient.builder()
                .serverUrl(url)
                .okHttpClient(okHttpClient);
        if (httpCache == null && appContext != null) {
            File cacheDir = new File(appContext.getCacheDir(), "apollo_http_cache");
            httpCache = new ApolloHttpCache(new DiskLruHttpCacheStore(cacheDir, HTTP_CACHE_SIZE));
        }
        if (httpCache != null) {
            builder.httpCache(httpCache);
        }
        apolloClient = builder.build();
        clientUrl = url;
    }
}
