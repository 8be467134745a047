/*
 * Builds the shared legacy Retrofit 1 service. init wires an OkHttp client with gzip request
 * compression, performance tracing and Stetho inspection into a RestAdapter, then publishes the
 * generated RetrofitInterface in the static service field. Each request first gets auth and device
 * headers from MyRetrofitInterceptor, then passes through the OkHttp interceptors, which compress
 * its body. init must run before service is used.
 */
package com.lorrelix.checklist.net.wrs.net;

import android.os.Build;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.perf.FirebasePerformance;
import com.jakewharton.retrofit.Ok3Client;
import com.lorrelix.checklist.core.data.AppSettings;
import com.lorrelix.checklist.core.net.MyJacksonConverter;
import com.lorrelix.checklist.core.net.RetrofitInterface;
import com.lorrelix.checklist.core.utils.DateUtil;
import com.lorrelix.checklist.net.interceptors.FirebasePerfomanceInterceptor;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Legacy
 */
@Deprecated
public class RetrofitNet {

    /**
     * Null until init runs. Each init call swaps in a new instance, so code holding the old
     * reference keeps the old endpoint.
     */
    public static RetrofitInterface service;

    private static final String PLATFORM = "X-Device-Platform";
    private static final String VERSION = "X-App-Version";
    private static final String UID = "X-Device-Uid";
    private static final String DEVICE = "X-Device-Model";
    private static final String TIMEZONE = "X-Device-Timezone";
    private static final String TZ_OFFSET = "X-Device-Timeoffset";
    private static final String HEADER_AUTHORIZATION = "Authorization";
    private static final String HEADER_X_AUTH_TOKEN = "x-auth-token";

    private static final String PLATFORM_NAME = "android";

    private static final long CONNECT_TIMEOUT = 120;
    private static final long WRITE_TIMEOUT = 300;
    private static final long READ_TIMEOUT = 120;


    public static void init(String url, String apiVersion) {
        // The endpoint is the url plus /api, so an url X gives X/api, and an url that ends in a
        // slash gives a double slash.
        String host = url + "/api";

        MyJacksonConverter converter = new MyJacksonConverter();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. Gzip runs first, so the
        // performance interceptor and the Stetho network interceptor both see the already
        // compressed request with its Content-Encoding header.
        httpClient.addInterceptor(new GzipRequestInterceptor());
        httpClient.addInterceptor(new FirebasePerfomanceInterceptor(FirebasePerformance.getInstance()));
        httpClient.addNetworkInterceptor(new StethoInterceptor());
        httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        httpClient.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClient.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        Ok3Client client = new Ok3Client(httpClient.build());

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setConverter(converter)
                .setClient(client)
                .setEndpoint(host)
                .setRequestInterceptor(new MyRetrofitInterceptor())
                .build();

        service = restAdapter.create(RetrofitInterface.class);
    }


    private static class GzipRequestInterceptor implements Interceptor {
        public GzipRequestInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            try {
                Request originalRequest = chain.request();
                // Requests without a body, and requests that already carry a Content-Encoding,
                // pass through untouched, so a body is never compressed twice.
                if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                    return chain.proceed(originalRequest);
                }

                Request compressedRequest = originalRequest.newBuilder()
                        .header("Content-Encoding", "gzip")
                        .method(originalRequest.method(), gzip(originalRequest.body()))
                        .build();
                return chain.proceed(compressedRequest);

            } catch (NullPointerException npe) {
                // A NullPointerException from inside the chain is rethrown as IOException, the
                // only checked type intercept declares, so callers see it as an ordinary network
                // failure.
                throw new IOException(npe.getMessage());
            }
        }

        private RequestBody gzip(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() {
                    // Returning -1 makes OkHttp send the body with chunked transfer encoding
                    // instead of a Content-Length header.
                    return -1; // We don't know the compressed length in advance!
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    // Closing the gzip sink writes the gzip trailer; without the close the server
                    // receives a truncated stream.
                    gzipSink.close();
                }
            };
        }

    }


    private static class MyRetrofitInterceptor implements RequestInterceptor {

        @Override
        public void intercept(RequestFacade request) {
            // The token is read on every request, so a token change takes effect on the next call.
            // A null or empty token leaves out both auth headers; otherwise the same value goes
            // under both header names.
            String token = AppSettings.getInstance().getToken();
            if (token != null && !token.isEmpty()) {
                request.addHeader(HEADER_X_AUTH_TOKEN, token);
                request.addHeader(HEADER_AUTHORIZATION, token);
            }
            request.addHeader(PLATFORM, PLATFORM_NAME);
            request.addHeader(VERSION, "6.43.0");
            request.addHeader(UID, AppSettings.getInstance().getRid());
            // The model is the manufacturer and model joined by a space. The zone id and offset
            // are read at request time, so they follow changes to the device time zone.
            request.addHeader(DEVICE, Build.MANUFACTURER + " " + Build.MODEL);
            request.addHeader(TIMEZONE, Calendar.getInstance().getTimeZone().getID());
            request.addHeader(TZ_OFFSET, DateUtil.getCurrentTimezoneOffset());
        }
    }
}
