/*
 * Lazily builds and caches one Retrofit DataService. It uses an OkHttp client with a 15-second
 * connect timeout, a 30-second read timeout and an interceptor that adds the token header. Gson
 * converts bodies and RxJava2 adapts calls. getDataService is synchronized so only one instance is
 * built, and later calls return the cached one.
 */
package com.garrolia.wisdomFarm.net;

import android.text.TextUtils;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 版接口（DataService）的入口，和 OkHttpUtil 用同一个服务器地址 Url.BASE_URL，
 * 也同样在请求头 "token" 里带上登录 token。
 */
public class Api {

    private static DataService dataService;

    public static synchronized DataService getDataService() {
        if (dataService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read on every request rather than at build time, so a token set after
                        // login reaches later calls made through the cached client.
                        String token = MyApplication.getToken();
                        // With no token the request goes out unchanged and without the header.
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(OkHttpUtil.HEADER_TOKEN, token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            // Retrofit rejects a base URL that does not end with a slash, so Url.BASE_URL must
            // keep one.
            dataService = new Retrofit.Builder()
                    .baseUrl(Url.BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(DataService.class);
        }
        return dataService;
    }
}
