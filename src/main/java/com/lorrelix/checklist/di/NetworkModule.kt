/*
 * Builds the app's networking graph as a Koin module: one lenient Gson, a shared request
 * interceptor, two OkHttp clients with different timeouts, a Retrofit instance over each, and the
 * REST API interfaces made from the default Retrofit. Each call passes through the interceptor,
 * which swaps in the configured server's scheme, host and port and stamps token and device
 * headers. After the response comes back, it reports server errors to Sentry and posts
 * ReauthRequired on the EventBus for an unauthorized answer. The clients and Retrofit objects are
 * singletons, so every API shares one connection setup.
 */
package com.lorrelix.checklist.di

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.lorrelix.checklist.applications.api.ApplicationsApi
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.event.ReauthRequired
import com.lorrelix.checklist.net.interceptors.DownloadProgressInterceptor
import com.lorrelix.checklist.net.interceptors.FirebasePerfomanceInterceptor
import com.lorrelix.checklist.ui.eventHistory.repository.api.EventHistoryApi
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.DelegationApi
import com.lorrelix.checklist.util.ResponseBodyUtil
import de.greenrobot.event.EventBus
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both auth headers carry the same token value, set together in the interceptor.
 */
private const val HEADER_AUTHORIZATION = "Authorization"
private const val HEADER_X_AUTH_TOKEN = "x-auth-token"

private const val BASE_URL = "http://localhost/"

private const val PLATFORM = "X-Device-Platform"
private const val UID = "X-Device-Uid"
private const val DEVICE = "X-Device-Model"
private const val VERSION = "X-App-Version"
private const val TIMEZONE = "X-Device-Timezone"
private const val TZ_OFFSET = "X-Device-Timeoffset"
private const val PLATFORM_NAME = "android"
/**
 * Default client limits are in seconds: connect and read wait 120 s, and write allows 300 s for
 * slow uploads.
 */
private const val READ_TIMEOUT = 120L
private const val CONNECT_TIMEOUT = READ_TIMEOUT
private const val WRITE_TIMEOUT = 300L

/**
 * The video client applies these with TimeUnit.MINUTES, so each limit is 10 minutes (600 s),
 * longer than every default-client limit.
 */
private const val VIDEOS_READ_TIMEOUT = 10L
private const val VIDEOS_CONNECT_TIMEOUT = VIDEOS_READ_TIMEOUT
private const val VIDEOS_WRITE_TIMEOUT = VIDEOS_READ_TIMEOUT


private const val XAUTH = "xauth"
/**
 * Read from 5xx responses and attached to the Sentry event as "X-error-text".
 */
const val HEADER_X_ERROR = "x-error-text"

const val HEADER_X_ERROR_ATTACHMENTS_REQUIRED = "Attachments are required to close the task"

