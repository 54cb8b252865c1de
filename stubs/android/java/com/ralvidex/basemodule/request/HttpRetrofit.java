// Stand-in for the base module's HttpRetrofit (com.ralvidex.basemodule.request).
package com.ralvidex.basemodule.request;

import java.io.IOException;

import com.ralvidex.basemodule.utils.SharedPrefUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs on the server at System property "wywfy.server" (default
 * http://127.0.0.1:18080/). The setting is read again at every request, so a cached API follows a
 * server started later on another port.
 */
public class HttpRetrofit {
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080/";

    private static HttpRetrofit instance;
    private final Retrofit retrofit;

    private HttpRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl server = HttpUrl.get(getBaseUrl());
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme())
                                .host(server.host())
                                .port(server.port())
                                .build();
                        Request.Builder builder = request.newBuilder().url(url);
                        // The server keeps folders and collects per signed-in user.
                        String userId = SharedPrefUtil.getLoginInfo().getUserId();
                        if (!userId.isEmpty()) {
                            builder.header("userId", userId);
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The server's base URL from the setting, always ending with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty("wywfy.server", DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }
}
