/*
 * Every public method turns its url and map into a Request.Builder and hands it to send. url()
 * applies the optional base, and send() adds the bearer token and enqueues the call on the shared
 * client. Results arrive later on an OkHttp dispatcher thread, not the calling one. Transport
 * errors go to the callback's failure, and answered calls go to deliver.
 */
package com.app.myn.okhttp;

import com.app.myn.App;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP calls of the app. GET sends the map as query parameters, POST and PUT as form fields; a null
 * map sends none. Every request carries the user's token. The system property "api.base" (for
 * example http://127.0.0.1:8080), when set, replaces the scheme, host and port of each URL.
 */
public class OkhttpUtil {
    /**
     * One client for every call, so its connection pool and threads are reused between requests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void okHttpGet(String url, CallBackUtil callBack) {
        okHttpGet(url, null, callBack);
    }

    public static void okHttpGet(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        HttpUrl.Builder builder = url(url).newBuilder();
        // A null map adds no parameters; addQueryParameter percent-encodes keys and values.
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()).get(), callBack);
    }

    public static void okHttpPost(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        send(new Request.Builder().url(url(url)).post(form(paramsMap)), callBack);
    }

    public static void okHttpPut(String url, Map<String, String> paramsMap, CallBackUtil callBack) {
        send(new Request.Builder().url(url(url)).put(form(paramsMap)), callBack);
    }

    public static void okHttpDownloadFile(String url, CallBackUtil.CallBackFile callBack) {
        send(new Request.Builder().url(url(url)).get(), callBack);
    }

    /**
     * Throws IllegalArgumentException when url, or a non-empty api.base, is not a valid http or
     * https URL. Only scheme, host and port come from the base, so url keeps its path, query and
     * fragment. HttpUrl.port() reports the scheme's default when none is written, so a base with
     * scheme http and no port sends to port 80.
     */
    static HttpUrl url(String url) {
        HttpUrl u = HttpUrl.get(url);
        String base = System.getProperty("api.base");
        if (base == null || base.isEmpty()) {
            return u;
        }
        HttpUrl b = HttpUrl.get(base);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build();
    }

    private static FormBody form(Map<String, String> paramsMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                // A null value still sends the field, with an empty value.
                builder.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return builder.build();
    }

    private static void send(Request.Builder request, CallBackUtil callBack) {
        // Read again on every send, so signing in or out affects the next request; an empty token
        // sends no Authorization header.
        String token = App.settings.getString("accessToken", "");
        if (!token.equals("")) {
            request.header("Authorization", "Bearer " + token);
        }
        // enqueue returns at once. Any HTTP status, including error codes, reaches onResponse;
        // only transport errors such as a timeout reach onFailure.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.failure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response when deliver returns, so deliver must
                // read the body before returning. An IOException thrown while reading goes to
                // failure.
                try (Response r = response) {
                    callBack.deliver(call, r);
                } catch (IOException e) {
                    callBack.failure(call, e);
                }
            }
        });
    }
}