val networkModule = module {

    // Lenient parsing accepts loosely formed JSON such as unquoted names; both Retrofit converters
    // share this instance.
    single<Gson> {
        GsonBuilder()
            .setLenient()
            .create()
    }

    single<HttpLoggingInterceptor>(named("HttpLoggingInterceptor")) {
        HttpLoggingInterceptor()
            .apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
    }

    // One instance of this interceptor is added to both OkHttp clients, so default and video calls
    // get the same rewriting and headers.
    single<Interceptor>(named("WrsInterceptor")) {
        Interceptor { chain ->
            try {
                val original = chain.request()
                val server = AppSettings.getInstance().server

                // A "download-identifier" header or a String tag marks a request whose URL must be
                // used exactly as given.
                val downloadId = original.header("download-identifier")
                val tag = original.tag(String::class.java)

                // Point the request at the configured server unless it is a download
                val urlBuilder = if (server.isNullOrEmpty().not() &&
                    downloadId.isNullOrEmpty() && tag.isNullOrEmpty()
                ) {
                    // Scheme, host and port come from the server setting (as RetrofitNet's
                    // endpoint does); path and query stay from the request. A server value that
                    // does not parse leaves the URL unchanged through the trailing elvis.
                    server.toHttpUrlOrNull()
                        ?.let { original.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() }
                } else {
                    // Downloads and calls made while no server is set keep their full original
                    // URL.
                    original.url
                } ?: original.url

                val requestBuilder = original.newBuilder()

                // A null or empty token adds no auth headers, and the request goes out without
                // them.
                AppSettings.getInstance().token?.let {
                    if (TextUtils.isEmpty(it).not()) {
                        requestBuilder.apply {
                            header(HEADER_X_AUTH_TOKEN, it)
                            header(HEADER_AUTHORIZATION, it)
                        }
                    }
                }

                // header() replaces any earlier value of the same name, so these device headers
                // override ones set by the caller.
                requestBuilder.run {
                    header(PLATFORM, PLATFORM_NAME)
                    header(VERSION, "6.43.0")
                    header(UID, AppSettings.getInstance().rid)
                    header(DEVICE, "${Build.MANUFACTURER} ${Build.MODEL}")
                    header(TIMEZONE, Calendar.getInstance().timeZone.id)
                    header(TZ_OFFSET, DateUtil.currentTimezoneOffset)
                    url(urlBuilder).build()
                }.let { request ->
                    val response = chain.proceed(request)

                    // Any code from 500 upward triggers a report. The message drops the query
                    // string, so reports for one endpoint group together whatever their
                    // parameters.
                    if (response.code >= 500) {
                        try {
                            SentryEvent().apply {
                                level = SentryLevel.INFO
                                message = Message().apply {
                                    message = request.url.toString().substringBefore("?")
                                }
                                val sentryRequest = io.sentry.protocol.Request().apply {
                                    url = request.url.toString()
                                    method = request.method
                                    envs = mapOf(
                                        "Response code" to response.code.toString(),
                                        "X-error-text" to response.headers[HEADER_X_ERROR]
                                    )
                                    // Only up to 10 * 1024 = 10240 bytes of the body, through
                                    // ResponseBodyUtil.copy, are attached to the event.
                                    data = response.body?.let {
                                        ResponseBodyUtil
                                            .copy(body = it, limit = 10 * 1024L)?.string()
                                    }
                                }
                                this.request = sentryRequest
                            }.also {
                                Sentry.captureEvent(it)
                            }
                        } catch (e: Exception) {
                            // A failure while building or sending the report is only logged, and
                            // the response still goes back to the caller.
                            Log.e("networkModule", "sentry error capture event", e)
                        }
                    }

                    // A 401 to the current session's token asks for re-authentication, except on
                    // paths containing "xauth"; one answered to a closed session's token (a sync
                    // still under way at logout) ends no later session. The check uses the path
                    // before the server rewrite.
                    if (response.code == 401 && original.url.encodedPath.contains(XAUTH).not() &&
                        request.header(HEADER_X_AUTH_TOKEN) == AppSettings.getInstance().token) {
                        // Listeners on the default EventBus handle the re-login. The response
                        // itself is still returned unchanged.
                        EventBus.getDefault().post(ReauthRequired())
                    }

                    return@Interceptor response
                }
            } catch (e: NullPointerException) {
                // Rethrowing as IOException lets the failure reach the caller as an ordinary
                // network error, the exception type OkHttp calls declare.
                throw IOException(e.message)
            }
        }
    }

    // Application interceptors run in the order added: progress tracking first, then the rewrite
    // and headers, then Firebase timing. Stetho, as a network interceptor, sees the final
    // rewritten request on the wire.
    single<OkHttpClient>(named("defaultOkHttpClient")) {
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(DownloadProgressInterceptor())
            .addInterceptor(get<Interceptor>(named("WrsInterceptor")))
            .addInterceptor(FirebasePerfomanceInterceptor(FirebasePerformance.getInstance()))
            .addNetworkInterceptor(StethoInterceptor())
            .build()
    }

    // Only the shared interceptor is installed here, without progress tracking, Firebase timing or
    // Stetho.
    single<OkHttpClient>(named("videoUploadOkHttpClient")) {
        OkHttpClient.Builder()
            .connectTimeout(VIDEOS_CONNECT_TIMEOUT, TimeUnit.MINUTES)
            .writeTimeout(VIDEOS_WRITE_TIMEOUT, TimeUnit.MINUTES)
            .readTimeout(VIDEOS_READ_TIMEOUT, TimeUnit.MINUTES)
            .addInterceptor(get<Interceptor>(named("WrsInterceptor")))
            .build()
    }


    // The RxJava2 adapter lets API interfaces built from this Retrofit return reactive types. The
    // host in the base URL is replaced per request whenever a server is configured.
    single<Retrofit>(named("defaultRetrofit")) {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(get<OkHttpClient>(named("defaultOkHttpClient")))
            .build()
    }

    // With no call adapter added, interfaces built from this Retrofit can only return plain Call
    // objects.
    single<Retrofit>(named("videoUploadRetrofit")) {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get<OkHttpClient>(named("videoUploadOkHttpClient")))
            .build()
    }

    // All four API interfaces come from the default Retrofit, so they share its client, timeouts
    // and interceptors.
    single<IRestApi> { get<Retrofit>(named("defaultRetrofit")).create(IRestApi::class.java) }

    single<EventHistoryApi> {
        get<Retrofit>(named("defaultRetrofit")).create(EventHistoryApi::class.java)
    }

    single<DelegationApi> {
        get<Retrofit>(named("defaultRetrofit")).create(DelegationApi::class.java)
    }

    single<ApplicationsApi> {
        get<Retrofit>(named("defaultRetrofit")).create(ApplicationsApi::class.java)
    }
}
