/*
 * Bootstraps process-wide services for the checklist app: the locale is applied in
 * attachBaseContext, then onCreate sets up crash reporting, databases, the stored server address
 * and the network client before starting Koin and the services that depend on it. The two
 * Koin-injected fields are lazy, so anything reading them has to run after initKoin.
 * recreateDbsAndReloadKoin resets both databases and reloads the same module list that startKoin
 * used. The class also supplies the WorkManager configuration.
 */
package com.lorrelix.checklist

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.emoji2.text.EmojiCompat

import com.bumptech.glide.request.target.ViewTarget
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.threetenabp.AndroidThreeTen
import com.lorrelix.camera.di.cameraModule
import com.lorrelix.checklist.comment.di.commentFeatureModule
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.repository.LanguageRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.MobileServiceResolver
import com.lorrelix.checklist.core.utils.MobileServiceType
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.core.utils.location.initMap
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.di.appModule
import com.lorrelix.checklist.di.interactorModule
import com.lorrelix.checklist.di.locationModule
import com.lorrelix.checklist.di.networkModule
import com.lorrelix.checklist.di.repositoryModule
import com.lorrelix.checklist.di.viewModelModule
import com.lorrelix.checklist.helpdesk.Helpdesk
import com.lorrelix.checklist.locationConfirmation.di.confirmLocationWithActionModule
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.properties.app.AppDefaults
import com.lorrelix.checklist.sync.di.syncModule
import com.lorrelix.checklist.ui.survey.SurveyFileWorker
import com.lorrelix.checklist.util.CrashlyticsWrapper
import com.lorrelix.checklist.util.DebugUtil
import com.lorrelix.clockIn.di.timerModule
import com.lorrelix.photoeditor.di.photoEditorModule
import com.lorrelix.refiner.RefinerWrapper

import io.sentry.android.core.SentryAndroid

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module

class WrsApp : Application(), Configuration.Provider {

    // Library manifests are not merged, so WorkManager starts on its first use from this
    // configuration (SurveyFileWorker.enqueue in onCreate, SyncManager).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()


    companion object {
        // Runs once when the class is loaded, before attachBaseContext, so vector resources work
        // through the compat layer before any view is inflated.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        // Exposed to Java as a plain static field; it stays false until onCreate sets it from
        // DebugUtil.
        @JvmField
        var isDebuggagle: Boolean = false

        // Holds the raw base context given to attachBaseContext, not the locale-updated wrapper;
        // reading it earlier throws because it is lateinit.
        @Deprecated("no use!")
        lateinit var appContext: Context
    }

    /**
     * Resolved by Koin on first access, so it must not be read before initKoin; initHelpdesk reads
     * this one and Analytics.init reads the next.
     */
    private val languageRepository: LanguageRepository by inject()
    private val accountRepository: AccountRepo by inject()

    override fun attachBaseContext(base: Context) {
        appContext = base
        // Koin is not running yet, so the repository is built straight from the context; wrapping
        // before super makes application resources use the chosen language.
        val languageUpdatedContext =
            LanguageRepository.createFromContextForApp(base).updateLocale(base)
        super.attachBaseContext(languageUpdatedContext)
    }

    override fun onCreate() {
        super.onCreate()

        // Huawei devices get EmojiCompat (emoji2, its default font configuration)
        if (MobileServiceResolver.resolveMobileService(this) == MobileServiceType.HUAWEI) {
            EmojiCompat.init(this)
        }

        // to initializing sentry
        SentryAndroid.init(this) {
            it.isEnableAutoSessionTracking = true
        }

        NetworkUtils.initNetworkStatusCallback(this)

        isDebuggagle = DebugUtil.isDebuggable(this)

        // init defaults
        AppDefaults.getInstance(applicationContext)

        // Must run before the DbsHolder.historyQuestionLite cleanup further down.
        initDbs()

        var server = AppSettings.getInstance().server

        // an unparsable stored server resets the settings
        if (server != null && (if (server.contains("http")) server else "https://$server").toHttpUrlOrNull() == null) {
            AppSettings.getInstance().clear()
            server = AppSettings.getInstance().server
        }

        if (!server.isNullOrEmpty() && !server.contains("http")) {
            server = "https://$server"
            AppSettings.getInstance().server = server
            AppSettings.getInstance().oldServer = server
        }

        // When no server is known, RetrofitNet is left uninitialized at startup.
        if (!server.isNullOrEmpty()) {
            RetrofitNet.init(server, AppSettings.getInstance().token)
        }

        // set custom glide tag
        ViewTarget.setTagId(R.id.glide_tag);

        try {
            // Updates the security provider through Play services; both failure kinds are only
            // logged and startup continues.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }

        try {
            // Empties this table on every launch; any failure is logged and ignored.
            DbsHolder.historyQuestionLite.deleteAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must come before Analytics.init and initHelpdesk, which read the injected fields.
        initKoin()
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true
        FirebaseAnalytics.getInstance(this)
        Analytics.init(
            accountRepository.getAccountWithRolesLiveData(),
            AppSettings.getInstance()
        )
        CrashlyticsWrapper.init()
        SurveyFileWorker.enqueue(this)
        initHelpdesk()
        RefinerWrapper.init()
        DateUtil.init(this)
        initHuaweiMap()
        AndroidThreeTen.init(this)
    }

    private fun initKoin() {
        startKoin {
            // Log Koin into Android logger
            androidLogger()
            // Reference Android context
            androidContext(this@WrsApp)
            modules(allKoinModules)
        }
    }

    private fun initDbs() {
        DbsHolder.init(this)
        TaskDbHolder.init(this)
    }

    fun recreateDbsAndReloadKoin() {
        // Databases are reset before the Koin reload, then both wrappers resume observing account
        // authorization.
        DbsHolder.recreateDb(this)
        TaskDbHolder.clearDb()
        reloadKoin()
        CrashlyticsWrapper.observeAccountAuthorization()
        RefinerWrapper.observeAccountAuthorization()
    }

    fun reloadKoin() {
        // Unloading drops the definitions and their cached instances, so the next injection
        // creates fresh ones; fields already resolved through inject() keep their old instances.
        unloadKoinModules(allKoinModules)
        loadKoinModules(allKoinModules)
    }

    private fun initHelpdesk() {
        Helpdesk.init(
            languageRepository.helpdeskLanguage,
            PendingIntent.getBroadcast(
                this, 1234,
                Intent().apply {
                    action = Helpdesk.actionOpenChat
                    putExtra(Helpdesk.extraOpenChat, true)
                },
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun initHuaweiMap() {
        initMap(applicationContext)
    }

    /**
     * startKoin, unloading and reloading all use this list, so a module added here is included at
     * startup and on every reload.
     */
    private val allKoinModules: List<Module>
        get() = listOf(
            appModule,
            locationModule,
            networkModule,
            repositoryModule,
            viewModelModule,
            interactorModule,
            confirmLocationWithActionModule,
            syncModule,
            commentFeatureModule,
            timerModule,
            cameraModule,
            photoEditorModule
        )
}
